package com.mirero.module_common.api.model;

import app.files.AppUtils;

import app.route.RouteHelper;

import tuples.PairUtils;

import collections.CollectionUtils;

public final class ApplyProcessItemBeanKt {
    /**
     * Opens the detail page for an application type and passes id unchanged, even when it is null.
     * An unverified identity returns without navigating. Type 9 or any unlisted code does nothing.
     */
    public static final void goApplyDetailPageByType(int type, final Long id) {
        if (AppUtils.isIdentityVerified() == false) return;
        // These codes differ from NoticeDetailItemBean's types: here 2 is go-out, 3 is activity
        // and 5 is delay-close. Each branch differs only in the page name.
        switch (type) {
            case 1: {//报修申请
                RouteHelper.openPageDefault(null, "repairDetail",0, CollectionUtils.toMap(PairUtils.pair("id", id)), 5, null);
                break;
            }
            case 2: {//外出申请
                RouteHelper.openPageDefault(null, "goOutApplyDetail",0, CollectionUtils.toMap(PairUtils.pair("id", id)), 5, null);
                break;
            }
            case 3: {//活动申请
                RouteHelper.openPageDefault(null, "activityDetail",0, CollectionUtils.toMap(PairUtils.pair("id", id)), 5, null);
                break;
            }
            case 4: {//工程申请
                RouteHelper.openPageDefault(null, "constructionDetail",0, CollectionUtils.toMap(PairUtils.pair("id", id)), 5, null);
                break;
            }
            case 5: {//延期闭店
                RouteHelper.openPageDefault(null, "delayCloseDetail",0, CollectionUtils.toMap(PairUtils.pair("id", id)), 5, null);
                break;
            }
            case 6: {//补单申请
                RouteHelper.openPageDefault(null, "replenishApplyDetail",0, CollectionUtils.toMap(PairUtils.pair("id",id)), 5, null);
                break;
            }
            case 7: {//投诉申请
                RouteHelper.openPageDefault(null, "complaintDetailPage",0, CollectionUtils.toMap(PairUtils.pair("id", id)), 5, null);
                break;
            }
            case 8: {//闭地闭店
                RouteHelper.openPageDefault(null, "closeAndLockDetail",0, CollectionUtils.toMap(PairUtils.pair("id", id)), 5, null);
                break;
            }
            case 10: {//无偿服务
                RouteHelper.openPageDefault(null, "freeServiceApplyDetailPage",0, CollectionUtils.toMap(PairUtils.pair("id", id)), 5, null);
                break;
            }
            case 11: {//营销推广
                RouteHelper.openPageDefault(null, "marketingDetail",0, CollectionUtils.toMap(PairUtils.pair("id", id)), 5, null);
                break;
            }
            case 12: {//广播媒体
                RouteHelper.openPageDefault(null, "broadcastMediaDetailPage",0, CollectionUtils.toMap(PairUtils.pair("id", id)), 5, null);
                break;
            }
        }
    }
}
