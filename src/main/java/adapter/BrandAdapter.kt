package adapter

import androidx.databinding.ViewDataBinding
import app.route.RouteHelper
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.ReportBrandBean
import com.mirero.module_common.api.model.ReportBrandBeanKt.getStyleByPosition
import com.mirero.module_merchant.R
import databinding.StoreDataBindingImpl
import extensions.setDrawables

/**
 * Brand sales cards of the area-manager home (HomeQJVm.brandSaleList): the plaza's store, its
 * sales and visitor figures against the same day last year. A placeholder item (isEmpty) shows
 * the blank card; a tap on a card opens that store's report page.
 */
class BrandAdapter : BaseBindingAdapter<ReportBrandBean>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.viewholder_qjhome_store_data

    override fun bind(binding: ViewDataBinding, item: ReportBrandBean, position: Int) {
        // viewholder_qjhome_store_data's binding: statusView is the title, amountView/unitView
        // the sales figure and label, rateView/tagView the visitor figure and label.
        val card = binding as StoreDataBindingImpl
        // A recycled card keeps no text or arrow of the store it showed before.
        if (item.isEmpty) {
            card.statusView.text = ""
            card.amountView.text = ""
            card.amountView.setDrawables(start = null)
            card.unitView.text = ""
            card.rateView.text = ""
            card.rateView.setDrawables(start = null)
            card.tagView.text = ""
            card.root.setBackgroundResource(R.drawable.img_qj_store_no)
            card.root.setOnClickListener(null)
            return
        }
        val style = getStyleByPosition(position)
        style["bg"]?.let { card.root.setBackgroundResource(it) }
        style["color"]?.let {
            card.statusView.setTextColor(it)
            card.amountView.setTextColor(it)
            card.rateView.setTextColor(it)
        }
        card.statusView.text = "${item.plazaName}店"
        card.amountView.text = item.salesAmountSame
        card.amountView.setDrawables(start = statusIcon(item.salesAmountSameSymbol))
        card.unitView.text = "销售同比"
        card.rateView.text = item.periodInSame
        card.rateView.setDrawables(start = statusIcon(item.periodInSameSymbol))
        card.tagView.text = "客流同比"
        card.root.setOnClickListener {
            val params = "brandId=${item.brandId}&storeName=${item.storeName}&plazaId=${item.plazaId}&storeId=${item.storeId}"
            RouteHelper.openPage(it.context, "https://report.test.example/h5-app-report/#/auth/home-store?$params")
        }
    }

    companion object {
        /** The arrow of a comparison: "0" up, "1" down, anything else none. */
        @JvmStatic
        fun statusIcon(symbol: String?): Int? = when (symbol) {
            "0" -> R.drawable.icon_data_increase
            "1" -> R.drawable.icon_data_decrease
            else -> null
        }
    }
}
