/*
 * Rotating one-line text ticker: once a message reaches the handler, it shows the next element of
 * items via toString and reposts itself every interval milliseconds, looping round the list. The
 * view factory supplies the TextViews the switcher alternates between, and the fluent setters load
 * their slide animations. stop and detaching from the window both clear pending messages, which
 * ends the loop.
 */
package com.mirero.module_common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.List;

import logging.Logger;

public class CustomTextSwitcher<T> extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public Context context;
    public final long defaultInterval = 3000;
    /**
     * Delay between items in milliseconds, read at each tick, so a change applies from the next
     * repost.
     */
    public long interval = defaultInterval;
    public List<T> items;
    public T currentData;
    /**
     * Running counter that is never wrapped itself; the handler takes it modulo the list size.
     */
    public int index = 0;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // An empty list ends the cycle instead of reaching the modulo by zero below; items
            // must be non-null before the first tick.
            if (items.size() == 0) {
                stop();
                return;
            }
            // Uses the counter before incrementing it: with three items and index 4, this shows
            // items.get(1) and leaves index at 5.
            int index = CustomTextSwitcher.this.index++ % items.size();
            setCurrentData(items.get(index));
            setText(currentData.toString());
            Logger.log("NoticeView===view===>" + getNextView());
            sendEmptyMessageDelayed(0, interval);
        }
    };

    public T getCurrentData() {
        return currentData;
    }

    public void setCurrentData(T currentData) {
        this.currentData = currentData;
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must precede setFactory, which calls makeView right away and needs context to build the
        // TextViews.
        this.context = context;
        setFactory(this);
    }

    public CustomTextSwitcher<T> withInAnimation(int switcherAnimation) {
        Animation transIn = AnimationUtils.loadAnimation(context, switcherAnimation);
        setInAnimation(transIn);
        return this;
    }

    public CustomTextSwitcher<T> withOutAnimation(int switcherAnimation) {
        Animation transIn = AnimationUtils.loadAnimation(context, switcherAnimation);
        setOutAnimation(transIn);
        return this;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setTextSize(12);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        Logger.log("makeView===view===>" + textView);
        return textView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
