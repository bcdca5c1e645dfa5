/*
 * Shows an update prompt built from an AppUpgradeBean and, on confirm, either opens an app market
 * or downloads and installs the APK. initContent lays out the prompt and runs again after a failed
 * download to restore it; downloadAPK switches the same views to a progress layout and calls
 * startDownload, whose collected progress drives the bar and installs at 1. A mandatoryUpdate of
 * "0" marks a forced update, which hides the cancel and background buttons.
 */
package com.mirero.merchantplatform.business.home.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import app.merchant.core.extension.utils.CacheUtils
import app.merchant.core.extension.utils.Logger
import app.merchant.core.extension.utils.ToastUtils
import app.merchant.core.extension.utils.config.AppConfigManager
import app.merchant.core.network.catchError
import com.mirero.merchantplatform.base.BaseAlertDialog
import com.mirero.merchantplatform.business.main.entity.AppUpgradeBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

class AppUpgradeDialog(c: Context, var bean: AppUpgradeBean) : BaseAlertDialog(c, "") {

    override fun initData() {
        super.initData()
        initContent()
    }

    private fun downloadAPK() {
        // This prevents a second concurrent download; the toast asks the user to wait, and the
        // layout is left unchanged.
        val isUpdating :Boolean=  CacheUtils.isDownloading()
        if (isUpdating){
            ToastUtils.showMessage("正在更新中，请稍后")
            return
        }
        vdb.tvContent.visibility = View.INVISIBLE
        vdb.llProgress.visibility = View.VISIBLE
        vdb.tvConfirm.text= "后台更新"
        setCancelable(false)
        vdb.tvCancel.visibility = View.GONE
        // In a forced update the background button stays hidden, so the user remains on the
        // progress view; otherwise it dismisses the dialog while the download keeps going.
        vdb.tvConfirm.visibility= if(this.isFore()) View.GONE else View.VISIBLE
        vdb.dividerVertical.visibility = View.GONE
        vdb.dividerHorizontal.visibility = View.GONE
        vdb.tvConfirm.setOnClickListener {
            ToastUtils.showToast("后台更新中", true)
            this.dismiss()
        }
        startDownload()
    }

    fun initContent() {
        setCancelable(false)
        vdb.tvContent.gravity = Gravity.START
        vdb.tvContent.text = bean.updateContent
        vdb.tvTitle.text= "更新"
        vdb.tvContent.visibility = View.VISIBLE
        vdb.llProgress.visibility = View.GONE
        vdb.dividerHorizontal.visibility = View.VISIBLE
        vdb.tvConfirm.visibility=View.VISIBLE

        vdb.progressBar.progress = 0
        vdb.tvProgress.text = ""

        if (this.isFore()){
            vdb.tvCancel.visibility = View.GONE
            vdb.dividerVertical.visibility = View.GONE
            vdb.tvConfirm.text= "立即更新"
        }else{
            vdb.tvCancel.visibility = View.VISIBLE
            vdb.dividerVertical.visibility = View.VISIBLE
            vdb.tvCancel.text= "暂不"
            vdb.tvConfirm.text= "立即更新"
        }

        vdb.tvConfirm.setOnClickListener {
            // When marketMandatoryUpdate is "0" the market is tried first, and the APK is
            // downloaded only if openAppMarket returns false.
            if("0"==bean.marketMandatoryUpdate){
                if(!ToastUtils.openAppMarket(it.context)){
                    downloadAPK()
                }else{
                    this.dismiss()
                }
            }else{
                downloadAPK()
            }
        }
        // This records the time on every dismiss, including after a market opens or a non-forced
        // download completes.
        setOnDismissListener {
            AppConfigManager.getInstance().setUpgradeDismissTime(System.currentTimeMillis())
        }
    }

    fun isFore(): Boolean {
        return "0"==bean.mandatoryUpdate
    }

    private fun startDownload() {
        // MainScope is not bound to the dialog, so the download outlives a dismiss; the isShowing
        // check below only skips the view updates.
        MainScope().launch {
            Logger.d("====downloadFile=start")
            val url = bean.downloadUrl
            val path = CacheUtils.getDownloadDir()
            val name = "merchant.apk"
            CacheUtils.downloadFile(url, path, name)
                .catchError {
                    Logger.d("====downloadFile=catchError==${this.message}")
                    initContent()
                }.collect {
                    // Progress is a fraction; for example, 0.375 shows 37% because toInt truncates
                    // 37.5.
                    val progress= it.toFloat()
                    if (isShowing){
                        vdb.tvProgress.text="${(progress*100).toInt()}%"
                        vdb.progressBar.progress = (progress*100).toInt()
                    }
                    // The install path repeats the directory and name given to downloadFile; in a
                    // forced update the dialog stays open.
                    if (progress == 1f) {
                        ToastUtils.showMessage("下载成功，正在安装")
                        if(!isFore()){
                            this@AppUpgradeDialog.dismiss()
                        }
                        c?.let {
                            CacheUtils.installApk(it,
                                "${CacheUtils.getDownloadDir()}${File.separator}merchant.apk" )
                        }
                    }
                }
        }
        // This is logged as soon as launch returns, without waiting for the download.
        Logger.d("====downloadFile=downloadAPK")
    }
}
