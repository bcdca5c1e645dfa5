/*
 * Binds the H5 web screen: it maps the layout's views, watches three observable properties of
 * H5WebVm, and pushes their values into the status bar and the included title bar. Setting the
 * view model or changing one of its observables raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, reads only the properties whose bits are
 * set, re-registers listeners on the current observables and writes the results to the views. A
 * click on the title bar's right-hand item comes back through _internalCallbackOnClick and reaches
 * H5WebVm.clickRightTitle. Setters, change callbacks and executeBindings all share mDirtyFlags, so
 * each update of it happens under the instance lock.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.BR;

public class ActivityH5WebBindingImpl extends ActivityH5WebBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total; slot 0 is the root that includes base_title_bar_layout, and
        // the title bar's binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {2},
            new int[] {com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        // Slots 3, 4 and 5 are found by id and hold the web view, the progress bar and the video
        // container, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.h5_web, 3);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.web_pbar, 4);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.video_fl, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the view tree once to fill the six-slot array, which is then handed to the
     * private constructor.
     */
    public ActivityH5WebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityH5WebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, 0 to 3, are reserved to match the cases in onFieldChange;
        // each cast must agree with the slot numbers set in the static block.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mirero.merchantplatform.base.BaseWebView) bindings[3]
            , (com.githang.statusbar.StatusBarView) bindings[1]
            , (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Drops the layout tags that were used to locate these views during mapBindings.
        this.h5RoolRl.setTag(null);
        this.statusBar.setTag(null);
        // Registers the included title bar as a child binding, so its pending work and lifecycle
        // owner follow this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback13 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        // Starts with everything stale, so the first executeBindings pushes the one-time click
        // listener and the close flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not ORed, with 0x20, the one-time flag. The masks 0x3d,
                // 0x31, 0x34 and 0x38 in executeBindings all contain 0x20, so every property is
                // re-read as well.
                mDirtyFlags = 0x20L;
        }
        // The child has its own dirty bits outside mDirtyFlags, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while this binding has any dirty bit or the title bar still has
            // work. For example, after invalidateAll mDirtyFlags is 0x20, so this returns true
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false. A value of the wrong class
        // throws ClassCastException at the cast.
        if (16 == variableId) {
            setH5webVm((com.mirero.merchantplatform.business.webview.vm.H5WebVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setH5webVm(@Nullable com.mirero.merchantplatform.business.webview.vm.H5WebVm H5webVm) {
        this.mH5webVm = H5webVm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x34 and 0x38. A new view model therefore makes
            // executeBindings re-read all three observables and move the listener registrations to
            // the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 is the right drawable, 2
        // is showTitleBar and 3 is the title, while 1 is the title bar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeH5webVmRightDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeH5webVmShowTitleBar((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeH5webVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeH5webVmRightDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> H5webVmRightDrawable, int fieldId) {
        // Only a whole-object change (BR._all) marks the drawable dirty. Returning true tells the
        // base class a rebind is needed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeH5webVmShowTitleBar(androidx.databinding.ObservableInt H5webVmShowTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeH5webVmTitle(androidx.databinding.ObservableField<java.lang.String> H5webVmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable h5webVmRightDrawableGet = null;
        com.mirero.merchantplatform.business.webview.vm.H5WebVm h5webVm = mH5webVm;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> h5webVmRightDrawable = null;
        java.lang.String h5webVmTitleGet = null;
        androidx.databinding.ObservableInt h5webVmShowTitleBar = null;
        int h5webVmShowTitleBarGet = 0;
        androidx.databinding.ObservableField<java.lang.String> h5webVmTitle = null;

        // 0x3d is every bit except 0x2 (the title bar), so values are read only when the view
        // model, one of its observables or the one-time bit is dirty.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 covers the right drawable, the view model and the one-time bit. For example, a
            // drawable change sets only 0x1, so this branch runs, the two branches below are
            // skipped, and setRightIcon is the only view update.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (h5webVm != null) {
                        // read h5webVm.rightDrawable
                        h5webVmRightDrawable = h5webVm.getRightDrawable();
                    }
                    // This runs even when the field is null, so a listener on a previous model's
                    // drawable is dropped before slot 0 is pointed at the new field.
                    updateRegistration(0, h5webVmRightDrawable);


                    if (h5webVmRightDrawable != null) {
                        // read h5webVm.rightDrawable.get()
                        h5webVmRightDrawableGet = h5webVmRightDrawable.get();
                    }
            }
            // When the model or showTitleBar is null, h5webVmShowTitleBarGet stays 0, which equals
            // View.VISIBLE, so both bars stay shown.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (h5webVm != null) {
                        // read h5webVm.showTitleBar
                        h5webVmShowTitleBar = h5webVm.getShowTitleBar();
                    }
                    updateRegistration(2, h5webVmShowTitleBar);


                    if (h5webVmShowTitleBar != null) {
                        // read h5webVm.showTitleBar.get()
                        h5webVmShowTitleBarGet = h5webVmShowTitleBar.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (h5webVm != null) {
                        // read h5webVm.title
                        h5webVmTitle = h5webVm.getTitle();
                    }
                    updateRegistration(3, h5webVmTitle);


                    if (h5webVmTitle != null) {
                        // read h5webVm.title.get()
                        h5webVmTitleGet = h5webVmTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int from showTitleBar is used directly as a View visibility constant and is
            // applied to both the status bar and the title bar root.
            this.statusBar.setVisibility(h5webVmShowTitleBarGet);
            this.titleBar.getRoot().setVisibility(h5webVmShowTitleBarGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These are applied only on the one-time bit 0x20 set by invalidateAll, since the
            // listener and the close flag do not depend on the view model.
            this.titleBar.setOnRightTitleClick(mCallback13);
            this.titleBar.setShowClose(true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null drawable is passed on when the model or its field is null.
            this.titleBar.setRightIcon(h5webVmRightDrawableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.titleBar.setTitle(h5webVmTitleGet);
        }
        // Runs the title bar's own pending bindings after its variables were set above, so they
        // reach its views in the same pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // h5webVm
        com.mirero.merchantplatform.business.webview.vm.H5WebVm h5webVm = mH5webVm;
        // h5webVm != null
        boolean h5webVmJavaLangObjectNull = false;



        // mH5webVm is read once into a local, so a concurrent setH5webVm cannot null it between
        // the check and the call; a click with no view model does nothing.
        h5webVmJavaLangObjectNull = (h5webVm) != (null);
        if (h5webVmJavaLangObjectNull) {




            h5webVm.clickRightTitle();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): h5webVm.rightDrawable
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): h5webVm.showTitleBar
        flag 3 (0x8L): h5webVm.title
        flag 4 (0x10L): h5webVm
        flag 5 (0x20L): null
    flag mapping end*/
}
