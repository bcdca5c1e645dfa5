/*
 * Binds a push-notification settings screen to a PushSettingVm. Nine observables of the view model
 * drive visibility, text and a switch drawable across seventeen tagged views, an included title
 * bar and a seekbar. Changes are recorded in mDirtyFlags: bits 0–8 mark the nine observables, bit
 * 9 (512) a new view model and bit 10 (1024) a full invalidation. onFieldChange and setVm set
 * these bits, and executeBindings snapshots and clears them, recomputes only the affected values
 * and writes them to the views. Four click listeners route back through _internalCallbackOnClick
 * to view-model methods, and the included title bar is invalidated, rebound and given the
 * lifecycle owner alongside this binding.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.setting.vm.PushSettingVm;

import com.mirero.module_wicapp.generated.callback.OnClickListener;
import app.ui.TitleBarBaseBinding;
import com.mirero.module_wicapp.BR;

public class PushSettingBinding
extends PushSettingBaseBinding
implements OnClickListener.Listener {
	/**
	 * Tells mapBindings that the root view in slot 0 includes the title-bar layout, whose binding
	 * lands in slot 17.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Views found by resource id rather than by tag; the only entry is the seekbar, in slot 18.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Nested binding of the included title bar; invalidation, pending checks, the lifecycle owner
	 * and executeBindings are all forwarded to it.
	 */
	public final TitleBarBaseBinding titleBar;
	public final LinearLayout mboundView9;
	/**
	 * The four click listeners carry source ids 1–4, and each id selects one branch in
	 * _internalCallbackOnClick.
	 */
	public final View.OnClickListener mCallback3;
	public final View.OnClickListener mCallback1;
	public final View.OnClickListener mCallback2;
	public final View.OnClickListener mCallback4;
	public final ImageView mboundView10;
	public final LinearLayout mboundView0;
	public final LinearLayout mboundView1;
	public final LinearLayout mboundView11;
	public final TextView mboundView12;
	public final LinearLayout mboundView13;
	public final TextView mboundView14;
	public final TextView mboundView15;
	public final LinearLayout mboundView16;
	public final TextView mboundView2;
	public final TextView mboundView3;
	public final LinearLayout mboundView4;
	public final TextView mboundView5;
	public final ImageView mboundView6;
	public final TextView mboundView7;
	public final LinearLayout mboundView8;
	/**
	 * Bitmask of pending work, guarded by synchronized(this); it starts as all ones, and the
	 * constructor's invalidateAll replaces it with 1024.
	 */
	public long mDirtyFlags = -1L;
	public PushSettingBinding(DataBindingComponent bindingComponent, View root) {
		// Scans the root for 19 bound objects: tagged views 0–16, the included title bar at 17 and
		// the seekbar at 18.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}
	public PushSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Declares 9 local observable fields, matching the registration slots 0–8 used in
		// executeBindings.
		super(bindingComponent, root, 9
		, (AppCompatSeekBar) bindings[18]
		);
		this.titleBar = (TitleBarBaseBinding) bindings[17];
		// Attaches the included title-bar binding as a child of this binding.
		setContainedBinding(this.titleBar);
		this.mboundView0 = (LinearLayout) bindings[0];
		// Each bound view's tag is cleared once mapBindings has used it to find the view.
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView10 = (ImageView) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (LinearLayout) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (LinearLayout) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (TextView) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (TextView) bindings[15];
		this.mboundView15.setTag(null);
		this.mboundView16 = (LinearLayout) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (LinearLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (ImageView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (LinearLayout) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (LinearLayout) bindings[9];
		this.mboundView9.setTag(null);
		// Stores this binding on the root view so it can be looked up from that view.
		setRootTag(root);
		this.mCallback3 = new OnClickListener(this, 3);
		this.mCallback1 = new OnClickListener(this, 1);
		this.mCallback2 = new OnClickListener(this, 2);
		this.mCallback4 = new OnClickListener(this, 4);
		// Must come last, because it needs titleBar and the callbacks assigned; it marks
		// everything dirty for the first executeBindings.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 10 alone is enough, because every section mask in executeBindings includes
			// 0x400, so all values plus the title and click wiring are recomputed.
			mDirtyFlags = 1024L;
		}
		// The nested title bar keeps its own flags, so it is invalidated separately.
		this.titleBar.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Work is pending if any local bit is set or the title bar still has bindings to run.
			if (mDirtyFlags != 0) {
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
		boolean variableSet = true;
		// Only the vm variable is accepted; any other id returns false, so the caller knows it was
		// not handled.
		if (BR.vm == variableId) {
			setVm((PushSettingVm) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	public void setVm(PushSettingVm Vm) {
		this.vm = Vm;
		synchronized(this) {
			// Bit 9 reruns every observable section, since each mask includes 0x200, but not the
			// 0x400-only title and click block, which keeps its state from the first bind.
			mDirtyFlags |= 512L;
		}
		// Notifies this binding's listeners that vm changed, then schedules executeBindings.
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included title bar observes the same lifecycle.
		this.titleBar.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the tts
		// flag, 1 the tip message, 2 close-tip, 3 push, 4 power tip, 5 remind time, 6 open tip, 7
		// bind-store and 8 store-bound.
		switch (localFieldId) {
			case 0 :
			return this.onChangeVmEnabled((ObservableBoolean) object, fieldId);
			case 1 :
			return this.onChangeVmLabel((ObservableField<String>) object, fieldId);
			case 2 :
			return this.onChangeVmSwitchOn((ObservableBoolean) object, fieldId);
			case 3 :
			return this.onChangeVmMore((ObservableBoolean) object, fieldId);
			case 4 :
			return this.onChangeVmSubtitle((ObservableBoolean) object, fieldId);
			case 5 :
			return this.onChangeVmHint((ObservableField<String>) object, fieldId);
			case 6 :
			return this.onChangeVmStatus((ObservableBoolean) object, fieldId);
			case 7 :
			return this.onChangeVmVisible((ObservableBoolean) object, fieldId);
			case 8 :
			return this.onChangeVmBadge((ObservableBoolean) object, fieldId);
		}
		// Unknown slots report no change, so no rebind follows.
		return false;
	}
	public final boolean onChangeVmEnabled(ObservableBoolean VmEnabled, int fieldId) {
		// ObservableBoolean and ObservableField report value changes as BR._all; any other field
		// id returns false and marks nothing dirty.
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 0 matches only the 0x601 mask, so only the tts drawable and its two
				// visibilities are recomputed.
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeVmLabel(ObservableField<String> VmLabel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 1 reruns only the 0x602 tip-message section.
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeVmSwitchOn(ObservableBoolean VmSwitchOn, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 2 reruns only the 0x604 close-tip section.
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeVmMore(ObservableBoolean VmMore, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 3 reruns only the 0x608 push section.
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeVmSubtitle(ObservableBoolean VmSubtitle, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 4 reruns only the 0x610 power-tip section.
				mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeVmHint(ObservableField<String> VmHint, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 5 reruns only the 0x620 remind-time section; for example, a remind-time
				// change updates just mboundView14.
				mDirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeVmStatus(ObservableBoolean VmStatus, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 6 reruns only the 0x640 open-tip section.
				mDirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeVmVisible(ObservableBoolean VmVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 7 reruns only the 0x680 bind-store section.
				mDirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeVmBadge(ObservableBoolean VmBadge, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 8 reruns only the 0x700 store-bound section.
				mDirtyFlags |= 256L;
			}
			return true;
		}
		return false;
	}
	@Override
	public void executeBindings() {
		// The flags are snapshotted and cleared under the lock, so a change arriving during the
		// view writes sets fresh bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// vm is read once into a local; when it is null every value keeps its default, with
		// booleans false and strings null.
		PushSettingVm vm = this.vm;
		Drawable ttsSwitchDrawable = null;
		int ttsEnabledVisibility = 0;
		String tipMessageText = null;
		int tipMessageVisibility = 0;
		int closeTipVisibility = 0;
		int pushOffVisibility = 0;
		int pushOnVisibility = 0;
		int powerTipVisibility = 0;
		String remindTimeText = null;
		int openTipVisibility = 0;
		int bindStoreVisibility = 0;
		int storeBoundVisibility = 0;
		// 0x7ff covers bits 0–10; when none of them is set, only the title bar is rebound below.
		if ((dirtyFlags & 0x7ffL) != 0) {
			// Runs for bit 0, a new vm (0x200) or invalidation (0x400); for example, after setVm
			// the flags are 0x200, and 0x200 & 0x601 is non-zero, so the tts observable is fetched
			// again.
			if ((dirtyFlags & 0x601L) != 0) {
				ObservableBoolean vmTtsEnabled = null;
				if (vm != null) {
					vmTtsEnabled = vm.getTtsEnabled();
				}
				// Moves slot 0's listener to the current observable, or drops it when null, so a
				// later set() reaches onFieldChange with localFieldId 0.
				updateRegistration(0, vmTtsEnabled);
				boolean ttsEnabled = false;
				if (vmTtsEnabled != null) {
					ttsEnabled = vmTtsEnabled.get();
				}
				if ((dirtyFlags & 0x601L) != 0) {
					if (ttsEnabled) {
						dirtyFlags |= 0x400000L;
						dirtyFlags |= 0x40000000L;
					}
					else {
						dirtyFlags |= 0x200000L;
						dirtyFlags |= 0x20000000L;
					}
				}
				// true picks bg_switch_button_1; false, which is also the result when vm or the
				// observable is null, picks bg_switch_button_0, resolved with the image view's
				// context.
				ttsSwitchDrawable = AppCompatResources.getDrawable(this.mboundView10.getContext(), ttsEnabled ? R.drawable.bg_switch_button_1 : R.drawable.bg_switch_button_0);
				ttsEnabledVisibility = ttsEnabled ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x602L) != 0) {
				ObservableField<String> vmTipMessage = null;
				if (vm != null) {
					vmTipMessage = vm.getTipMessage();
				}
				// Slot 1 ties tip-message changes to bit 1.
				updateRegistration(1, vmTipMessage);
				if (vmTipMessage != null) {
					tipMessageText = vmTipMessage.get();
				}
				// TextUtils.isEmpty is true for null or zero-length text, so a missing vm or
				// message hides the tip text view.
				boolean tipMessageEmpty = TextUtils.isEmpty(tipMessageText);
				if ((dirtyFlags & 0x602L) != 0) {
					if (tipMessageEmpty) {
						dirtyFlags |= 0x10000000L;
					}
					else {
						dirtyFlags |= 0x8000000L;
					}
				}
				tipMessageVisibility = tipMessageEmpty ? View.GONE : View.VISIBLE;
			}
			if ((dirtyFlags & 0x604L) != 0) {
				ObservableBoolean vmCloseTipVisible = null;
				if (vm != null) {
					vmCloseTipVisible = vm.getCloseTipVisible();
				}
				// Slot 2 ties close-tip changes to bit 2.
				updateRegistration(2, vmCloseTipVisible);
				boolean closeTipVisible = false;
				if (vmCloseTipVisible != null) {
					closeTipVisible = vmCloseTipVisible.get();
				}
				if ((dirtyFlags & 0x604L) != 0) {
					if (closeTipVisible) {
						dirtyFlags |= 0x40000L;
					}
					else {
						dirtyFlags |= 0x20000L;
					}
				}
				closeTipVisibility = closeTipVisible ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x608L) != 0) {
				ObservableBoolean vmPushEnabled = null;
				if (vm != null) {
					vmPushEnabled = vm.getPushEnabled();
				}
				// Slot 3 ties push changes to bit 3.
				updateRegistration(3, vmPushEnabled);
				boolean pushEnabled = false;
				if (vmPushEnabled != null) {
					pushEnabled = vmPushEnabled.get();
				}
				if ((dirtyFlags & 0x608L) != 0) {
					if (pushEnabled) {
						dirtyFlags |= 0x10000L;
						dirtyFlags |= 0x1000000L;
					}
					else {
						dirtyFlags |= 0x8000L;
						dirtyFlags |= 0x800000L;
					}
				}
				// The two visibilities are complements: enabled shows mboundView5 and mboundView7
				// and hides mboundView6, while disabled, including a null vm, does the reverse.
				pushOffVisibility = pushEnabled ? View.GONE : View.VISIBLE;
				pushOnVisibility = pushEnabled ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x610L) != 0) {
				ObservableBoolean vmPowerTipVisible = null;
				if (vm != null) {
					vmPowerTipVisible = vm.getPowerTipVisible();
				}
				// Slot 4 ties power-tip changes to bit 4.
				updateRegistration(4, vmPowerTipVisible);
				boolean powerTipVisible = false;
				if (vmPowerTipVisible != null) {
					powerTipVisible = vmPowerTipVisible.get();
				}
				if ((dirtyFlags & 0x610L) != 0) {
					if (powerTipVisible) {
						dirtyFlags |= 0x1000L;
					}
					else {
						dirtyFlags |= 0x800L;
					}
				}
				powerTipVisibility = powerTipVisible ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x620L) != 0) {
				ObservableField<String> vmRemindTime = null;
				if (vm != null) {
					vmRemindTime = vm.getRemindTime();
				}
				// Slot 5: the remind-time text is copied as is, and stays null when vm or the
				// field is null.
				updateRegistration(5, vmRemindTime);
				if (vmRemindTime != null) {
					remindTimeText = vmRemindTime.get();
				}
			}
			if ((dirtyFlags & 0x640L) != 0) {
				ObservableBoolean vmOpenTipVisible = null;
				if (vm != null) {
					vmOpenTipVisible = vm.getOpenTipVisible();
				}
				// Slot 6 ties open-tip changes to bit 6.
				updateRegistration(6, vmOpenTipVisible);
				boolean openTipVisible = false;
				if (vmOpenTipVisible != null) {
					openTipVisible = vmOpenTipVisible.get();
				}
				if ((dirtyFlags & 0x640L) != 0) {
					if (openTipVisible) {
						dirtyFlags |= 0x4000L;
					}
					else {
						dirtyFlags |= 0x2000L;
					}
				}
				openTipVisibility = openTipVisible ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x680L) != 0) {
				ObservableBoolean vmBindStoreVisible = null;
				if (vm != null) {
					vmBindStoreVisible = vm.getBindStoreVisible();
				}
				// Slot 7 ties bind-store changes to bit 7.
				updateRegistration(7, vmBindStoreVisible);
				boolean bindStoreVisible = false;
				if (vmBindStoreVisible != null) {
					bindStoreVisible = vmBindStoreVisible.get();
				}
				if ((dirtyFlags & 0x680L) != 0) {
					if (bindStoreVisible) {
						dirtyFlags |= 0x100000L;
					}
					else {
						dirtyFlags |= 0x80000L;
					}
				}
				bindStoreVisibility = bindStoreVisible ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x700L) != 0) {
				ObservableBoolean vmStoreBound = null;
				if (vm != null) {
					vmStoreBound = vm.getStoreBound();
				}
				// Slot 8 is the last registration slot, matching the nine local fields declared in
				// the constructor.
				updateRegistration(8, vmStoreBound);
				boolean storeBound = false;
				if (vmStoreBound != null) {
					storeBound = vmStoreBound.get();
				}
				if ((dirtyFlags & 0x700L) != 0) {
					if (storeBound) {
						dirtyFlags |= 0x4000000L;
					}
					else {
						dirtyFlags |= 0x2000000L;
					}
				}
				storeBoundVisibility = storeBound ? View.VISIBLE : View.GONE;
			}
		}
		// one-time bindings: title and click listeners
		if ((dirtyFlags & 0x400L) != 0) {
			// Sets a fixed title string on the included title bar, only when a full invalidation
			// is being applied.
			this.titleBar.setTitle("\u6d88\u606f\u548c\u94c3\u58f0\u8bbe\u7f6e");
			// Click wiring: mboundView1 (power tip) → onSetPowerTipsClick, mboundView13 (remind
			// time row) → syncRemindTimeText, mboundView4 (push row) → openNotificationSetting,
			// mboundView9 (voice switch row) → toggleTts.
			this.mboundView1.setOnClickListener(this.mCallback3);
			this.mboundView13.setOnClickListener(this.mCallback2);
			this.mboundView4.setOnClickListener(this.mCallback4);
			this.mboundView9.setOnClickListener(this.mCallback1);
		}
		// Each view write uses the same mask as the computation of its value, so a view is touched
		// only when its source value was recomputed.
		if ((dirtyFlags & 0x604L) != 0) {
			this.mboundView1.setVisibility(closeTipVisibility);
		}
		if ((dirtyFlags & 0x601L) != 0) {
			// Applies the switch drawable chosen above to mboundView10 through the library
			// adapter.
			ImageViewBindingAdapter.setImageDrawable(this.mboundView10, ttsSwitchDrawable);
			this.mboundView11.setVisibility(ttsEnabledVisibility);
			this.mboundView16.setVisibility(ttsEnabledVisibility);
		}
		if ((dirtyFlags & 0x610L) != 0) {
			this.mboundView12.setVisibility(powerTipVisibility);
		}
		if ((dirtyFlags & 0x620L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView14, remindTimeText);
		}
		if ((dirtyFlags & 0x680L) != 0) {
			this.mboundView15.setVisibility(bindStoreVisibility);
		}
		if ((dirtyFlags & 0x640L) != 0) {
			this.mboundView2.setVisibility(openTipVisibility);
		}
		if ((dirtyFlags & 0x602L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView3, tipMessageText);
			// Text and visibility are set together, so an empty message both clears mboundView3
			// and hides it.
			this.mboundView3.setVisibility(tipMessageVisibility);
		}
		if ((dirtyFlags & 0x608L) != 0) {
			this.mboundView5.setVisibility(pushOnVisibility);
			this.mboundView6.setVisibility(pushOffVisibility);
			this.mboundView7.setVisibility(pushOnVisibility);
		}
		if ((dirtyFlags & 0x700L) != 0) {
			this.mboundView8.setVisibility(storeBoundVisibility);
		}
		// Runs the nested title bar's pending bindings last, after this pass has handed it the
		// title.
		executeBindingsOn(this.titleBar);
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		switch(sourceId) {
			case 3: {
				PushSettingVm vm = this.vm;
				// Each branch rereads vm and skips the call when it is null, so clicks before
				// setVm do nothing.
				boolean vmNotNull =  vm != null;
				if (vmNotNull) {
					vm.onSetPowerTipsClick();
				}
				break;
			}
			case 1: {
				PushSettingVm vm = this.vm;
				boolean vmNotNull =  vm != null;
				if (vmNotNull) {
					vm.toggleTts();
				}
				break;
			}
			case 2: {
				PushSettingVm vm = this.vm;
				boolean vmNotNull =  vm != null;
				if (vmNotNull) {
					vm.syncRemindTimeText();
				}
				break;
			}
			case 4: {
				PushSettingVm vm = this.vm;
				boolean vmNotNull =  vm != null;
				if (vmNotNull) {
					vm.openNotificationSetting();
				}
				break;
			}
		}
	}
	static {
		// 19 slots, matching the count passed to mapBindings; only slot 0 carries an include.
		sIncludes = new ViewDataBinding.IncludedLayouts(19);
		// The base_title_bar_layout include inside view 0 is bound into slot 17, using the common
		// module's layout id.
		sIncludes.setIncludes(0, new String[] {"base_title_bar_layout"}, new int[] {17}, new int[] {com.mirero.module_common.R.layout.base_title_bar_layout});
		sViewsWithIds = new SparseIntArray();
		// The seekbar is found by id and placed in slot 18, which the constructor passes to the
		// base class.
		sViewsWithIds.put(R.id.audio_seekbar, 18);
	}
}
