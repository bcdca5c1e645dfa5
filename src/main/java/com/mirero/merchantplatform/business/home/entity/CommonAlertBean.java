/*
 * Holds an alert's id, titles, content, button title, action string and a list of Action entries,
 * and can be sent through an Android Parcel. writeToParcel writes the seven string fields in a
 * fixed order. The Parcel constructor, reached through the CREATOR field, reads them back in that
 * same order and replaces any null read with an empty string. The Action list is not part of the
 * parcel, so a copy rebuilt from a Parcel starts with the empty list from the field initializer.
 * The no-argument constructor leaves every string empty for later setters.
 */
package com.mirero.merchantplatform.business.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import g.z.d.DefaultConstructorMarker;
import g.z.d.Intrinsics;

import java.util.ArrayList;

public final  class CommonAlertBean implements Parcelable {
    private ArrayList<Action> alertAction = new ArrayList();

    private String alertId = "";

    private String alertTitle = "";

    private String alertContent = "";

    private String title = "";

    private String content = "";

    private String btnTitle = "";

    private String action = "";

    public CommonAlertBean() {
    }

    public final ArrayList<Action> getAlertAction() {
        return this.alertAction;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getAlertAction.
     */
    public final void setAlertAction(ArrayList<Action> alertAction) {
        Intrinsics.f(alertAction, "<set-?>");
        this.alertAction = alertAction;
    }

    public final String getAlertId() {
        return this.alertId;
    }

    public final void setAlertId(String alertId) {
        Intrinsics.f(alertId, "<set-?>");
        this.alertId = alertId;
    }

    public final String getAlertTitle() {
        return this.alertTitle;
    }

    public final void setAlertTitle(String alertTitle) {
        Intrinsics.f(alertTitle, "<set-?>");
        this.alertTitle = alertTitle;
    }

    public final String getAlertContent() {
        return this.alertContent;
    }

    public final void setAlertContent(String alertContent) {
        Intrinsics.f(alertContent, "<set-?>");
        this.alertContent = alertContent;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.f(title, "<set-?>");
        this.title = title;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.f(content, "<set-?>");
        this.content = content;
    }

    public final String getBtnTitle() {
        return this.btnTitle;
    }

    public final void setBtnTitle(String btnTitle) {
        Intrinsics.f(btnTitle, "<set-?>");
        this.btnTitle = btnTitle;
    }

    public final String getAction() {
        return this.action;
    }

    public final void setAction(String action) {
        Intrinsics.f(action, "<set-?>");
        this.action = action;
    }

    /**
     * Prints only title, content, btnTitle and action, for example
     * "{title:A,content:B,btnTitle:OK,action:x}". The alert-prefixed fields and the Action list
     * are left out.
     */
    public String toString() {
        return "{title:" + this.title + ",content:" + this.content + ",btnTitle:" + this.btnTitle + ",action:" + this.action + "}";
    }

    /**
     * Returns 0, declaring that the flattened form holds no special contents such as file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract with the Parcel constructor: alertId, alertTitle,
     * alertContent, title, content, btnTitle, action. Adding, removing or reordering a write here
     * without the same change there shifts every later value into the wrong field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.f(parcel, "parcel");
        parcel.writeString(this.alertId);
        parcel.writeString(this.alertTitle);
        parcel.writeString(this.alertContent);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.btnTitle);
        parcel.writeString(this.action);
    }

    public CommonAlertBean(Parcel parcel) {
        super();
        Intrinsics.f(parcel, "parcel");
        String read = parcel.readString();
        String value;
        // readString gives null when null was written, so each read falls back to "" to keep the
        // field non-null, matching the declared defaults. The same fallback repeats for all seven
        // fields.
        if (read != null) {
            value = read;
        } else {
            value = "";
        }

        this.alertId = value;
        read = parcel.readString();
        if (read != null) {
            value = read;
        } else {
            value = "";
        }

        this.alertTitle = value;
        read = parcel.readString();
        if (read != null) {
            value = read;
        } else {
            value = "";
        }

        this.alertContent = value;
        read = parcel.readString();
        if (read != null) {
            value = read;
        } else {
            value = "";
        }

        this.title = value;
        read = parcel.readString();
        if (read != null) {
            value = read;
        } else {
            value = "";
        }

        this.content = value;
        read = parcel.readString();
        if (read != null) {
            value = read;
        } else {
            value = "";
        }

        this.btnTitle = value;
        read = parcel.readString();
        if (read != null) {
            value = read;
        } else {
            value = "";
        }

        this.action = value;
    }

    /**
     * Android rebuilds Parcelable objects through a static field named CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray returns a typed array of the requested
     * size with every slot null.
     */
    public static final class CREATOR implements Creator<CommonAlertBean> {
        private CREATOR() {
        }

        public CommonAlertBean createFromParcel(Parcel parcel) {
            Intrinsics.f(parcel, "parcel");
            return new CommonAlertBean(parcel);
        }

        public CommonAlertBean[] newArray(int size) {
            return new CommonAlertBean[size];
        }

        /**
         * Ignores its marker argument and delegates to the private constructor; the static CREATOR
         * field below is built through it.
         */
        public CREATOR(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker)null);
}
