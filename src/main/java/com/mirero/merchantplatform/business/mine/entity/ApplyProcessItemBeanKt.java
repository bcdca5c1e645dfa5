/*
 * Opens the detail page for an application, given its type code and id. It does nothing unless
 * ToastUtils reports a logged-in user. It then picks one of eleven route names by type and passes
 * the id in an argument map, with a null context.
 */
package com.mirero.merchantplatform.business.mine.entity;

import common.merchant.platform.base.router.LoginNavigator;
import common.merchant.platform.base.util.ToastUtils;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ApplyProcessItemBeanKt {
    public static final void goApplyDetailPageByType(final int type, final Long id) {
        // The login check comes first, so a logged-out call returns without navigating.
        if (!ToastUtils.isLogin()) {
            return;
        }
        // Types without a case, such as 9, 13, 15, 16 or a negative value, leave the switch
        // without opening anything.
        switch (type) {
            case 1:
                // id may be null, as getLongEventId returns for text that does not parse, and it
                // goes into the map unchanged.
                LoginNavigator.navigate(null, "repairDetail", 0, MapsKt.mapOf(TuplesKt.to("id", id)), 5, null);
                return;
            case 4:
                LoginNavigator.navigate(null, "constructionDetail", 0, MapsKt.mapOf(TuplesKt.to("id", id)), 5, null);
                return;
            case 6:
                LoginNavigator.navigate(null, "replenishApplyDetail", 0, MapsKt.mapOf(TuplesKt.to("id", id)), 5, null);
                return;
            case 5:
                LoginNavigator.navigate(null, "delayCloseDetail", 0, MapsKt.mapOf(TuplesKt.to("id", id)), 5, null);
                return;
            case 2:
                LoginNavigator.navigate(null, "goOutApplyDetail", 0, MapsKt.mapOf(TuplesKt.to("id", id)), 5, null);
                return;
            case 3:
                LoginNavigator.navigate(null, "activityDetail", 0, MapsKt.mapOf(TuplesKt.to("id", id)), 5, null);
                return;
            case 7:
                LoginNavigator.navigate(null, "complaintDetailPage", 0, MapsKt.mapOf(TuplesKt.to("id", id)), 5, null);
                return;
            case 8:
                LoginNavigator.navigate(null, "closeAndLockDetail", 0, MapsKt.mapOf(TuplesKt.to("id", id)), 5, null);
                return;
            case 11:
                LoginNavigator.navigate(null, "marketingDetail", 0, MapsKt.mapOf(TuplesKt.to("id", id)), 5, null);
                return;
            case 10:
                LoginNavigator.navigate(null, "freeServiceApplyDetailPage", 0, MapsKt.mapOf(TuplesKt.to("id", id)), 5, null);
                return;
            case 12:
                LoginNavigator.navigate(null, "broadcastMediaDetailPage", 0, MapsKt.mapOf(TuplesKt.to("id", id)), 5, null);
                return;
        }
    }
}
