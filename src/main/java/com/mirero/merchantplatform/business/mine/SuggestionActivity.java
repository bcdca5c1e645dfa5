/*
 * Sets up a form screen whose input is held by SuggestionVm. Typed text goes to setContent. The
 * picture selector's chosen items are reduced to their URLs and go to setPictures. initData also
 * checks the checkbox and hands the selector fragment to the fragment manager with the fl
 * container id.
 */
package com.mirero.merchantplatform.business.mine;

import android.os.Bundle;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.mine.vm.SuggestionVm;
import com.mirero.merchantplatform.business.personalcenter.entity.UploadImgItemBean;

import common.merchant.platform.base.util.Logger;
import common.merchant.platform.base.util.StatusBarUtils;
import common.merchant.platform.databinding.ActivitySuggestionBinding;
import common.merchant.platform.ui.widget.picture.PictureSelectFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SuggestionActivity extends BaseActivity<ActivitySuggestionBinding, SuggestionVm> {

    @Override
    public int getVariableId() {
        return 50;
    }

    @Override
    public int getLayoutId() {
        return 2131492928;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // The checkbox is set checked unconditionally each time initData runs.
        getVDB().checkBox.setChecked(true);
        // Each content change is forwarded at once, so the view model holds the text from the
        // latest callback.
        getVDB().contentView.setOnContentListener(s -> getViewModel().setContent(s));
        final SuggestionActivity activity = this;
        // The selector gets the argument 3 and a callback. Each list the callback delivers is
        // converted as a whole and passed to setPictures in one call.
        PictureSelectFragment pictureFragment = new PictureSelectFragment(3, new Function1<List<? extends UploadImgItemBean>, Unit>() {
            public void accept(List<UploadImgItemBean> pathList) {
                Logger.log("==pathList=RealNameActivity==>" + pathList);
                // The list is presized to the incoming collection's size, with 10 used only when
                // the size is unknown. It is then filled with each item's URL, in order.
                ArrayList arr = new ArrayList(CollectionsKt.collectionSizeOrDefault(pathList, 10));
                Iterator iterator = pathList.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    arr.add(((UploadImgItemBean) item).getUrl());
                }
                activity.getViewModel().setPictures((ArrayList<String>) arr);
            }

            // Kotlin calls invoke, which forwards to accept and returns Unit.INSTANCE because a
            // Function1 must return a value.
            @Override
            public Unit invoke(List<? extends UploadImgItemBean> list) {
                accept((List<UploadImgItemBean>) list);
                return Unit.INSTANCE;
            }
        });
        getSupportFragmentManager().m().s(R.id.fl, pictureFragment).i();
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtils.setStatusBar(this);
    }
}
