/*
 * Shows one home-page group of service icons as a card whose title bar expands or collapses an
 * ExpandAnimGridView. When collapsed, a strip of at most six overlapping preview icons stands in
 * for the grid. bindServiceList must supply data before previews or add/remove events mean
 * anything. Init subscribes to the host fragment's ServiceToolVm edit status, which switches the
 * card between normal, editing, cancelled and saved states. It also subscribes to add/remove
 * events from the current child fragment's view model, which change the grid's list and share
 * parentAdapter's edit mode.
 */
package com.mirero.module_wicapp.business.servicetool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.base.LoginManager
import com.mirero.module_common.base.getDp
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.servicetool.ServiceCommonFragment
import com.mirero.module_wicapp.business.servicetool.ServiceStoreFragment
import com.mirero.module_wicapp.business.servicetool.ServiceToolFragment
import com.mirero.module_wicapp.business.servicetool.findFragment
import com.mirero.module_wicapp.business.servicetool.vm.BaseServiceVm
import com.mirero.module_wicapp.business.servicetool.vm.ServiceCommonVm
import com.mirero.module_wicapp.business.servicetool.vm.ServiceStoreVm
import com.mirero.module_wicapp.business.servicetool.vm.ServiceToolVm
import logging.Logger
import servicetool.ServiceIconAdapter
import servicetool.ServiceToolListAdapter
import extensions.loadImage
import extensions.setVisible
import kotlin.math.min

// 首页服务子列表
class HomeServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Mirrors the last state reported by the grid's toggle callback; the edit click uses it to
     * decide whether to expand first.
     */
    private var expanded = false
    /**
     * Set only by bindServiceList; before that, collapse, saveEdit and add/remove events work with
     * null.
     */
    private var parentAdapter: ServiceToolListAdapter? = null
    private var titleView: TextView? = null // 首页子rv标题
    private var arrowView: ImageView? = null // 展开收起箭头
    private var titleLayout: LinearLayout? = null // 标题布局
    private var closeLayout: FrameLayout? = null // 收起布局(预览图标)
    private var tipsView: TextView? = null // 收起提示
    private var editView: TextView? = null // 编辑按钮
    private var gridView: ExpandAnimGridView? = null

    init {
        Logger.log("HomeServiceView==init")
        setBackgroundResource(R.drawable.bg_white_10r)
        orientation = VERTICAL
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.wic_service_home_icon_view, this)
        titleView = inflate.findViewById(R.id.home_service_title)
        arrowView = inflate.findViewById(R.id.down_arrow_iv)
        titleLayout = inflate.findViewById(R.id.title_ll)
        closeLayout = inflate.findViewById(R.id.close_fl)
        tipsView = inflate.findViewById(R.id.tips_tv)
        editView = inflate.findViewById(R.id.to_edit_tv)
        gridView = inflate.findViewById(R.id.service_icon_gridview)
        gridView?.apply {
            // Grid starts at zero height so the card opens collapsed and toggleExpand animates up
            // from there.
            layoutParams = layoutParams?.apply {
                height = 0
            }
        }
        titleLayout?.setOnClickListener { toggleExpand() }
        editView?.setOnClickListener {
            // Editing starts only after the login check passes; when collapsed it waits for the
            // expand animation's end callback, so the grid is open before icons become editable.
            LoginManager.checkLogin(it.context, targetRouteUrl = "HomeServiceView") {
                if (expanded) {
                    clearAdapterEdit()
                } else {
                    toggleExpand {
                        clearAdapterEdit()
                    }
                }
            }
        }
        // Runs during construction, so the host fragment must already be reachable from context;
        // otherwise no observers are ever attached.
        observeViewModels()
    }

    fun getAdapter(): ServiceIconAdapter? {
        return gridView?.mAdapter
    }

    fun bindServiceList(
        list: ArrayList<ServiceToolBean>,
        parentAdapter: ServiceToolListAdapter,
        title: String,
        type: String
    ) {
        gridView?.initData(list, type)
        titleView?.text = title
        this.parentAdapter = parentAdapter
        // Reads gridView.iconList, so it must follow initData.
        showPreviewIcons()
    }

    fun hideCloseLayout() {
        closeLayout?.removeAllViews()
        closeLayout?.setVisible(false)
    }

    /**
     * Cancel path: resets the grid list, removes previews and turns the parent adapter's edit mode
     * off; previews are not redrawn.
     */
    internal fun collapse() {
        gridView?.resetIconList()
        hideCloseLayout()
        parentAdapter?.editMode = false
    }

    private fun toggleExpand(callBack: (() -> Unit)? = null) {
        val isEdit = getAdapter()?.isEdit
        // While the adapter is editing, taps on the title are ignored, so the grid cannot collapse
        // mid-edit and any callback is dropped.
        if (isEdit == true) {
            return
        }
        // First lambda gets the new expanded state; callBack is handed to the grid as its end
        // callback.
        gridView?.toggleExpand({ isExp ->
            expanded = isExp
            if (expanded) {
                hideCloseLayout()
                arrowView?.let {
                    it.clearAnimation()
                    // Arrow turns to -180° over 200 ms when expanded and back to 0° when
                    // collapsed.
                    it.animate().rotation(-180f).setDuration(200).start()
                }
            } else {
                showPreviewIcons()
                arrowView?.let {
                    it.clearAnimation()
                    it.animate().rotation(0f).setDuration(200).start()
                }
            }
        }, endCallback = callBack)
    }

    private fun getServiceVm(): BaseServiceVm? {
        // The view model is scoped to the child fragment currently shown by ServiceToolFragment;
        // any other child or no host gives null.
        return when (val fragment =
            (findFragment(context) as? ServiceToolFragment)?.getCurrentFragment()) {
            is ServiceStoreFragment -> {
                ViewModelProvider(fragment).get(ServiceStoreVm::class.java)
            }

            is ServiceCommonFragment -> {
                ViewModelProvider(fragment).get(ServiceCommonVm::class.java)
            }

            else -> null
        }
    }

    private fun showPreviewIcons() {
        closeLayout?.removeAllViews()
        tipsView?.setVisible(false)
        closeLayout?.setVisible(true)
        val oldList: ArrayList<ServiceToolBean> = gridView?.iconList ?: ArrayList()
        // Example: 10 icons draw 6; margins are 0, 14, 28 … 70 dp, and each 24 dp icon overlaps
        // the next by 10 dp. An empty list leaves the strip visible but empty.
        val size = min(6, oldList.size)
        val oldListSubList = oldList.subList(0, size)
        for ((index, serviceToolBean) in oldListSubList.withIndex()) {
            val imageView = ImageView(context)
            val padding = getDp(4)
            imageView.setPadding(padding, padding, padding, padding)
            imageView.loadImage(serviceToolBean.icon, placeholder = R.drawable.img_default_wic)
            imageView.setBackgroundResource(R.drawable.wic_bg_circle_gray)
            val layoutParams = LayoutParams(getDp(24), getDp(24))
            layoutParams.marginStart = index * getDp(14)
            closeLayout?.addView(imageView, layoutParams)
        }
    }

    private fun observeViewModels() {
        val fragment = findFragment(context)
        Logger.log("getServiceToolFragment===${fragment}")
        if (fragment == null) {
            return
        }
        ViewModelProvider(fragment).get(ServiceToolVm::class.java).editStatus.observe(
            fragment,
            { status ->
                Logger.log("editStatus=view=status==$status")
                // 0 enters editing, -1 cancels, 1 saves; other values change nothing.
                when (status) {
                    0 -> { // 进入编辑模式
                        arrowView?.setVisible(false)
                        closeLayout?.setVisible(false)
                        editView?.setVisible(false)
                        tipsView?.setVisible(true)
                    }

                    -1 -> { // 取消编辑
                        collapse()
                        editView?.setVisible(true)
                        tipsView?.setVisible(false)
                        arrowView?.setVisible(true)
                    }

                    1 -> { // 保存编辑
                        saveEdit()
                        editView?.setVisible(true)
                        tipsView?.setVisible(false)
                        arrowView?.setVisible(true)
                    }


                }
            })
        // getServiceVm is resolved once here, so the events followed are those of the child
        // fragment shown at construction.
        getServiceVm()?.addEvent?.observe(fragment, { serviceBean -> // 增加事件
            gridView?.addItem(parentAdapter, serviceBean)
        })
        getServiceVm()?.removeEvent?.observe(fragment, { serviceBean -> // 删除事件
            gridView?.removeItem(parentAdapter, serviceBean)
        })
    }

    fun resetEditState() {
        // Height is refreshed only when expanded; a collapsed grid stays at its collapsed height.
        if (expanded) {
            gridView?.refreshHeight()
        }
    }

    // 保存状态
    fun saveEdit() {
        Logger.log("saveEdit=parentAdapter===>${parentAdapter}")
        // Differs from collapse only in calling syncOriginList instead of resetIconList; neither
        // redraws previews.
        gridView?.syncOriginList()
        hideCloseLayout()
        parentAdapter?.editMode = false

    }

    fun clearAdapterEdit() {
        // Despite the name, this calls startEdit on the adapter; the edit button and expand
        // callback rely on it.
        getAdapter()?.startEdit()
    }

    // 图标编辑监听
    fun setEditStartCallBack(listener: (() -> Unit)?) {
        // Setters forward to the grid's adapter; while getAdapter() is null the listener is not
        // stored.
        getAdapter()?.editStartListener = listener
    }

    fun setOnItemEditClickCallBack(listener: ((ServiceToolBean, Boolean) -> Unit)?) {
        getAdapter()?.itemEditClickListener = listener
    }

}
