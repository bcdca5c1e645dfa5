/*
 * Binds a message detail screen: the title bar include shows the view model's title as its
 * subtitle, a refresh layout drives refresh and paging through the view model, a RecyclerView
 * lists notice items through the view model's adapter, and an empty-state include follows the
 * empty flag. Observed fields raise dirty bits through onFieldChange, setVm raises its own bit,
 * and executeBindings turns the collected bits into view updates before running both includes.
 * hasPendingBindings, invalidateAll and setLifecycleOwner forward to the two included bindings to
 * keep them in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mirero.module_common.R;
import com.mirero.module_common.api.model.NoticeDetailItemBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.business.message.vm.MessageDetailVm;

import com.mirero.module_wicapp.BR;
import message.adapter.NoticeDetailAdapter;
import com.mirero.module_wicapp.generated.callback.OnLoadMoreListener;
import com.mirero.module_wicapp.generated.callback.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ui.PosterDataBinding;
import app.ui.TitleBarBaseBinding;

public class MessageDetailBinding2 extends MessageDetailBinding implements OnRefreshListener.Listener, OnLoadMoreListener.Listener {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		// Six binding slots: root slot 0 includes the title bar layout at slot 4, and slot 2
		// includes the empty layout at slot 5, so those two slots hold child bindings rather than
		// views.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, new String[] {"base_title_bar_layout"}, new int[] {4}, new int[] {R.layout.base_title_bar_layout});
		sIncludes.setIncludes(2, new String[] {"include_empty_layout"}, new int[] {5}, new int[] {R.layout.include_empty_layout});
		sViewsWithIds = null;
	}
	// views
	public final LinearLayout rootLayout;

	public final com.scwang.smart.refresh.layout.listener.OnRefreshListener onRefreshListener;
	public final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener onLoadMoreListener;
	/**
	 * Bits: 0x1 title, 0x2 empty flag, 0x4 notice list, 0x8 loading, 0x10 view model replaced,
	 * 0x20 full invalidation.
	 */
	public long dirtyFlags = -1L;

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) return true;
		}
		// The includes keep their own flags, so a pending subtitle or poster change counts even
		// when this binding is clean.
		if (baseTitleBar.hasPendingBindings()) return true;
		if (emptyLayout.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs 0x20, a bit that every mask in executeBindings includes, so
			// each view is refreshed and the poster title is set again.
			dirtyFlags = 32;
		}
		baseTitleBar.invalidateAll();
		emptyLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0:
				return onChangeTitle((ObservableField<String>)object, fieldId);
			case 1:
				return onChangeHasMore((ObservableBoolean)object, fieldId);
			case 2:
				return onChangeNoticeItems((ObservableList<NoticeDetailItemBean>)object, fieldId);
			case 3:
				return onChangeLoading((ObservableBoolean)object, fieldId);
		}
		return false;
	}

	public final boolean onChangeTitle(ObservableField<String> titleField, int fieldId) {
		// Only whole-object notifications (BR._all) count; any other field id leaves the flags
		// alone and returns false, so no rebind is requested.
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handles slot 1, which executeBindings registers to the view model's empty flag; bit 0x2
	 * makes the next pass re-read that flag and the poster visibility.
	 */
	public final boolean onChangeHasMore(ObservableBoolean hasMoreField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeNoticeItems(ObservableList<NoticeDetailItemBean> noticeItemsField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeLoading(ObservableBoolean loadingField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Both includes get the same owner, so anything lifecycle-bound inside them follows this
		// screen.
		super.setLifecycleOwner(lifecycleOwner);
		baseTitleBar.setLifecycleOwner(lifecycleOwner);
		emptyLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String title = null;
		boolean loading = false;
		NoticeDetailAdapter itemsAdapter = null;
		boolean empty = false;
		ObservableList<NoticeDetailItemBean> noticeItems = null;
		// vm may be null; each block then registers null, which drops the earlier observer for
		// that slot, and binds default values.
		MessageDetailVm vm = mMessageDetailVm;

		if ((dirtyFlags & 0x3fL) != 0) {
			if ((dirtyFlags & 0x31L) != 0) {
				ObservableField<String> titleField = null;
				if (vm != null) {
					titleField = vm.getTitle();
				}
				updateRegistration(0, titleField);
				if (titleField != null) {
					title = titleField.get();
				}
			}
			// The adapter and the list are read in the same block, so setRVDataList below receives
			// both from one view model.
			if ((dirtyFlags & 0x34L) != 0) {
				if (vm != null) {
					itemsAdapter = vm.getNoticeAdapter();
					noticeItems = vm.getItems();
				}
				updateRegistration(2, noticeItems);
			}
			if ((dirtyFlags & 0x32L) != 0) {
				ObservableBoolean emptyField = null;
				if (vm != null) {
					emptyField = vm.getEmpty();
				}
				updateRegistration(1, emptyField);
				if (emptyField != null) {
					empty = emptyField.get();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {
				ObservableBoolean loadingField = null;
				if (vm != null) {
					loadingField = vm.getLoading();
				}
				updateRegistration(3, loadingField);
				if (loadingField != null) {
					loading = loadingField.get();
				}
			}
		}
		if ((dirtyFlags & 0x31L) != 0) {
			// Example: with only bit 0x4 set (the list changed), title stays null, but 0x4 & 0x31
			// is 0, so the subtitle is not overwritten.
			this.baseTitleBar.setSubtitle(title);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			com.mirero.module_common.base.BaseBindingAdapterKt.setRefreshLayout(this.refreshLayout, loading, this.onRefreshListener, this.onLoadMoreListener);
		}
		if ((dirtyFlags & 0x20L) != 0) {
			// Bit 0x20 comes only from invalidateAll, so this fixed poster title is applied on
			// full rebinds, not on data changes.
			this.emptyLayout.setPosterTitle("暂无消息");
		}
		if ((dirtyFlags & 0x32L) != 0) {
			this.emptyLayout.setPosterVisible(empty);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			com.mirero.module_common.base.BaseBindingAdapterKt.setRVDataList(this.recyclerView, noticeItems, itemsAdapter, false);
		}
		// The includes run after their setters above, so the subtitle and poster values reach
		// their views in this same pass.
		executeBindingsOn(baseTitleBar);
		executeBindingsOn(emptyLayout);
	}

	@Override
	public final void _internalCallbackOnLoadMore(int sourceId, RefreshLayout arg0) {
		MessageDetailVm vm = mMessageDetailVm;
		boolean vmNotNull = (vm) != (null);
		if (vmNotNull) {
			vm.loadNextPage();
		}
	}

	@Override
	public final void _internalCallbackOnRefresh(int sourceId, RefreshLayout arg0) {
		MessageDetailVm vm = mMessageDetailVm;
		boolean vmNotNull = (vm) != (null);
		if (vmNotNull) {
			vm.refresh();
		}
	}

	public MessageDetailBinding2(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
	}
	public MessageDetailBinding2(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 4
				);
		this.baseTitleBar = (TitleBarBaseBinding) bindings[4];
		setContainedBinding(this.baseTitleBar);

		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.refreshLayout = (SmartRefreshLayout) bindings[1];
		this.refreshLayout.setTag(null);
		this.emptyContainer = (FrameLayout) bindings[2];
		this.emptyContainer.setTag(null);
		this.emptyLayout = (PosterDataBinding) bindings[5];
		setContainedBinding(this.emptyLayout);

		this.recyclerView = (RecyclerView) bindings[3];
		this.recyclerView.setTag(null);
		setRootTag(view);
		// listeners
		this.onRefreshListener = new OnRefreshListener(this , 2);
		// This and the refresh listener just above hand ids 1 and 2 back as sourceId, but both
		// callbacks ignore it because each listener type has its own callback method.
		this.onLoadMoreListener = new OnLoadMoreListener(this , 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.messageDetailVm == variableId) {
			setVm((MessageDetailVm) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setVm(MessageDetailVm Vm) {
		this.mMessageDetailVm = Vm;
		synchronized(this) {
			// Bit 0x10 sits in every per-field mask, so a new view model makes the next pass
			// re-read and re-register all four observables.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.messageDetailVm);
		super.requestRebind();
	}

	public final TitleBarBaseBinding baseTitleBar;
	public final SmartRefreshLayout refreshLayout;
	public final FrameLayout emptyContainer;
	public final PosterDataBinding emptyLayout;
	public final RecyclerView recyclerView;

}
