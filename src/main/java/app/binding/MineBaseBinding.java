/*
 * Holds eight views of a profile layout, two image views, two linear layouts and four text views,
 * received already found from a subclass constructor and stored in final fields for direct access.
 * No view model field is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MineBaseBinding extends ViewDataBinding {
  public MineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layoutTop, TextView textFirst, TextView textSecond,
      ImageView imgSecond, LinearLayout layoutBottom, TextView textThird, TextView textFourth) {
    // Parameter and field names differ, for example imgSecond is stored as mImageSecond; callers
    // must follow the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageView = imageView;
    this.mLayoutTop = layoutTop;
    this.mTextFirst = textFirst;
    this.mTextSecond = textSecond;
    this.mImageSecond = imgSecond;
    this.mLayoutBottom = layoutBottom;
    this.mTextThird = textThird;
    this.mTextFourth = textFourth;
  }

  public final ImageView mImageView;

  public final LinearLayout mLayoutTop;

  public final TextView mTextFirst;

  public final TextView mTextSecond;

  public final ImageView mImageSecond;

  public final LinearLayout mLayoutBottom;

  public final TextView mTextThird;

  public final TextView mTextFourth;
}
