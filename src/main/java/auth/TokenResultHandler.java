/*
 * Reacts to token results from RichAuth: it passes each failure message or success token to the
 * TokenCallback held by the RichAuth instance, if any, then closes the authorization page when the
 * UI config asks for auto-close.
 */
package auth;

import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.callback.TokenResultCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.RichLogUtil;

public class TokenResultHandler implements TokenResultCallback {
    public final RichAuth auth;

    public TokenResultHandler(RichAuth richAuth) {
        this.auth = richAuth;
    }

    @Override
    public void getTokenFailure(String message) {
        TokenCallback tokenCallback = auth.j;
        if (tokenCallback != null) {
            tokenCallback.onTokenFailureResult(message);
        }
        UIConfigBuild uiConfig = this.auth.t;
        // The page closes after the callback runs, and only when a UI config exists with
        // auto-close on; the same check ends both paths.
        if (uiConfig != null && uiConfig.isAutoClosAuthPage()) {
            this.auth.closeOauthPage();
        }
    }

    @Override
    public void getTokenSuccess(String token) {
        TokenCallback tokenCallback = this.auth.j;
        if (tokenCallback != null) {
            RichLogUtil.e(this.auth.p);
            RichAuth richAuth = this.auth;
            String operatorCode = richAuth.p;
            // The code string maps "1" to telecom, "2" to mobile, "3" to unicom and anything else
            // to unknown.
            String operatorName = "telecom";
            if (!operatorCode.equals("1")) {
                operatorName = richAuth.p.equals("2") ? "mobile" : richAuth.p.equals("3") ? "unicom" : "unknown";
            }
            tokenCallback.onTokenSuccessResult(token, operatorName);
        }
        UIConfigBuild uiConfig = this.auth.t;
        if (uiConfig != null && uiConfig.isAutoClosAuthPage()) {
            this.auth.closeOauthPage();
        }
    }
}
