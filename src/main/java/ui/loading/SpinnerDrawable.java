/*
 * Draws a loading spinner of twelve capsule bars around the centre, each drawn with a stronger
 * alpha than the last. The whole ring turns in 30-degree steps. A ValueAnimator calls
 * onAnimationUpdate, which snaps the rotation and asks for a redraw. draw rebuilds the cached bar
 * path only when the bounds change. start registers this object as the update listener, and stop
 * removes the listeners and cancels, so the two are meant to be called as a pair. paint comes from
 * SpinnerBase.
 */
package ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class SpinnerDrawable extends SpinnerBase implements Animatable,
        ValueAnimator.AnimatorUpdateListener {
    /**
     * An animator value from 30 to 3600 spans ten full turns in 10 s, which is one turn per
     * second, or 12 steps of 30 degrees.
     */
    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public Path path = new Path();

    public SpinnerDrawable() {
        animator = ValueAnimator
                .ofInt(30, 3600)
                .setDuration(10000);
        // A null interpolator gives linear timing, so the steps come at an even pace.
        animator.setInterpolator(null);
        // -1 is ValueAnimator.INFINITE, so the spinner runs until stop is called.
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Each bar's half-thickness is width/22, never below 1. For a width of 44 it is 2: the bar
        // runs from x=32 to x=44, from a circle at 34 to a circle at 42.
        float cr_width = Math.max(1, width / 22f);
        // The path depends only on the size, so it is rebuilt only when the bounds change.
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            path.addCircle(width - cr_width, height / 2f, cr_width, Path.Direction.CW);
            path.addRect(width - cr_width * 5, height / 2f - cr_width, width - cr_width, height / 2f + cr_width, Path.Direction.CW);
            path.addCircle(width - cr_width * 5, height / 2f, cr_width, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);
        for (int i = 0; i < 12; i++) {
            // Alpha rises by 17 per bar, starting at 85 and held at 255 for the last bar.
            paint.setAlpha(Math.min(255, (i + 5) * 17));
            // The canvas rotates before each bar is drawn, so the first bar sits 30 degrees past
            // the current rotation.
            canvas.rotate(360f / 12, width / 2f, height / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // snap the rotation to whole 30-degree steps
        rotation = (Integer) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard stops the same listener from being added twice when start is called on a
        // running spinner.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // removeAllListeners leaves update listeners in place, so both calls are needed to
            // detach this drawable.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

}
