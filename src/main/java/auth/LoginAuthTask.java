/*
 * Runs one login authorization request as a network task: the session prepares the parameters, the
 * task adds the saved phonescrip value when there is one, and the session sends them.
 */
package auth;

import android.content.Context;
import android.text.TextUtils;

public class LoginAuthTask extends NetworkTask.BaseTask {
    public final String appId;
    public final String appSecret;
    public final AuthErrorCallback errorCallback;

    public final AuthSession session;

    public final AuthParams callback;

    public LoginAuthTask(AuthSession authSession, Context context, AuthParams baseParams, AuthParams params, String appId, String appSecret, AuthErrorCallback authErrorCallback) {
        super(context, baseParams);
        this.session = authSession;
        this.callback = params;
        this.appId = appId;
        this.appSecret = appSecret;
        this.errorCallback = authErrorCallback;
    }

    @Override
    public void run() {
        // When prepareRequest returns false the task ends without reading or sending anything.
        if (this.session.prepareRequest(this.callback, this.appId, this.appSecret, "loginAuth", 3, this.errorCallback)) {
            String phoneScrip = SdkUtils.readPhoneScrip(this.session.context);
            // A null or empty value is left out rather than sent as an empty field.
            if (!TextUtils.isEmpty(phoneScrip)) {
                this.callback.put("phonescrip", phoneScrip);
            }
            this.session.sendRequest(this.callback);
        }
    }
}
