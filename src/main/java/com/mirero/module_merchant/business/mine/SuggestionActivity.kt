/*
 * Feedback screen that copies user input into the view model. Text from editWithNumber goes to
 * viewModel.content. An UploadImageFragment placed in container_fl reports its images, and their
 * urls replace viewModel.pictures. The first radio option is checked at start, and the status bar
 * is made immersive.
 */
package com.mirero.module_merchant.business.mine

import android.os.Bundle
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.mine.vm.SuggestionVm
import com.mirero.module_merchant.business.personalcenter.uploadimg.UploadImageFragment
import app.files.StatusBarUtils
import databinding.SuggestionBindingBase
import logging.Logger
import com.mirero.module_wicapp.BR

//反馈建议
class SuggestionActivity : BaseActivity<SuggestionBindingBase, SuggestionVm>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_suggestion
    }

    override fun getVariableId(): Int {
        return BR.suggestionVm
    }

    override fun initData(savedInstanceState: Bundle?) {

        // radioOne is checked at start, so the first option is selected before any input.
        vdb.radioOne.isChecked = true
        vdb.editWithNumber.setOnContentListener {
            viewModel.content = it
        }
        // replace puts a new upload fragment into container_fl each time initData runs.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_fl, UploadImageFragment(3){
                Logger.debug("==pathList=RealNameActivity==>$it")
                // Each callback builds a new ArrayList of urls, so pictures reflects only the most
                // recently reported list.
                viewModel.pictures = ArrayList(it.map {it.url})
            })
            .commit()
    }

    /**
     * This overrides the base status-bar coloring with immersive mode.
     */
    override fun setStatusBarColor() {
        StatusBarUtils.enableImmersive(this)
    }
}
