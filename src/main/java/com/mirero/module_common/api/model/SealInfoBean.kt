/*
 * Mutable seal record; type defaults to "1", all other fields to empty.
 */
package com.mirero.module_common.api.model

class SealInfoBean {
    var id:String = ""
    var name :String  = ""
    var traderId:String = ""
    var traderName:String = ""
    var type:String = "1"
}
