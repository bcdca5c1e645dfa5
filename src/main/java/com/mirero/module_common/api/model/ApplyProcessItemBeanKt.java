/*
 * Opens the detail page for one kind of application, chosen by a numeric type code, and passes the
 * record id as the single route argument "id". Nothing happens unless the user's identity is
 * verified. Each code maps to one route name in the switch; codes outside 1–8 and 10–12, for
 * example 9 or 0, open nothing and give no feedback.
 */
package com.mirero.module_common.api.model;

import app.files.AppUtils;

import app.route.RouteHelper;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class ApplyProcessItemBeanKt {
    public static final void goApplyDetailPageByType(int type, final Long id) {
        // Unverified users get no navigation here; the method simply returns.
        if (AppUtils.isIdentityVerified() == false) return;
        switch (type) {
            case 1: {//报修申请
                // Every branch passes null as the first argument, -1 as the third, and a one-entry
                // map built with Kotlin's mapOf; the Long id is forwarded as given, including
                // null.
                RouteHelper.openPage(null, "repairDetail", -1, MapsKt.mapOf(TuplesKt.to("id", id)));
                break;
            }
            case 2: {//外出申请
                RouteHelper.openPage(null, "goOutApplyDetail", -1, MapsKt.mapOf(TuplesKt.to("id", id)));
                break;
            }
            case 3: {//活动申请
                RouteHelper.openPage(null, "activityDetail", -1, MapsKt.mapOf(TuplesKt.to("id", id)));
                break;
            }
            case 4: {//工程申请
                RouteHelper.openPage(null, "constructionDetail", -1, MapsKt.mapOf(TuplesKt.to("id", id)));
                break;
            }
            case 5: {//延期闭店
                RouteHelper.openPage(null, "delayCloseDetail", -1, MapsKt.mapOf(TuplesKt.to("id", id)));
                break;
            }
            case 6: {//补单申请
                RouteHelper.openPage(null, "replenishApplyDetail", -1, MapsKt.mapOf(TuplesKt.to("id", id)));
                break;
            }
            case 7: {//投诉申请
                RouteHelper.openPage(null, "complaintDetailPage", -1, MapsKt.mapOf(TuplesKt.to("id", id)));
                break;
            }
            case 8: {//闭地闭店
                RouteHelper.openPage(null, "closeAndLockDetail", -1, MapsKt.mapOf(TuplesKt.to("id", id)));
                break;
            }
            // There is no case for code 9, so it opens no page.
            case 10: {//无偿服务
                RouteHelper.openPage(null, "freeServiceApplyDetailPage", -1, MapsKt.mapOf(TuplesKt.to("id", id)));
                break;
            }
            case 11: {//营销推广
                RouteHelper.openPage(null, "marketingDetail", -1, MapsKt.mapOf(TuplesKt.to("id", id)));
                break;
            }
            case 12: {//广播媒体
                RouteHelper.openPage(null, "broadcastMediaDetailPage", -1, MapsKt.mapOf(TuplesKt.to("id", id)));
                break;
            }
        }
    }
}
