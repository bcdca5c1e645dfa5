/*
 * Holds query filters for information lists: colCodes selects columns, and the repel fields name
 * article types, columns, a top placement and counts to exclude.
 */
package com.mirero.module_common.api.model.request

class QueryInformationRequest {
    var repelArtTypes: ArrayList<String> = arrayListOf() //排除一些
    var repelColCodes: ArrayList<String> = arrayListOf() //排除栏目Code
    var colCodes: ArrayList<String> = arrayListOf()
    var repelTopPlace: String = ""      //排除置顶
    var repelCurrent: Int = 1
    var repelSize: Int = 1              //排除的数量
    var size: Int = 1
    var topPlace: String = ""
}
