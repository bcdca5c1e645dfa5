/*
 * Wraps a chat screen layout whose root LinearLayout holds a ChatLayout, which is found by id
 * rather than by binding tag. It stores a ConversationVm variable but pushes nothing into views:
 * executeBindings only clears the dirty flags. The ChatLayout field is exposed so callers can work
 * with it directly.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;

public class ChatFragmentBindingImpl extends ChatFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // This id map tells mapBindings to place the chat_layout view at index 1, which the
    // constructor casts to ChatLayout.
    sViewsWithIds.put(R.id_2.chat_layout, 1);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ChatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are mapped: the root at 0 and the ChatLayout at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ChatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    if (6 == variableId) {
      // 6 is the only id accepted; any other id returns false.
      setChat1Vm((com.mirero.merchantplatform.business.message.vm.ConversationVm) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChat1Vm(
      @Nullable com.mirero.merchantplatform.business.message.vm.ConversationVm Chat1Vm) {
    // Only the field is stored; no dirty bit, notification or rebind follows, and executeBindings
    // reads none of it.
    this.mChat1Vm = Chat1Vm;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass, so hasPendingBindings turns false once it runs.
      mDirtyFlags = 0;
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
      flag 0 (0x1L): chat1Vm
      flag 1 (0x2L): null
  flag mapping end*/
}
