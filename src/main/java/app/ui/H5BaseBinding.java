/*
 * Abstract data-binding base for the H5 page. The constructor passes the binding component, root
 * and local-field count to ViewDataBinding, then stores the six layout views in final fields.
 * viewModel stays mutable so a subclass can assign it later. H5Binding fills these fields from its
 * mapped bindings array.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.mirero.module_common.view.MyStatusBarView;
import com.mirero.module_common.webview.vm.H5WebVm;

public abstract class H5BaseBinding extends ViewDataBinding {
    public H5BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout,
            WebView webView,
            MyStatusBarView statusBar,

            TitleBarBaseBinding titleBar,
            FrameLayout videoContainer,
            ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.videoContainer = videoContainer;
        this.progressBar = progressBar;
    }
    public final RelativeLayout rootLayout;
    public final WebView webView;
    public final MyStatusBarView statusBar;
    public final TitleBarBaseBinding titleBar;
    public final FrameLayout videoContainer;
    public final ProgressBar progressBar;
    /**
     * Not final and not set here; H5Binding.setViewModel writes it and executeBindings reads it.
     */
    public H5WebVm viewModel;

}
