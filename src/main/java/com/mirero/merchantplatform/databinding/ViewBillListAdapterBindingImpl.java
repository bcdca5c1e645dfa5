/*
 * Builds the bill list row binding. mapBindings fills a 43-slot array: slots 0 to 3 come from
 * binding tags and slots 4 to 42 from the ids registered in sViewsWithIds. The constructor hands
 * 41 of them to the parent and keeps the ShadowLayout root and the inner ConstraintLayout
 * privately. Rebinding uses one dirty bit; when it is set, executeBindings gives the inner
 * container and the two sign tags a border shape. No data is bound, since setVariable stores
 * nothing and onFieldChange observes nothing.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewBillListAdapterBindingImpl extends ViewBillListAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot, such as R.id.buyerBrandName to 4 and
        // R.id.red_signer_time_group to 42. Slots 0 to 3 are not listed because those views are
        // found by tag. The highest slot, 42, is why mapBindings is asked for 43 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.buyerBrandName, 4);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_02, 5);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.invoicedMoney, 6);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_03, 7);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.typeCode, 8);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.offline_tips_tv, 9);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_04, 10);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.invoicedStatus, 11);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_05, 12);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.invoicedCode, 13);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_06, 14);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.invoicedSid, 15);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_08, 16);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.signer_tv, 17);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_09, 18);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.signer_time_tv, 19);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.iv_down_load, 20);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.iv_bill_share, 21);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_15, 22);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.red_punch_code, 23);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_16, 24);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.red_flush_invoice, 25);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_10, 26);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.red_signer_tv, 27);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_11, 28);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.red_signer_time_tv, 29);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.iv_red_down_load, 30);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.iv_red_bill_share, 31);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.view, 32);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_07, 33);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.createDate, 34);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.red_desc_group, 35);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.red_download_group, 36);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.desc_group, 37);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.download_group, 38);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.signer_group, 39);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.signer_time_group, 40);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.red_signer_group, 41);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.red_signer_time_group, 42);
    }
    // views
    @NonNull
    private final com.mirero.merchantplatform.common.widget.shadowlayout.ShadowLayout mboundView0;
    /**
     * Held privately, since only executeBindings uses it, to set its border shape.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewBillListAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed the largest index in sViewsWithIds (42) and the tagged slots
        // 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ViewBillListAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, so the indices jump: buyerBrandName is
        // slot 4, createDate slot 34 and descGroup slot 37. Each cast must match the view class at
        // its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (com.mirero.merchantplatform.common.widget.BEBASFontTextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[32]
            );
        this.mboundView0 = (com.mirero.merchantplatform.common.widget.shadowlayout.ShadowLayout) bindings[0];
        // Clears the tags on the four tagged views (slots 0 to 3) once they are collected; views
        // found by id carry no such tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.redSignTag.setTag(null);
        this.signTag.setTag(null);
        // setRootTag records this binding on the root before invalidateAll schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, the only bit executeBindings
                // checks, then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings zeroes the flags, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so an invalidateAll racing with this
        // pass schedules a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x1, and 0x1 & 0x1 is nonzero, so the three shapes are
        // applied. The next pass sees 0 and applies nothing until invalidateAll sets the bit
        // again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setBorderShape(this.mboundView1, 8f
        , 0
        , (String) null
        , (String) null);
            // The sign tags get 2f where the container gets 8f; the other arguments match, and
            // their meaning is set by BaseBindingAdapterKt.setBorderShape.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setBorderShape(this.redSignTag, 2f
        , 0
        , (String) null
        , (String) null);
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setBorderShape(this.signTag, 2f
        , 0
        , (String) null
        , (String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
