/*
 * Mutable holder of an id number, name, validity term and CertifyFileBean list, all starting
 * empty.
 */
package com.mirero.module_common.api.model

class CertifyParam {
    var idNo = ""
    var name = ""
    var termOfValidity = ""
    var fileList = arrayListOf<CertifyFileBean>()
}
