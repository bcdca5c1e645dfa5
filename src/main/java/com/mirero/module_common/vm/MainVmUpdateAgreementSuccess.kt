/*
 * Receives an agreement-update response as a suspend call and performs no work.
 */
package com.mirero.module_common.vm

import com.telvavio.lib_base.base.BaseResponse

internal suspend fun mainVmUpdateAgreementSuccess(response: BaseResponse<Any>) {
}
