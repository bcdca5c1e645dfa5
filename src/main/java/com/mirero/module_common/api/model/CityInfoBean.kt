/*
 * Describes a city entry with codes, names, coordinates, grouping flags and a dataType, which can
 * pass through a Parcel and is compared by cityCode. The companion is the Parcelable creator and
 * also supplies a fixed fallback city and a nearest-city lookup. That lookup reads the enabled
 * cities and the saved location from the cache holders, writes a distance onto each city and picks
 * the smallest. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. Because equals and hashCode both key on cityCode, beans sharing a code collapse into one
 * entry in sets and maps.
 */
package com.mirero.module_common.api.model

import android.os.Parcel
import android.os.Parcelable
import app.cache.AppSettingsCacheHolder
import app.cache.EnabledCityCacheHolder
import app.files.AppUtils
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint

class CityInfoBean() : Parcelable {
    var gruop = ""
    var regionId = ""

    var provinceCode = ""
    var provinceName = ""

    /**
     *  dataType
     *  1  本地城市上线数据
     *  2  最近访问历史数据
     *  3  定位城市
     *  100 用以标识对应位置的空白数据（本是首字母，但是需要显示特殊内容）
     */
    /**
     * cityCode : 110000
     * cityName :北京
     */
    var cityCode = ""
    var cityName: String? = null
    var cityInitial: String? = null
    var latitude: String? = null
    var longitude: String? = null

    /**
     * Written by getNearestCity; it is nullable in the type but is parceled as 0F when null, so a
     * bean read back from a Parcel always has a value.
     */
    var distance: Float? = 0F //距离当前位置的距离
    var mIsFirstInGroup = false // 是否是组内第一个
    var mIsLastInGroup = false
    /**
     * Compared against the TYPE_* constants; the default 0 matches none of them, so isCityDataType
     * and isCityEmptyDataType both return false until it is set.
     */
    var dataType = 0

    companion object CREATOR : Parcelable.Creator<CityInfoBean> {
        const val TYPE_CITY_DATA = 1
        const val TYPE_HISTORY_DATA = 2
        const val TYPE_LOCATION_DATA = 3
        const val TYPE_EMPTY_DATA = 100

        /**
         * Builds a new instance on each call, so callers can change it without affecting other
         * fallbacks; only cityCode, regionId and cityName are filled.
         */
        fun getDefault(): CityInfoBean {
            //兜底数据
            val temp = CityInfoBean()
            temp.cityCode = "110000"
            temp.regionId = "6843"
            temp.cityName = "北京"
            return temp
        }

        //计算各城市到当前定位的距离，返回最近的城市
        fun getNearestCity(): CityInfoBean {

            val list = EnabledCityCacheHolder.getInstance().getEnabledCities()
            // A null or empty city list returns the fallback city instead of failing.
            if (list.isNullOrEmpty()) {
                return getDefault()
            }
            val location = AppSettingsCacheHolder.getInstance().getLocation()

            // One target point is built from the saved location and reused for every city in the
            // loop below.
            var target = DPoint(
                AppUtils.toDoubleSafe(location.latitude),
                AppUtils.toDoubleSafe(location.longitude)
            )

            list.forEach {
                val source = DPoint(
                        AppUtils.toDoubleSafe(it.latitude),
                        AppUtils.toDoubleSafe(it.longitude)
                )
                // Writes the distance onto each list element in place before the list is sorted.
                it.distance = CoordinateConverter.calculateLineDistance(source, target)
            }

            //距离从小到大排序
            val sortedList = list.sortedBy {
                it.distance
            }
            // Index 0 holds the smallest distance; because sortedBy is stable, cities at equal
            // distance keep their list order.
            val tempCity = if (sortedList.isNullOrEmpty()) getDefault() else sortedList[0]

            return tempCity
        }

        override fun createFromParcel(parcel: Parcel): CityInfoBean {
            return CityInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<CityInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order writeToParcel writes. The non-null fields go through toString(), so
     * a null read from the parcel becomes the text "null", while the nullable fields keep null.
     */
    constructor(parcel: Parcel) : this() {
        gruop = parcel.readString().toString()
        mIsFirstInGroup = parcel.readByte() != 0.toByte()
        mIsLastInGroup = parcel.readByte() != 0.toByte()
        dataType = parcel.readInt()
        regionId = parcel.readString().toString()
        provinceCode = parcel.readString().toString()
        provinceName = parcel.readString().toString()
        cityCode = parcel.readString().toString()
        cityName = parcel.readString()
        cityInitial = parcel.readString()
        latitude = parcel.readString()
        longitude = parcel.readString()
        distance = parcel.readFloat()
    }

    /**
     * 重写equal方法比较传入对象与自身是否相同
     * 比较对象为自身的cityCode
     *
     * @param other 比较对象
     * @return true:两个对象相同 false:两个对象不同
     */
    override fun equals(other: Any?): Boolean {
        // For example, two beans with cityCode 110000 are equal even when their names or dataType
        // differ.
        if (other is CityInfoBean) {
            return this.cityCode == other.cityCode
        }
        // Any other argument type falls back to identity comparison.
        return super.equals(other)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gruop)
        parcel.writeByte(if (mIsFirstInGroup) 1 else 0)
        parcel.writeByte(if (mIsLastInGroup) 1 else 0)
        parcel.writeInt(dataType)
        parcel.writeString(regionId)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        parcel.writeString(cityInitial)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeFloat(distance ?: 0F)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Hashes only cityCode to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return this.cityCode.hashCode()
    }

    fun isCityDataType(): Boolean {
        return dataType == TYPE_CITY_DATA
    }

    fun isCityEmptyDataType(): Boolean {
        return dataType == TYPE_EMPTY_DATA
    }
}
