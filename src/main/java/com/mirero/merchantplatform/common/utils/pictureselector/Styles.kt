/*
 * Builds the PictureSelectorStyle that the gallery picker uses. It fills three style objects (the
 * main list and preview, the title bar and the bottom navigation bar) with drawables, strings and
 * colors resolved from the given Context. All three are then attached to one PictureSelectorStyle.
 * Colors are resolved through ContextCompat and dp sizes through DensityUtil, so the result
 * depends on the context's resources and screen density, and a fresh object is built on each call.
 */
package com.mirero.merchantplatform.common.utils.pictureselector

import android.content.Context
import androidx.core.content.ContextCompat
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.mirero.merchantplatform.R

//PictureSelector样式
fun getPictureSelectorStyle(c: Context): PictureSelectorStyle {
    //主体样式
    val selectMainStyle = SelectMainStyle()
    selectMainStyle.isSelectNumberStyle = true //列表数量选中数字Style
    selectMainStyle.isPreviewSelectNumberStyle = false //预览选中数字Style
    selectMainStyle.isPreviewDisplaySelectGallery = true //列表预览时展示已经选中的图片
    selectMainStyle.selectBackground = R.drawable.ps_default_num_selector //列表图片选中数字序号背景效果
    selectMainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector //预览图片选中数字序号背景效果
    selectMainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
    // The Normal fields here and the select fields below give the send button two looks: ps_send
    // in grey on one background, and ps_send_num in white on another.
    selectMainStyle.selectNormalTextColor = ContextCompat.getColor(c, R.color.ps_color_53575e)
    selectMainStyle.selectNormalText = c.getString(R.string.ps_send)
    selectMainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
    // 52 dp is converted for this context's density, for example about 52 px at density 1.0 or 156
    // px at 3.0.
    selectMainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(c, 52f)
    selectMainStyle.previewSelectText = c.getString(R.string.ps_select) //'选择'文字
    // Text sizes are set as plain numbers, while margins and item sizes go through dip2px.
    selectMainStyle.previewSelectTextSize = 14 //'选择'文字的大小
    selectMainStyle.previewSelectTextColor = ContextCompat.getColor(c, R.color.ps_color_white)
    selectMainStyle.previewSelectMarginRight = DensityUtil.dip2px(c, 6f)
    selectMainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg //图片列表'完成'选中背景色
    selectMainStyle.selectText = c.getString(R.string.ps_send_num) //'完成'含有已选的数量
    selectMainStyle.selectTextColor = ContextCompat.getColor(c, R.color.ps_color_white)
    selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(c, R.color.ps_color_black)
    selectMainStyle.isCompleteSelectRelativeTop = true //与顶部TitleBar对齐
    selectMainStyle.isPreviewSelectRelativeBottom = true
    selectMainStyle.isAdapterItemIncludeEdge = false

    //Title头部Bar样式
    val titleBarStyle = TitleBarStyle()
    titleBarStyle.isHideCancelButton = true //是否隐藏右侧按钮
    titleBarStyle.isAlbumTitleRelativeLeft = true //标题文字对齐方式
    titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg //相册文件夹背景样式
    titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
    titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back

    //底部NavBar样式
    val bottomNavBarStyle = BottomNavBarStyle()
    // The preview bottom bar is half grey, while the list behind it is black from
    // mainListBackgroundColor.
    bottomNavBarStyle.bottomPreviewNarBarBackgroundColor =
        ContextCompat.getColor(c, R.color.ps_color_half_grey)
    bottomNavBarStyle.bottomPreviewNormalText = c.getString(R.string.ps_preview)
    bottomNavBarStyle.bottomPreviewNormalTextColor =
        ContextCompat.getColor(c, R.color.ps_color_9b)
    bottomNavBarStyle.bottomPreviewNormalTextSize = 16
    bottomNavBarStyle.isCompleteCountTips = false
    bottomNavBarStyle.bottomPreviewSelectText = c.getString(R.string.ps_preview_num)
    bottomNavBarStyle.bottomPreviewSelectTextColor =
        ContextCompat.getColor(c, R.color.ps_color_white)

    //设置PictureSelector专属样式
    val mPictureParameterStyle = PictureSelectorStyle()
    mPictureParameterStyle.titleBarStyle = titleBarStyle
    mPictureParameterStyle.bottomBarStyle = bottomNavBarStyle
    mPictureParameterStyle.selectMainStyle = selectMainStyle
    return mPictureParameterStyle
}
