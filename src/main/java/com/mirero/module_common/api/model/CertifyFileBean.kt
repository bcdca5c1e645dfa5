/*
 * Plain holder for one certification file: its type, path, a positive flag and a scene id, with a
 * toString that lists all four.
 */
package com.mirero.module_common.api.model

class CertifyFileBean {

    var fileType = 0
    var filePath = ""


    var positiveFlag = 0
    var sceneId = 0

    override fun toString(): String {
        return "CertifyFileBean [filePath=$filePath, fileType=$fileType, positiveFlag=$positiveFlag, " +
                "sceneId=$sceneId]"
    }
}
