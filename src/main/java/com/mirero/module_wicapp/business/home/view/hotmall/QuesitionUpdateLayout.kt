/*
 * Builds a vertical list of at most two rows from hot-mall items, choosing the row layout by item
 * type, and pulses each row's tag with a shared scale animation. setDataList rebuilds the rows and
 * the tag lists, and startAnimations and cancelAnimations act only on tags collected since the
 * last rebuild. Rows of type ARTICLE or QA report their type to the listener registered with
 * setOnItemClickListener.
 */
package com.mirero.module_wicapp.business.home.view.hotmall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.TextView
import com.mirero.module_common.api.model.HotMallItemBean
import com.mirero.module_wicapp.R
import logging.Logger

class QuesitionUpdateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the item type string when an ARTICLE or QA row is tapped.
     */
    private var itemClickListener: ((String) -> Unit)? = null

    // 存储更新驴舍的tag View引用
    private val updateTagViews = mutableListOf<TextView>()

    // 存储做驴问答的tag View引用
    private val questionTagViews = mutableListOf<TextView>()

    private var scaleAnimation: ScaleAnimation? = null

    init {

        // One animation instance is shared by every tag. It shrinks the tag to half size around
        // its centre over 600ms, reverses back, and repeats until cancelled.
        scaleAnimation = ScaleAnimation(
            1f, 0.5f,  // X轴缩放 1->0.5->1
            1f, 0.5f,  // Y轴缩放
            Animation.RELATIVE_TO_SELF, 0.5f,  // 缩放中心点X
            Animation.RELATIVE_TO_SELF, 0.5f   // 缩放中心点Y
        ).apply {
            duration =
                600L            // 动画时长(毫秒)
            interpolator =
                AccelerateDecelerateInterpolator()  // 动画插值器
            repeatMode =
                Animation.REVERSE       // 动画效果
            repeatCount = Animation.INFINITE       // 动画次数(无限循环)
            fillAfter = true               // 动画结束后保留最终状态

        }

        orientation = VERTICAL
    }

    fun addQuestionItem(questionHint: String, type: String) {
        // Inside apply the row is typed as View, which has no addView, so addView resolves to this
        // layout and appends the row, while findViewById searches the row itself.
        val questionItem = View.inflate(context, R.layout.wic_item_hot_mall_question_layout, null)
            .apply {
                val questionTextView = findViewById<TextView>(R.id.question_tv)
                val tagTextView = findViewById<TextView>(R.id.question_tag)
                // Rows of any type other than ARTICLE or QA get this fixed tag text and no click
                // listener.
                tagTextView.text = "其他"

                questionTextView.text = questionHint
                questionTagViews.add(tagTextView)

                val layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )

                addView(this, layoutParams)
            }
    }

    /**
     * Same row layout as addQuestionItem, but the tag keeps the layout's own text and the row is
     * clickable.
     */
    fun addQaItem(questionHint: String, type: String) {
        val questionItem = View.inflate(context, R.layout.wic_item_hot_mall_question_layout, null)
            .apply {
                val questionTextView = findViewById<TextView>(R.id.question_tv)
                val tagTextView = findViewById<TextView>(R.id.question_tag)

                // 设置文本内容
                questionTextView.text = questionHint
                questionTagViews.add(tagTextView)

                val layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )

                addView(this, layoutParams)
                // setOnClickListener resolves to the row, so a tap anywhere on the row forwards
                // the item type.
                setOnClickListener {
                    itemClickListener?.invoke(type)
                }
            }
    }


    /**
     * Uses the separate update layout, and its tag goes into updateTagViews rather than
     * questionTagViews.
     */
    fun addUpdateItem(getCame: String, type: String) {
        val questionItem = View.inflate(context, R.layout.wic_item_hot_mall_update_layout, null)
            .apply {
                val questionTextView = findViewById<TextView>(R.id.update_tv)
                val tagTextView = findViewById<TextView>(R.id.update_tag)

                // 设置文本内容（可根据实际数据动态设置）
                questionTextView.text = getCame
                updateTagViews.add(tagTextView)

                val layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )

                addView(this, layoutParams)
                setOnClickListener {
                    itemClickListener?.invoke(type)
                }
            }
    }

    /**
     * Clearing the tag lists along with the views keeps later animation calls from touching
     * detached tags.
     */
    fun setDataList(list: List<HotMallItemBean.ItemBean>) {
        removeAllViews()
        updateTagViews.clear()
        questionTagViews.clear()
        // 限制最多显示2个item
        val sub = list.subList(0, minOf(list.size, 2))
        sub.forEach {
            if (it.type == "ARTICLE") {
                addUpdateItem(it.content, it.type)
            } else if (it.type == "QA") {
                addQaItem(it.content, it.type)
            } else {
                addQuestionItem(it.content, it.type)
            }
        }
    }

    fun setOnItemClickListener(listener: ((String) -> Unit)?) {
        itemClickListener = listener
    }



    /**
     * 取消所有tag的缩放动画
     */
    fun cancelAnimations() {
        // Cancelling the shared instance and clearing each tag stops every pulse at once,
        // whichever tag started it.
        scaleAnimation?.cancel()
        Logger.log("tag--cancelAnimation")
        // 取消更新驴舍tag的动画
        updateTagViews.forEach { tagView ->
            tagView.clearAnimation()
        }

        // 取消做驴问答tag的动画
        questionTagViews.forEach { tagView ->
            tagView.clearAnimation()
        }
    }


    fun startAnimations() {
        // Only a visible layout starts its tags. After setDataList, startAnimations must be called
        // again because the rebuilt tags have no animation.
        if (visibility != View.VISIBLE) return
        Logger.log("tag--startAnimation")
        // 为更新驴舍的tag添加动画
        updateTagViews.forEach { tagView ->
            scaleAnimation?.cancel()
            tagView.clearAnimation()
            // Each tag restarts the same instance, so every tag scales in step rather than
            // staggered.
            tagView.startAnimation(scaleAnimation) // 每个tag依次启动动画
        }

        // 为做驴问答的tag添加动画
        questionTagViews.forEach { tagView ->
            scaleAnimation?.cancel()
            tagView.clearAnimation()
            tagView.startAnimation(scaleAnimation) // 每个tag依次启动动画
        }
    }
}
