/*
 * Lets the user pick one image, crop it to a square and upload the result. onStartActivity opens
 * the picker, and its callback starts the crop with requestCropCode. The path that cropImage
 * returns is kept in avatarPath. onActivityResult uploads that path through the view model only
 * when the crop request comes back with RESULT_OK.
 */
package com.mirero.module_merchant.business.personalcenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.mirero.module_wicapp.BR
import app.files.ImageCropper
import logging.Logger
import app.picture.MediaPicker
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.personalcenter.vm.UpdateAvatarVm
import databinding.AvatarBaseBinding

class UpdateAvatarActivity: BaseActivity<AvatarBaseBinding,UpdateAvatarVm>() {

    private val requestPickCode = 10001
    private val requestCropCode = 10002
    private val tag = "Avatar"

    /** 上次选择照片 **/
    private var avatarPath: String = ""

    override fun initData(bundle: Bundle?) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_change_avatar
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun onCreate(arg: Bundle?) {
        super.onCreate(arg)
    }

    override fun onStartActivity(arg: Any?) {
        super.onStartActivity(arg)
        // Cleared before each pick so that a path from an earlier crop is never uploaded when this
        // pick yields nothing.
        avatarPath = ""
        MediaPicker.pickImageWithPermission(this, 1) { _, medias ->
            if (!medias.isNullOrEmpty()) {
                // The returned path is kept now, but it is used only later, when the crop result
                // arrives with requestCropCode.
                avatarPath = ImageCropper.cropImage(this, medias[0]?.realPath, requestCropCode, 1f, 1f)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results stop here, so nothing is uploaded.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == requestCropCode && !TextUtils.isEmpty(avatarPath)) {
            Logger.log("updateava----${avatarPath}")
            //上传
            viewModel.uploadAvatar(avatarPath)
        }
    }
}
