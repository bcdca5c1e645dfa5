/*
 * Shows an update prompt built from an AppUpgradeBean and either sends the user to an app market
 * or downloads and installs the APK. initContent sets the prompt layout and button actions.
 * downloadAPK switches the same views to a progress layout and calls startDownload, whose progress
 * callbacks update the bar and start installation when the download completes. A download error
 * calls initContent again, returning to the prompt so the user can retry. Every dismissal records
 * the current time as the upgrade time.
 */
package com.mirero.module_common.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import api.service.catchError
import api.service.next
import app.cache.AppSettingsCacheHolder
import app.files.ApkInstallUtil
import app.files.AppUtils
import app.files.downloadFile
import app.files.getDownloadDir
import app.files.isDownloading
import logging.Logger
import com.mirero.module_common.api.model.AppUpgradeBean
import com.mirero.module_common.base.BaseAlertDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

class AppUpgradeDialog(
    c: Context,
    var bean: AppUpgradeBean,
) : BaseAlertDialog(c,"") {

    override fun initData() {
        super.initData()
        initContent()
    }

    /**
     * True only when mandatoryUpdate is exactly "0". In that case there is no "not now" button and
     * no background-update button, and the dialog stays open after the download.
     */
    fun isFore() = "0" == bean.mandatoryUpdate


    private fun downloadAPK(){
        // While the download flag is set, a tap only shows a toast and does not start another
        // download.
        if (isDownloading){
            AppUtils.showToast("正在更新中，请稍后")
            return
        }

        vdb.message.setVisibility(View.INVISIBLE);
        vdb.progressLayout.setVisibility(View.VISIBLE);
        vdb.positiveButton.setText("后台更新");
        setCancelable(false)

        vdb.negativeButton.setVisibility(View.GONE);
        vdb.positiveButton.setVisibility(if (isFore()) View.GONE else View.VISIBLE);
        vdb.columnLine.setVisibility(View.GONE);
        vdb.horizontalLine.setVisibility(View.GONE);
        // The positive button now means continue in the background: dismissing does not stop the
        // download started below.
        vdb.positiveButton.setOnClickListener {
            AppUtils.showToastDelayed("后台更新中", true)
            dismiss()
        }
        startDownload()
    }

    fun initContent() {
        setCancelable(false)
        vdb.message.gravity = Gravity.START
        vdb.message.text = bean.updateContent
        vdb.alertTitle.setText("更新")
        vdb.message.visibility = View.VISIBLE
        vdb.progressLayout.visibility = View.GONE
        vdb.horizontalLine.visibility = View.VISIBLE
        vdb.positiveButton.visibility = View.VISIBLE
        vdb.upgradeProgressBar.progress = 0
        vdb.progressText.text = ""

        if (isFore()) {
            vdb.negativeButton.visibility = View.GONE
            vdb.columnLine.visibility = View.GONE
            vdb.positiveButton.setText("立即更新")
        } else {
            vdb.negativeButton.visibility = View.VISIBLE
            vdb.columnLine.visibility = View.VISIBLE
            vdb.negativeButton.setText("暂不")
            vdb.positiveButton.setText("立即更新")
        }
        vdb.positiveButton.setOnClickListener {
            // When marketMandatoryUpdate is "0", the market is tried first. If it cannot be
            // opened, the APK is downloaded instead; otherwise the dialog closes.
            if ("0" == bean.marketMandatoryUpdate) {
                val b = AppUtils.openMarket(it.context)
                if (!b){
                    //应用市场打开失败
                    downloadAPK()
                }else{
                    dismiss()
                }
            } else {
                downloadAPK()
            }
        }
        // Runs on every dismissal, including after opening the market, after choosing background
        // update, or after a non-forced install starts.
        setOnDismissListener {
            AppSettingsCacheHolder.getInstance().saveUpgradeTime(System.currentTimeMillis())
        }
    }

    private fun startDownload() {
        // MainScope is not tied to the dialog, so the download and its callbacks continue after
        // dismiss. View updates are guarded by isShowing.
        MainScope().launch {
            Logger.debug("====downloadFile=start")
            downloadFile(
                bean.downloadUrl,
                getDownloadDir(),
                "merchant.apk")
                .catchError {
                    Logger.debug("====downloadFile=catchError==${it.message}")
                    initContent()
                    //下载失败
                }.next {

                    if (isShowing) {
                        // The value is a fraction from 0 to 1; for example, 0.456 shows 45%
                        // because toInt truncates.
                        vdb.progressText.text = "${(it * 100).toInt()}%"
                        vdb.upgradeProgressBar.progress = (it * 100).toInt()
                    }
                    //下载回调
                    if (it == 1f) {
                        AppUtils.showToast("下载成功，正在安装")
                        if (!isFore()) dismiss()

                        c?.let { it1 ->
                            ApkInstallUtil.installApk(
                                it1,
                                getDownloadDir() + File.separator + "merchant.apk")
                        }
                    }
                }
        }
        Logger.debug("====downloadFile=downloadAPK")
    }

}
