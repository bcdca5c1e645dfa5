/*
 * Builds a signed request at construction: a random number and the Unix time in seconds are hashed
 * with SHA-256 together with the app key, and the same random number goes into the URL.
 */
package com.mirero.module_common.api.model

import com.rich.oauth.util.SHA256Util
import app.files.OauthLoginHelper
import java.util.Random

class GetPhoneParam(var token: String, var carrier: String) {
    var randomNumber = ""
    var time = ""
    var sig = ""
    var url = ""
    init {
        randomNumber = Random().nextInt(999999999).toString()
        time = (System.currentTimeMillis() / 1000).toString()
        sig = SHA256Util.getSHA256StrJava("appkey="+ OauthLoginHelper.getAppKey()+"&random="+ randomNumber+"&time="+ time)
        url = "https://yun.tim.qq.com/v5/rapidauth/validate?sdkappid="+ OauthLoginHelper.getAppId()+"&random="+ randomNumber
    }
}
