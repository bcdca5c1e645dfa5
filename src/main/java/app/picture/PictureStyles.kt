/*
 * Builds the selector's custom look from three sub-styles (the main grid and selection style, the
 * title bar and the bottom bar) and bundles them into the one PictureSelectorStyle that
 * openGallery2 passes to the selector. Colors, strings and pixel sizes are resolved from the given
 * context on each call, so every call returns a new style object.
 */
package app.picture

import android.content.Context
import androidx.core.content.ContextCompat
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.mirero.module_common.R

object PictureStyles {

    /**
     * 构建PictureSelector自定义样式
     *
     * @param c 上下文对象
     * @return 完整的PictureSelectorStyle样式配置
     */
    @JvmStatic
    fun buildPictureStyle(c: Context): PictureSelectorStyle {
        // 主样式配置
        val mainStyle = SelectMainStyle().apply {
            // Grid checkboxes show the selection order number, while the preview screen does not;
            // the preview instead shows a strip of the already selected items.
            isSelectNumberStyle = true
            isPreviewSelectNumberStyle = false
            isPreviewDisplaySelectGallery = true

            // 选择状态背景
            selectBackground = R.drawable.ps_default_num_selector
            previewSelectBackground = R.drawable.ps_preview_checkbox_selector
            // The Normal text, color and background apply while nothing is selected; selectText
            // and selectBackgroundResources apply once items are chosen.
            selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg

            // 发送按钮样式
            selectNormalTextColor = ContextCompat.getColor(c, R.color.ps_color_53575e)
            selectNormalText = c.getString(R.string.ps_send)
            // 预览相关样式
            adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
            // The 52dp thumbnail size is converted to pixels for the current screen, for example
            // about 156 px at density 3.0.
            adapterPreviewGalleryItemSize = DensityUtil.dip2px(c, 52f)
            previewSelectText = c.getString(R.string.ps_select)
            previewSelectTextSize = 14
            previewSelectTextColor = ContextCompat.getColor(c, R.color.ps_color_white)
            previewSelectMarginRight = DensityUtil.dip2px(c, 6f)
            selectBackgroundResources = R.drawable.ps_select_complete_bg
            selectText = c.getString(R.string.ps_send_num)
            selectTextColor = ContextCompat.getColor(c, R.color.ps_color_white)
            // 列表背景
            mainListBackgroundColor = ContextCompat.getColor(c, R.color.ps_color_black)
            // The complete button sits in the top bar, the preview select control sits at the
            // bottom, and grid spacing is not added at the outer edges.
            isCompleteSelectRelativeTop = true
            isPreviewSelectRelativeBottom = true
            isAdapterItemIncludeEdge = false
        }

        // 标题栏样式
        val titleBarStyle = TitleBarStyle().apply {
            isHideCancelButton = true
            isAlbumTitleRelativeLeft = true
            titleAlbumBackgroundResource = R.drawable.ps_album_bg
            titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
            previewTitleLeftBackResource = R.drawable.ps_ic_normal_back // 自定义返回按钮图标
        }

        // 底部导航栏样式
        val bottomNavBarStyle = BottomNavBarStyle().apply {
            bottomPreviewNarBarBackgroundColor = ContextCompat.getColor(c, R.color.ps_color_half_grey)
            bottomPreviewNormalText = c.getString(R.string.ps_preview)
            bottomPreviewNormalTextColor = ContextCompat.getColor(c, R.color.ps_color_9b)
            bottomPreviewNormalTextSize = 16
            // The bottom bar shows no count badge on the complete action.
            isCompleteCountTips = false
            bottomPreviewSelectText = c.getString(R.string.ps_preview_num)
            bottomPreviewSelectTextColor = ContextCompat.getColor(c, R.color.ps_color_white)
        }

        // 整合所有样式
        return PictureSelectorStyle().apply {
            // this. is required because the local val titleBarStyle shadows the property inside
            // apply.
            this.titleBarStyle = titleBarStyle
            bottomBarStyle = bottomNavBarStyle
            selectMainStyle = mainStyle
        }
    }
}
