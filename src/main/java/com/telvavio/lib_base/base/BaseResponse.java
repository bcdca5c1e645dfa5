/*
 * Holds one decoded server reply and judges it: isValid accepts status 200 or result 0, and
 * throwAPIException turns any other reply into an ApiException with the first usable code and
 * getMessage(), which falls back to errmsg when message is null or empty. defaultSuccess builds a
 * reply that passes isValid with no server involved.
 */
package com.telvavio.lib_base.base;

import android.text.TextUtils;

import com.telvavio.lib_base.http.ApiException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The server's envelope {status, message, data}. Some hosts report the outcome in code (which
 * ResponseInterceptor copies into status for them) or result instead, and errmsg in place of message.
 */
public class BaseResponse<T> {
    private int status; // 推荐后的统一标识
    /**
     * code and result start at -1, so throwAPIException can tell a field the server never set from
     * a real value; status starts at 0.
     */
    private int code = -1;
    private T data;
    private String message;
    private String errmsg = "";
    private int result = -1; // 原标识
    private String mobile = "";

    public T getData() {
        return this.data;
    }

    public void setData(T t) {
        this.data = t;
    }

    /**
     * Either field alone is enough: status 200 with result -1 is valid, and so is result 0 with
     * status 0.
     */
    public boolean isValid() {
        return this.status == 200 || this.result == 0;
    }

    /**
     * 抛出API异常
     */
    public void throwAPIException() throws ApiException {
        if (!isValid()) {
            // The code is chosen in this order: a positive status, else a set code, else a set
            // result, else status. Example: status 0, code -1, result 7 gives 7; status 500 gives
            // 500 whatever the others hold.
            throw new ApiException(this.status > 0 ? this.status
                    : this.code != -1 ? this.code : this.result != -1 ? this.result : this.status, getMessage());
        }
    }

    @NotNull
    @SafeVarargs
    public static <k> BaseResponse<k> defaultSuccess(@Nullable k... t) {
        BaseResponse<k> response = new BaseResponse<>();
        response.status = 200;
        // Only the first argument is kept; no argument or a null array leaves data null.
        if (t != null && t.length > 0) {
            response.data = t[0];
        } else {
            response.data = null;
        }
        return response;
    }

    public String getMessage() {
        return TextUtils.isEmpty(this.message) ? this.errmsg : this.message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public String getErrmsg() {
        return this.errmsg;
    }

    public void setErrmsg(String value) {
        this.errmsg = value;
    }

    public int getResult() {
        return this.result;
    }

    public void setResult(int i) {
        this.result = i;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String value) {
        this.mobile = value;
    }
}
