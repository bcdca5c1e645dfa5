/*
 * Holds alert text and action strings that can pass through a Parcel, with the companion acting as
 * the creator. Only the seven string fields are written and read, in matching order. alertAction
 * is not parceled, so a copy read back starts with an empty list.
 */
package com.mirero.module_common.api.model

import android.os.Parcel
import android.os.Parcelable

class CommonAlertBean() : Parcelable {
    var alertId = ""
    var alertTitle = ""
    var alertContent = ""

    var title = ""
    var content = ""
    var btnTitle = ""
    var action = ""
    var alertAction = arrayListOf<Action>()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alertId)
        parcel.writeString(alertTitle)
        parcel.writeString(alertContent)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(btnTitle)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // Null strings read from the parcel become empty, which keeps every field non-null.
        alertId = parcel.readString() ?: ""
        alertTitle = parcel.readString() ?: ""
        alertContent = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        content = parcel.readString() ?: ""
        btnTitle = parcel.readString() ?: ""
        action = parcel.readString() ?: ""
    }

    /**
     * Only title, content, btnTitle and action are shown; the three alert-prefixed fields are left
     * out.
     */
    override fun toString(): String {
        return "{title:$title,content:$content,btnTitle:$btnTitle,action:$action}"
    }

    companion object CREATOR : Parcelable.Creator<CommonAlertBean> {
        override fun createFromParcel(parcel: Parcel): CommonAlertBean {
            return CommonAlertBean(parcel)
        }

        override fun newArray(size: Int): Array<CommonAlertBean?> {
            return arrayOfNulls(size)
        }
    }
}
