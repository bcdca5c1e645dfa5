/*
 * Connects an H5WebVm to the page chrome around a web view: the status bar and an included title
 * bar layout. Setting the vm, or a change in one of its observables, sets a bit and requests a
 * rebind. executeBindings then reads each dirty vm value and re-registers the observable it came
 * from, so later changes reach onFieldChange. It forwards the results to the title bar's setters
 * and runs the title bar's bindings in the same pass. Right-title clicks return through
 * clickListener to whichever vm is current.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.mirero.module_common.view.MyStatusBarView;
import com.mirero.module_common.webview.view.MyWebView;
import com.mirero.module_common.webview.vm.H5WebVm;

import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;

/**
 * Binds H5WebVm onto the status bar and the included title bar. Dirty bits: 0x1 right icon, 0x2
 * title bar, 0x4 nav-bar visibility, 0x8 title text, 0x10 finish LiveData, 0x20 vm, 0x40 full refresh.
 */
public class H5WebBinding extends H5ModuleBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Six mapped views: index 0 is the root, 1 the status bar, 2 the included
        // base_title_bar_layout, and 3 to 5 the web view, progress bar and video frame found by
        // id.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"base_title_bar_layout"}, new int[] {2}, new int[] {com.mirero.module_common.R.layout.base_title_bar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.mirero.module_common.R.id.h5_web, 3);
        viewsWithIds.put(com.mirero.module_common.R.id.web_pbar, 4);
        viewsWithIds.put(com.mirero.module_common.R.id.video_fl, 5);
    }
    
    /**
     * Built once in the constructor with source id 1, and handed to the title bar's right click on
     * each full refresh; clicks arrive in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener clickListener;
    
    public long dirtyFlags = -1L;

    public H5WebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar keeps its own dirty bits, so pending work there also counts as
        // pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64;
        }
        // Invalidating the title bar as well makes both bindings rewrite every view on the next
        // pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings, and slot 1 is the title bar; returning
        // true asks the base class to schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarBaseBinding) object, fieldId);
            case 2 :
                return onChangeVmNavBarVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all sets a bit and returns true; any other field id is ignored. The four
     * handlers below follow the same rule, each with its own bit.
     */
    public final boolean onChangeVmEnabled(androidx.lifecycle.MutableLiveData<Boolean> VmEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmText(ObservableField<String> VmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleBar(TitleBarBaseBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmImage(ObservableField<Drawable> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmNavBarVisibility(ObservableInt VmNavBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registrations such as finishLiveData need a lifecycle owner to be observed; the
        // same owner is passed on to the included title bar.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          // vm is the only variable of this layout; any other id returns false.
          if (BR.vm == variableId) {
            setVm((H5WebVm) variable);
        } else { return false;
        }
        return true;
    }

     public void setVm(H5WebVm value) {
        this.viewModel = value;
          synchronized (this) {
            // Bit 0x20 is in every vm mask (0x61, 0x64, 0x68, 0x70), so a new vm re-reads all of
            // its values and moves each registration to the new vm's observables.
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        H5WebVm vm = this.viewModel;
        ObservableField<String> vmText = null;
        boolean vmEnabledGet = false;
        ObservableInt vmNavBarVisibility = null;
        LiveData vmEnabled = null;
        String vmTextGet = null;
        Drawable vmImageGet = null;
        View.OnClickListener vmOptionClickListener = null;
        int vmNavBarVisibilityInt = 0;
        ObservableField<Drawable> vmImage = null;

        // 0x7d is the union of the right icon, nav bar, title and finish masks, each of which also
        // contains vm bit 0x20 and full bit 0x40.
        if ((dirtyFlags & 0x7d) != 0) {


            if ((dirtyFlags & 0x61) != 0) {

                    if (vm != null) {
                        // read vm.rightIconLiveData
                        vmImage = vm.getRightIconLiveData();
                    }
                // Registration runs even when vmImage is null; a null observable drops the earlier
                // registration in slot 0, so an old vm's field no longer triggers rebinds.
                updateRegistration(0, vmImage);


                if (vmImage != null) {
                    // read vm.rightIconLiveData.get()
                    vmImageGet = vmImage.get();
                }
            }
            if ((dirtyFlags & 0x64) != 0) {

                    if (vm != null) {
                        // read vm.navBarVisibility
                        vmNavBarVisibility = vm.getNavBarVisibility();
                    }
                updateRegistration(2, vmNavBarVisibility);


                // With no vm or no field the value stays 0, which equals View.VISIBLE, so the bars
                // are shown.
                if (vmNavBarVisibility != null) {
                    // read vm.navBarVisibility.get()
                    vmNavBarVisibilityInt = vmNavBarVisibility.get();
                }
            }
            if ((dirtyFlags & 0x68) != 0) {

                    if (vm != null) {
                        // read vm.titleLiveData
                        vmText = vm.getTitleLiveData();
                    }
                updateRegistration(3, vmText);


                if (vmText != null) {
                    // read vm.titleLiveData.get()
                    vmTextGet = vmText.get();
                }
            }
            if ((dirtyFlags & 0x70) != 0) {

                    if (vm != null) {
                        // read vm.finishLiveData
                        vmEnabled = vm.getFinishLiveData();
                    }
                // LiveData goes through its own registration call in slot 4, which observes
                // through the lifecycle owner.
                updateLiveDataRegistration(4, vmEnabled);

                Boolean vmEnabledValue = null;
                if (vmEnabled != null) {
                    // read vm.finishLiveData.getValue()
                    vmEnabledValue = (Boolean) vmEnabled.getValue();
                }


                    // A null finish value unboxes to false. Bit 0x100 then marks true and 0x80
                    // marks false in the local copy, and only 0x100 decides below whether the
                    // option listener is fetched.
                    vmEnabledGet = ViewDataBinding.safeUnbox(vmEnabledValue);
                if((dirtyFlags & 0x70) != 0) {
                    if(vmEnabledGet) {
                            dirtyFlags |= 0x100;
                    }
                    else {
                            dirtyFlags |= 0x80;
                    }
                }
            }
        }

        View.OnClickListener vmOptionClickListenerDispatcher = null;
        // Example: the vm is set and finishLiveData holds true, so 0x100 is set and the vm's
        // option listener is read; with false or null the dispatcher stays null.
        if ((dirtyFlags & 0x100) != 0 && vm != null) {
            // read vm.optionClickListener
            vmOptionClickListenerDispatcher = vm.getOptionClickListener();
        }
        // the option click listener is only handed on while finishLiveData is true
        if ((dirtyFlags & 0x70) != 0 && vmEnabledGet) {
            vmOptionClickListener = vmOptionClickListenerDispatcher;
        }
        if ((dirtyFlags & 0x64) != 0) {
            // The same nav-bar visibility drives both the status bar and the title bar root, so the
            // two always share a visibility.
            this.statusBar.setVisibility(vmNavBarVisibilityInt);
            this.titleBar.getRoot().setVisibility(vmNavBarVisibilityInt);
        }
        if ((dirtyFlags & 0x70) != 0) {
            // When finish is false the title bar receives null; in TitleBarBinding a null
            // leftClick hides ivRightIcon.
            this.titleBar.setLeftClick(vmOptionClickListener);
        }
        // Only the full refresh wires the right click and forces showRight to true; later vm
        // changes leave both as they were.
        if ((dirtyFlags & 0x40) != 0) {
            this.titleBar.setRightClick(clickListener);
            this.titleBar.setShowRight(true);
        }
        if ((dirtyFlags & 0x61) != 0) {
            // A null icon is passed through as is, and the title bar decides how to show its
            // absence.
            this.titleBar.setRightIcon(vmImageGet);
        }
        if ((dirtyFlags & 0x68) != 0) {
            // The vm's title goes to the title bar's subtitle, not its title.
            this.titleBar.setSubtitle(vmTextGet);
        }
        // Runs the title bar's pending bindings now, so the values set above reach its views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    public H5WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the observable slots 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[0]
            , (MyWebView) bindings[3]
            , (MyStatusBarView) bindings[1]
            , (TitleBarBaseBinding) bindings[2]
            , (FrameLayout) bindings[5]
            , (ProgressBar) bindings[4]
            );
        this.rootLayout.setTag(null);

        this.statusBar.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.titleBar);

        setRootTag(root);

        // listeners
        clickListener = new OnClickListener(this, 1);
        // invalidateAll runs after clickListener is assigned, so the full refresh hands a non-null
        // listener to setRightClick.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        H5WebVm vm = viewModel;
        // The vm is read at click time, so clicks follow the current vm and do nothing while none
        // is set; sourceId is not checked, since this class creates only the one listener, with id
        // 1.
        if (vm != null) {
            vm.onRightTitleClick();
        }
    }
    
}
