/*
 * Abstract binding base for a city picker screen, holding a divider, a clear icon, a debounced
 * search field and the city list view, plus a public, mutable view model field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.view.DebounceEditTextView;
import com.mirero.module_wicapp.business.home.view.selectcity.SelectCityView;
import com.mirero.module_wicapp.business.home.vm.SelectCityVm;

public abstract class SelectCityBaseBinding extends ViewDataBinding {

	/**
	 * Not final and starts null; any code reading it must handle the unset case.
	 */
	public SelectCityVm vm;

	public final View divider;
	public final ImageView clearImage;
	public final DebounceEditTextView searchEditText;
	public final SelectCityView cityView;

	public SelectCityBaseBinding(Object component, View view, int index
										, View divider
										, ImageView clearImage
										, DebounceEditTextView searchEditText
										, SelectCityView cityView) {
		super(component, view, index);
		this.divider = divider;
		this.clearImage = clearImage;
		this.searchEditText = searchEditText;
		this.cityView = cityView;
	}


}
