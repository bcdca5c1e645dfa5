/*
 * Keeps the H5 page's status bar, title bar and right-side button in step with an H5WebVm.
 * setViewModel and invalidateAll mark dirty bits and request a rebind. executeBindings then reads
 * the icon, title, nav-bar visibility and option click listener from the view model and registers
 * each observable, so later changes come back through onFieldChange. It pushes the values into the
 * nested title bar binding before running that binding. Right-button clicks return through
 * mCallback1 to the view model's onRightTitleClick.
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

import com.mirero.module_wicapp.BR;

import com.tencent.smtt.sdk.WebView;
import com.mirero.module_common.R;
import com.mirero.module_common.view.MyStatusBarView;
import com.mirero.module_common.webview.vm.H5WebVm;

import com.mirero.module_wicapp.generated.callback.OnClickListener;

/**
 * Binds the H5 page layout to H5WebVm. Dirty bits: 1 icon, 2 title bar, 4 nav-bar visibility, 8 title, 16
 * view model, 32 full rebind.
 */
public class H5Binding extends H5BaseBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll overwrites this -1 with 32 before the first bind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click listener with source id 1 that forwards to _internalCallbackOnClick. It is attached to
     * the title bar only during a full rebind.
     */
    public final View.OnClickListener mCallback1;

    static {
        // Six binding slots. The root in slot 0 includes base_title_bar_layout, whose binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] { "base_title_bar_layout" }, new int[] { 2 }, new int[] { R.layout.base_title_bar_layout });
        // These views are found by id: web view in slot 3, progress bar in 4, video container in
        // 5. The constructor reads the status bar from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h5_web, 3);
        sViewsWithIds.put(R.id.web_pbar, 4);
        sViewsWithIds.put(R.id.video_fl, 5);
    }

    public H5Binding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public H5Binding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 icon, 1 title bar, 2 nav-bar visibility, 3 title, matching the registration
        // ids used in executeBindings.
        super(dataBindingComponent, root, 4, (RelativeLayout)bindings[0], (WebView)bindings[3], (MyStatusBarView)bindings[1], (TitleBarBaseBinding)bindings[2], (FrameLayout)bindings[5], (ProgressBar)bindings[4]);
        this.rootLayout.setTag(null);
        this.statusBar.setTag(null);
        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings binds all views, including the
        // one-time right-button setup.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the title bar is queried only after the lock is
        // released.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 32 is part of every mask in executeBindings, so it forces every
            // block to run.
            this.mDirtyFlags = 32;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }


    public final boolean onChangeIconObservable(ObservableField<Drawable> observableField, int fieldId) {
        // Only the all-properties notification marks a bit. A specific property id leaves the
        // flags alone and returns false; the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNavBarVisibilityObservable(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleBar(TitleBarBaseBinding titleBarBaseBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleObservable(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Any id above 3 returns false without touching the flags.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return this.onChangeTitleObservable((ObservableField)observable, fieldId);
                }
                return this.onChangeNavBarVisibilityObservable((ObservableInt)observable, fieldId);
            }
            return this.onChangeTitleBar((TitleBarBaseBinding)observable, fieldId);
        }
        return this.onChangeIconObservable((ObservableField)observable, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes LiveData with the same owner as this
        // binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked because mCallback1 is the only listener built here. A click with
        // no view model set does nothing.
        H5WebVm vm = this.viewModel;
        boolean hasViewModel = vm != null;
        if (hasViewModel) {
            vm.onRightTitleClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        View.OnClickListener leftClick = null;
        String title = null;
        Drawable icon = null;
        int navBarVisibility = 0;
        synchronized(this) {
            // Read and cleared together under the lock. A change that lands during binding sets a
            // new bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every block below works on the same view model even if setViewModel runs
        // at the same time.
        H5WebVm vm = this.viewModel;
        // 61 is 32|16|8|4|1, which covers every bit except 2. A title-bar-only change skips all
        // view-model reads and is applied by executeBindingsOn at the end.
        if ((61 & dirtyFlags) != 0L) {
            if ((49 & dirtyFlags) != 0L) {
                ObservableField<Drawable> iconField = null;
                if (vm != null) {
                    iconField = vm.getRightIconLiveData();
                }
                // Registering null drops the listener on an earlier icon field, so a replaced or
                // cleared view model stops sending icon updates.
                this.updateRegistration(0, iconField);
                if (iconField != null) {
                    icon = iconField.get();
                }
            }
            // 48 is 32|16, so only a full rebind or a new view model refetches the listener. With
            // a null view model it stays null and clears the title bar's left click.
            if ((48L & dirtyFlags) != 0L && vm != null) {
                leftClick = vm.getOptionClickListener();
            }
            // Example: after setViewModel the flags are 16, and 16 & 52 is nonzero, so the field
            // is fetched and registered. If the field is null, visibility stays 0, which is
            // View.VISIBLE.
            if ((52L & dirtyFlags) != 0L) {
                ObservableInt navBarVisibilityField = null;
                if (vm != null) {
                    navBarVisibilityField = vm.getNavBarVisibility();
                }
                this.updateRegistration(2, navBarVisibilityField);
                if (navBarVisibilityField != null) {
                    navBarVisibility = navBarVisibilityField.get();
                }
            }
            if ((56L & dirtyFlags) != 0L) {
                ObservableField<String> titleField = null;
                if (vm != null) {
                    titleField = vm.getTitleLiveData();
                }
                this.updateRegistration(3, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
        }
        if ((52L & dirtyFlags) != 0L) {
            // The nav-bar visibility goes straight to setVisibility for both bars, so it must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.statusBar.setVisibility(navBarVisibility);
            this.titleBar.getRoot().setVisibility(navBarVisibility);
        }
        if ((48L & dirtyFlags) != 0L) {
            this.titleBar.setLeftClick(leftClick);
        }
        // Runs only after invalidateAll (bit 32) because these values never change. setViewModel's
        // bit 16 skips this block.
        if ((32L & dirtyFlags) != 0L) {
            this.titleBar.setRightClick(this.mCallback1);
            this.titleBar.setShowRight(Boolean.valueOf(true));
        }
        // The icon and subtitle are pushed even when null, so a missing view model or field clears
        // them on the title bar.
        if ((49 & dirtyFlags) != 0L) {
            this.titleBar.setRightIcon(icon);
        }
        if ((dirtyFlags & 56L) != 0L) {
            this.titleBar.setSubtitle(title);
        }
        // Flushes the title bar's own pending bindings right after its setters, so the new values
        // appear in this same pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
        return;
    }

    public void setViewModel(H5WebVm vm) {
        this.viewModel = vm;
        synchronized(this) {
            // ORed so bits already pending are kept. Bit 16 is in every mask except the
            // fixed-setup one.
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only BR.viewModel is consumed. Any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            this.setViewModel((H5WebVm)variable);
            return handled;
        }
        handled = false;
        return handled;
    }

}
