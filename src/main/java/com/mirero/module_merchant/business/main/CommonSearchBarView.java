/*
 * Inflates a search bar layout into this LinearLayout and passes keywords to one OnSearchListener.
 * Typing posts a dispatch on a main-looper Handler after 400 ms, and each keystroke cancels the
 * previous post. The keyboard search action dispatches at once. On both paths, empty text shows a
 * toast instead, and nothing happens while no listener is set.
 */
package com.mirero.module_merchant.business.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.mirero.module_merchant.R;

import logging.Logger;

public class CommonSearchBarView extends LinearLayout {

    public EditText searchEdit;
    public TextView cancelText;
    /**
     * Belongs to this view. removeCallbacksAndMessages(null) clears everything queued on it, not
     * only the last search.
     */
    public Handler handler;

    public interface OnSearchListener {
        void onSearch(String keyword);
    }

    public OnSearchListener searchListener;

    public CommonSearchBarView(Context context) {
        super(context);
        initView(context);
    }

    public CommonSearchBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonSearchBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each constructor calls this, so the view getters return the inflated views once construction
     * is done.
     */
    public final void initView(Context context) {
        handler = new Handler(Looper.getMainLooper());
        LayoutInflater.from(context).inflate(R.layout.view_common_search_bar, this);
        searchEdit = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.cancel_search_tv);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {
                // 输入停止400ms后再触发搜索
                handler.removeCallbacksAndMessages(null);
                // Example: typing "a" at 0 ms and "ab" at 300 ms removes the first post, so only
                // "ab" is dispatched, at 700 ms.
                handler.postDelayed(() -> dispatchSearch(charSequence), 400);
            }

            // The listener is read when the delay ends, not at the keystroke. Deleting all text
            // toasts after 400 ms when a listener is set.
            private void dispatchSearch(CharSequence charSequence) {
                Logger.debug("===onTextChanged====" + charSequence);
                if (searchListener != null) {
                    if (TextUtils.isEmpty(charSequence)) {
                        Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        // Appending "" turns the CharSequence into a String.
                        searchListener.onSearch(charSequence + "");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // This path skips the delay and leaves any pending delayed dispatch queued, so that
        // dispatch still runs afterwards.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchListener != null) {
                Editable text = searchEdit.getText();
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    searchListener.onSearch(text.toString());
                }
                // True consumes the search action. Other actions, or a missing listener, return
                // false and leave them to default handling.
                return true;
            }
            return false;

        });
    }

    public EditText getSearchEditView() {
        return searchEdit;
    }

    public TextView getCancelTextView() {
        return cancelText;
    }

    /**
     * Can be replaced at any time. Passing null silences both the typed and the keyboard search
     * paths.
     */
    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.searchListener = onSearchListener;
    }
}
