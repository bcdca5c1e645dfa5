/*
 * Stand-in for the data-binding mapper of the HighlightPro guide library (here under the
 * package com.quarotra.highlightpro), which no package registry serves under this package.
 * The app's module mapper lists it as a dependency. The library has no layouts, so it maps
 * none.
 */
package com.quarotra.highlightpro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
