/*
 * Nested scroll view that grows with its content only up to maxHeight and scrolls beyond it.
 */
package com.mirero.module_common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.mirero.module_common.base.BaseBindingAdapterKt;

public class MaxHeightScrollView extends NestedScrollView {

  public int maxHeight = BaseBindingAdapterKt.getDp(300);

  public MaxHeightScrollView(Context context) {
    super(context);
  }

  public MaxHeightScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initAttributes(context, attrs);
  }

  public final void initAttributes(Context context, AttributeSet attributeSet) {
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Replaces the parent's height spec with AT_MOST maxHeight, so the parent's own limit is
    // ignored; a maxHeight of zero or less keeps the original spec. Content needing twice
    // maxHeight, for example, measures at maxHeight and scrolls.
    heightMeasureSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
