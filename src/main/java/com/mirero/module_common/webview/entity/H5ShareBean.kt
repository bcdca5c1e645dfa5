/*
 * Gson target for the share call, holding models passed to ShareDialog.
 */
package com.mirero.module_common.webview.entity

import com.mirero.module_common.api.model.ShareBean

class H5ShareBean {
    var shareModelList: ArrayList<ShareBean> = arrayListOf()
}
