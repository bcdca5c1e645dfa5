/*
 * Abstract binding base with the same six views as H5BaseBinding, except that the web view is a
 * MyWebView. The constructor forwards the component, root and local-field count to
 * ViewDataBinding. It then keeps each view in a final field.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.view.MyStatusBarView;
import com.mirero.module_common.webview.view.MyWebView;
import com.mirero.module_common.webview.vm.H5WebVm;

public abstract class H5ModuleBinding extends ViewDataBinding {
    public H5ModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout,
            MyWebView webView,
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
    public final MyWebView webView;
    public final MyStatusBarView statusBar;
    public final TitleBarBaseBinding titleBar;
    public final FrameLayout videoContainer;
    public final ProgressBar progressBar;
    /**
     * Left mutable and unset here, so it is null until a subclass assigns it; code reading it must
     * handle null.
     */
    public H5WebVm viewModel;

}
