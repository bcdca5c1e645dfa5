package im

import app.im.IMManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import logging.Logger

/**
 * IM 离线推送：把厂商推送 token 交给 IM，应用不在前台时由 IM 服务端经厂商通道推送新消息
 */
object ImPushHelper {

    /**
     * 离线推送证书 ID（IM 控制台中配置的厂商推送证书）
     */
    private const val IM_PUSH_BUSINESS_ID = 0L

    /**
     * Does nothing for an empty token or while the IM SDK is not available; a failure is only
     * logged, so push registration goes on without IM offline push.
     */
    @JvmStatic
    fun setPushToken(token: String?) {
        if (token.isNullOrEmpty() || !IMManager.isSdkReady()) {
            Logger.log("ImPushHelper==setPushToken==skip==$token")
            return
        }
        try {
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
                V2TIMOfflinePushConfig(IM_PUSH_BUSINESS_ID, token),
                object : V2TIMCallback {
                    override fun onSuccess() {
                        Logger.log("ImPushHelper==setOfflinePushConfig==success")
                    }

                    override fun onError(code: Int, desc: String?) {
                        Logger.log("ImPushHelper==setOfflinePushConfig==error==$code==$desc")
                    }
                })
        } catch (e: Throwable) {
            Logger.log("ImPushHelper==setPushToken==$e")
        }
    }
}
