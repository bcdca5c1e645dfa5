/*
 * Wraps the WeChat open SDK for login authorization, payment, launching mini programs, and sharing
 * text, images, webpages and mini programs. Every request goes through one IWXAPI created when the
 * class loads from the application context, and registerWeChat registers it and re-registers it on
 * each WeChat refresh broadcast. Most senders first check that the client is installed, and a
 * toast is shown otherwise. The image-bearing shares load bitmaps on new worker threads, then
 * build a WXMediaMessage with a thumbnail and a time-based transaction id before sendReq.
 */
package com.mirero.merchantplatform.common.utils.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.MerchantApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import lib.shared.core.common.util.Logger;
import lib.shared.core.common.util.ToastUtils;
import lib.shared.core.common.util.image.BitmapUtils;

import java.util.HashMap;

public final class WeChatUtilKt {
    /**
     * The single shared API instance; the third argument true enables the SDK's signature check.
     */
    public static final IWXAPI wxApi = WXAPIFactory.createWXAPI(MerchantApplication.getAppContext(), "YOUR_WECHAT_APP_ID", true);

    /**
     * Bit 1 of the mask replaces flag with "0", so the request state becomes "app_wechat0".
     */
    public static void sendLoginAuth$default(String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "0";
        }
        sendLoginAuth(str);
    }

    /**
     * Bits 2, 4 and 8 null out the title, description and thumbnail, while scene and url always
     * pass through; shareWebpage then substitutes fallback texts and the launcher icon for the
     * nulls.
     */
    public static void shareWebpage$default(int i, String str, String str2, Bitmap bitmap, String str3, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            str = null;
        }
        if ((i2 & 4) != 0) {
            str2 = null;
        }
        if ((i2 & 8) != 0) {
            bitmap = null;
        }
        shareWebpage(i, str, str2, bitmap, str3);
    }

    public static final IWXAPI getApi() {
        return wxApi;
    }

    /**
     * Example: flag "1" gives the state "app_wechat1". When the client is missing, nothing is
     * sent.
     */
    public static final void sendLoginAuth(String flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        if (checkWeChatInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "app_wechat" + flag;
            wxApi.sendReq(req);
        }
    }

    /**
     * A null map or a missing client returns without sending. Each PayReq field is read under its
     * lowercase key, and a missing key leaves that field null while the request is still sent.
     */
    public static final void sendPayRequest(HashMap<String, String> payBag) {
        if (payBag == null || !checkWeChatInstalled()) {
            return;
        }
        IWXAPI iwxApi = wxApi;
        PayReq req = new PayReq();
        req.appId = payBag.get("appid");
        req.partnerId = payBag.get("partnerid");
        req.prepayId = payBag.get("prepayid");
        req.packageValue = payBag.get("package");
        req.nonceStr = payBag.get("noncestr");
        req.timeStamp = payBag.get("timestamp");
        req.sign = payBag.get("sign");
        iwxApi.sendReq(req);
    }

    /**
     * Appends the current millisecond time to a non-empty prefix: prefix "WeChatShare" at 42 ms
     * gives "WeChatShare42". A null or empty prefix gives just the digits.
     */
    public static final String buildTransactionId(String str) {
        if (!(str == null || str.length() == 0)) {
            return str + System.currentTimeMillis();
        }
        return String.valueOf(System.currentTimeMillis());
    }

    public static final int getMiniProgramType() {
        if (Intrinsics.areEqual("release", "release")) {
            return 0;
        }
        return 0;
    }

    // Loads the bitmap on a worker thread, from the network for http addresses and from a local path otherwise.
    public static final void loadBitmapAsync(String str, Function1<? super Bitmap, Unit> function1) {
        // For a null or empty address, the callback runs synchronously on the caller's thread with
        // null. Otherwise it runs later on the new worker thread, so callers must not touch views
        // inside it.
        Intrinsics.checkNotNullParameter(function1, "a");
        if (str == null || str.length() == 0) {
            function1.invoke(null);
        } else if (StringsKt.startsWith(str, "http", false)) {
            new Thread(() -> {
                loadBitmapFromUrl(function1, str);
            }).start();
        } else {
            new Thread(() -> {
                loadBitmapFromPath(function1, str);
            }).start();
        }
    }

    /**
     * Runs on the worker thread that loadBitmapAsync starts; the fetch is synchronous there, and
     * its result goes straight to the callback.
     */
    public static final void loadBitmapFromUrl(Function1<? super Bitmap, Unit> function1, String str) {
        Intrinsics.checkNotNullParameter(function1, "$a");
        function1.invoke(BitmapUtils.getBitmapFromUrl(str));
    }

    public static final void loadBitmapFromPath(Function1<? super Bitmap, Unit> function1, String str) {
        Intrinsics.checkNotNullParameter(function1, "$a");
        function1.invoke(BitmapUtils.getBitmapFromPath(str));
    }

    /**
     * The toast is the only feedback when the client is missing; callers just return false or
     * stop.
     */
    public static final boolean checkWeChatInstalled() {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端！", false, 2, null);
            return false;
        }
        return true;
    }

    /**
     * Returns false when WeChat is missing, otherwise the result of sendReq. A null path leaves
     * the request's path unset, and the mini program type is always 0 here.
     */
    public static final boolean launchMiniProgram(String userName, String path) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        if (!checkWeChatInstalled()) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        if (path != null) {
            req.path = path;
        }
        req.miniprogramType = 0;
        return wxApi.sendReq(req);
    }

    /**
     * Registers now and again on every refresh broadcast. The receiver is added to the application
     * context, so each call adds one more receiver.
     */
    public static final void registerWeChat() {
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        MerchantApplication.getAppContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The analytics hook runs before the API is registered again with the same app id.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                WeChatUtilKt.getApi().registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    // shareType: 0 text, 1 image, 2 webpage, 3 mini program.
    public static final void share(Integer shareType, Integer scene, String title, String text, String description,
            String reserved1, String reserved2, String reserved3, String thumbUrl, String imageUrl, String webpageUrl,
            String userName, String path) {
        // A null or unrecognised shareType does nothing. Text and image shares send from new
        // threads, while webpage and mini program shares first load the thumbnail through
        // loadBitmapAsync and send from its callback.
        if (shareType != null && shareType.intValue() == 0) {
            if (text == null || text.length() == 0) {
                Logger.error("文本分享 -- 文本不能为null");
                return;
            }
            // Empty text is rejected before any thread starts, but a null scene is only checked
            // inside shareTextOnScene, on the new thread.
            new Thread(() -> shareTextOnScene(scene, text)).start();
        } else if (shareType != null && shareType.intValue() == 1) {
            if (imageUrl == null || imageUrl.length() == 0) {
                Logger.error("图片分享 -- 图片不能为null");
                return;
            }
            if (StringsKt.startsWith(imageUrl, "http", false)) {
                new Thread(() -> shareImageFromUrl(scene, imageUrl)).start();
            } else {
                new Thread(() -> shareImageFromPath(scene, imageUrl)).start();
            }
        } else if (shareType != null && shareType.intValue() == 2) {
            // Callback for loadBitmapAsync: when scene is null the loaded bitmap is dropped
            // without sending, and String.valueOf turns a null webpageUrl into the text "null".
            final class WebpageShareCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((Bitmap) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(Bitmap bitmap) {
                    if (scene != null) {
                        WeChatUtilKt.shareWebpage(scene.intValue(), title, description, bitmap, String.valueOf(webpageUrl));
                    }
                }

                public WebpageShareCallback() {
                    super(1);
                }
            }
            // With an empty thumbUrl the callback runs immediately on this thread with null, and
            // shareWebpage falls back to the launcher icon.
            loadBitmapAsync(thumbUrl, new WebpageShareCallback());
        } else if (shareType != null && shareType.intValue() == 3) {
            Logger.debug("===webpageUrl===" + userName);
            // Null userName and path become empty strings to pass shareMiniProgram's non-null
            // checks; scene is not used on this path.
            final class MiniProgramShareCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((Bitmap) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(Bitmap bitmap) {
                    WeChatUtilKt.shareMiniProgram(userName == null ? "" : userName, path == null ? "" : path, title,
                            description, bitmap, String.valueOf(webpageUrl));
                }

                public MiniProgramShareCallback() {
                    super(1);
                }
            }
            loadBitmapAsync(thumbUrl, new MiniProgramShareCallback());
        }
    }

    public static final void shareTextOnScene(Integer scene, String text) {
        if (scene != null) {
            shareText(scene.intValue(), text);
        }
    }

    public static final void shareImageFromUrl(Integer scene, String url) {
        if (scene != null) {
            // Runs on the worker thread; a null scene skips both the download and the share.
            shareImage(scene.intValue(), BitmapUtils.getBitmapFromUrl(url));
        }
    }

    public static final void shareImageFromPath(Integer scene, String path) {
        if (scene != null) {
            shareImage(scene.intValue(), BitmapUtils.getBitmapFromPath(path));
        }
    }

    /**
     * Returns without sending when the client is missing or the bitmap is null, for example after
     * a failed load. The full bitmap is the image payload, and a scaled copy is the thumbnail.
     */
    public static final void shareImage(int i, Bitmap bitmap) {
        if (!checkWeChatInstalled()) {
            return;
        }
        if (bitmap == null) {
            return;
        }
        WXImageObject wXImageObject = new WXImageObject(bitmap);
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXImageObject;
        // Scaling to 100x100 ignores the aspect ratio, so an 800x400 image becomes a square
        // thumbnail.
        Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        // Unless it is itself the thumbnail, the caller's bitmap is recycled here; it must not be
        // used after this call.
        if (bitmapCreateScaledBitmap != bitmap) {
            bitmap.recycle();
        }
        wXMediaMessage.thumbData = BitmapUtils.bitmapToByteArray(bitmapCreateScaledBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("WeChatShare");
        req.message = wXMediaMessage;
        req.scene = i;
        wxApi.sendReq(req);
    }

    /**
     * Requires non-null userName, path and url. A given thumbnail is scaled to 600x480 regardless
     * of aspect ratio and passed to compressToByteArray with the argument 128, and the caller's
     * bitmap is not recycled. The request always goes to scene 0, and withShareTicket is always
     * set.
     */
    public static final void shareMiniProgram(final String userName, final String path, final String title, final String description, Bitmap bitmap, final String url) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(url, "url");
        if (!checkWeChatInstalled()) {
            return;
        }
        Bitmap bitmap2 = bitmap;
        if (bitmap2 == null) {
            bitmap2 = null;
        } else {
            bitmap2 = Bitmap.createScaledBitmap(bitmap2, 600, 480, true);
        }
        String transactionId = buildTransactionId("miniProgram");
        WXMiniProgramObject wXMiniProgramObject = new WXMiniProgramObject();
        wXMiniProgramObject.withShareTicket = true;
        wXMiniProgramObject.webpageUrl = url;
        wXMiniProgramObject.miniprogramType = getMiniProgramType();
        wXMiniProgramObject.userName = userName;
        wXMiniProgramObject.path = path;
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXMiniProgramObject);
        wXMediaMessage.title = title;
        wXMediaMessage.description = description;
        wXMediaMessage.thumbData = BitmapUtils.compressToByteArray(bitmap2, 128);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transactionId;
        req.message = wXMediaMessage;
        req.scene = 0;
        wxApi.sendReq(req);
    }

    /**
     * The text is used both as the payload and as the message description.
     */
    public static final void shareText(int scene, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        WXTextObject wXTextObject = new WXTextObject();
        wXTextObject.text = text;
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXTextObject;
        wXMediaMessage.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("WeChatShare");
        req.message = wXMediaMessage;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    /**
     * A null title or description gets a fixed fallback text, and a null thumb is replaced by the
     * decoded launcher icon. Only a thumb supplied by the caller is recycled after scaling, and
     * only when scaling produced a new bitmap; the decoded icon is never recycled here.
     */
    public static final void shareWebpage(int scene, String title, String description, Bitmap thumb, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (!checkWeChatInstalled()) {
            return;
        }
        Bitmap bitmapCreateScaledBitmap = thumb;
        if (thumb == null) {
            bitmapCreateScaledBitmap = BitmapFactory.decodeResource(MerchantApplication.getAppContext().getResources(), R.mipmap.ic_launcher);
        }
        WXWebpageObject wXWebpageObject = new WXWebpageObject();
        wXWebpageObject.webpageUrl = url;
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
        if (title == null) {
            title = "示例应用";
        }
        wXMediaMessage.title = title;
        if (description == null) {
            description = "点击查看详情";
        }
        wXMediaMessage.description = description;
        // When createScaledBitmap returns the source itself, as for a thumb that is already
        // 100x100, recycling is skipped so the thumbnail bytes can still be read.
        Bitmap bitmapCreateScaledBitmap2 = Bitmap.createScaledBitmap(bitmapCreateScaledBitmap, 100, 100, true);
        if (thumb != null && bitmapCreateScaledBitmap2 != thumb) {
            thumb.recycle();
        }
        wXMediaMessage.thumbData = BitmapUtils.bitmapToByteArray(bitmapCreateScaledBitmap2, true);
        String transactionId = buildTransactionId("WeChatShare");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transactionId;
        req.message = wXMediaMessage;
        req.scene = scene;
        wxApi.sendReq(req);
    }
}
