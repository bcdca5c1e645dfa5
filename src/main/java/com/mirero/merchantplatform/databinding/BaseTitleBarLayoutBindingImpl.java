/*
 * Pushes the seven title bar values into views through a dirty-bit cycle. Each setter stores its
 * value, ORs its own bit (0x1 through 0x40) into mDirtyFlags under the lock, notifies its property
 * id and requests a rebind. invalidateAll sets 0x80, which forces every branch. executeBindings
 * copies and clears the flags, derives visibilities only for the groups whose bits are set, then
 * updates only the views tied to those bits.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BaseTitleBarLayoutBindingImpl extends BaseTitleBarLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.ImageView mboundView6;

  public BaseTitleBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven views are mapped: titleBarLayout at 0, ivBack at 1, ivClose at 2, tvTitle at 3,
    // titleRightLl at 4, searchTv at 5 and the unnamed right icon at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BaseTitleBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
    );
    this.ivBack.setTag(null);
    this.ivClose.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.searchTv.setTag(null);
    this.titleBarLayout.setTag(null);
    this.titleRightLl.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Called last, after every view reference is assigned, because the rebind it requests reads
    // all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is the full-rebind bit; every update mask below includes it, so the first pass sets
      // every view.
      mDirtyFlags = 0x80L;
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
    // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id leaves
    // state unchanged and returns false.
    if (43 == variableId) {
      setRightTitleIcon((android.graphics.drawable.Drawable) variable);
    } else if (42 == variableId) {
      setRightTitle((java.lang.String) variable);
    } else if (50 == variableId) {
      setShowClose((java.lang.Boolean) variable);
    } else if (17 == variableId) {
      setHideBack((java.lang.Boolean) variable);
    } else if (34 == variableId) {
      setOnRightTitleClick((android.view.View.OnClickListener) variable);
    } else if (55 == variableId) {
      setTitle((java.lang.String) variable);
    } else if (41 == variableId) {
      setRightIcon((android.graphics.drawable.Drawable) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRightTitleIcon(@Nullable android.graphics.drawable.Drawable RightTitleIcon) {
    this.mRightTitleIcon = RightTitleIcon;
    synchronized (this) {
      // Each setter owns one bit; OR rather than assignment keeps other setters' bits pending
      // until executeBindings clears them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setRightTitle(@Nullable java.lang.String RightTitle) {
    this.mRightTitle = RightTitle;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setShowClose(@Nullable java.lang.Boolean ShowClose) {
    this.mShowClose = ShowClose;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setHideBack(@Nullable java.lang.Boolean HideBack) {
    this.mHideBack = HideBack;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setOnRightTitleClick(@Nullable android.view.View.OnClickListener OnRightTitleClick) {
    this.mOnRightTitleClick = OnRightTitleClick;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setRightIcon(@Nullable android.graphics.drawable.Drawable RightIcon) {
    this.mRightIcon = RightIcon;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means setter calls made during this pass raise bits
      // for the next pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable rightTitleIcon = mRightTitleIcon;
    java.lang.String rightTitle = mRightTitle;
    java.lang.Boolean showClose = mShowClose;
    java.lang.Boolean hideBack = mHideBack;
    android.view.View.OnClickListener onRightTitleClick = mOnRightTitleClick;
    java.lang.String title = mTitle;
    android.graphics.drawable.Drawable rightIcon = mRightIcon;

    // These defaults apply when a group is skipped; they never reach a view, because the matching
    // update mask is then also clear.
    boolean rightTitleBoolean = false;
    int closeImgVisible = 0;
    boolean closeImgBoolean = false;
    int leftVisible = 0;
    boolean leftBoolean = false;
    boolean rightIconIsNull = false;
    int rightTitleBooleanViewGONEViewVISIBLE = 0;
    int rightIconIsNullViewGONEViewVISIBLE = 0;

    // 0xce is the union of the four derivation masks below (0x2, 0x4, 0x8 and 0x40, each joined
    // with 0x80). rightTitleIcon, the listener and the title need no derived value.
    if ((dirtyFlags & 0xceL) != 0) {

      if ((dirtyFlags & 0x82L) != 0) {
        // read TextUtils.isEmpty(rightTitle)
        rightTitleBoolean = android.text.TextUtils.isEmpty(rightTitle);
        if ((dirtyFlags & 0x82L) != 0) {
          if (rightTitleBoolean) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }

        // read TextUtils.isEmpty(rightTitle) ? View.GONE : View.VISIBLE
        rightTitleBooleanViewGONEViewVISIBLE = (rightTitleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
      }
      if ((dirtyFlags & 0x84L) != 0) {
        // read ViewDataBinding.safeUnbox(showClose)
        closeImgBoolean = ViewDataBinding.safeUnbox(showClose);
        if ((dirtyFlags & 0x84L) != 0) {
          if (closeImgBoolean) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }

        // read ViewDataBinding.safeUnbox(showClose) ? View.VISIBLE : View.GONE
        closeImgVisible = (closeImgBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
      }
      if ((dirtyFlags & 0x88L) != 0) {
        // read ViewDataBinding.safeUnbox(hideBack)
        leftBoolean = ViewDataBinding.safeUnbox(hideBack);
        if ((dirtyFlags & 0x88L) != 0) {
          if (leftBoolean) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }

        // read ViewDataBinding.safeUnbox(hideBack) ? View.GONE : View.VISIBLE
        leftVisible = (leftBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
      }
      if ((dirtyFlags & 0xc0L) != 0) {

        // read rightIcon == null
        rightIconIsNull = (rightIcon) == (null);
        if ((dirtyFlags & 0xc0L) != 0) {
          if (rightIconIsNull) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }

        // read rightIcon == null ? View.GONE : View.VISIBLE
        rightIconIsNullViewGONEViewVISIBLE = (rightIconIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
      }
    }
    // Update phase: each block below runs only when its own bit or 0x80 is set. For example, flags
    // of 0x20 reach only the tvTitle block, because 0x20 & 0xa0 is nonzero while 0x20 & 0x88 is
    // zero.
    if ((dirtyFlags & 0x88L) != 0) {

      this.ivBack.setVisibility(leftVisible);
    }
    if ((dirtyFlags & 0x84L) != 0) {

      this.ivClose.setVisibility(closeImgVisible);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      // The drawable and the visibility change together, so a cleared icon is both removed and
      // collapsed.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, rightIcon);
      this.mboundView6.setVisibility(rightIconIsNullViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x81L) != 0) {

      // rightTitleIcon becomes searchTv's left compound drawable; it has its own bit, so changing
      // it does not reset the text or the visibility.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.searchTv, rightTitleIcon);
    }
    if ((dirtyFlags & 0x82L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTv, rightTitle);
      this.searchTv.setVisibility(rightTitleBooleanViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x90L) != 0) {

      // A null listener clears any listener set before.
      this.titleRightLl.setOnClickListener(onRightTitleClick);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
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
      flag 0 (0x1L): rightTitleIcon
      flag 1 (0x2L): rightTitle
      flag 2 (0x4L): showClose
      flag 3 (0x8L): hideBack
      flag 4 (0x10L): onRightTitleClick
      flag 5 (0x20L): title
      flag 6 (0x40L): rightIcon
      flag 7 (0x80L): null
  flag mapping end*/
}
