/*
 * Holds the views of an item with a left icon and text, a right icon and text, and a
 * LookOnAnimationViewV2. It carries no view model, and the constructor only forwards
 * localFieldCount to ViewDataBinding and stores the five views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.home.view.LookOnAnimationViewV2;

public abstract class LookOnItemBinding extends ViewDataBinding {

  public final ImageView leftIcon;

  public final TextView leftText;

  public final ImageView rightIcon;

  public final TextView rightText;

  public final LookOnAnimationViewV2 lookOnView;

  public LookOnItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, TextView leftText, ImageView rightIcon, TextView rightText, LookOnAnimationViewV2 lookOnView) {
    super(bindingComponent, root, localFieldCount);
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.lookOnView = lookOnView;
  }

}
