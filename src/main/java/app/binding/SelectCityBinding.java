/*
 * Binds a SelectCityVm to a city selection screen with an included title bar, a search field, a
 * divider, a city RecyclerView and a SelectCityView. setViewModel marks bit 0x2, invalidateAll
 * marks 0x4 and also invalidates the title bar, and a change to the observed results list marks
 * 0x1. executeBindings reads the results and adapter from the model, re-observes the list, shows
 * or hides the list and divider by emptiness, feeds the RecyclerView and, on a full refresh,
 * styles the title bar and a container before running the title bar's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_wicapp.BR;
import app.home.adapter.CityAdapter;
import app.ui.TitleBarBaseBinding;
import androidx.databinding.adapters.Converters;

import com.mirero.module_common.api.model.CityInfoBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_common.view.DebounceEditTextView;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.home.view.selectcity.SelectCityView;
import com.mirero.module_wicapp.business.home.vm.SelectCityVm;

public class SelectCityBinding extends SelectCityBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all; slot 1's LinearLayout hosts the included title bar layout, whose
        // binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"base_title_bar_layout"}, new int[]{5}, new int[]{com.mirero.module_common.R.layout.base_title_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // ID-mapped views take slots 6 to 8; slots 0 to 4 are tagged views: root, title host,
        // divider, container and city list.
        sViewsWithIds.put(R.id.search_ed, 6);
        sViewsWithIds.put(R.id.clear_img, 7);
        sViewsWithIds.put(R.id.select_city_view, 8);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final TitleBarBaseBinding titleBar;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final RecyclerView cityList;

    public SelectCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SelectCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the results list; the divider, clear
        // icon, search field and SelectCityView go to the base class.
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (ImageView) bindings[7]
                , (DebounceEditTextView) bindings[6]
                , (SelectCityView) bindings[8]
        );
        // initialize fields
        this.divider.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleBar = (TitleBarBaseBinding) bindings[5];
        // Registering the title bar as a contained binding links its rebinds to this binding.
        setContainedBinding(titleBar);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.cityList = (RecyclerView) bindings[4];
        this.cityList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so a full refresh also re-runs its bindings when
        // executeBindingsOn is called at the end of executeBindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending for the whole screen.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The accepted variable ID is BR.viewModel, though the model is stored in the vm field
        // that executeBindings reads.
        if (BR.viewModel == variableId) {
            setViewModel((SelectCityVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SelectCityVm viewModel) {
        this.vm = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included title bar's lifecycle-aware bindings tied to the
        // same owner as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCityList((ObservableList<CityInfoBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCityList(ObservableList<CityInfoBean> cityList, int fieldId) {
        // Only whole-list notifications (BR._all) mark bit 0x1; other field IDs are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectCityVm viewModel = vm;
        ObservableList<CityInfoBean> cityListValue = null;
        CityAdapter cityAdapter = null;
        int cityListEmptyUiGONEViewVISIBLEViewGONE = 0;

        // Any of the three flags triggers a re-read; with a null model both the list and the
        // adapter stay null, the old list's observer is dropped and the empty case applies.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                cityListValue = viewModel.getSearchResults();
                cityAdapter = viewModel.getCityAdapter();
            }
            updateRegistration(0, cityListValue);


            // A null list counts as empty: null gives size 0, so cityListEmpty is true and both
            // views become GONE, while a list of 3 gives VISIBLE.
            boolean cityListEmpty = (cityListValue != null ? cityListValue.size() : 0) == 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (cityListEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // the list and its divider are hidden while there are no results
            cityListEmptyUiGONEViewVISIBLEViewGONE = cityListEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.divider.setVisibility(cityListEmptyUiGONEViewVISIBLEViewGONE);
            this.cityList.setVisibility(cityListEmptyUiGONEViewVISIBLEViewGONE);
            BaseBindingAdapterKt.setRVDataList(this.cityList, cityListValue, cityAdapter, false);
        }
        // Static styling runs only on a full refresh (bit 0x4), not when only the model or list
        // changed: a transparent title bar background, a fixed subtitle and a border shape of 17
        // on the container.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBar.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.transparent)));
            this.titleBar.setSubtitle("\u57ce\u5e02\u9009\u62e9");
            BaseBindingAdapterKt.setBorderShape(this.mboundView3, 17f, 0, null, null, null, null);
        }
        // Runs the title bar's pending bindings last, after its background and subtitle were set
        // above.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
