// Stand-in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout resource ids to binding classes. Each module has one; the app-level mapper merges
 * them (see {@link MergedDataBinderMapper}).
 */
public abstract class DataBinderMapper {

    /** Returns the binding for a layout inflated into a single root, or null if the layout is unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the binding for a merge layout inflated into several roots, or null if the layout is unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Returns the layout id for a root tag such as "layout/name_0", or 0 if this mapper does not know it. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** Returns the BR name of a variable id, or null if this mapper does not know it. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** Returns the mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
