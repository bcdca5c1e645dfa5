/*
 * A countdown text view: startCountDown disables it and ticks once a second on a main-thread
 * handler, showing the seconds left; at zero it shows a retry label, re-enables itself through
 * stopCountDown and runs the optional finish callback. totalTime is read only when a countdown
 * starts, so setTotalTime affects the next run.
 */
package com.mirero.merchantplatform.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownButton extends AppCompatTextView {
    /**
     * Bound to the main looper so ticks update the view on the UI thread; it carries only this
     * button's ticks, so clearing all of its callbacks touches nothing else.
     */
    public Handler handler;
    public int totalTime = 60;
    public int remainingSeconds;
    public Runnable finishRunnable;
    public CountDownButton(Context context) {
        super(context);
        initHandler();
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler();
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHandler();
    }

    // 时长为 0 时按 60 秒处理
    public static void setCountDown(CountDownButton button, boolean start, int seconds) {
        button.setTotalTime(seconds == 0 ? 60 : seconds);
        if (start) {
            button.startCountDown();
        } else {
            button.stopCountDown();
        }
    }

    public final void initHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void startCountDown() {
        remainingSeconds = totalTime; // 设置倒计时时间

        // Without this a restart would leave the old tick chain running beside the new one, both
        // decrementing the same counter.
        handler.removeCallbacksAndMessages(null); // 移除之前的回调和消息
        setEnabled(false);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With totalTime 3 the first run shows 3s at once, then 2s and 1s a second apart,
                // and the run after that finishes, about three seconds after the start.
                if (remainingSeconds == 0) {

                    setTextColor(Color.parseColor("#E41335"));
                    setText("重新获取");
                    stopCountDown();

                    if (finishRunnable != null){
                        finishRunnable.run();
                    }

                } else {
                    setText(remainingSeconds + "s后重发");
                    remainingSeconds--;
                    handler.postDelayed(this, 1000);
                    setTextColor(Color.parseColor("#999999"));

                }
            }
        });
    }

    /**
     * Only cancels pending ticks and re-enables the view; the text stays as last shown.
     */
    public void stopCountDown() {
        handler.removeCallbacksAndMessages(null); // 移除之前的回调和消息
        setEnabled(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
    }

    public void setRunnable(Runnable runnable){
        finishRunnable = runnable;
    }
    public void setTotalTime(int seconds){
        totalTime = seconds;
    }

}
