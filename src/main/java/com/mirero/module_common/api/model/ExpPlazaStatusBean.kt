/*
 * Carries a single status string, which stays empty until assigned.
 */
package com.mirero.module_common.api.model

class ExpPlazaStatusBean {
    var status = ""
}
