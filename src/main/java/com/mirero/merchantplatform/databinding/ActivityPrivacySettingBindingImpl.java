/*
 * Concrete binding for the privacy settings layout. mapBindings fills six slots from the included
 * title bar and the views listed by id, and the constructor hands four of them to the base class.
 * executeBindings sets a fixed title on the included title bar only after a full invalidation. No
 * observable fields are watched, so binding work comes only from invalidateAll.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @Nullable
  private final BaseTitleBarLayoutBinding mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root layout, 1 the included title bar, and 2 to 5 the views found by id in
    // sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"base_title_bar_layout"},
        new int[]{1}, new int[]{R.layout.base_title_bar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_address_book_switch, 2);
    sViewsWithIds.put(R.id.ll_camera, 3);
    sViewsWithIds.put(R.id.ll_picture, 4);
    sViewsWithIds.put(R.id.ll_microphone, 5);
  }

  public ActivityPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields; bindings[5] (microphone) is passed before bindings[4]
    // (picture) to match the base constructor's llMicrophone, llPicture order.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
    this.mboundView0 = (BaseTitleBarLayoutBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
                // 0x2 is the only bit executeBindings tests, so a full invalidation is what
                // triggers the title write.
                mDirtyFlags = 0x2L;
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
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // variable id of privacyVm
    if (38 == variableId) {
      setPrivacyVm((com.mirero.merchantplatform.business.setting.vm.PrivacySettingVm) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrivacyVm(
      @Nullable com.mirero.merchantplatform.business.setting.vm.PrivacySettingVm PrivacyVm) {
    // Stores the reference only: no dirty bit is set, no rebind is requested, and executeBindings
    // does not read this field.
    this.mPrivacyVm = PrivacyVm;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so every change notification is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView0.setTitle("隐私设置");
    }
    // Runs after the title is set so the included title bar applies it in the same pass.
    executeBindingsOn(mboundView0);
  }
}
