/*
 * Holds a list of project records, each a set of string fields defaulting to empty, with flags
 * such as video or recommendation also kept as strings.
 */
package com.mirero.module_common.api.model

class FindProjectBean {
    class ItemBean {
        //项目id
        var projectId = ""
        //项目名
        var projectName = ""

        var projectLogo = ""

        var projectLogoXcx = ""

        // 是否代理招商
        var isAgentInvestment = ""
        
        //项目状态
        var projectState = ""

        //项目状态内容
        var projectStateDisp = ""

        //是否有视频
        var video = ""

        //是否推荐
        var isRecommend = ""

        //是否有VR
        var projectVr = ""

        //是否选中
        var isSelect = ""

        //项目名
        fun showProjectName(): String = projectName

    }

    /**
     * Starts empty rather than null, so reading it needs no null check.
     */
    var records: ArrayList<ItemBean> = arrayListOf()
}
