/*
 * Connects a NoticeDetailVm to a notice list screen by tracking dirty bits. Setting the vm, or a
 * change in one of its six observables, marks bits and requests a rebind. executeBindings then
 * reads only the flagged fields, moves its listeners onto them and pushes their values into the
 * title bar, the empty view, the list and the refresh layout. The two included bindings are
 * invalidated, given the lifecycle owner and executed together with this one. Refresh, load-more
 * and the title bar's right click come back through the generated callbacks and go to the current
 * vm, so they do nothing while no vm is set.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.api.model.NoticeDetailItemBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.message.adapter.NoticeDetailAdapter;
import com.mirero.module_merchant.business.message.vm.NoticeDetailVm;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_wicapp.generated.callback.OnLoadMoreListener;
import com.mirero.module_wicapp.generated.callback.OnRefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.PosterDataBinding;
import app.ui.TitleBarBaseBinding;

/**
 * Binds NoticeDetailVm to activity_notice_detail_list: the title bar (title, the "删除已读" action
 * and its icon), a pull-to-refresh list of notices and the empty view. Dirty bits: 0x1 title, 0x2
 * actionLabel, 0x4 icon, 0x8 empty, 0x10 items, 0x20 loading, 0x40 noticeDetailVm replaced and
 * 0x80 full rebind.
 */
public class ActivityNoticeDetailListBinding extends ViewDataBinding
        implements OnRefreshListener.Listener, OnLoadMoreListener.Listener, OnClickListener.Listener {

    /**
     * Slots 0 and 2 each host one included layout, and no view is looked up by id, so the id map
     * stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The title bar is included under the root (slot 0) at slot 4, the empty view under the
        // list frame (slot 2) at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"base_title_bar_layout"}, new int[] {4}, new int[] {R.layout.base_title_bar_layout});
        sIncludes.setIncludes(2, new String[] {"include_empty_layout"}, new int[] {5}, new int[] {R.layout.include_empty_layout});
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TitleBarBaseBinding titleBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout noticeDetailEmpty;
    @NonNull
    public final RecyclerView noticeDetailRv;
    @NonNull
    public final PosterDataBinding noticeDetailEmptyMessage;

    @Nullable
    protected NoticeDetailVm mNoticeDetailVm;

    /**
     * Created once in the constructor and reused by every pass that sets them, so the refresh
     * layout and title bar always receive the same instances.
     */
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallbackRefresh;
    private final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mCallbackLoadMore;
    private final View.OnClickListener mCallbackAction;

    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x80; the methods
     * here read and write it only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityNoticeDetailListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots in the order the second constructor casts them: 0 root, 1
        // refresh layout, 2 list frame, 3 list, and 4 and 5 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityNoticeDetailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields, registered as local ids 0 to 5 in executeBindings.
        super(bindingComponent, root, 6);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.noticeDetailEmpty = (FrameLayout) bindings[2];
        this.noticeDetailEmpty.setTag(null);
        this.noticeDetailRv = (RecyclerView) bindings[3];
        this.noticeDetailRv.setTag(null);
        this.titleBar = (TitleBarBaseBinding) bindings[4];
        setContainedBinding(this.titleBar);
        this.noticeDetailEmptyMessage = (PosterDataBinding) bindings[5];
        setContainedBinding(this.noticeDetailEmptyMessage);
        setRootTag(root);
        // The source ids 1 to 3 reach the callbacks but are not read there, since each callback
        // type has only one source in this binding.
        mCallbackLoadMore = new OnLoadMoreListener(this, 1);
        mCallbackRefresh = new OnRefreshListener(this, 2);
        mCallbackAction = new OnClickListener(this, 3);
        // Forces a first full pass, so the static text and the click listener are set even if no
        // vm is ever bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x80 is in every mask tested in executeBindings, so any
            // bits it overwrites are covered anyway.
            mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        noticeDetailEmptyMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because this binding's pass executes them.
        return titleBar.hasPendingBindings() || noticeDetailEmptyMessage.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.noticeDetailVm == variableId) {
            setNoticeDetailVm((NoticeDetailVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNoticeDetailVm(@Nullable NoticeDetailVm noticeDetailVm) {
        this.mNoticeDetailVm = noticeDetailVm;
        synchronized (this) {
            // Bit 0x40 is in every field mask (0xc1 to 0xe0), so a new vm, or null, re-reads all
            // six observables and moves each registration off the old vm's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.noticeDetailVm);
        super.requestRebind();
    }

    @Nullable
    public NoticeDetailVm getNoticeDetailVm() {
        return mNoticeDetailVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        noticeDetailEmptyMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n marks dirty bit 1 << n; only whole-object notifications count.
        if (localFieldId < 0 || localFieldId > 5 || fieldId != BR._all) {
            // Returning false reports the change as ignored, so no rebind is requested for it.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: a change reported while this pass runs sets fresh
            // bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeDetailVm vm = mNoticeDetailVm;
        String title = null;
        String actionLabel = null;
        Drawable icon = null;
        boolean empty = false;
        ObservableList<NoticeDetailItemBean> items = null;
        NoticeDetailAdapter adapter = null;
        boolean loading = false;

        // Mask 0xc1 is the full rebind (0x80), a vm change (0x40) and the title (0x1). If only the
        // title changes, dirtyFlags is 0x1, so only this block and setTitle below run. With no vm,
        // updateRegistration gets null and title stays null.
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<String> field = vm != null ? vm.getTitle() : null;
            updateRegistration(0, field);
            if (field != null) title = field.get();
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableField<String> field = vm != null ? vm.getActionLabel() : null;
            updateRegistration(1, field);
            if (field != null) actionLabel = field.get();
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableField<Drawable> field = vm != null ? vm.getIcon() : null;
            updateRegistration(2, field);
            if (field != null) icon = field.get();
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ObservableBoolean field = vm != null ? vm.getEmpty() : null;
            updateRegistration(3, field);
            if (field != null) empty = field.get();
        }
        // The adapter is read together with the items but is not observed; a change to the list
        // sends both to setRVDataList again.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (vm != null) {
                adapter = vm.getAdapter();
                items = vm.getItems();
            }
            updateRegistration(4, items);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableBoolean field = vm != null ? vm.getLoading() : null;
            updateRegistration(5, field);
            if (field != null) loading = field.get();
        }

        // Static parts are set only on a full rebind. The click listener looks up the vm when it
        // is clicked, so it does not need resetting when the vm changes.
        if ((dirtyFlags & 0x80L) != 0) {
            // The action text of the title bar deletes the read notices.
            this.titleBar.setRightClick(mCallbackAction);
            this.noticeDetailEmptyMessage.setPosterTitle("暂无消息");
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.titleBar.setTitle(title);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.titleBar.setSubtitle(actionLabel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.titleBar.setRightIcon(icon);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // With no vm, empty stays false and the poster is hidden.
            this.noticeDetailEmptyMessage.setPosterVisible(empty);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BaseBindingAdapterKt.setRVDataList(this.noticeDetailRv, items, adapter, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // loading and both listeners go to setRefreshLayout together, and the listeners are
            // the same instances on every pass.
            BaseBindingAdapterKt.setRefreshLayout(this.refreshLayout, loading, mCallbackRefresh, mCallbackLoadMore);
        }
        // The children run after the setters above, so values set in this pass reach their views
        // in the same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(noticeDetailEmptyMessage);
    }

    @Override
    public final void _internalCallbackOnLoadMore(int sourceId, RefreshLayout callbackArg_0) {
        NoticeDetailVm vm = mNoticeDetailVm;
        if (vm != null) {
            // The vm is read when the event arrives, so a vm set later receives the events.
            vm.loadNextPage();
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId, RefreshLayout callbackArg_0) {
        NoticeDetailVm vm = mNoticeDetailVm;
        if (vm != null) {
            vm.refresh();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NoticeDetailVm vm = mNoticeDetailVm;
        if (vm != null) {
            vm.deleteRead();
        }
    }
}
