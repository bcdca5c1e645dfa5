/*
 * Binds one ModelCallback to login and authorization requests and forwards each to the shared
 * AuthManager instance, and lets callers replace the token held by that manager.
 */
package auth;

import android.content.Context;

import com.rich.oauth.callback.ModelCallback;
import com.rich.oauth.core.UIConfigBuild;

public class AuthDispatcher {

    public ModelCallback modelCallback;

    public AuthDispatcher(ModelCallback modelCallback) {
        this.modelCallback = modelCallback;
    }

    public void requestLogin(final Context context, final OauthApi.OauthListener oauthListener) {
        AuthManager.getInstance().requestLogin(context, modelCallback, oauthListener);
    }

    public void requestAuth(final Context context, final OauthApi.OauthListener oauthListener) {
        AuthManager.getInstance().requestAuth(context, modelCallback, oauthListener);
    }

    public void requestAuthWithConfig(final Context context, final OauthApi.OauthListener oauthListener, UIConfigBuild uiConfig) {
        AuthManager.getInstance().requestAuthWithConfig(context, modelCallback, oauthListener, uiConfig);
    }

    /**
     * Stores the token in the cache first, then copies the cache's value into the settings, so
     * both hold what the cache kept.
     */
    public void updateToken(String token) {
        AuthManager manager = AuthManager.getInstance();
        manager.tokenCache.setValue(token);
        manager.settings.token = manager.tokenCache.getValue();
    }

}
