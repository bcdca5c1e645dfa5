/*
 * Builds the request fields for validating an OAuth token against the rapidauth validate endpoint.
 * The constructor stores the token and carrier and picks a random number. It then takes the
 * current time in whole seconds and signs appkey, random and time with SHA-256. Last, it composes
 * the URL from the SDK app id and the same random number.
 */
package com.mirero.merchantplatform.business.login.entity;

import com.rich.oauth.util.SHA256Util;

import shared.app.core.support.util.AppConfig;

import g.z.d.Intrinsics;

import java.util.Random;

public final class GetPhoneParam {
    private String carrier;
    private String randomNumber;
    private String sig;
    private String time;
    private String token;
    private String url;

    public final String getCarrier() {
        return this.carrier;
    }

    public final String getRandomNumber() {
        return this.randomNumber;
    }

    public final String getSig() {
        return this.sig;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setCarrier(String carrier) {
        Intrinsics.f(carrier, "<set-?>");
        this.carrier = carrier;
    }

    public final void setRandomNumber(String randomNumber) {
        Intrinsics.f(randomNumber, "<set-?>");
        this.randomNumber = randomNumber;
    }

    public final void setSig(String sig) {
        Intrinsics.f(sig, "<set-?>");
        this.sig = sig;
    }

    public final void setTime(String time) {
        Intrinsics.f(time, "<set-?>");
        this.time = time;
    }

    public final void setToken(String token) {
        Intrinsics.f(token, "<set-?>");
        this.token = token;
    }

    public final void setUrl(String url) {
        Intrinsics.f(url, "<set-?>");
        this.url = url;
    }

    public GetPhoneParam(String token, String carrier) {
        Intrinsics.f(token, "token");
        Intrinsics.f(carrier, "carrier");
        this.token = token;
        this.carrier = carrier;
        this.randomNumber = "";
        this.time = "";
        this.sig = "";
        this.url = "";
        Random r = new Random();
        // nextInt(999999999) yields 0 through 999999998, written without leading zeros, for
        // example "48213".
        this.randomNumber = String.valueOf(r.nextInt(999999999));
        // Dividing milliseconds by 1000 truncates to whole seconds; for example 12345678 becomes
        // 12345.
        this.time = String.valueOf(System.currentTimeMillis() / (long) 1000);
        // The random and time in this string are the same values stored in the randomNumber and
        // time fields and put in the URL, so the signature covers exactly what is sent with it.
        String sendSig = "appkey=" + AppConfig.getAppKey() + "&random=" + this.randomNumber + "&time=" + this.time;
        String sig = SHA256Util.getSHA256StrJava(sendSig);
        Intrinsics.e(sig, "getSHA256StrJava(\"appkey…randomNumber&time=$time\")");
        this.sig = sig;
        // Only sdkappid and random go in the query string; time and sig are kept only in their
        // fields.
        this.url = "https://yun.tim.qq.com/v5/rapidauth/validate?sdkappid=" + AppConfig.getSdkAppId() + "&random=" + this.randomNumber;
    }
}
