package com.telvavio.lib_base.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvavio.lib_base.http.ApiException;

/**
 * Base of every screen's view model. The host screen (MVVMActivity / MVVMFragment) observes the
 * events below and forwards its lifecycle to the no-arg hooks.
 */
public class BaseViewModel extends ViewModel {
    /** A value posted here is handed to the host's onStartActivity(value). */
    private final MutableLiveData<Object> startActivity = new MutableLiveData<>();
    /** Business or network errors that the host handles in onHandlerApiExceptionEvent. */
    private final MutableLiveData<ApiException> apiExceptionEvent = new MutableLiveData<>();
    /** true shows the host's loading dialog, false closes it. */
    private final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    public MutableLiveData<Object> getStartActivity() {
        return startActivity;
    }

    public MutableLiveData<ApiException> getApiExceptionEvent() {
        return apiExceptionEvent;
    }

    public MutableLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public MutableLiveData<Boolean> getFinishEvent() {
        return finishEvent;
    }

    public void showLoading() {
        loadingEvent.postValue(true);
    }

    public void closeLoading() {
        loadingEvent.postValue(false);
    }

    public void finishActivity() {
        finishEvent.postValue(true);
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
