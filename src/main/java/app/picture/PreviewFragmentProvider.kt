package app.picture

import com.mirero.module_common.util.pictureselector.CustomPreviewFragment

/**
 * The preview page the picture selector opens: CustomPreviewFragment, which plays videos with
 * VideoPreviewAdapter.
 */
object PreviewFragmentProvider {

    fun getPreviewFragment(): CustomPreviewFragment = CustomPreviewFragment()
}
