/*
 * Holds string properties of a seal and its trader, all changeable through setters. The fields
 * start empty except type, and each setter throws on null, so every getter returns a non-null
 * string.
 */
package com.mirero.merchantplatform.business.mine.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SealInfoBean {
    private String id = "";
    private String name = "";
    private String traderId = "";
    private String traderName = "";
    /**
     * The only field with a non-empty default, so an instance whose type is never set reports "1".
     */
    private String type = "1";

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTraderId() {
        return this.traderId;
    }

    public final String getTraderName() {
        return this.traderName;
    }

    public final String getType() {
        return this.type;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setTraderId(String traderId) {
        Intrinsics.checkNotNullParameter(traderId, "<set-?>");
        this.traderId = traderId;
    }

    public final void setTraderName(String traderName) {
        Intrinsics.checkNotNullParameter(traderName, "<set-?>");
        this.traderName = traderName;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
