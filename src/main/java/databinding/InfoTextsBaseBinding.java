/*
 * Holds five views for subclass bindings: two BEBASFontTextViews (amountView, rateView) and three
 * TextViews (unitView, tagView, statusView). The constructor stores each view as given and passes
 * the local field count up to ViewDataBinding, and no binding logic is kept here.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.view.BEBASFontTextView;

public abstract class InfoTextsBaseBinding extends ViewDataBinding {

    public final BEBASFontTextView amountView;

    public final TextView unitView;

    public final BEBASFontTextView rateView;

    public final TextView tagView;

    public final TextView statusView;

    public InfoTextsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BEBASFontTextView amountView, TextView unitView, BEBASFontTextView rateView, TextView tagView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.unitView = unitView;
        this.rateView = rateView;
        this.tagView = tagView;
        this.statusView = statusView;
    }
}
