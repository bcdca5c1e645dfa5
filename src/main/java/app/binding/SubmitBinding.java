/*
 * Holds an ImageView icon and a SubmitButton for its layout. The constructor forwards
 * localFieldCount to ViewDataBinding and stores both views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.view.SubmitButton;

public abstract class SubmitBinding extends ViewDataBinding {

  public final ImageView icon;

  public final SubmitButton submitButton;

  public SubmitBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, SubmitButton submitButton) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.submitButton = submitButton;
  }

}
