/*
 * Changes the user's avatar in two steps: uploadAvatar uploads a picked image and keeps its remote
 * URL in avatarUrl, and updateAvatar sends that URL as the user's photo. avatarUrl is the state
 * the two steps share, so updateAvatar refuses to run until an upload has set it. The request runs
 * on the IO dispatcher, errors go to FlowRequestHandler, and success clears avatarUrl and signals
 * finishActivity.
 */
package com.mirero.merchantplatform.business.personalcenter.vm

import c.k.l_2
import c.r.a0
import c.r.r
import com.mirero.merchantplatform.business.personalcenter.entity.ChangeUserInfoParam
import d.t.a.b.ApiClient
import d.t.a.b.FlowRequestHandler
import d.t.a.b.collectResponse
import d.t.a.e.c.Logger
import d.t.a.e.c.ToastUtils
import d.t.a.e.c.b0.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class UpdateAvatarVm : UploadImgVm() {

    val avatarLive = l_2<String>()

    var avatarUrl = ""

    //头像上传成功通知
    val updateResult = r<String>()

    override fun onCreate() {
        super.onCreate()
        // Shows the current photo of the logged-in user, or null when nobody is logged in.
        avatarLive.k(LoginManager.getInstance().getLoginUser()?.photo)
    }

    fun launchStartActivity() {
        startActivity.l("")
    }

    fun uploadAvatar(filePath: String) {
        uploadImage(filePath) {
            // An empty upload result leaves avatarUrl, the preview and updateResult untouched.
            if (it.isNotEmpty()) {
                avatarUrl = it[0].url
                avatarLive.k(it[0].localUrl)
                updateResult.l("")
            }
        }
    }

    fun updateAvatar() {
        // Blocks the update when no upload has succeeded, or after a successful update has already
        // cleared the URL.
        if (avatarUrl.isEmpty()) {
            ToastUtils.showToast("请重新更换图片")
            return
        }
        a0.a(this).launch {
            showLoading()
            flow {
                val userId = LoginManager.getInstance().getUserId()
                val param = ChangeUserInfoParam()
                param.photo = avatarUrl
                val loadTodoList = ApiClient.getInstance().updateUserInfo(userId, param)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.d("loadTodoList=====>response")
                loadTodoList.throwAPIException()
                emit(loadTodoList)
            }.flowOn(Dispatchers.IO)
                .catch(FlowRequestHandler(this@UpdateAvatarVm, this@UpdateAvatarVm, true, null))
                .collectResponse {
                    // Cleared so that a repeated call needs a fresh upload.
                    avatarUrl = ""
                    Logger.d("==updateUserInfo===========>success")
                    ToastUtils.showToast("修改头像成功")
                    finishActivity.l("")
                }
        }
    }
}
