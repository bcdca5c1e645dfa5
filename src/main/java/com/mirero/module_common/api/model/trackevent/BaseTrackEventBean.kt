/*
 * Holds the shared tracking fields, module, page title, page type and category, each defaulting to
 * an empty string.
 */
package com.mirero.module_common.api.model.trackevent

open class BaseTrackEventBean {
    //模块
    var moduleTitle: String = ""
    //页面标题
    var pageTitle: String = ""
    //页面类型
    var pageType: String = ""
    //栏目类型
    var category: String = ""
}
