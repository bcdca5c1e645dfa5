/*
 * Supplies a preview fragment whose createAdapter returns CustomPreviewAdapter, so previews get
 * the custom video cell. newCustomPreviewFragment builds it with an empty arguments Bundle for
 * picker to fill and inject.
 */
package com.mirero.merchantplatform.common.utils.pictureselector

import android.os.Bundle
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.adapter.PicturePreviewAdapter

class CustomPreviewFragment : PictureSelectorPreviewFragment() {
    override fun getFragmentTag(): String {
        return CustomPreviewFragment::class.java.simpleName
    }

    override fun createAdapter(): PicturePreviewAdapter? {
        return CustomPreviewAdapter()
    }
}

fun newCustomPreviewFragment(): CustomPreviewFragment {
    val fragment = CustomPreviewFragment()
    val bundle = Bundle()
    fragment.arguments = bundle
    return fragment
}
