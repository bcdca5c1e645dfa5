/*
 * Holds one profile name, which defaults to an empty string.
 */
package com.mirero.module_common.api.model.trackevent

class ProfileBean {
    var name: String = ""
}
