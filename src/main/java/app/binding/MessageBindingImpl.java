/*
 * Binds the message layout and routes taps on its two radio buttons to MessageVm.selectTab. The
 * constructor casts six mapped views into place and creates two OnClickListener callbacks,
 * numbered 1 and 2, that call back into this class. The first executeBindings pass attaches them,
 * and _internalCallbackOnClick turns the callback number into a tab index. Setting the view model
 * through setVariable or setMessageVm sets bit 0x1, notifies observers and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.message.vm.MessageVm;

import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_wicapp.BR;

public class MessageBindingImpl extends MessageBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 3 to 5 only; slot 0, the root, and slots 1 and 2, the radio buttons, have no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_rg, 3);
        sViewsWithIds.put(R.id.message_title_tv, 4);
        sViewsWithIds.put(R.id.message_container_fl, 5);
    }
    public final LinearLayout rootLayout;
    /**
     * Reports source id 2; executeBindings attaches it to radioLeft, so radioLeft selects tab 1.
     */
    public final View.OnClickListener callback2;
    /**
     * Reports source id 1; attached to radioRight, so radioRight selects tab 0.
     */
    public final View.OnClickListener callback1;
    public long dirtyFlags = -1L;
    public MessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (FragmentContainerView) bindings[5]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioLeft.setTag(null);
        this.radioRight.setTag(null);
        setRootTag(root);
        // listeners
        this.callback2 = new OnClickListener(this, 2);
        this.callback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that makes executeBindings attach the click listeners.
                dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.messageVm == variableId) {
            setMessageVm((MessageVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setMessageVm(MessageVm MessageVm) {
        this.mMessageVm = MessageVm;
        synchronized(this) {
            // Bit 0x1 records the new view model; executeBindings reads no view-model value, so a
            // pass caused by it only clears the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageVm);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set only when bit 0x2 is present, so a pass carrying only 0x1 from
        // setMessageVm leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.radioLeft.setOnClickListener(this.callback2);
            this.radioRight.setOnClickListener(this.callback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at tap time, so the callbacks created in the constructor follow
        // any later setMessageVm call.
        MessageVm messageVm = mMessageVm;
        // messageVm != null
        boolean messageVmJavaLangObjectNull = false;
        // messageVm != null ? 1 : 0
        int messageVmJavaLangObjectNull1 = 0;
        // messageVm != null
        boolean messageVmJavaLangObjectNull2 = false;
        // messageVm != null ? 1 : 0
        int messageVmJavaLangObjectNull3 = 0;
        // Source id 1 selects tab 0 and id 2 selects tab 1; any other id does nothing. A null view
        // model skips the call, so taps before setMessageVm have no effect.
        switch(sourceId) {
            case 1: {
                messageVmJavaLangObjectNull2 = (messageVm) != (null);
                messageVmJavaLangObjectNull3 = ((messageVmJavaLangObjectNull2) ? (1) : (0));

                if (messageVmJavaLangObjectNull3!=0) {
                    messageVm.selectTab(0);
                }
                break;
            }
            case 2: {
                messageVmJavaLangObjectNull = (messageVm) != (null);
                messageVmJavaLangObjectNull1 = ((messageVmJavaLangObjectNull) ? (1) : (0));

                if (messageVmJavaLangObjectNull1!=0) {
                    messageVm.selectTab(1);
                }
                break;
            }
        }
    }
}
