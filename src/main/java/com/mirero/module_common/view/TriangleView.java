/*
 * Draws a filled isosceles triangle pointing in one of four directions, with its color and
 * direction taken from the trv_color and trv_direction attributes. Measuring stores the view size
 * in the width and height fields, falling back to a small default when the size is not exact.
 * Drawing rebuilds the path from those fields each time, so onDraw relies on onMeasure having run.
 */
package com.mirero.module_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.mirero.module_common.R;
import com.mirero.module_common.base.BaseBindingAdapterKt;

public class TriangleView extends View {

  public Paint paint;
  public int width;
  public int height;
  /**
   * view颜色
   */
  public int color;
  public int direction; // 方向，0：向上；1：向下；2：向右；3：向左
  public Path path;

  public TriangleView(Context context) {
    this(context, null);
  }

  public TriangleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  //有style属性时
  public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs before the attributes are read, so direction is already 0 as their default and paint
    // exists for setColor below.
    initPaint();
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TriangleView, 0, 0);
    color = typedArray.getColor(R.styleable.TriangleView_trv_color, -1);
    direction = typedArray.getInt(R.styleable.TriangleView_trv_direction, direction);
    typedArray.recycle();
    paint.setColor(color);
  }

  public final void initPaint() {
    //创建画笔
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);

    path = new Path();
    direction = 0;
  }

  //用于绘制自定义控件
  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Reset so each pass draws a fresh triangle; a direction outside 0 to 3 leaves the path empty,
    // and nothing is drawn.
    path.reset();
    switch (direction) {
      case 0:
        // Base along the bottom and apex at top centre: at 10 by 6 the corners are (0,6), (10,6)
        // and (5,0); width / 2 is integer division.
        path.moveTo(0, height);
        path.lineTo(width, height);
        path.lineTo(width / 2, 0);
        break;
      case 1:
        path.moveTo(0, 0);
        path.lineTo(width / 2, height);
        path.lineTo(width, 0);
        break;
      case 2:
        path.moveTo(0, 0);
        path.lineTo(0, height);
        path.lineTo(width, height / 2);
        break;
      case 3:
        path.moveTo(0, height / 2);
        path.lineTo(width, height);
        path.lineTo(width, 0);
        break;
    }
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * 当我们自定义的view的宽高为 wrap_content 时，其UNSPECIFIED 与 AT_MOST 都会被替换成父view的可用大小，
   * 导致我们自定义的view不能控制宽高。所以我们一定要重新设置一下我们 wrap_content 的时候的宽高
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    width = MeasureSpec.getSize(widthMeasureSpec);
    height = MeasureSpec.getSize(heightMeasureSpec);
    final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    // A zero size or any non-EXACTLY mode falls back to getDp(10) by getDp(6); an exact spec is
    // used as given.
    if (width == 0 || widthMode != MeasureSpec.EXACTLY) {
      width = BaseBindingAdapterKt.getDp(10);
    }

    if (height == 0 || heightMode != MeasureSpec.EXACTLY) {
      height = BaseBindingAdapterKt.getDp(6);
    }
    setMeasuredDimension(width, height);
  }
}
