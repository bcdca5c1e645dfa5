/*
 * Carries one mall project's display data and makes it Parcelable so it can be written to and
 * rebuilt from an Android Parcel. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR calls that constructor when the platform unparcels an
 * instance. The news list travels as one Serializable value, which is why ItemBean implements
 * Serializable.
 */
package com.mirero.module_common.api.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class HotMallItemBean() : Parcelable {

    // 点亮评论数量
    var dyCommentList: String? = null

    // 点赞评论数量
    var dzCommentList: String? = null

    // 点赞评论评分
    var dzCommentScore = ""

    var mobileImage = ""
    var mobileImageUrl = ""
    var openState = ""
    var openStateName = ""
    var projectAttribution = ""
    var projectId = ""
    var projectIntro = ""
    var projectLabelList: ArrayList<String>? = null
    var projectName = ""
    var projectNewsList: ArrayList<ItemBean>? = null
    var webImage = ""
    var webImageUrl = ""

    // 视频类型
    var projectVideoType = ""

    //星钻值
    var hotValue: String? = null

    // 智能图片相关
    var projectSlicingGif: String? = null

    // 智能图片相关
    var projectSlicingGifUrl: String? = null

    /**
     * Reads must match writeToParcel in order and type; inserting, removing or reordering a field
     * on one side only shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this() {
        dyCommentList = parcel.readString()
        dzCommentList = parcel.readString()
        dzCommentScore = parcel.readString().toString()
        mobileImage = parcel.readString().toString()
        mobileImageUrl = parcel.readString().toString()
        openState = parcel.readString().toString()
        openStateName = parcel.readString().toString()
        projectAttribution = parcel.readString().toString()
        projectId = parcel.readString().toString()
        projectIntro = parcel.readString().toString()
        // createStringArrayList pairs with writeStringList and returns null when a null list was
        // written.
        projectLabelList = parcel.createStringArrayList()
        projectName = parcel.readString().toString()
        // The list is read back as one Serializable object and cast unchecked, so its elements
        // must be ItemBean instances.
        projectNewsList = parcel.readSerializable() as ArrayList<ItemBean>?
        webImage = parcel.readString().toString()
        webImageUrl = parcel.readString().toString()
        projectVideoType = parcel.readString().toString()
        hotValue = parcel.readString()
        projectSlicingGif = parcel.readString()
        projectSlicingGifUrl = parcel.readString()
    }

    /**
     * Writes each field in declaration order; any new field must be added here and in the parcel
     * constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dyCommentList)
        parcel.writeString(dzCommentList)
        parcel.writeString(dzCommentScore)
        parcel.writeString(mobileImage)
        parcel.writeString(mobileImageUrl)
        parcel.writeString(openState)
        parcel.writeString(openStateName)
        parcel.writeString(projectAttribution)
        parcel.writeString(projectId)
        parcel.writeString(projectIntro)
        parcel.writeStringList(projectLabelList)
        parcel.writeString(projectName)
        parcel.writeSerializable(projectNewsList)
        parcel.writeString(webImage)
        parcel.writeString(webImageUrl)
        parcel.writeString(projectVideoType)
        parcel.writeString(hotValue)
        parcel.writeString(projectSlicingGif)
        parcel.writeString(projectSlicingGifUrl)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Serializable so the whole news list can go through writeSerializable and readSerializable.
     */
    class ItemBean : Serializable {
        var bizId: String = ""
        var content: String = ""
        var type: String = ""
        var typeName: String = ""
    }

    /**
     * Named CREATOR because Parcelable needs a static CREATOR field to rebuild instances; newArray
     * returns an array of nulls for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<HotMallItemBean> {
        override fun createFromParcel(parcel: Parcel): HotMallItemBean {
            return HotMallItemBean(parcel)
        }

        override fun newArray(size: Int): Array<HotMallItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
