/*
 * Keeps the chosen cities in a list that setData replaces and then redraws; a null list shows an
 * empty grid. Each cell is a SubtitleBinding showing the city name, and a tap passes that cell's
 * city to the select listener.
 */
package city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubtitleBinding
import com.mirero.module_common.api.model.CityInfoBean
import com.mirero.module_wicapp.R

/**
 * Cities chosen before, shown as a grid in the history row of the city picker. A tap chooses
 * that city.
 */
class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    private var dataList: List<CityInfoBean> = ArrayList()

    private var citySelectListener: ((CityInfoBean) -> Unit)? = null

    fun setData(list: List<CityInfoBean>?) {
        dataList = list ?: ArrayList()
        // Redraws every cell, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    fun setOnCitySelectListener(listener: ((CityInfoBean) -> Unit)?) {
        citySelectListener = listener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding: SubtitleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.wic_item_history_city_city,
            parent,
            false
        )
        return HistoryViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val binding: SubtitleBinding = DataBindingUtil.getBinding(holder.itemView) ?: return
        val item = dataList[position]
        binding.subtitleText.text = item.cityName
        // The listener is read when the tap happens, so one set after binding still gets the tap.
        binding.root.setOnClickListener {
            citySelectListener?.invoke(item)
        }
    }

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
