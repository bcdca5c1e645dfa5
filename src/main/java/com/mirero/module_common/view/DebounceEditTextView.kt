/*
 * EditText that debounces edits. Every text change cancels the pending callback and posts a new
 * one 300 ms later on the main looper, so the listener receives only the text left once typing
 * pauses. The three constructors install identical watchers. TextChangedTask holds the text
 * captured at that change and looks up the listener only when it runs, so a listener set during
 * the delay still receives the pending text. Detaching the view cancels any pending callback.
 */
package com.mirero.module_common.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import logging.Logger

class DebounceEditTextView : AppCompatEditText {
    /**
     * Private to this view, so removeCallbacksAndMessages(null) cancels only this view's pending
     * task.
     */
    private var handler: Handler? = null
    private var editCompleteListener: ((String?) -> Unit)? = null

    constructor(c: Context) : super(c) {
        handler = Handler(Looper.getMainLooper())
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // For example, typing a, b and c 100 ms apart posts three tasks. The first two are
            // removed, so the listener fires once, with "abc", 300 ms after the last key.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                handler?.removeCallbacksAndMessages(null)
                handler?.postDelayed(TextChangedTask(text, this@DebounceEditTextView), 300L)
            }
        })
    }

    constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
        handler = Handler(Looper.getMainLooper())
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                handler?.removeCallbacksAndMessages(null)
                handler?.postDelayed(TextChangedTask(text, this@DebounceEditTextView), 300)
            }
        })
    }

    constructor(c: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        c,
        attrs,
        defStyleAttr
    ) {
        handler = Handler(Looper.getMainLooper())
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                handler?.removeCallbacksAndMessages(null)
                handler?.postDelayed(TextChangedTask(text, this@DebounceEditTextView), 300L)
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacksAndMessages(null)
    }

    fun setOnEditCompleteListener(listener: (String?) -> Unit) {
        editCompleteListener = listener
    }

    private class TextChangedTask(private val text: String?, val view: DebounceEditTextView) :
        Runnable {
        override fun run() {
            Logger.debug("===onTextChanged====${text}")
            // With no listener set, the task only logs.
            view.editCompleteListener?.invoke(text)
        }
    }
}
