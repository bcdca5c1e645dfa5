/*
 * A city location that starts at fixed Beijing coordinates, where toString shows only the city
 * name.
 */
package com.mirero.module_common.api.model

class LocationBean {
    var latitude = "39.910116"
    var longitude = "116.471441"
    var cityName = "北京"
    var cityCode = "110000"

    override fun toString(): String {
        return cityName
    }

    companion object {
        fun getDefault(): LocationBean {
            // Reassigns the same values the field initializers already set.
            return LocationBean().apply {
                latitude = "39.910116"
                longitude = "116.471441"
                cityName = "北京"
                cityCode = "110000"
            }
        }
    }
}
