/*
 * Connects a settings layout to a SettingVm through the data-binding cycle. The constructors
 * collect the views into fixed slots. Each setter or observed field change ORs a bit into
 * dirtyFlags and asks for a rebind, and executeBindings later takes and clears those bits under
 * the lock and applies only the parts they cover. Clicks on the nine rows and buttons all pass
 * through numbered OnClickListener objects into _internalCallbackOnClick, which reads the vm at
 * the moment of the click. The included title bar is a child binding, and its invalidation,
 * pending state, lifecycle owner and execution are forwarded from this one.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.TitleBarBaseBinding;
import com.mirero.module_common.view.SubmitButton;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.setting.vm.SettingVm;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;

/**
 * Binds the settings screen (activity_setting2): eight rows and the logout button call SettingVm,
 * the version text follows vm.version and the logoff row and logout button follow vm.visibility.
 * The title text is the included title bar's title view.
 */
public class Setting2Binding extends SettingBinding implements OnClickListener.Listener {

    /**
     * Slot layout for mapBindings: index 0 is the root view, and index 1 receives the
     * TitleBarBaseBinding of the included layout rather than a View.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout ids to slots 2 to 11. mapBindings puts each found view at that index and the
     * casts in the three-argument constructor rely on it, so an id and its cast must change
     * together.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        // 12 slots: 0 root, 1 the title bar included into the root, 2-11 the rows found by id.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0,
            new String[] {"base_title_bar_layout"},
            new int[] {1},
            new int[] {com.mirero.module_common.R.layout.base_title_bar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.setting_personal_info_ll, 2);
        viewsWithIds.put(R.id.setting_privacy_ll, 3);
        viewsWithIds.put(R.id.setting_protocol_ll, 4);
        viewsWithIds.put(R.id.setting_correction_ll, 5);
        viewsWithIds.put(R.id.setting_complaint_ll, 6);
        viewsWithIds.put(R.id.setting_cache_ll, 7);
        viewsWithIds.put(R.id.setting_about_ll, 8);
        viewsWithIds.put(R.id.setting_version_tv, 9);
        viewsWithIds.put(R.id.setting_logoff_ll, 10);
        viewsWithIds.put(R.id.setting_logout_btn, 11);
    }

    public final LinearLayout root;
    public final TitleBarBaseBinding titleBar;
    public final LinearLayout personalInfoLl;
    public final LinearLayout privacyLl;
    public final LinearLayout protocolLl;
    public final LinearLayout correctionLl;
    public final LinearLayout complaintLl;
    public final LinearLayout cacheLl;
    public final LinearLayout aboutLl;
    public final TextView versionTv;
    public final LinearLayout logoffLl;
    public final SubmitButton logoutBtn;

    // Callback ids: 1 personalInfo, 2 privacy, 3 lookProtocol, 4 inforCorrection,
    // 5 complaintReport, 6 cacheTools, 7 aboutUs, 8 accountLogoff, 9 logout.
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback4;
    public final View.OnClickListener callback5;
    public final View.OnClickListener callback6;
    public final View.OnClickListener callback7;
    public final View.OnClickListener callback8;
    public final View.OnClickListener callback9;

    // Bits: 0x1 vm.visibility, 0x2 vm.version, 0x4 viewModel, 0x8 full rebind.
    public long dirtyFlags = -1L;

    /**
     * Used when inflating: mapBindings walks the view tree once with the 12-slot size and fills
     * the array that the next constructor reads.
     */
    public Setting2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    /**
     * The casts assume the slot order from the static block, so a view of another type at a slot
     * throws ClassCastException here.
     */
    public Setting2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 vm.visibility, 1 vm.version.
        super(bindingComponent, root, 2
            , ((TitleBarBaseBinding) bindings[1]).tvTitle
            );
        this.root = (LinearLayout) bindings[0];
        // The root's layout tag is no longer needed once the view is in its slot, so it is
        // cleared; setRootTag below then records this binding on the root view.
        this.root.setTag(null);
        this.titleBar = (TitleBarBaseBinding) bindings[1];
        // Registers the title bar as a child of this binding. Its rebind is still driven
        // explicitly by invalidateAll and executeBindings below.
        setContainedBinding(this.titleBar);
        this.personalInfoLl = (LinearLayout) bindings[2];
        this.privacyLl = (LinearLayout) bindings[3];
        this.protocolLl = (LinearLayout) bindings[4];
        this.correctionLl = (LinearLayout) bindings[5];
        this.complaintLl = (LinearLayout) bindings[6];
        this.cacheLl = (LinearLayout) bindings[7];
        this.aboutLl = (LinearLayout) bindings[8];
        this.versionTv = (TextView) bindings[9];
        this.logoffLl = (LinearLayout) bindings[10];
        this.logoutBtn = (SubmitButton) bindings[11];
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first pass attaches them.
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        this.callback3 = new OnClickListener(this, 3);
        this.callback4 = new OnClickListener(this, 4);
        this.callback5 = new OnClickListener(this, 5);
        this.callback6 = new OnClickListener(this, 6);
        this.callback7 = new OnClickListener(this, 7);
        this.callback8 = new OnClickListener(this, 8);
        this.callback9 = new OnClickListener(this, 9);
        // Sets the full-rebind bit and schedules the first pass, which sets the title and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing is enough because 0x8 is in both field masks of
            // executeBindings: 0x8 & 0xd and 0x8 & 0xe are both non-zero, so both vm fields are
            // re-read.
            this.dirtyFlags = 0x8L;
        }
        // The child has its own flags, so it must be invalidated too or its views would not
        // refresh on a full rebind.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if any bit is set here or the title bar still has work;
            // either means the next pass would change something.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows the
        // variable is not part of this layout. A value that is not a SettingVm throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SettingVm) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SettingVm viewModel) {
        // The field is written outside the lock. executeBindings reads it once per pass, so a vm
        // set during a pass is picked up by the rebind requested below.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read both vm.visibility and vm.version and move the
            // observer registrations from the old vm's fields to the new ones.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner as this
        // binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateRegistration calls in executeBindings: 0 for the
        // visibility ObservableInt and 1 for the version ObservableField. An unknown id returns
        // false and marks nothing.
        if (localFieldId == 0) {
            return onChangeViewModelVisibility((ObservableInt) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelVersion((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(ObservableInt visibility, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableInt.set sends) marks the bit.
        // Returning true tells the framework to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for visibility, applied to the version text: a set on the ObservableField marks
     * 0x2, which the next pass turns into a setText.
     */
    private boolean onChangeViewModelVersion(ObservableField<String> version, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The vm is read per click; a click before the vm is set does nothing.
        SettingVm vm = this.viewModel;
        if (vm == null) {
            return;
        }
        // The ids match the callbacks built in the constructor. An id outside 1 to 9 matches no
        // case and does nothing.
        switch (sourceId) {
            case 1:
                vm.personalInfo();
                break;
            case 2:
                vm.privacy();
                break;
            case 3:
                vm.lookProtocol();
                break;
            case 4:
                vm.inforCorrection();
                break;
            case 5:
                vm.complaintReport();
                break;
            case 6:
                vm.cacheTools();
                break;
            case 7:
                vm.aboutUs();
                break;
            case 8:
                vm.accountLogoff();
                break;
            case 9:
                vm.logout();
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingVm vm = this.viewModel;
        // These defaults apply when the vm or a field is null: 0 is View.VISIBLE, and a null
        // version shows no text.
        int visibilityGet = 0;
        String versionGet = null;
        // 0x7 with 0x8: a field, the vm or a full rebind re-reads the fields.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8, meaning the visibility field changed, the vm was replaced, or
            // a full rebind is due. For example, after only setViewModel the flags are 0x4, and
            // 0x4 & 0xd = 0x4, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt visibility = vm != null ? vm.getVisibility() : null;
                // Registers the current field as local field 0 in place of any earlier one, so its
                // later changes reach onFieldChange. With a null vm the registration is dropped.
                updateRegistration(0, visibility);
                if (visibility != null) {
                    visibilityGet = visibility.get();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8. A visibility-only change (0x1) skips this branch, since 0x1 &
            // 0xe = 0.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> version = vm != null ? vm.getVersion() : null;
                updateRegistration(1, version);
                if (version != null) {
                    versionGet = version.get();
                }
            }
        }
        // The static parts run only on a full rebind. The listeners never need replacing, because
        // each callback reads the vm at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // Sets the included binding's title variable. It reaches the view when
            // executeBindingsOn runs for the title bar at the end of this pass.
            this.titleBar.setTitle("设置");
            this.personalInfoLl.setOnClickListener(this.callback1);
            this.privacyLl.setOnClickListener(this.callback2);
            this.protocolLl.setOnClickListener(this.callback3);
            this.correctionLl.setOnClickListener(this.callback4);
            this.complaintLl.setOnClickListener(this.callback5);
            this.cacheLl.setOnClickListener(this.callback6);
            this.aboutLl.setOnClickListener(this.callback7);
            this.logoffLl.setOnClickListener(this.callback8);
            this.logoutBtn.setOnClickListener(this.callback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // One value drives both views, so the logoff row and the logout button are shown or
            // hidden together.
            this.logoffLl.setVisibility(visibilityGet);
            this.logoutBtn.setVisibility(visibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.versionTv, versionGet);
        }
        // Runs the title bar's pending bindings now, including the title just set, so parent and
        // child update in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
