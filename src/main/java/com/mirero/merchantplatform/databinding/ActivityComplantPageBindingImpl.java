/*
 * Shows four string ObservableFields of a ComPlantVm: title in the included title bar, name and
 * content in two text views, and button as the label of a button whose click calls
 * toExamineComplaint. Seven dirty bits in mDirtyFlags track each field, the included binding, the
 * model itself and the one-time static setup. Field callbacks and setComPant set bits and request
 * a rebind. executeBindings then clears the bits, recomputes only the views whose masks match, and
 * finally runs the title bar's own bindings.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityComplantPageBindingImpl extends ActivityComplantPageBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at slot 0 contains the base_title_bar_layout include at slot 4, and
        // iv_picture, which has no binding expressions, is fixed at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {4},
            new int[] {com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.iv_picture, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ActivityComplantPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityComplantPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching onFieldChange: button, name, include, title and content
        // at local ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tvComPlantName.setTag(null);
        this.tvCountdown.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the static-setup bit and is part of every read mask below, so this one
                // bit reloads all four fields and rewires the click listener.
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts, since executeBindings runs it too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id that setComPant announces; other ids return false.
        if (8 == variableId) {
            setComPant((com.mirero.merchantplatform.business.mine.vm.ComPlantVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComPant(@Nullable com.mirero.merchantplatform.business.mine.vm.ComPlantVm ComPant) {
        this.mComPant = ComPant;
        synchronized(this) {
            // 0x20 is in all four read masks (0x61, 0x62, 0x68, 0x70), so a new model re-reads and
            // re-registers every field but does not rewire the click listener, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 button, 1 name, 3
        // title, 4 content; 2 is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeComPantButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeComPantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeComPantTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeComPantContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComPantButton(androidx.databinding.ObservableField<java.lang.String> ComPantButton, int fieldId) {
        // A field's set notifies with BR._all, which marks its bit and asks for a rebind; other
        // property ids are ignored.
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComPantName(androidx.databinding.ObservableField<java.lang.String> ComPantName, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding Include, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in none of the read masks, so a change reported by the include
                    // only leads to executeBindingsOn(include).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComPantTitle(androidx.databinding.ObservableField<java.lang.String> ComPantTitle, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComPantContent(androidx.databinding.ObservableField<java.lang.String> ComPantContent, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String comPantButtonGet = null;
        java.lang.String comPantContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> comPantContent = null;
        java.lang.String comPantNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> comPantName = null;
        java.lang.String comPantTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> comPantButton = null;
        androidx.databinding.ObservableField<java.lang.String> comPantTitle = null;

        // localize variables for thread safety
        // viewModel
        com.mirero.merchantplatform.business.mine.vm.ComPlantVm viewModel = mComPant;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Computed once here and reused by all four reads.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0x7b is every bit except 0x4, so when only the include changed, no field is read.
        if ((dirtyFlags & 0x7bL) != 0) {
            // Worked case: the name field fires and flags become 0x2. Then 0x2 & 0x61 = 0, 0x2 &
            // 0x62 = 0x2, 0x2 & 0x68 = 0 and 0x2 & 0x70 = 0, so only name is re-read. The view
            // writes below use the same masks, so the other views keep their text instead of
            // receiving the null left in their unread locals.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.button
                    comPantButton = viewModel.getButton();
                }
                // Registering again keeps the watch on the current model's field; a null field,
                // from no model or no field, drops the previous watch.
                updateRegistration(0, comPantButton);
                if (comPantButton != null) {
                    // read viewModel.button.get()
                    comPantButtonGet = comPantButton.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.name
                    comPantName = viewModel.getName();
                }
                updateRegistration(1, comPantName);
                if (comPantName != null) {
                    // read viewModel.name.get()
                    comPantNameGet = comPantName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.title
                    comPantTitle = viewModel.getTitle();
                }
                updateRegistration(3, comPantTitle);
                if (comPantTitle != null) {
                    // read viewModel.title.get()
                    comPantTitleGet = comPantTitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.content
                    comPantContent = viewModel.getContent();
                }
                updateRegistration(4, comPantContent);
                if (comPantContent != null) {
                    // read viewModel.content.get()
                    comPantContentGet = comPantContent.get();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The title goes into the included binding and is applied when
            // executeBindingsOn(include) runs at the end.
            this.include.setTitle(comPantTitleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full invalidation (0x40), not on data changes.
            this.mboundView3.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, comPantButtonGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComPlantName, comPantNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, comPantContentGet);
        }
        executeBindingsOn(include);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mirero.merchantplatform.business.mine.vm.ComPlantVm viewModel = mComPant;



        // Reads mComPant at click time and does nothing when no model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toExamineComplaint();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comPant.button
        flag 1 (0x2L): comPant.name
        flag 2 (0x4L): include
        flag 3 (0x8L): comPant.title
        flag 4 (0x10L): comPant.content
        flag 5 (0x20L): comPant
        flag 6 (0x40L): null
    flag mapping end*/
}
