/*
 * View model with one observable string, posterData, which holds no value until set.
 */
package com.mirero.module_common.webview.vm;

import androidx.lifecycle.MutableLiveData;

import com.telvavio.lib_base.base.BaseViewModel;

public final class SharePosterVm extends BaseViewModel {

    public final MutableLiveData<String> posterData = new MutableLiveData<>();

}
