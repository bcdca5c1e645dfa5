/*
 * Gives a bill list row typed access to 41 views of view_bill_list_adapter: text fields, image
 * views, an amount view of type BEBASFontTextView, ConstraintLayout Groups and a plain View. The
 * Groups come in plain and red-prefixed sets (desc, download, signer, signer time), so code can
 * show or hide a whole block by setting one Group's visibility. Every inflate and bind overload
 * hands the layout id to ViewDataBinding, which builds the subclass that fills these fields.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.common.widget.BEBASFontTextView;

public abstract class ViewBillListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyerBrandName;

  @NonNull
  public final TextView createDate;

  /**
   * Setting a Group's visibility applies to every view it references, so one call hides or shows
   * that block.
   */
  @NonNull
  public final Group descGroup;

  @NonNull
  public final Group downloadGroup;

  @NonNull
  public final TextView invoicedCode;

  /**
   * Typed as BEBASFontTextView rather than TextView, so if the layout uses another widget class
   * here, the subclass's cast fails at runtime.
   */
  @NonNull
  public final BEBASFontTextView invoicedMoney;

  @NonNull
  public final TextView invoicedSid;

  @NonNull
  public final TextView invoicedStatus;

  @NonNull
  public final ImageView ivBillShare;

  @NonNull
  public final ImageView ivDownLoad;

  @NonNull
  public final ImageView ivRedBillShare;

  @NonNull
  public final ImageView ivRedDownLoad;

  @NonNull
  public final TextView offlineTipsTv;

  /**
   * Red-prefixed counterpart of descGroup; the same pairing holds for the download, signer and
   * signer time Groups.
   */
  @NonNull
  public final Group redDescGroup;

  @NonNull
  public final Group redDownloadGroup;

  @NonNull
  public final TextView redFlushInvoice;

  @NonNull
  public final TextView redPunchCode;

  /**
   * The subclass gives this tag and signTag a border shape when it first binds.
   */
  @NonNull
  public final TextView redSignTag;

  @NonNull
  public final Group redSignerGroup;

  @NonNull
  public final Group redSignerTimeGroup;

  @NonNull
  public final TextView redSignerTimeTv;

  @NonNull
  public final TextView redSignerTv;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final Group signerGroup;

  @NonNull
  public final Group signerTimeGroup;

  @NonNull
  public final TextView signerTimeTv;

  @NonNull
  public final TextView signerTv;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView typeCode;

  /**
   * Typed only as View, so callers get just the base View API from it.
   */
  @NonNull
  public final View view;

  /**
   * Parameters are sorted by field name, not by layout position, and many share the TextView,
   * Group or ImageView type. A subclass that shifts one argument still compiles but wires a field
   * to the wrong view.
   */
  protected ViewBillListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyerBrandName, TextView createDate, Group descGroup, Group downloadGroup,
      TextView invoicedCode, BEBASFontTextView invoicedMoney, TextView invoicedSid,
      TextView invoicedStatus, ImageView ivBillShare, ImageView ivDownLoad,
      ImageView ivRedBillShare, ImageView ivRedDownLoad, TextView offlineTipsTv,
      Group redDescGroup, Group redDownloadGroup, TextView redFlushInvoice, TextView redPunchCode,
      TextView redSignTag, Group redSignerGroup, Group redSignerTimeGroup, TextView redSignerTimeTv,
      TextView redSignerTv, TextView signTag, Group signerGroup, Group signerTimeGroup,
      TextView signerTimeTv, TextView signerTv, TextView tv02, TextView tv03, TextView tv04,
      TextView tv05, TextView tv06, TextView tv07, TextView tv08, TextView tv09, TextView tv10,
      TextView tv11, TextView tv15, TextView tv16, TextView typeCode, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerBrandName = buyerBrandName;
    this.createDate = createDate;
    this.descGroup = descGroup;
    this.downloadGroup = downloadGroup;
    this.invoicedCode = invoicedCode;
    this.invoicedMoney = invoicedMoney;
    this.invoicedSid = invoicedSid;
    this.invoicedStatus = invoicedStatus;
    this.ivBillShare = ivBillShare;
    this.ivDownLoad = ivDownLoad;
    this.ivRedBillShare = ivRedBillShare;
    this.ivRedDownLoad = ivRedDownLoad;
    this.offlineTipsTv = offlineTipsTv;
    this.redDescGroup = redDescGroup;
    this.redDownloadGroup = redDownloadGroup;
    this.redFlushInvoice = redFlushInvoice;
    this.redPunchCode = redPunchCode;
    this.redSignTag = redSignTag;
    this.redSignerGroup = redSignerGroup;
    this.redSignerTimeGroup = redSignerTimeGroup;
    this.redSignerTimeTv = redSignerTimeTv;
    this.redSignerTv = redSignerTv;
    this.signTag = signTag;
    this.signerGroup = signerGroup;
    this.signerTimeGroup = signerTimeGroup;
    this.signerTimeTv = signerTimeTv;
    this.signerTv = signerTv;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tv09 = tv09;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.typeCode = typeCode;
    this.view = view;
  }

  @NonNull
  public static ViewBillListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBillListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBillListAdapterBinding>inflateInternal(inflater, com.mirero.merchantplatform.R.layout.view_bill_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBillListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element are ignored until the
    // row is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBillListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBillListAdapterBinding>inflateInternal(inflater, com.mirero.merchantplatform.R.layout.view_bill_list_adapter, null, false, component);
  }

  public static ViewBillListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBillListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by the view_bill_list_adapter id; the cast assumes the view tree came from that
    // layout.
    return (ViewBillListAdapterBinding)bind(component, view, com.mirero.merchantplatform.R.layout.view_bill_list_adapter);
  }
}
