/*
 * Wraps the Tencent IM SDK and TUIKit for the app. It initialises TUIKit with the app id and the
 * configs from IMConfigHelper. It logs in with credentials from the cached login info and
 * publishes a nickname and avatar built from the user and store caches. After the server accepts
 * that profile, the same values are copied into TUIKit's general config. Logout runs the caller's
 * callback on success and on error. Two overloads open ChatActivity: one from an existing
 * conversation, and one from a user id after the user's profile has been fetched.
 */
package com.mirero.merchantplatform.common.utils.im

import android.app.Application
import android.content.Intent
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.mirero.merchantplatform.base.MerchantApplication
import com.mirero.merchantplatform.business.message.ChatActivity
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.showShortToast
import com.mirero.merchantplatform.common.utils.cache.storeCache
import com.mirero.merchantplatform.common.utils.cache.userCache

// 腾讯IM的SDKAppID
private const val IM_SDK_APP_ID = 0

/**
 * 初始化SDK
 */
fun initIMUtilKt(application:Application){
    TUIKit.init(application, IM_SDK_APP_ID, IMConfigHelper().getConfigs());
}

fun startChatActivity(conversationInfo: ConversationInfo) {
     ChatInfo().apply {
        // groupType is copied only for group conversations; one-to-one chats get an empty string.
        type = if (conversationInfo.isGroup) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C
        groupType = if (conversationInfo.isGroup)  conversationInfo.groupType else ""
        id = conversationInfo.id
        chatName = conversationInfo.title
        draft = conversationInfo.draft
    }.also {
        val intent = Intent(MerchantApplication.getAppContext(), ChatActivity::class.java)
        intent.putExtra("chatInfo", it)
        // The activity is started from the application context, not an Activity, which Android
        // allows only with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        MerchantApplication.getAppContext().startActivity(intent)
    }
}

/**
 *    描述: 打开单聊历史记录
 */
fun startChatActivity(userId: String?) {
    LogUtils.printE("tuikit==startChatActivity==$userId=====")
    // Null or empty ids return without a lookup or a chat.
    if (userId.isNullOrEmpty()) return
    // The nickname of the first profile returned becomes the chat title, or "" if the list is
    // empty. On error a toast shows errMsg and no chat opens.
    V2TIMManager.getInstance().getUsersInfo(arrayListOf(userId),
        object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(t: List<V2TIMUserFullInfo>) {
                val name = if (t.size > 0) t[0].nickName else ""
                ChatInfo().apply {
                    type = V2TIMConversation.V2TIM_C2C
                    groupType = ""
                    id = userId
                    draft = null
                    chatName = name
                    val v2TIMMessage = V2TIMMessage()
                    v2TIMMessage.cloudCustomData = "cloudCustomData"
                    locateTimMessage = v2TIMMessage
                }.also {
                    val intent = Intent(MerchantApplication.getAppContext(), ChatActivity::class.java)
                    intent.putExtra("chatInfo", it)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    MerchantApplication.getAppContext().startActivity(intent)
                }
            }

            override fun onError(errCode: Int, errMsg: String?) {
                showShortToast(errMsg)
            }
        })
}

fun loginIM(){
    // If there is no cached login info, both the user id and the signature passed to TUIKit.login
    // are null.
    val userInfo = userCache.loginInfo?.imResp
    TUIKit.login(
        userInfo?.userId,
        userInfo?.imSignTencent, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {

            }
        })
}

/**
 *    备注:更新个人信息到IM
 */

fun updateCurrentIMUserInfo() {
    val userInfo = userCache.userInfo
    val storeInfo = storeCache.storeInfo

    val icon = userInfo?.photo
    // For shortPlazaName "A", brandName "B" and name "C" this gives "A-B-C"; a null part appears
    // as the text "null".
    val name = "${storeInfo?.shortPlazaName}-${storeInfo?.brandName}-${userInfo?.name}"
    V2TIMManager.getInstance()
        .setSelfInfo(V2TIMUserFullInfo().apply {
            faceUrl = icon
            nickname = name
        }, object : V2TIMCallback {
            // TUIKit's local face and nickname change only after the server accepts the profile,
            // so on failure the previous values remain.
            override fun onSuccess() {
                TUIKitConfigs.getConfigs().generalConfig.userFaceUrl = icon
                TUIKitConfigs.getConfigs().generalConfig.userNickname = name
            }
            override fun onError(code: Int, desc: String) {
            }
        })
}

/**
 * The callback runs whether logout succeeds or fails, so the caller's next step always happens.
 */
fun logOutIM(callback:(()->Unit)? = null) {
    TUIKit.logout(object : IUIKitCallBack {
        override fun onSuccess(data: Any?) {
            callback?.invoke()
        }

        override fun onError(module: String?, errCode: Int, errMsg: String?) {
            callback?.invoke()
        }
    })
}
