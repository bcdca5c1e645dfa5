/*
 * Shows a fixed grid of six image slots for the home page waterfall. The constructor inflates the
 * layout and keeps the six slots by index. setData loads the same image into every slot and then
 * applies a per-slot visibility from HomeWaterfallBean. setonClickCallback attaches one shared
 * listener to all six.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.mirero.module_common.api.model.HomeWaterfallBean
import com.mirero.module_wicapp.R
import extensions.loadImage

/**
 * 首頁商品瀑布流,最多展示6個,在展示不足6個或其中部分元素顯示或隐藏影响瀑布流布局
 * 页面可根据实际情况动态修改
 */
class WaterfallItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Slot N here pairs with bean.visibilityN in setData and with the water_fall_imgN id.
     */
    private var img0: ImageFilterView? = null
    private var img1: ImageFilterView? = null
    private var img2: ImageFilterView? = null
    private var img3: ImageFilterView? = null
    private var img4: ImageFilterView? = null
    private var img5: ImageFilterView? = null


    init {

        LayoutInflater.from(context).inflate(R.layout.wic_home_waterfall_view, this)
        img0 = findViewById(R.id.water_fall_img0)
        img1 = findViewById(R.id.water_fall_img1)
        img2 = findViewById(R.id.water_fall_img2)
        img3 = findViewById(R.id.water_fall_img3)
        img4 = findViewById(R.id.water_fall_img4)
        img5 = findViewById(R.id.water_fall_img5)
    }

    /**
     * The image source is a local constant, so the bean decides only which slots appear, not what
     * they show.
     */
    fun setData(bean: HomeWaterfallBean) {
        val bg: String = "https://img1.baidu.com/it/u=3081030465,1072784757&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1000"
        img0.loadImage(bg)
        img1.loadImage(bg)
        img2.loadImage(bg)
        img3.loadImage(bg)
        img4.loadImage(bg)
        img5.loadImage(bg)

        // These values are assigned straight to View.visibility, so the bean must hold
        // View.VISIBLE, View.INVISIBLE or View.GONE.
        img0?.visibility = bean.visibility0
        img1?.visibility = bean.visibility1
        img2?.visibility = bean.visibility2
        img3?.visibility = bean.visibility3
        img4?.visibility = bean.visibility4
        img5?.visibility = bean.visibility5
    }

    /**
     * The listener is shared by all six slots, so a caller tells the slots apart by the View
     * passed to onClick; passing null detaches the listener from each slot.
     */
    fun setonClickCallback(onClickListener: OnClickListener?) {
        img0?.setOnClickListener(onClickListener)
        img1?.setOnClickListener(onClickListener)
        img2?.setOnClickListener(onClickListener)
        img3?.setOnClickListener(onClickListener)
        img4?.setOnClickListener(onClickListener)
        img5?.setOnClickListener(onClickListener)
    }
}
