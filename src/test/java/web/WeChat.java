/*
 * Acts as WeChat replying to the app. The response is written into a bundle and sent with
 * MMessageActV2 to this app's WXEntryActivity. The intent that this started is then handed back
 * for the test to launch.
 */
package web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mirero.merchantplatform.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;

/** Plays WeChat: sends a response back to the app's WXEntryActivity through the SDK's own channel. */
final class WeChat {
    private WeChat() {
    }

    static Intent callback(BaseResp resp) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The SDK's intent handling accepts a response only when this token value is present.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // send only starts the activity, so the started intent is taken from the app's record of
        // started activities.
        return App.started(WXEntryActivity.class);
    }
}
