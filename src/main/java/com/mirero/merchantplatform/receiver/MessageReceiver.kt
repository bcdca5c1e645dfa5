/*
 * Handles the push service's broadcast callbacks; only registration, notification click and
 * notification display do real work. When registration succeeds, the device token is sent to the
 * server for the cached user. A notification click relaunches the app's launch activity and
 * carries the click's activityName as "pushContent" with fromPush set to true. A displayed
 * notification may carry a nested JSON payload whose text is read aloud by speak, unless the phone
 * is ringing or in a call. The tag, account, attribute and unregister callbacks are empty.
 */
package com.mirero.merchantplatform.receiver

import api.service.Api
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage
import api.service.catchError
import api.service.flowCommonRequest
import com.mirero.module_common.api.model.ChangeUserInfoParam
import api.service.next
import app.cache.UserCacheHolder
import java.util.Objects
import logging.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class MessageReceiver() : XGPushBaseReceiver() {

    /**
     * 反注册的回调
     *
     * @param context   上下文
     * @param errorCode 错误码
     */
    override fun onUnregisterResult(context: Context?, errorCode: Int) {

    }

    /**
     * 设置标签的回调
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param tagName   设置的标签名
     */
    override fun onSetTagResult(context: Context?, errorCode: Int, tagName: String) {
    }

    /**
     * 删除标签的回调
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param tagName   删除的标签名
     */
    override fun onDeleteTagResult(context: Context?, errorCode: Int, tagName: String) {
    }

    /**
     * 设置账号的回调
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param account   账号
     */
    override fun onSetAccountResult(context: Context, errorCode: Int, account: String) {
    }

    /**
     * 删除账号的回调
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param account   账号
     */
    override fun onDeleteAccountResult(context: Context, errorCode: Int, account: String) {
    }

    override fun onSetAttributeResult(context: Context, errorCode: Int, s: String) {

    }

    override fun onDeleteAttributeResult(context: Context, errorCode: Int, s: String) {

    }

    /**
     * 查询标签的回调
     *
     */
    override fun onQueryTagsResult(context: Context, errorCode: Int, data: String, operateName: String) {

    }

    /**
     * 接收消息的回调
     *
     * @param context 上下文
     * @param message 推送消息
     */
    override fun onTextMessage(context: Context, message: XGPushTextMessage) {
        Objects.toString(message)
        val content = message.customContent
        // A null or empty customContent skips parsing. Malformed JSON is caught and only printed,
        // so a bad payload never escapes the callback.
        if (content != null && content.isNotEmpty()) {
            try {
                val json = JSONObject(content)
                if (!json.isNull("key")) {
                    val value = json.getString("key")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 点击通知的回调
     *
     * @param context 上下文
     * @param result  点击的结果
     */
    override fun onNotificationClickedResult(context: Context?, result: XGPushClickedResult?) {
        Logger.debug("TPush--=onNotificationClickedResult===>$result")

        // A null result is only logged above and then dropped.
        if (result == null) {
            return
        }

        // Only the clicked action type reaches the relaunch; any other action type does nothing.
        if (result.actionType == NotificationAction.clicked.type) {
            val content = result.activityName
            val intent = context?.packageManager?.getLaunchIntentForPackage("com.mirero.merchantplatform")
            intent?.putExtra("pushContent", content);
            intent?.putExtra("fromPush",true)
            // The receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent?.action = Intent.ACTION_VIEW
            context?.startActivity(intent)
        }
    }

    /**
     * 注册的回调
     *
     * @param context   上下文
     * @param errorCode 错误码。0表示注册成功，非0表示失败
     * @param result 具体的对应结果
     */
    override fun onRegisterResult(context: Context?, errorCode: Int, result: XGPushRegisterResult?) {
        // A null context or result gives no token to report, so the upload is skipped.
        if (context == null || result == null) {
            return
        }
        // Failed registrations, meaning any non-zero error code, are ignored without logging.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            Logger.debug("tpush==onRegisterResult==$result")
            // A fresh MainScope is created for each successful registration and is never
            // cancelled. The upload runs independently of the receiver, and its outcome is only
            // logged.
            MainScope().launch {
                flowCommonRequest(false) {
                    Api.updateMerchantUser(
                        UserCacheHolder.getInstance().getUserId(),
                        ChangeUserInfoParam().also {
                            // The token comes from the registration result, so each new
                            // registration overwrites the server's stored token for this user.
                            it.pushTokenId = result.token
                            it.deviceType = 2
                        })
                }
                    .catchError { Logger.debug("=tpush=updateUserInfo===receiver===pushTokenId=====>catchError") }
                    .next {  Logger.debug("=tpush=updateUserInfo===receiver===pushTokenId=====>success") }

            }
        }
        
    }

    /**
     * 通知被展示的回调
     *
     * @param context 上下文
     * @param result  通知被展示的结果
     */
    override fun onNotificationShowedResult(context: Context?, result: XGPushShowedResult?) {
        Logger.debug("tpush==新消息来了==$result")
        if (context == null || result == null) {
            return
        }
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Any call state other than idle, meaning ringing or off-hook, suppresses the voice
        // broadcast so it does not talk over a call.
        if (tm.callState != TelephonyManager.CALL_STATE_IDLE) {
            return
        }
        try {
            val activityName = result.activity
            // The payload is nested: activity must be a JSON object whose "tts" field is itself a
            // JSON string holding "text", for example {"tts":"{\"text\":\"hello\"}"}. A parse
            // failure at either level lands in the catch below.
            val customJson = JSONObject(activityName)
            if (!customJson.isNull("tts")) {
                val tts = customJson.getString("tts")
                // An empty "tts" string or an empty "text" ends the callback silently, without
                // speaking.
                if (TextUtils.isEmpty(tts)) {
                    return
                }
                val ttsJson = JSONObject(tts)
                if (!ttsJson.isNull("text")) {
                    val text = ttsJson.getString("text")
                    if (TextUtils.isEmpty(text)) {
                        return
                    }
                    speak(context, text)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Voice broadcast: reads the text aloud with the system's TextToSpeech once it is ready, then
     * shuts the engine down (at once when it cannot speak).
     */
    private fun speak(context: Context, text: String) {
        // The engine is declared before it is built so the init callback can refer to it. The safe
        // calls cover the case where the callback runs before the assignment completes.
        var tts: TextToSpeech? = null
        tts = TextToSpeech(context.applicationContext) { status ->
            tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}
                override fun onDone(utteranceId: String?) { tts?.shutdown() }
                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) { tts?.shutdown() }
            })
            // Speech is attempted only after a successful init. QUEUE_ADD appends to anything
            // already queued on this engine, and the text itself serves as the utterance id.
            val speaking = status == TextToSpeech.SUCCESS &&
                tts?.speak(text, TextToSpeech.QUEUE_ADD, null, text) == TextToSpeech.SUCCESS
            // If init fails or speak is rejected, no utterance callback will arrive, so the engine
            // is shut down here instead.
            if (!speaking) tts?.shutdown()
        }
    }

}
