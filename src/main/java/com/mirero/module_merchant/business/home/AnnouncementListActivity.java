/*
 * Reuses NoticeDetailListActivity and reconfigures its view model for announcements before
 * loading.
 */
package com.mirero.module_merchant.business.home;

import android.os.Bundle;

import com.mirero.module_merchant.business.message.NoticeDetailListActivity;

public final class AnnouncementListActivity extends NoticeDetailListActivity {
    @Override
    public void initData(Bundle bundle) {
        getViewModel().setNoticeType(1);
        getViewModel().setAnnouncementMode(true);
        getViewModel().getIcon().set(null);
        // Refresh comes last so the load sees notice type 1, announcement mode and the cleared
        // icon.
        getViewModel().refresh();
    }
}
