/*
 * Bottom sheet that offers two ways to get a picture, the camera or a single gallery pick, both
 * through MediaPicker, and hands the caller's resultCallBack to whichever is chosen.
 */
package com.mirero.module_common.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import app.ui.ThreeTextBinding
import com.telvavio.lib_base.dialog.BaseBottomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.mirero.module_common.R
import app.picture.MediaPicker

class PickerPhotoDialog(var c: Context, var resultCallBack: (List<Uri>?, List<LocalMedia>?) -> Unit) :
    BaseBottomDialog<ThreeTextBinding>(c) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_picker_photo
    }

    override fun initData() {

        // Back presses and outside taps do nothing, so the header row is the only way to close the
        // sheet without picking.
        setCancelable(false)

        // c is cast to Activity here, so the dialog must be built with an Activity context or this
        // tap throws ClassCastException; the activity window is painted black before the camera
        // opens.
        vdb.takePhotoOption.setOnClickListener {
            (c as Activity).window?.setBackgroundDrawable(
                ColorDrawable(Color.BLACK)
            )
            MediaPicker.openCamera2(c, resultCallBack)
            dismiss()
        }

        vdb.galleryOption.setOnClickListener {
            MediaPicker.pickImageWithPermission(c, 1, resultCallBack)
            dismiss()
        }
        vdb.headerText.setOnClickListener {
            cancel()
        }
    }
}
