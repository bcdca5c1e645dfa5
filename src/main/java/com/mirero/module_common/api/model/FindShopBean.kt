/*
 * Holds a list of shop records; each carries string fields that default to empty plus nested lists
 * of brand labels and business formats, each entry holding a single name.
 */
package com.mirero.module_common.api.model

class FindShopBean {
    class ItemBean {
        /**商家编号*/
        var id: String = ""

        var shopLogo: String = ""

        var shopLogoXcx: String = ""

        var projectName: String = ""

        /**
         * Label and format lists start empty, so an absent list reads as no entries instead of
         * null.
         */
        var bdLabels = arrayListOf<LabelItemBean>()

        var formats = arrayListOf<FormatItemBean>()

        var floor: String = ""

        var area: String = ""

        var projectState: String = ""

        var isRecommend: String = ""

        var projectStateDisp: String = ""

        var shopName: String = ""

        var isWalkingStreet: String = ""

        var cooperateCover: String = ""

        var cooperateCoverXEquality: String = ""

        var cooperateCoverXcx: String = ""

        var cooperationName: String = ""

        var labelSign: String = ""

        var isPoint: String = ""

        var isSite: String = ""

        var position: String = ""

        var isAgentinvestment: String = ""

        var cooperateVideo: String = ""

        //品牌标签内容
        class LabelItemBean {
            var labelName = ""
        }

        //品牌业态内容
        class FormatItemBean {
            var formatName = ""
        }
    }

    /**
     * Starts as an empty list, so callers can iterate without a null check.
     */
    var records: ArrayList<ItemBean> = arrayListOf()


}
