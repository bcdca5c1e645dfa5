/*
 * Carries only a user id, which is empty until it is set.
 */
package com.mirero.module_common.api.model

class SelectTenantBean {
    var userId = ""

}
