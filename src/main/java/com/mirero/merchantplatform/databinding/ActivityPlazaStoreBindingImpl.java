/*
 * Binds the plaza store screen to a ContactsStoreVm. The constructor maps three views: the root
 * LinearLayout, a RecyclerView and an included title-bar binding. It then calls invalidateAll to
 * schedule the first pass. setStoreVm and the two observable change handlers OR bits into
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits in one locked
 * step, then pushes the title into the title bar and the data list plus adapter into the
 * RecyclerView. A click on the title bar's right title goes through mCallback1 to
 * _internalCallbackOnClick, which calls toSearch on the current view model.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.generated.callback.OnClickListener;

public class ActivityPlazaStoreBindingImpl extends ActivityPlazaStoreBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;
  @Nullable
  private final BaseTitleBarLayoutBinding mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x8
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // Three binding slots: index 0 is the root layout, 1 the RecyclerView and 2 the included title
    // bar, which setIncludes attaches under slot 0's layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"base_title_bar_layout"},
        new int[]{2}, new int[]{R.layout.base_title_bar_layout});
    sViewsWithIds = null;
  }

  public ActivityPlazaStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityPlazaStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observable local fields: slot 0 watches the title ObservableField and
    // slot 1 the data list, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2);
    this.mboundView0 = (BaseTitleBarLayoutBinding) bindings[2];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId in _internalCallbackOnClick; the listener is created once
    // and reused on every rebind.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
                // Bit 0x8 alone matches the 0xf, 0xe, 0xd and 0x8 masks in executeBindings, so
                // every branch runs; the included title bar is invalidated too so it repaints in
                // the same pass.
                mDirtyFlags = 0x8L;
            }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
    // Pending work in the included title bar counts as pending for this binding as well.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // variable id of storeVm
    if (53 == variableId) {
      setStoreVm((com.mirero.merchantplatform.business.contacts.vm.ContactsStoreVm) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStoreVm(
      @Nullable com.mirero.merchantplatform.business.contacts.vm.ContactsStoreVm StoreVm) {
    this.mStoreVm = StoreVm;
    synchronized (this) {
      // Example: with only 0x4 set, both the 0xe and 0xd masks match in executeBindings, so the
      // adapter, data list and title are all re-read from the new view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Both handlers react only to fieldId 0; any other id returns false and leaves the flags
        // untouched.
        return onChangeStoreVmTitle((ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeStoreVmDataList(
            (ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.ContactsItem>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeStoreVmTitle(ObservableField<java.lang.String> StoreVmTitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStoreVmDataList(
      ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.ContactsItem> StoreVmDataList,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing in one synchronized block means a change arriving during the pass
      // sets fresh bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String StoreVmTitleGet = null;
    com.mirero.merchantplatform.business.contacts.adapter.ContactsListAdapter StoreVmAdapter = null;
    com.mirero.merchantplatform.business.contacts.vm.ContactsStoreVm StoreVm = mStoreVm;
    androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.ContactsItem> StoreVmDataList = null;
    androidx.databinding.ObservableField<java.lang.String> StoreVmTitle = null;

    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xeL) != 0) {

        if (StoreVm != null) {
          // read StoreVm.adapter
          StoreVmAdapter = StoreVm.getAdapter();
          // read StoreVm.dataList
          StoreVmDataList = StoreVm.getDataList();
        }
        // Runs even when StoreVm is null, so slot 1 always follows the current list, including
        // having none.
        updateRegistration(1, StoreVmDataList);
      }
      // Example: a title change sets only 0x1, which matches 0xd but not 0xe, so the list and
      // adapter are not touched.
      if ((dirtyFlags & 0xdL) != 0) {

        if (StoreVm != null) {
          // read StoreVm.title
          StoreVmTitle = StoreVm.getTitle();
        }
        updateRegistration(0, StoreVmTitle);

        if (StoreVmTitle != null) {
          // read StoreVm.title.get()
          StoreVmTitleGet = StoreVmTitle.get();
        }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Done only on a full invalidation, since the click listener and the fixed right-title text
      // never change afterwards.
      this.mboundView0.setOnRightTitleClick(mCallback1);
      this.mboundView0.setRightTitle("搜索");
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.mboundView0.setTitle(StoreVmTitleGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.mboundView1,
          StoreVmDataList, StoreVmAdapter);
    }
    // The included title bar executes its own pending bindings after this pass has set its title
    // and listener.
    executeBindingsOn(mboundView0);
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // StoreVm
    com.mirero.merchantplatform.business.contacts.vm.ContactsStoreVm StoreVm = mStoreVm;
    // StoreVm != null
    boolean StoreVmJavaLangObjectNull = false;

    // The view model is read once into a local, so a concurrent setStoreVm cannot null it between
    // the check and the call; with no view model the click does nothing.
    StoreVmJavaLangObjectNull = (StoreVm) != (null);
    if (StoreVmJavaLangObjectNull) {


      StoreVm.toSearch();
    }
  }
  /* flag mapping
        flag 0 (0x1L): StoreVm.title
        flag 1 (0x2L): StoreVm.dataList
        flag 2 (0x4L): StoreVm
        flag 3 (0x8L): null
    flag mapping end*/
}
