package databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.TitleBarBaseBinding;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.vm.ComplaintVm;

/**
 * Binds the complaint layout, including the title bar include, to ComplaintVm. Dirty bits: 0x1
 * means the content field changed, 0x2 means vm was replaced, 0x4 means a full rebind set by invalidateAll().
 */
public class ComplaintBinding2 extends ComplaintBinding implements OnClickListener.Listener {

    /**
     * 11 matches the binding count passed to mapBindings() below. Both cover the indices 0 to 10 read from
     * bindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    // region class field

    // region main layout
    public final TitleBarBaseBinding titleBar;
    public final android.widget.LinearLayout llRoot;
    public final android.widget.RadioButton rbFirst;
    public final android.widget.RadioButton rbSecond;
    // endregion

    // region click listener
    public final android.view.View.OnClickListener backClickListener;
    public final android.view.View.OnClickListener option2ClickListener;
    public final android.view.View.OnClickListener submitClickListener;
    public final android.view.View.OnClickListener option1ClickListener;
    public final android.view.View.OnClickListener option3ClickListener;
    // endregion

    // region watcher

    public androidx.databinding.InverseBindingListener contentChangedListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Edited text is written to vm.getContent(). If there is no vm, or its content
                    // field is null, the text is dropped and not kept for a later vm.
                    String content = TextViewBindingAdapter.getTextString(contentEdit);

                    ComplaintVm complaintVm_ = mVm;
                    boolean complaintVm_Obj = complaintVm_ != null;

                    if (complaintVm_Obj) {
                        androidx.databinding.ObservableField<String> field$ = complaintVm_.getContent();
                        boolean field$_Type$ = field$ != null;
                        if (field$_Type$) {
                            field$.set(content);
                        }
                    }
                }
            };

    // endregion

    public long dirtyFlags = -1;

    // endregion

    // region lifecycle

    static {
        // Index 7 here is the slot the constructor casts to TitleBarBaseBinding. Renumbering one
        // without the other breaks that cast.
        sIncludes.setIncludes(
                0,
                new String[]{"base_title_bar_layout"},
                new int[]{7},
                new int[]{com.mirero.module_common.R.layout.base_title_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // Each index must agree with the cast on bindings[index] in the constructor: 8 and 10 are
        // TextViews, and 9 is an EditText.
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.et_complaint_requirement, 9);
        sViewsWithIds.put(R.id.tv_require, 10);
    }

    public ComplaintBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ComplaintBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // The local field count is 1 because only observable slot 0, the vm content field, is
        // tracked. This matches the single case in onFieldChange().
        super(
                bindingComponent,
                root,
                1,
                (android.widget.Button) bindings[6],
                (android.widget.EditText) bindings[5],
                (android.widget.EditText) bindings[9],
                (android.widget.RadioButton) bindings[1],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[4]);

        this.button.setTag(null);
        this.contentEdit.setTag(null);
        this.titleBar = (TitleBarBaseBinding) bindings[7];
        setContainedBinding(this.titleBar);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rbFirst = (android.widget.RadioButton) bindings[2];
        this.rbFirst.setTag(null);
        this.rbSecond = (android.widget.RadioButton) bindings[3];
        this.rbSecond.setTag(null);
        this.radioButton.setTag(null);
        this.eventTimeText.setTag(null);
        setRootTag(root);
        // The second ClickHandler argument is the sourceId that onClick() switches on, so each
        // listener must keep its number.
        this.backClickListener =
                new OnClickListener(this, 5);
        this.option2ClickListener =
                new OnClickListener(this, 3);
        this.submitClickListener =
                new OnClickListener(this, 4);
        this.option1ClickListener =
                new OnClickListener(this, 1);
        this.option3ClickListener =
                new OnClickListener(this, 2);
        // This runs last so the full-rebind bit is set only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x4 already makes executeBindings() redo every step under mask 0x7
            // (0x1|0x2|0x4), so other pending bits add nothing.
            dirtyFlags = 0x4L;
        }
        // The included title bar is also reset, so both bindings start dirty.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding or the title bar has unread bits. The lock
            // is released before the title bar is asked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the include so the title bar follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Slot 0 is the vm content field registered in executeBindings(). Any other slot returns false.
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only a BR._all change marks the content bit. Other field ids return false and leave the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // endregion

    // region view model set

    public void setVm(ComplaintVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings() re-read content from the new vm, which gives null if vm
            // is null.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.complaintVm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.complaintVm is accepted. Any other id returns false without touching vm.
        if (BR.complaintVm == variableId) {
            setVm((ComplaintVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // endregion

    // region ui update

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs stay for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // region variable

        java.lang.String content = null;

        ComplaintVm complaintVm = mVm;

        androidx.databinding.ObservableField<java.lang.String> complaintContent = null;

        // endregion

        // region data bind

        if ((dirtyFlags & 0x7L) != 0) {
            complaintContent = complaintVm != null ? complaintVm.getContent() : null;
            // Slot 0 must match case 0 in onFieldChange(), which casts it to ObservableField<String>.
            updateRegistration(0, complaintContent);
            content = complaintContent != null ? complaintContent.get() : null;
        }

        // endregion

        // region event bind

        if ((dirtyFlags & 0x4L) != 0) {
            button.setOnClickListener(backClickListener);
            TextViewBindingAdapter.setTextWatcher(contentEdit, null, null, null, contentChangedListener);
            titleBar.setSubtitle("我要投诉");
            rbFirst.setOnClickListener(option3ClickListener);
            rbSecond.setOnClickListener(option2ClickListener);
            radioButton.setOnClickListener(option1ClickListener);
            eventTimeText.setOnClickListener(submitClickListener);
        }

        // endregion

        // region view update

        if ((dirtyFlags & 0x7L) != 0) {
            // A null vm or content field gives null content, which is still written to contentEdit.
            TextViewBindingAdapter.setText(contentEdit, content);
        }
        ViewDataBinding.executeBindingsOn(titleBar);

        // endregion
    }

    // endregion

    // region click handler

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        ComplaintVm complaintVm_ = mVm;
        boolean complaintVm_Obj = false;

        // Cases follow the ClickHandler numbers from the constructor: ids 1 to 3 set the complaint
        // type, 4 (the date text) asks for the date picker and 5 submits. Clicks while vm is null,
        // or with other ids, do nothing.
        switch(sourceId) {
            case 1: {
                complaintVm_Obj = complaintVm_ != null;
                if (complaintVm_Obj) {
                    complaintVm_.setComplaintType(1);
                }
                break;
            }
            case 2: {
                complaintVm_Obj = complaintVm_ != null;
                if (complaintVm_Obj) {
                    complaintVm_.setComplaintType(2);
                }
                break;
            }
            case 3: {
                complaintVm_Obj = complaintVm_ != null;
                if (complaintVm_Obj) {
                    complaintVm_.setComplaintType(9);
                }
                break;
            }
            case 4: {
                complaintVm_Obj = complaintVm_ != null;
                if (complaintVm_Obj) {
                    complaintVm_.pickEventTime();
                }
                break;
            }
            case 5: {
                complaintVm_Obj = complaintVm_ != null;
                if (complaintVm_Obj) {
                    complaintVm_.requestComplaint();
                }
                break;
            }
        }
    }

    // endregion
}
