/*
 * Runs the real-name certification screen, where the user supplies identity images and RealNameVm
 * collects them. For an ID card, each OCR scan hands its parsed data and image path to the view
 * model. The upload fragment's image list replaces viewModel.certifyFiles each time it reports.
 * RealNameVm's submitEvent opens a confirm dialog whose positive button calls toSubmitCertifyInfo,
 * and a later "submit" event opens ComPlantPageActivity and closes this screen.
 */
package com.mirero.module_merchant.business.personalcenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import app.files.scanIdCard
import app.files.startIdCardScan
import app.files.StatusBarUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.mirero.module_common.api.model.CertifyFileBean
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.BaseAlertDialog
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.mine.ComPlantPageActivity
import com.mirero.module_merchant.business.personalcenter.uploadimg.UploadImageFragment
import com.mirero.module_merchant.business.personalcenter.vm.RealNameVm
import databinding.RealNameBaseBinding2
import com.mirero.module_wicapp.BR

class RealNameActivity : BaseActivity<RealNameBaseBinding2, RealNameVm>() {
    override fun getLayoutId(): Int = R.layout.activity_real_name
    override fun getVariableId(): Int = BR.vm

    override fun setStatusBarColor() {
        StatusBarUtils.enableImmersive(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container_fl, UploadImageFragment(1) {
                // Clearing before addAll makes certifyFiles follow the latest list instead of
                // growing: reporting 3 images and then 2 leaves 2 entries.
                viewModel.certifyFiles.clear()
                viewModel.certifyFiles.addAll(it.map { it1 ->
                    CertifyFileBean().apply {
                        filePath = it1.url
                        // Every file from this fragment gets the same fixed fileType, positiveFlag
                        // and sceneId, and only filePath differs.
                        fileType = 9
                        positiveFlag = 0
                        sceneId = 1
                    }
                })
            }).commit()

        // onCertificateClick matches the listener's first argument against the two card view ids.
        vdb.certificateUpload.setCallCameraListener { index, totalCount ->
            onCertificateClick(index, totalCount)
        }

        vdb.rgType.setOnCheckedChangeListener { group, checkedId ->
            onCertificateTypeChanged(group, checkedId)
        }

        viewModel.submitEvent.observe(this) {
            showSubmitDialog(it)
        }
    }

    //认证资料点击事件
    private fun onCertificateClick(id: Int, cameraType: Int) {
        when (id) {
            R.id.iv_certificate_1 -> {
                // The flag true goes with the portrait side, whose OCR data fills the name before
                // that image is uploaded.
                this@RealNameActivity.startIdCardScan(true) { data, filePath ->
                    viewModel.fillNameFromOcr(data)
                    viewModel.uploadPortrait(filePath)
                }
            }
            R.id.iv_certificate_2 -> {

                // false goes with the emblem side, whose OCR data is stored whole in idCardBack
                // rather than used to fill the name.
                this@RealNameActivity.startIdCardScan(
                    false
                ) { data, filePath ->
                    viewModel.idCardBack = data
                    viewModel.uploadEmblem(filePath)
                }
            }
        }
    }

    //营业证件类型变化
    @SensorsDataInstrumented
    private fun onCertificateTypeChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_sfz -> {
                // useOcr records which way the ID is supplied, and each branch shows one input
                // area and hides the other.
                viewModel.useOcr = true
                vdb.certificateUpload.visibility = View.VISIBLE
                vdb.layoutCertificate.visibility = View.GONE
            }

            R.id.rb_other -> {
                viewModel.useOcr = false
                vdb.certificateUpload.visibility = View.GONE
                vdb.layoutCertificate.visibility = View.VISIBLE
            }
        }
        // Tracking runs after the visibility changes, for every checked id, including ids that
        // match neither branch.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    private fun showSubmitDialog(submitButton: String) {
        val builder = BaseAlertDialog(
            this,
            "实名认证后姓名不可修改，请确保名字的准确性"
        )
        // Submission happens only from this button, and the negative button below gets a label but
        // no action.
        builder.setPositiveListener("确认提交") { view ->
            viewModel.toSubmitCertifyInfo()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        builder.setNegativeListener("我再改改")
        builder.show()
    }

    override fun onStartActivity(value: Any?) {
        super.onStartActivity(value)
        if ("submit" == value.toString()) {
            val intent = Intent(this@RealNameActivity, ComPlantPageActivity::class.java).apply {
                putExtra("fromFlag", "Real")
            }
            startActivity(intent)
            // Calling finish after startActivity removes the form from the back stack, so pressing
            // back on the result page does not return to it.
            finish()
        }
    }
}
