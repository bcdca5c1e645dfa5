/*
 * Chooses a row layout from each item's dataType and hands the inflated binding to the selectcity
 * bind helpers, which fill it and wire the listeners. setData only swaps the reference. The
 * listeners are passed at bind time, so one set later reaches rows only when they are bound again.
 */
package city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mirero.module_common.api.model.CityInfoBean
import com.mirero.module_common.api.model.LocationBean
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.view.selectcity.bindCityGrid
import com.mirero.module_wicapp.business.home.view.selectcity.bindCityItem
import com.mirero.module_wicapp.business.home.view.selectcity.bindLocationItem

/**
 * Rows of the city picker (SelectCityView): the located city (dataType 3), the history row
 * (dataType 2) and the cities grouped by initial (dataType 1). The list is the caller's, so the
 * caller notifies after changing it.
 */
class CityListAdapter : RecyclerView.Adapter<CityListAdapter.CityViewHolder>() {

    private var dataList: List<CityInfoBean> = ArrayList()

    private var citySelectListener: ((CityInfoBean) -> Unit)? = null

    private var locationListener: ((LocationBean) -> Unit)? = null

    fun setData(list: List<CityInfoBean>) {
        dataList = list
    }

    fun setOnCitySelectListener(listener: ((CityInfoBean) -> Unit)?) {
        citySelectListener = listener
    }

    fun setOnLocationListener(listener: ((LocationBean) -> Unit)?) {
        locationListener = listener
    }

    /**
     * Position of the first city whose group is this letter, -1 when no city has it.
     */
    fun getPositionForLetter(letter: Char): Int {
        // Compares only the first character of gruop, ignoring case, and only on rows of dataType
        // 1. So 'b' finds the first city in a group starting with "B", and location or history
        // rows never match.
        return dataList.indexOfFirst {
            it.dataType == CityInfoBean.TYPE_CITY_DATA && it.gruop.firstOrNull()?.equals(letter, true) == true
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the dataType itself, so onCreateViewHolder switches on the same values.
        return dataList[position].dataType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val layoutId = when (viewType) {
            CityInfoBean.TYPE_LOCATION_DATA -> R.layout.wic_item_location_city
            CityInfoBean.TYPE_HISTORY_DATA -> R.layout.wic_item_history_city
            else -> R.layout.wic_item_city
        }
        // inflate attaches the binding to the root, where onBindViewHolder gets it back with
        // getBinding.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        return CityViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        // A view without a binding is left showing whatever it showed before.
        val binding: ViewDataBinding = DataBindingUtil.getBinding(holder.itemView) ?: return
        val item = dataList[position]
        when (item.dataType) {
            CityInfoBean.TYPE_LOCATION_DATA -> bindLocationItem(binding, item, citySelectListener, locationListener)
            // The history row gets no item; bindCityGrid is given only the select listener.
            CityInfoBean.TYPE_HISTORY_DATA -> bindCityGrid(binding, citySelectListener)
            else -> bindCityItem(binding, item, position, citySelectListener)
        }
        // Applies the new values now instead of on the next frame, so the row is laid out with its
        // new content.
        binding.executePendingBindings()
    }

    class CityViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
