/*
 * Gives each MVVM fragment the same contract as MVVMActivity, but tied to the fragment's view: the
 * binding and event observers are made in onCreateView, initData runs in onViewCreated, and the
 * view model's onDestroy comes with onDestroyView. ownViewModel records whether this fragment owns
 * the view model, and only then does it call the view model's onCreate and onDestroy.
 */
package com.telvavio.lib_base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telvavio.lib_base.dialog.BaseDialog;
import com.telvavio.lib_base.http.ApiException;

/**
 * Fragment base of the MVVM screens; the same contract as MVVMActivity. The view model is the
 * fragment's own, or the activity's (isUseActivityVm) or the parent fragment's (isUseParentVm).
 */
public abstract class MVVMFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected VDB vDB;
    protected VM viewModel;
    private BaseDialog<?> loadingDialog;
    /**
     * Set again in each onCreateView; true only when the view model is scoped to this fragment.
     */
    private boolean ownViewModel;

    public abstract int getLayoutId();

    public abstract int getVariableId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public VDB getVDB() {
        return vDB;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public boolean isUseActivityVm() {
        return false;
    }

    public boolean isUseParentVm() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vDB = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Observing with the view's lifecycle owner drops the observers when the view is
        // destroyed, so a recreated view does not get duplicate callbacks.
        vDB.setLifecycleOwner(getViewLifecycleOwner());
        ViewModelProvider provider;
        ownViewModel = false;
        // isUseParentVm wins over isUseActivityVm; with no parent fragment it falls through to the
        // activity check, then to this fragment's own scope.
        if (isUseParentVm() && getParentFragment() != null) {
            provider = new ViewModelProvider(getParentFragment());
        } else if (isUseActivityVm()) {
            provider = new ViewModelProvider(requireActivity());
        } else {
            provider = new ViewModelProvider(this);
            ownViewModel = true;
        }
        // Uses the same class lookup as MVVMActivity; with a shared provider this returns the
        // owner's instance, so several screens see the same LiveData.
        viewModel = provider.get(MVVMTypes.<VM>viewModelClass(getClass(), 1));
        vDB.setVariable(getVariableId(), viewModel);
        viewModel.getStartActivity().observe(getViewLifecycleOwner(), this::onStartActivity);
        viewModel.getApiExceptionEvent().observe(getViewLifecycleOwner(), e -> {
            if (e != null) onHandlerApiExceptionEvent(e);
        });
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), show -> {
            if (Boolean.TRUE.equals(show)) showLoading(); else closeLoading();
        });
        return vDB.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
        // A shared view model (the activity's or the parent fragment's) was created by its owner.
        if (ownViewModel) viewModel.onCreate();
    }

    /**
     * The lifecycle hooks are forwarded whoever owns the view model, so a shared view model also
     * gets them from this fragment.
     */
    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    @Override
    public void onDestroyView() {
        closeLoading();
        // An own view model is scoped to the fragment and survives its view, so onCreate and
        // onDestroy can run again each time the view is recreated.
        if (ownViewModel) viewModel.onDestroy();
        super.onDestroyView();
    }

    public void onStartActivity(@Nullable Object params) {
    }

    public BaseDialog<?> getLoadingDialog() {
        return null;
    }

    public void onHandlerApiExceptionEvent(ApiException params) {
    }

    public void showLoading() {
        if (loadingDialog == null) loadingDialog = getLoadingDialog();
        if (loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.show();
    }

    public void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
