/*
 * A text view used as a button that owns a main-thread Handler. Setters store a runnable and a
 * total time, which is 60 by default. stopCountDown clears every pending callback on the handler
 * and re-enables the view, and it also runs when the view is detached from its window.
 */
package com.mirero.module_merchant.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CountDownButton extends AppCompatTextView {

    public Runnable runnable;

    public int totalTime = 60;
    public Handler handler;

    public CountDownButton(@NonNull Context context) {
        super(context);
        initHandler();
    }

    public CountDownButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHandler();

    }

    public CountDownButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHandler();

    }
    /**
     * Every constructor calls this, so handler is set before stopCountDown can run.
     */
    public final void initHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void stopCountDown(){
        // Passing null removes every callback and message queued on this handler, not just one
        // runnable.
        handler.removeCallbacksAndMessages(null);
        setEnabled(true);
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
    }
}
