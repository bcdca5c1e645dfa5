/*
 * A search bar view that inflates its own layout and reports search text to an OnSearchListener in
 * two ways. Typing is debounced on a main-looper Handler, so a search fires 400 ms after the last
 * change. The keyboard search action fires at once. Both paths show a toast instead of searching
 * when the text is empty, and both do nothing while no listener is set. Every constructor calls
 * init, so the edit and cancel views exist as soon as the view is built.
 */
package com.mirero.merchantplatform.business.main;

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

import com.mirero.merchantplatform.R;

import shared.app.core.support.util.Logger;

public class CommonSearchBarView extends LinearLayout {
    public TextView cancelTextView;
    public EditText searchEditView;
    public OnSearchListener searchListener;
    public Handler handler;


    public EditText getSearchEditView() {
        return searchEditView;
    }

    public void setOnSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public TextView getCancelTextView() {
        return cancelTextView;
    }

    public CommonSearchBarView(Context context) {
        super(context);
        init(context);
    }


    public CommonSearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonSearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // The main looper makes the delayed search run on the UI thread, where it can show a toast
        // and call the listener.
        handler = new Handler(Looper.getMainLooper());
        LayoutInflater.from(context).inflate(R.layout.customer_search_bar, this);
        searchEditView = findViewById(R.id.searchEditView);
        cancelTextView = findViewById(R.id.cancelTextView);
        searchEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // debounce: only the last change within 400 ms triggers a search
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchSearch(s);
                    }
                }, 400);

            }

            private void dispatchSearch(CharSequence s) {
                Logger.log("===onTextChanged====" + s);

                if (searchListener != null) {
                    // Appending "" turns the text into a String; null or empty input becomes ""
                    // and takes the toast branch.
                    String key = TextUtils.isEmpty(s) ? "" : s + "";
                    if (TextUtils.isEmpty(key)) {
                        Toast.makeText(CommonSearchBarView.this.getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        searchListener.onSearch(key);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEditView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchListener != null) {
                Editable searchStr = searchEditView.getText();
                if (TextUtils.isEmpty(searchStr)) {
                    Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    searchListener.onSearch(searchStr.toString());
                }
                // Returning true consumes the search action even when the text was empty. Other
                // actions, or no listener, return false so default handling continues.
                return true;
            }
            return false;
        });
    }

    /**
     * Receives a non-empty search string from either the debounced typing path or the keyboard
     * search action.
     */
    public interface OnSearchListener {
        void onSearch(String key);
    }
}
