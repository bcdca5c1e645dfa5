package app.im

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import logging.Logger

/**
 * 腾讯 IM：初始化、登录/登出、未读数与新消息回调，以及应用前后台状态。
 *
 * The IM SDK is native code. Where it cannot load (for example on a JVM without its .so), init
 * leaves the SDK marked unavailable and every later call is skipped instead of crashing the app.
 */
object IMManager {

    // 腾讯IM的SDKAppID
    private const val IM_SDK_APP_ID = 0

    /** True only after initSDK returned true. */
    private var sdkReady = false

    /** Set while a chat page is open (H5ChatActivity); such messages need no notification. */
    private var chatPageOpen = false

    /**
     * Activities between onStart and onStop (by identity); none means the app is in the
     * background. A set, not a counter, so an activity started before the watcher was registered
     * does not drive the count below zero when it stops.
     */
    private val startedActivities = HashSet<Int>()
    private var watchingForeground = false

    private var unreadListener: ((Long) -> Unit)? = null
    private var newMessageListener: ((V2TIMMessage?) -> Unit)? = null

    /**
     * Unread count per conversation id, summed for the unread callback. Conversation updates only
     * carry the changed conversations, so the others keep their last count.
     */
    private val unreadCounts = HashMap<String, Int>()

    private val mainHandler = Handler(Looper.getMainLooper())

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            updateUnread(conversationList)
        }

        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            updateUnread(conversationList)
        }
    }

    private val messageListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                newMessageListener?.invoke(msg)
            } else {
                mainHandler.post { newMessageListener?.invoke(msg) }
            }
        }
    }

    /**
     * 初始化 IM SDK（主进程启动时调用一次）
     */
    @JvmStatic
    fun init(application: Application) {
        try {
            val config = V2TIMSDKConfig()
            config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_WARN)
            sdkReady = V2TIMManager.getInstance().initSDK(application, IM_SDK_APP_ID, config, object : V2TIMSDKListener() {
                override fun onKickedOffline() {
                    Logger.log("IMManager==onKickedOffline")
                }

                override fun onUserSigExpired() {
                    Logger.log("IMManager==onUserSigExpired")
                }
            })
            if (sdkReady) {
                V2TIMManager.getConversationManager().setConversationListener(conversationListener)
                V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener)
            }
        } catch (e: Throwable) {
            // UnsatisfiedLinkError and friends: the native SDK is not available in this process.
            sdkReady = false
            Logger.log("IMManager==init==IM SDK unavailable==$e")
        }
        Logger.log("IMManager==init==sdkReady==$sdkReady")
    }

    fun isSdkReady(): Boolean = sdkReady

    /**
     * 登录 IM
     * @param onUnread 未读总数变化（登录后先回调一次）
     * @param onNewMessage 收到新消息
     * @param onSuccess 登录成功
     */
    fun login(
        userId: String?,
        userSig: String?,
        onUnread: (Long) -> Unit,
        onNewMessage: (V2TIMMessage?) -> Unit,
        onSuccess: () -> Unit
    ) {
        unreadListener = onUnread
        newMessageListener = onNewMessage
        if (!sdkReady || userId.isNullOrEmpty() || userSig.isNullOrEmpty()) {
            Logger.log("IMManager==login==skip==sdkReady=$sdkReady==userId=$userId")
            return
        }
        try {
            V2TIMManager.getInstance().login(userId, userSig, object : V2TIMCallback {
                override fun onSuccess() {
                    Logger.log("IMManager==login==success")
                    loadUnread()
                    onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.log("IMManager==login==error==$code==$desc")
                }
            })
        } catch (e: Throwable) {
            Logger.log("IMManager==login==$e")
        }
    }

    /**
     * 登出 IM，然后执行 next。
     * next runs after the logout answers, whether it succeeded or failed, and also right away when
     * the SDK is not available, so the caller's flow always goes on.
     */
    fun logout(next: () -> Unit) {
        unreadListener = null
        newMessageListener = null
        unreadCounts.clear()
        if (!sdkReady) {
            next()
            return
        }
        try {
            V2TIMManager.getInstance().logout(object : V2TIMCallback {
                override fun onSuccess() {
                    mainHandler.post { next() }
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.log("IMManager==logout==error==$code==$desc")
                    mainHandler.post { next() }
                }
            })
        } catch (e: Throwable) {
            Logger.log("IMManager==logout==$e")
            next()
        }
    }

    /**
     * Whether a new message arrives while the user cannot see it in the app: the app is in the
     * background, or a chat page is open (H5ChatActivity shows the message itself). In both cases
     * the app posts no notification of its own; in the background IM offline push delivers it.
     */
    fun isInBackground(message: V2TIMMessage?): Boolean {
        val inBackground = startedActivities.isEmpty() || chatPageOpen
        Logger.log("IMManager==isInBackground==${message?.sender}==>$inBackground")
        return inBackground
    }

    /**
     * 聊天页打开（true）/关闭（false）
     */
    fun setInBackground(inBackground: Boolean) {
        chatPageOpen = inBackground
    }

    /**
     * 监听应用前后台：进入后台时通知 IM 开启离线推送，回到前台时关闭
     */
    fun watchAppForeground(application: Application) {
        // Registered once per process, however often the SDKs are initialised.
        if (watchingForeground) return
        watchingForeground = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                val wasBackground = startedActivities.isEmpty()
                startedActivities.add(System.identityHashCode(activity))
                if (wasBackground) {
                    onForegroundChanged(true)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedActivities.remove(System.identityHashCode(activity)) && startedActivities.isEmpty()) {
                    onForegroundChanged(false)
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun onForegroundChanged(foreground: Boolean) {
        Logger.log("IMManager==foreground==$foreground")
        if (!sdkReady) return
        val callback = object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {
                Logger.log("IMManager==offlinePush==error==$code==$desc")
            }
        }
        try {
            if (foreground) {
                V2TIMManager.getOfflinePushManager().doForeground(callback)
            } else {
                // The unread total is shown as the badge of the offline push.
                V2TIMManager.getOfflinePushManager().doBackground(unreadCounts.values.sum(), callback)
            }
        } catch (e: Throwable) {
            Logger.log("IMManager==onForegroundChanged==$e")
        }
    }

    /**
     * Reads every conversation page once after login, then reports the total.
     */
    private fun loadUnread(nextSeq: Long = 0L) {
        try {
            V2TIMManager.getConversationManager().getConversationList(nextSeq, 100,
                object : V2TIMValueCallback<V2TIMConversationResult> {
                    override fun onSuccess(result: V2TIMConversationResult?) {
                        if (result == null) return
                        updateUnread(result.conversationList)
                        if (!result.isFinished) {
                            loadUnread(result.nextSeq)
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        Logger.log("IMManager==getConversationList==error==$code==$desc")
                    }
                })
        } catch (e: Throwable) {
            Logger.log("IMManager==loadUnread==$e")
        }
    }

    private fun updateUnread(conversationList: List<V2TIMConversation>?) {
        conversationList?.forEach {
            unreadCounts[it.conversationID ?: ""] = it.unreadCount
        }
        val total = unreadCounts.values.sum().toLong()
        Logger.log("IMManager==unread==$total")
        // The listener updates LiveData values, so it always runs on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            unreadListener?.invoke(total)
        } else {
            mainHandler.post { unreadListener?.invoke(total) }
        }
    }
}
