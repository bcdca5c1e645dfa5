/*
 * Holds a FrameLayout container, an EditText input and a TextView hint for an identity collection
 * layout, plus a replaceable IdentityCollectVm that starts as null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.main.vm.IdentityCollectVm;

public abstract class IdentityCollectBinding2 extends ViewDataBinding {

  public IdentityCollectVm vm;

  public final FrameLayout container;

  public final EditText input;

  public final TextView hint;

  /**
   * localFieldCount passes straight to ViewDataBinding, and the views are stored as given.
   */
  public IdentityCollectBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout container, EditText input, TextView hint) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.input = input;
    this.hint = hint;
  }

}
