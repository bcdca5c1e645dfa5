/*
 * Holds the single title TextView of a small layout, found by a subclass and passed to the
 * constructor for direct access.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBaseBinding extends ViewDataBinding {
  public TitleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleText = titleText;
  }

  public final TextView mTitleText;
}
