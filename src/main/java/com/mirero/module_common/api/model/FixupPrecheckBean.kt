/*
 * Carries a pre-check validation result string that stays "0" until assigned.
 */
package com.mirero.module_common.api.model

class FixupPrecheckBean {

    /**
     * 校验结果，默认为"0"
     */
    var validate: String = "0"

}
