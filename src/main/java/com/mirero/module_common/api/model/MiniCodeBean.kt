/*
 * Holds one link string, empty until assigned.
 */
package com.mirero.module_common.api.model

class MiniCodeBean {
    var miniCodeLink:String = ""
}
