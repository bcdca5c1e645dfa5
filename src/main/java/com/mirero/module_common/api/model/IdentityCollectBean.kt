/*
 * Holds one identity with its selectable labels; showIdentityName formats the name for display and
 * isOtherType tests the type code.
 */
package com.mirero.module_common.api.model

class IdentityCollectBean {
    class IdentityLabelItemBean {
        var identityLabelId: String? = null
        var identityLabelName: String? = null
        var isCheck = false
    }

    var selectCount = 0
    var identityId: String? = null
    var identityName: String? = null
    var identityType: String? = null
    var identityLabelList: List<IdentityLabelItemBean>? = null
    var userIdentityLabelCollectList: List<IdentityLabelItemBean>? = null

    /**
     * Inserts a line break right after the first "我是", or if absent the first "我有": "我是学生" becomes
     * "我是\n学生"; a name with neither stays unchanged and a null name gives an empty string.
     */
    fun showIdentityName(): String {
        val temp =
            identityName?.let { StringBuilder(it).apply {
                var index = indexOf("我是")
                if (index == -1) {
                    index = indexOf("我有")
                }
                if (index != -1) insert(index + 2, "\n")
            }
        }
        return temp?.toString() ?: ""
    }

    fun isOtherType(): Boolean {
        return identityType == "99"
    }
}
