/*
 * Models one application record and turns its numeric type and status into display data and
 * actions. getStatusBean maps the pair to a label, a background value and a text colour.
 * isShowQrCode and isShowRate decide which actions apply. openRatePage and openTodoRatePage choose
 * a rating route and its arguments by type and pass the event id parsed by getLongEventId. The
 * string setters keep their fields non-null, so parsing and string building always receive text.
 */
package com.mirero.merchantplatform.business.mine.entity;

import android.graphics.Color;

import org.jetbrains.annotations.NotNull;

import common.merchant.platform.base.router.LoginNavigator;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ApplyProcessItemBean {
    /**
     * These two summaries are only stored and returned; no logic in this class reads them.
     */
    private ApplyHistoryBean applyHistoryModel;
    private ApplyHistoryBean contentModel;
    @NotNull
    private String id = "";
    @NotNull
    private String eventId = "";
    @NotNull
    private String updateTime = "";
    @NotNull
    private String qrCodeUrl = "";
    private int storeId;
    private ServiceProgressBean serviceProgressModel;
    /**
     * status selects the step within a type in the mappings below. Both status and type default to
     * 0, which falls to the default branches and gives an empty title and no rating.
     */
    private int status;
    /**
     * type selects which family of branches applies in getStatusBean, isShowRate and the rating
     * methods.
     */
    private int type;

    public final ApplyHistoryBean getApplyHistoryModel() {
        return this.applyHistoryModel;
    }

    public final ApplyHistoryBean getContentModel() {
        return this.contentModel;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns null when eventId is empty, is not a number, or does not fit in a long. For example
     * "42" gives 42, while "" or "4x" gives null. That null is then passed on as the id argument.
     */
    public final Long getLongEventId() {
        return StringsKt.toLongOrNull(eventId);
    }

    public final String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    public final ServiceProgressBean getServiceProgressModel() {
        return this.serviceProgressModel;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Starts from a default label, background and colour, which the type and status branches may
     * override. Any status without a match keeps an empty title and the default styling.
     */
    public final ApplyStatusBean getStatusBean() {
        String title = "";
        int bg = 2131230847;
        // The default text colour. The alternate branches below always replace the background and
        // the colour together.
        int color = Color.parseColor("#416BED");
        // Types not listed, such as 4 or 11, go to the default branch.
        switch (type) {
            // Type 1 uses its own nested switch and returns from inside it, so its background and
            // colour always stay at the defaults.
            case 1:
                String str = "";
                switch (status) {
                    case 1:
                    case 2:
                        title = "待接单";
                        break;
                    case 3:
                        title = "技工接单";
                        break;
                    case 4:
                        title = "已退回";
                        break;
                    case 5:
                    case 16:
                    case 17:
                        title = "维修完成";
                        break;
                    case 7:
                        title = "维修完成";
                        break;
                    case 8:
                        title = "派工关单";
                        break;
                    case 9:
                        title = "技工关单";
                        break;
                    case 10:
                        title = "确认维修完成";
                        break;
                    case 12:
                        title = "确认关单";
                        break;
                    case 11:
                        title = "已评价";
                        break;
                    case 13:
                        title = "已退回";
                        break;
                    case 14:
                        title = "商管取消";
                        break;
                    case 18:
                        title = "待接单";
                        break;
                    case 19:
                        title = "确认关单";
                        break;
                    // Statuses 6 and 15 are grouped with unknown statuses and get the empty str
                    // title.
                    case 6:
                    case 15:
                    default:
                        title = str;
                        break;
                }
                return new ApplyStatusBean(title, bg, color);
            case 2:
                if (status == -1) {
                    title = "已失效";
                } else if (status == 1) {
                    title = "待审核";
                } else if (status == 2) {
                    // The alternate background and colour are applied only to status 2 for types 2
                    // and 3 and the default branch, and to status 5 for type 10. For example, type
                    // 10 with status 5 gets the alternate pair, while type 10 with status 4 keeps
                    // the defaults.
                    bg = 2131230854;
                    color = Color.parseColor("#E41335");
                    title = "已驳回";
                } else if (status == 3) {
                    title = "审核通过";
                } else if (status == 4) {
                    title = "待评价";
                } else if (status == 5) {
                    title = "已完成";
                }
                break;
            case 3:
                if (status == 1) {
                    title = "待审核";
                } else if (status == 2) {
                    bg = 2131230854;
                    color = Color.parseColor("#E41335");
                    title = "已驳回";
                } else if (status == 3) {
                    title = "已完成";
                }
                break;
            // Types 7 and 8 never change the styling; only the label varies.
            case 7:
                if (status == 1) {
                    title = "发起申请";
                } else if (status == 2) {
                    title = "待处理";
                } else if (status == 3) {
                    title = "已处理";
                } else if (status == 4) {
                    title = "待评价";
                } else if (status == 5) {
                    title = "已评价";
                }
                break;
            case 8:
                if (status == 1) {
                    title = "待检查";
                } else if (status == 2) {
                    title = "检查通过";
                } else if (status == 3) {
                    title = "已完成";
                } else if (status == 4) {
                    title = "处理异常";
                } else if (status == 5) {
                    // For type 8, statuses 2 and 5 share one label. isShowRate allows rating for
                    // exactly these two statuses of type 8.
                    title = "检查通过";
                }
                break;
            case 10:
                if (status == 1) {
                    title = "待受理";
                } else if (status == 2) {
                    title = "待处理";
                } else if (status == 3) {
                    title = "待评价";
                } else if (status == 4) {
                    title = "已评价";
                } else if (status == 5) {
                    bg = 2131230854;
                    color = Color.parseColor("#E41335");
                    title = "已驳回";
                }
                break;
            default:
                if (status == -1) {
                    title = "作废";
                } else if (status == 1) {
                    title = "待审核";
                } else if (status == 2) {
                    bg = 2131230854;
                    color = Color.parseColor("#E41335");
                    title = "已驳回";
                } else if (status == 3) {
                    title = "待评价";
                } else if (status == 4) {
                    title = "已完成";
                } else if (status == 5) {
                    title = "已评价";
                }
                break;
        }
        return new ApplyStatusBean(title, bg, color);
    }

    public final int getStoreId() {
        return this.storeId;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    /**
     * True only for type 2 with status 3; for example, type 2 with status 4 gives false.
     */
    public final boolean isShowQrCode() {
        return type == 2 && status == 3;
    }

    /**
     * Starts true, and each branch clears it unless status is on that type's allowed list. Type 3
     * is never rateable. For example, type 1 with status 19 stays true, and type 7 with status 5
     * becomes false.
     */
    public final boolean isShowRate() {
        boolean showRate = true;
        switch (type) {
            case 1:
                if (status != 10 && status != 19) {
                    showRate = false;
                }
                break;
            case 2:
                if (status != 4) {
                    showRate = false;
                }
                break;
            case 3:
                showRate = false;
                break;
            case 7:
                if (status != 4) {
                    showRate = false;
                }
                break;
            case 8:
                if (status != 2 && status != 5) {
                    showRate = false;
                }
                break;
            // Covers every other type, including 10, 15 and 16, and allows only status 3.
            default:
                if (status != 3) {
                    showRate = false;
                }
                break;
        }
        return showRate;
    }

    /**
     * Passes null as the context argument and picks the route by type. Every type other than 1 and
     * 10 goes to closeAndLockRate with its own type value.
     */
    public final void openRatePage() {
        switch (type) {
            case 1:
                // Type 1 sends the parsed id and the raw status as stateCode.
                LoginNavigator.navigate(null, "repairRate", 0,
                        MapsKt.mapOf(
                                TuplesKt.to("id", getLongEventId()),
                                TuplesKt.to("stateCode", status)
                        ), 5, null
                );
                break;
            case 10:
                // Type 10 puts the id into the path text instead of an argument map. For example,
                // eventId "42" builds freeServiceApplyRatePage?id=42, and an eventId that does not
                // parse puts the text null there.
                LoginNavigator.navigate(null, "freeServiceApplyRatePage?id=" + getLongEventId(), 0, null, 13, null);
                break;
            default:
                LoginNavigator.navigate(null, "closeAndLockRate", 0,
                        MapsKt.mapOf(
                                TuplesKt.to("id", getLongEventId()),
                                TuplesKt.to("type", type)
                        ), 5, null
                );
                break;
        }
    }

    /**
     * Works like openRatePage, with two extra cases: types 15 and 16 are sent as closeAndLockRate
     * types 11 and 12. Type 10 here passes the id in a map rather than in the path.
     */
    public final void openTodoRatePage() {
        switch (type) {
            case 1:
                LoginNavigator.navigate(null, "repairRate", 0,
                        MapsKt.mapOf(
                                TuplesKt.to("id", getLongEventId()),
                                TuplesKt.to("stateCode", status)
                        ), 5, null
                );
                break;
            // The mapped type is boxed as a Long here, while the default branch passes the int
            // type, which is boxed as an Integer.
            case 15:
                LoginNavigator.navigate(null, "closeAndLockRate", 0,
                        MapsKt.mapOf(
                                TuplesKt.to("id", getLongEventId()),
                                TuplesKt.to("type", (long) 11)
                        ), 5, null
                );
                break;
            case 16:
                LoginNavigator.navigate(null, "closeAndLockRate", 0,
                        MapsKt.mapOf(
                                TuplesKt.to("id", getLongEventId()),
                                TuplesKt.to("type", (long) 12)
                        ), 5, null
                );
                break;
            case 10:
                LoginNavigator.navigate(null, "freeServiceApplyRatePage", 0,
                        MapsKt.mapOf(
                                TuplesKt.to("id", getLongEventId())
                        ), 5, null
                );
                break;
            default:
                LoginNavigator.navigate(null, "closeAndLockRate", 0,
                        MapsKt.mapOf(
                                TuplesKt.to("id", getLongEventId()),
                                TuplesKt.to("type", type)
                        ), 5, null
                );
                break;
        }
    }

    public final void setApplyHistoryModel(ApplyHistoryBean applyHistoryBean) {
        this.applyHistoryModel = applyHistoryBean;
    }

    public final void setContentModel(ApplyHistoryBean applyHistoryBean) {
        this.contentModel = applyHistoryBean;
    }

    public final void setEventId(String eventId) {
        // Each string setter rejects null before assigning, which keeps the non-null field
        // contract.
        Intrinsics.checkNotNullParameter(eventId, "<set-?>");
        this.eventId = eventId;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setQrCodeUrl(String qrCodeUrl) {
        Intrinsics.checkNotNullParameter(qrCodeUrl, "<set-?>");
        this.qrCodeUrl = qrCodeUrl;
    }

    public final void setServiceProgressModel(ServiceProgressBean serviceProgressModel) {
        this.serviceProgressModel = serviceProgressModel;
    }

    /**
     * Any int is accepted. An unknown value just falls to an empty title and no rating in the
     * mappings above.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUpdateTime(String updateTime) {
        Intrinsics.checkNotNullParameter(updateTime, "<set-?>");
        this.updateTime = updateTime;
    }

    @NotNull
    @Override
    public String toString() {
        // Only type and eventId appear, for example {type:2,eventId:42}; id and status are left
        // out.
        return "{type:" + type + ",eventId:" + eventId + "}";
    }

    /**
     * Immutable result of getStatusBean: the label, an int background value and an int text
     * colour.
     */
    public final static class ApplyStatusBean {
        private final int bg;
        @NotNull
        private final String title;
        private final int textColor;

        public ApplyStatusBean(@NotNull String title, int bg, int textColor) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
            this.bg = bg;
            this.textColor = textColor;
        }

        public final int getBg() {
            return this.bg;
        }

        public final int getTextColor() {
            return this.textColor;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }
    }
}
