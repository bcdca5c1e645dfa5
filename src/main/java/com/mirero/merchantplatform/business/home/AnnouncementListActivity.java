/*
 * Notice list screen preset to notice type 1 in editing mode.
 */
package com.mirero.merchantplatform.business.home;

import android.os.Bundle;

import com.mirero.merchantplatform.business.message.NoticeDetailListActivity;
import com.mirero.merchantplatform.business.message.vm.NoticeDetailVm;

public final class AnnouncementListActivity extends NoticeDetailListActivity {
    @Override
    public void initData(Bundle savedInstanceState) {
        getViewModel().setNoticeType(1);
        getViewModel().setEditing(true);
        ((NoticeDetailVm) getViewModel()).getIcon().k(null);
        getViewModel().refresh();
    }
}
