/*
 * Binds CityInfoBean items to rows of one city layout and picks each row's shadow background from
 * its place in the list. A tapped city is posted to viewModel's selectedCityLiveData unless it is
 * the empty-data kind; while viewModel is null, taps do nothing.
 */
package app.home.adapter

import androidx.databinding.ViewDataBinding
import com.mirero.module_common.api.model.CityInfoBean
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.vm.SelectCityVm
import app.binding.CityItemBinding2
import app.ui.scroll.BaseBindingAdapter
import extensions.setVisible

class CityAdapter : BaseBindingAdapter<CityInfoBean>() {

    var viewModel: SelectCityVm? = null

    override fun bind(binding: ViewDataBinding, item: CityInfoBean, position: Int) {
        binding as CityItemBinding2
        binding.cityNameView.text = item.cityName
        binding.cityLayout.setVisible(position != items.size - 1)

        // Order matters: a single item is both first and last, and this check gives it the city2
        // shadow that the position 0 branch would otherwise replace with city1.
        if (super.getItemCount() == 1) {
            binding.cityNameView.setBackgroundResource(R.drawable.img_shadow_city2)
        } else if (position == 0) {
            binding.cityNameView.setBackgroundResource(R.drawable.img_shadow_city1)
        } else if (position == super.getItemCount() - 1) {
            binding.cityNameView.setBackgroundResource(R.drawable.img_shadow_city2)
        } else {
            binding.cityNameView.setBackgroundResource(R.drawable.img_shadow_city1)
        }
        binding.cityNameView.setOnClickListener {
            if(!item.isCityEmptyDataType()){
                viewModel?.selectedCityLiveData?.postValue(item)
            }
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.wic_item_search_city
    }


}
