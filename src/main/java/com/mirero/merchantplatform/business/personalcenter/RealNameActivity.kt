/*
 * Runs a real-name verification screen with two modes, chosen by a radio group: scanning an ID
 * card with the OCR camera, or uploading certification images. Scan results and photo paths go to
 * RealNameVm, and uploaded images become CertifyFileBean entries in its certifyFiles list. An
 * emission from submitResult opens a confirmation dialog whose positive button starts
 * submitCertifyInfo. A later "submit" message opens ComPlantPageActivity and closes this screen.
 */
package com.mirero.merchantplatform.business.personalcenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import app.merchant.core.common.utils.OcrCameraUtils
import app.merchant.core.common.utils.StatusBarUtils
import app.merchant.core.databinding.ActivityRealNameBinding
import app.merchant.core.ui.upload.fragment.UploadImageFragment
import com.mirero.merchantplatform.BR
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseActivity
import com.mirero.merchantplatform.base.BaseAlertDialog
import com.mirero.merchantplatform.business.mine.ComPlantPageActivity
import com.mirero.merchantplatform.business.personalcenter.entity.CertifyFileBean
import com.mirero.merchantplatform.business.personalcenter.vm.RealNameVm

/**
 * 实名认证页
 */
class RealNameActivity : BaseActivity<ActivityRealNameBinding, RealNameVm>() {

    override fun getLayoutId(): Int = R.layout.activity_real_name

    override fun getVariableId(): Int = BR.vm

    override fun initData(savedInstanceState: Bundle?) {
        // Each upload callback clears and refills certifyFiles, so the list mirrors the current
        // image set instead of accumulating entries. Every image gets fileType 9, positiveFlag 0
        // and sceneId 1, with its url as filePath.
        supportFragmentManager.m().s(R.id.flUpload, UploadImageFragment(frameType = 1) {
            getViewModel().certifyFiles.clear()
            getViewModel().certifyFiles.addAll(it.map { uploadImgItemBean ->
                CertifyFileBean().apply {
                    filePath = uploadImgItemBean.url
                    fileType = 9
                    positiveFlag = 0
                    sceneId = 1
                }
            })
        }).i()
        getVDB().idCardLayout.setCallCameraListener(callCameraListener = { type, page ->
            openCardCamera(type, page)
        })
        getVDB().rgCertifyType.setOnCheckedChangeListener { group, checkedId ->
            onCheckedChanged(group, checkedId)
        }
        getViewModel().submitResult.f(this) {
            showRealNameWarning(it)
        }
    }

    private fun openCardCamera(type: Int, page: Int) {
        // The type is the id of the tapped view. Any id other than the two card images does
        // nothing.
        when (type) {
            R.id.ivIdCardFront -> {
                // For the front of the card, the OCR result is applied through applyIdCardFront
                // and the captured image path is uploaded as the portrait.
                OcrCameraUtils.scanIdCardFront(
                    context = this,
                    callback = { result, filePath ->
                        getViewModel().applyIdCardFront(result)
                        getViewModel().uploadPortrait(filePath)
                    })
            }
            R.id.ivIdCardBack -> {
                // The back scan passes isSaveFile = true and hands the resulting filePath to
                // uploadEmblem.
                OcrCameraUtils.scanIdCardBack(
                    context = this,
                    isSaveFile = true,
                    callback = { result, filePath ->
                        getViewModel().setIdCardBack(result)
                        getViewModel().uploadEmblem(filePath)
                    })
            }
        }
    }

    private fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The idCardMode flag is set together with the visibility, so the view model knows which
        // mode is shown. Other ids change nothing.
        when (checkedId) {
            R.id.rbIdCard -> {
                getViewModel().idCardMode = true
                getVDB().idCardLayout.visibility = View.VISIBLE
                getVDB().uploadLayout.visibility = View.GONE
            }
            R.id.rbUploadRealName -> {
                getViewModel().idCardMode = false
                getVDB().idCardLayout.visibility = View.GONE
                getVDB().uploadLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun showRealNameWarning(it: String) {
        // Submission happens only through the positive button. The negative button is given no
        // action here.
        BaseAlertDialog(this, "实名认证后姓名不可修改，请确保名字的准确性").apply {
            setPositiveListener("确认提交"){
                onConfirmSubmit(it)
            }
            setNegativeListener("我再改改")
        }.show()
    }

    /**
     * The view argument is not used; this only starts the submission.
     */
    fun onConfirmSubmit(view: View){
        getViewModel().submitCertifyInfo()
    }

    override fun onStartActivity(message: Any?) {
        super.onStartActivity(message)
        // The message is compared through toString, so a null message becomes "null" and does not
        // match.
        if (message.toString() == "submit") {
            val intent: Intent = Intent(this, ComPlantPageActivity::class.java)
            // The next page receives fromFlag "Real". This activity then finishes, so going back
            // does not return here.
            intent.putExtra("fromFlag", "Real")
            startActivity(intent)
            finish()
        }
    }

    override fun setStatusBarColor() {
        StatusBarUtils.setStatusBar(this)
    }

}
