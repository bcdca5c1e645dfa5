/*
 * Renders a MerchantUserModel into a row made of a root LinearLayout, an ImageFilterView avatar
 * and a name TextView. setMemberBean stores the bean and sets dirty bit 0x1, and invalidateAll
 * sets the full-rebind bit 0x2. executeBindings runs after requestRebind: it copies and clears the
 * flags under the lock, reads name and photo, and pushes them to the views. A null bean leaves
 * both values null, so the name text is cleared.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public class AdapterTeamMemberBindingImpl extends AdapterTeamMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageFilterView mboundView1;

  public AdapterTeamMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped: the root at 0, the avatar at 1 and tvName at 2, matching the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterTeamMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
    this.mboundView1.setTag(null);
    // Clears the tag the layout used to mark this view for mapping.
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 27 is the same id that setMemberBean reports through notifyPropertyChanged; any other id
    // returns false, so the caller knows the variable was not taken.
    if (27 == variableId) {
      setMemberBean((com.mirero.merchantplatform.business.contacts.entity.MerchantUserModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMemberBean(
      @Nullable com.mirero.merchantplatform.business.contacts.entity.MerchantUserModel MemberBean) {
    this.mMemberBean = MemberBean;
    synchronized (this) {
      // OR keeps bits that are already pending, such as 0x2 from the constructor, until
      // executeBindings consumes them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    // Views change only when executeBindings runs after this request, never inside the setter.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and then zeroing under the lock means a setter that runs during this pass raises
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mirero.merchantplatform.business.contacts.entity.MerchantUserModel memberBean = mMemberBean;
    java.lang.String memberBeanName = null;
    java.lang.String memberBeanPhoto = null;

    // 0x3 covers both the bean bit and the full-rebind bit. For example, after only invalidateAll
    // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the bean is still read.
    if ((dirtyFlags & 0x3L) != 0) {

      if ((dirtyFlags & 0x3L) != 0) {
        if (memberBean != null) {
          // read memberBean.name
          memberBeanName = memberBean.name;
          // read memberBean.photo
          memberBeanPhoto = memberBean.photo;
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The default avatar drawable is resolved from the view's context on each pass and handed to
      // setImageUrl together with the photo, which is null when the bean is null.
      com.mirero.merchantplatform.base.BaseBindingAdapterKt.setImageUrl(this.mboundView1, memberBeanPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.default_avatar));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, memberBeanName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): memberBean
      flag 1 (0x2L): null
  flag mapping end*/
}
