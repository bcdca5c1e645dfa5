/*
 * Gives each MVVM activity a fixed start-up order: view model, optional binding, back button,
 * event observers, then the subclass's initData and the view model's onCreate. After that it
 * forwards start, resume, pause, stop and destroy to the view model, and shows or closes a loading
 * dialog that the subclass supplies through getLoadingDialog.
 */
package com.telvavio.lib_base.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.telvavio.lib_base.dialog.BaseDialog;
import com.telvavio.lib_base.http.ApiException;

/**
 * Activity base of the MVVM screens: binds getLayoutId(), creates the view model from the second
 * type argument, sets it as binding variable getVariableId() and reacts to the view model's events.
 */
public abstract class MVVMActivity<VDB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected VDB vDB;
    protected VM viewModel;
    private BaseDialog<?> loadingDialog;

    public abstract int getLayoutId();

    public abstract int getVariableId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public VDB getVDB() {
        return vDB;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        // The class comes from the subclass's second type argument (see MVVMTypes);
        // ViewModelProvider returns the same instance across a configuration change, so the view
        // model's state outlives this activity object.
        viewModel = new ViewModelProvider(this).get(MVVMTypes.<VM>viewModelClass(getClass(), 1));
        // Screens without a layout (id 0) show no content and have no binding.
        if (getLayoutId() != 0) {
            // For layout id 0, vDB stays null, so code on such screens cannot use it.
            vDB = DataBindingUtil.setContentView(this, getLayoutId());
            vDB.setLifecycleOwner(this);
            vDB.setVariable(getVariableId(), viewModel);
        }
        // With the default NO_ID, findViewById returns null and no back handler is set.
        View back = findViewById(getBackImageId());
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        // Observers are registered before initData and viewModel.onCreate so that events posted
        // there reach this screen; they stop with the activity's lifecycle.
        viewModel.getStartActivity().observe(this, this::onStartActivity);
        viewModel.getApiExceptionEvent().observe(this, e -> {
            if (e != null) onHandlerApiExceptionEvent(e);
        });
        viewModel.getLoadingEvent().observe(this, show -> {
            // A null value counts as false and closes the dialog.
            if (Boolean.TRUE.equals(show)) showLoading(); else closeLoading();
        });
        // Any posted value, true or false, finishes the activity.
        viewModel.getFinishEvent().observe(this, f -> finish());
        initData(savedInstanceState);
        viewModel.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog while the activity still exists.
        closeLoading();
        super.onDestroy();
        if (viewModel != null) viewModel.onDestroy();
    }

    /** Called with each value the view model posts to startActivity. */
    public void onStartActivity(@Nullable Object params) {
    }

    public int getBackImageId() {
        return View.NO_ID;
    }

    public void setStatusBarColor() {
    }

    @Nullable
    public BaseDialog<?> getLoadingDialog() {
        return null;
    }

    public void onHandlerApiExceptionEvent(ApiException params) {
    }

    public void showLoading() {
        // A finishing activity opens no dialog; the dialog is fetched once and then reused, and
        // with the default null nothing is shown.
        if (isFinishing()) return;
        if (loadingDialog == null) loadingDialog = getLoadingDialog();
        if (loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.show();
    }

    public void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
