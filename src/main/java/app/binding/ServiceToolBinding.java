/*
 * Binds the service tool screen to its view model: an edit-status LiveData drives the edit and
 * action buttons, the status title and the switcher, the service list feeds a RecyclerView through
 * the top icon adapter, and an observable layout manager is applied to that list. The bottom bar
 * is visible only when the list has items and the edit status is non-zero. Changes arrive as dirty
 * bits from onFieldChange or setVm and are applied in executeBindings, while the two text buttons
 * call enterEditMode and exitEditMode through one shared click callback keyed by source id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.api.model.ServiceToolBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.servicetool.view.SwitchServiceView;
import com.mirero.module_wicapp.business.servicetool.vm.ServiceToolVm;

import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import servicetool.TopIconAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ServiceToolBinding extends ServiceToolBaseBinding implements OnClickListener.Listener {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the fragment container is found by id, at slot 7; slots 0 to 6 are the views whose
		// tags the constructor clears.
		sViewsWithIds.put(R.id.service_container_fl, 7);
	}
	// views
	public final LinearLayout bottomLayout;
	public final LinearLayout containerLayout;

	public final View.OnClickListener clickListener1;
	public final View.OnClickListener clickListener2;
	/**
	 * Bits: 0x1 edit status, 0x2 service list, 0x4 layout manager, 0x8 view model replaced, 0x10
	 * full invalidation; higher bits are set only on executeBindings' local copy.
	 */
	public long dirtyFlags = -1L;

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns 0x10, a bit every mask in executeBindings includes, so one pass rewires the
			// click listeners and border and recomputes every view.
			dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0:
				// Slot 0 is a LiveData registered with updateLiveDataRegistration; slots 1 and 2
				// are observables registered with updateRegistration.
				return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>)object, fieldId);
			case 1:
				return onChangeItems((ObservableList<ServiceToolBean>)object, fieldId);
			case 2:
				return onChangeLayoutManager((ObservableField<GridLayoutManager>)object, fieldId);
		}
		return false;
	}

	public final boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> countLiveData, int fieldId) {
		// Only BR._all notifications set the bit; other field ids return false and request no
		// rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeItems(ObservableList<ServiceToolBean> itemsList, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeLayoutManager(ObservableField<GridLayoutManager> layoutManagerField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear under the lock, so a change arriving while views are updated sets
			// new bits and triggers another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ServiceToolVm vm = this.vm;
		GridLayoutManager layoutManagerTarget = null;
		androidx.lifecycle.MutableLiveData<java.lang.Integer> editStatus = null;
		java.lang.Integer editStatusValue;
		boolean editStatusZero;
		int editVisibility;
		ObservableList<ServiceToolBean> serviceList;
		boolean serviceListEmpty;
		Function1<java.lang.Integer, Unit> tabSelectListener;
		boolean editStatusNonZero;
		TopIconAdapter topIconAdapter;
		java.lang.String statusTitle;

		if ((dirtyFlags & 0x1fL) != 0) {
			// 0x19 covers edit status, view model and full invalidation, which are the inputs to
			// the buttons, the status title and the switcher.
			long statusFlags = dirtyFlags & 0x19L;
			if (statusFlags != 0) {
				if (vm != null) {
					editStatus = vm.getEditStatus();
					tabSelectListener = vm.getOnTabSelectListener();
				}
				else {
					editStatus = null;
					tabSelectListener = null;
				}
				updateLiveDataRegistration(0, editStatus);
				if (editStatus != null) {
					editStatusValue = editStatus.getValue();
				}
				else {
					editStatusValue = null;
				}
				// safeUnbox turns a missing value into 0, so an unset edit status is treated like
				// status 0.
				int editStatusInt = ViewDataBinding.safeUnbox(editStatusValue);
				editStatusNonZero = editStatusInt != 0;
				editStatusZero = editStatusInt == 0;
				if (statusFlags != 0) {
					if (editStatusZero) {
						dirtyFlags |= 0x40L | 0x400L;
					}
					else {
						dirtyFlags |= 0x20L | 0x200L;
					}
				}
				// 4 = View.INVISIBLE
				editVisibility = editStatusZero ? 0 : 4;
				// Example: status 0 gives editVisibility 0 (visible) and the first title string;
				// status 2 gives 4 and the second.
				statusTitle = editStatusZero ? "\u7f16\u8f91\u5e94\u7528" : "\u670d\u52a1";
			}
			else {
				editVisibility = 0;
				editStatusZero = false;
				editStatusNonZero = false;
				editStatus = null;
				tabSelectListener = null;
				editStatusValue = null;
				statusTitle = null;
			}
			// 0x1b adds the list bit to 0x19, since bottom visibility depends on both the list and
			// the edit status.
			long listFlags = dirtyFlags & 0x1bL;
			if (listFlags != 0) {
				if (vm != null) {
					serviceList = vm.getServiceList();
				}
				else {
					serviceList = null;
				}
				updateRegistration(1, serviceList);
				// A null list counts as empty, which hides the bottom bar below.
				serviceListEmpty = (serviceList != null ? serviceList.size() : 0) == 0;
				if (listFlags != 0) {
					if (serviceListEmpty) {
						dirtyFlags |= 0x100L;
					}
					else {
						dirtyFlags |= 0x80L;
					}
				}
			}
			else {
				serviceListEmpty = false;
				serviceList = null;
			}
			// The adapter is fetched only when the list, view model or full-invalidation bit is
			// set, and is paired with the list for setRVDataList.
			topIconAdapter = (dirtyFlags & 0x1aL) != 0 && vm != null ? vm.getTopIconAdapter() : null;
			if ((dirtyFlags & 0x1cL) != 0) {
				ObservableField<GridLayoutManager> layoutManager;
				if (vm != null) {
					layoutManager = vm.getLayoutManager();
				}
				else {
					layoutManager = null;
				}
				// Re-registering slot 2 moves the observer to the current view model's field, or
				// drops it when vm is null.
				updateRegistration(2, layoutManager);
				if (layoutManager != null) {
					layoutManagerTarget = layoutManager.get();
				}
			}
		}
		else {
			editVisibility = 0;
			editStatusNonZero = false;
			serviceListEmpty = false;
			editStatusZero = false;
			statusTitle = null;
			layoutManagerTarget = null;
			serviceList = null;
			topIconAdapter = null;
			tabSelectListener = null;
			editStatusValue = null;
		}
		// the edit status is only needed here when the service list is not empty
		if ((dirtyFlags & 0x80L) != 0) {
			// Example: only bit 0x2 is set and the list has items; the status block was skipped,
			// leaving editStatusZero false, so the status is re-read here before hideBottom is
			// computed.
			LiveData editStatusData = vm != null ? vm.getEditStatus() : editStatus;
			updateLiveDataRegistration(0, editStatusData);
			editStatusZero = ViewDataBinding.safeUnbox(editStatusData != null ? (java.lang.Integer) editStatusData.getValue() : editStatusValue) == 0;
			if ((dirtyFlags & 0x19L) != 0) {
				if (editStatusZero) {
					dirtyFlags |= 0x40L | 0x400L;
				}
				else {
					dirtyFlags |= 0x20L | 0x200L;
				}
			}
		}
		long bottomFlags = dirtyFlags & 0x1bL;
		int bottomVisibility;
		if (bottomFlags != 0) {
			// hideBottom is true when the status is 0 or the list is empty; for example, status 1
			// with three items gives visibility 0, and status 1 with no items gives 8.
			boolean hideBottom = editStatusZero;
			if (serviceListEmpty) {
				hideBottom = true;
			}
			if (bottomFlags != 0) {
				dirtyFlags |= hideBottom ? 4096L : 2048L;
			}
			// 8 = View.GONE
			bottomVisibility = hideBottom ? 8 : 0;
		}
		else {
			bottomVisibility = 0;
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			this.recyclerView.setLayoutManager(layoutManagerTarget);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			com.mirero.module_common.base.BaseBindingAdapterKt.setRVDataList(this.recyclerView, serviceList, topIconAdapter, false);
		}
		// Bit 0x10 comes only from invalidateAll, so the listeners and the border are set on full
		// rebinds, not on data changes.
		if ((dirtyFlags & 0x10L) != 0) {
			this.editText.setOnClickListener(clickListener1);
			this.actionText.setOnClickListener(clickListener2);
			com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.bottomLayout, 10f, 0, null, null, null, null);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			this.editText.setVisibility(editVisibility);
			TextViewBindingAdapter.setText(this.statusText, statusTitle);
			this.actionText.setVisibility(editVisibility);
			// The switcher gets the tab callback; it animates only while the edit status is
			// non-zero.
			this.switchServiceView.setOnSelect(tabSelectListener);
			this.switchServiceView.setAnimationEnabled(editStatusNonZero);
		}
		if ((dirtyFlags & 0x1bL) != 0) {
			this.bottomLayout.setVisibility(bottomVisibility);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// Source ids match the listeners built in the constructor: 1 for the edit text, 2 for the
		// action text.
		switch(sourceId) {
			case 1: {
				ServiceToolVm vm = this.vm;
				boolean vmNotNull = (vm) != (null);
				if (vmNotNull) {
					vm.enterEditMode();
				}
				break;
			}
			case 2: {
				ServiceToolVm vm = this.vm;
				boolean vmNotNull = (vm) != (null);
				if (vmNotNull) {
					vm.exitEditMode();
				}
				break;
			}
		}
	}

	public ServiceToolBinding(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
	}
	public ServiceToolBinding(DataBindingComponent component, View view, Object[] bindings) {
		// 3 is the count of observed slots, matching the three cases in onFieldChange; the views
		// come from mapBindings' eight-entry array.
		super(component, view, 3
				, (RecyclerView) bindings[5]
				, (FragmentContainerView) bindings[7]
				, (SwitchServiceView) bindings[6]
				);
		this.recyclerView.setTag(null);
		this.containerLayout = (LinearLayout) bindings[0];
		this.containerLayout.setTag(null);
		this.editText = (TextView) bindings[1];
		this.editText.setTag(null);
		this.statusText = (TextView) bindings[2];
		this.statusText.setTag(null);
		this.actionText = (TextView) bindings[3];
		this.actionText.setTag(null);
		this.bottomLayout = (LinearLayout) bindings[4];
		this.bottomLayout.setTag(null);
		this.switchServiceView.setTag(null);
		setRootTag(view);
		// listeners
		this.clickListener1 = new OnClickListener(this , 1);
		this.clickListener2 = new OnClickListener(this , 2);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.serviceToolVm == variableId) {
			setVm((ServiceToolVm) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setVm(ServiceToolVm Vm) {
		this.vm = Vm;
		synchronized(this) {
			// Bit 0x8 is in every data mask, so the new view model's status, list, adapter and
			// layout manager are all re-read and re-registered, while the click listeners are not
			// set again.
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.serviceToolVm);
		super.requestRebind();
	}

	public final TextView editText;
	public final TextView statusText;
	public final TextView actionText;

}
