/*
 * Declares the binding for the conversation-list layout. It holds the ConversationLayout view and
 * the ConversationVm variable, and offers static factories that either inflate the layout or bind
 * an existing view. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_conversation_list, and uses the default binding component when none is passed.
 * Subclasses supply setConversationVm; getConversationVm only reads back mConversationVm.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.message.vm.ConversationVm;

public abstract class FragmentConversationListBinding extends ViewDataBinding {
  @NonNull
  public final ConversationLayout conversationLayout;

  @Bindable
  protected ConversationVm mConversationVm;

  protected FragmentConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConversationLayout conversationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
  }

  /**
   * The implementation shown stores the model, marks it dirty, notifies listeners and requests a
   * rebind.
   */
  public abstract void setConversationVm(@Nullable ConversationVm conversationVm);

  @Nullable
  public ConversationVm getConversationVm() {
    return mConversationVm;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned without a parent and the
    // caller must attach it.
    return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, null, false, component);
  }

  public static FragmentConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if bind resolves the view to a binding for the
    // fragment_conversation_list layout id.
    return (FragmentConversationListBinding)bind(component, view, R.layout.fragment_conversation_list);
  }
}
