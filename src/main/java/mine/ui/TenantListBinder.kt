/*
 * Shows the selectable tenants as a white card split into rows, and colours the row whose code
 * matches the cached current tenant differently from the rest. A tap hands the tenant to the
 * SelectTenantVm set through setSelectTenantVm; until one is set, taps do nothing.
 */
package mine.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.databinding.ViewDataBinding
import app.ui.scroll.BaseBindingAdapter
import app.cache.TenantCacheHolder
import com.mirero.module_common.api.model.TenantBean
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.mine.vm.SelectTenantVm
import app.binding.TenantItemBaseBinding
import extensions.setVisible
import extensions.dp

class TenantListBinder() : BaseBindingAdapter<TenantBean>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.wic_item_tenant_list
    }

    override fun bind(binding: ViewDataBinding, item: TenantBean, position: Int) {
        val base = binding as TenantItemBaseBinding
        // The first row rounds its top corners and the last row its bottom ones; with a single
        // tenant the first-row case wins, so its bottom corners stay square.
        if (position == 0) {
            base.root.background = GradientDrawable().apply {
                setColor(Color.parseColor("#FFFFFF"))
                // Radii go in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
                // only the top two corners are rounded here.
                cornerRadii = floatArrayOf(10f.dp, 10f.dp,
                    10f.dp, 10f.dp, 0f, 0f, 0f, 0f)
            }
        } else if (position == itemCount - 1) {
            base.root.background = GradientDrawable().apply {
                setColor(Color.parseColor("#FFFFFF"))
                cornerRadii = floatArrayOf(0f.dp, 0f.dp,
                    0f.dp, 0f.dp, 10f.dp, 10f.dp, 10f.dp, 10f.dp)
            }
        } else {
            base.root.setBackgroundColor(Color.WHITE)
        }
        val currTenant = TenantCacheHolder.getInstance().getTenant()
        if (item.code == currTenant?.code) {
            base.nameText.setTextColor(Color.parseColor("#FF6F00"))
        } else {
            base.nameText.setTextColor(Color.parseColor("#111111"))
        }
        // The divider is hidden only under the last row.
        base.divider.setVisible(position != itemCount - 1)
        base.nameText.text = item.name
        base.root.setOnClickListener {
            onTenantClick(item)
        }
    }

    private fun onTenantClick(item: TenantBean) {
        selectTenantVm?.selectTenant(item)
    }

    private var selectTenantVm : SelectTenantVm? = null

    fun setSelectTenantVm(vm: SelectTenantVm?) {
        selectTenantVm = vm
    }
}
