/*
 * Holds a title and two key/value lines; only the keys are mutable.
 */
package com.mirero.module_common.api.model

class ServiceProgressBean {

    var firstLineKey = ""
    val firstLineValue = ""
    var secondLineKey = ""
    val secondLineValue = ""
    val title = ""
}
