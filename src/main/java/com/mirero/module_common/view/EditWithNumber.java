/*
 * Input box with a live character counter that caps text at maxLength and rejects emoji. An input
 * filter blocks emoji before it lands, while a text watcher records the pre-change text and
 * cursor, updates the counter and, when the text grows past the limit, deletes the overflow just
 * before the cursor. The content listener hears only about text that is within the limit.
 */
package com.mirero.module_common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirero.module_common.R;

import app.files.AppUtils;

public class EditWithNumber extends LinearLayout {
  public EditText editText;
  public TextView countView;
  public ContentListener contentListener;

  public int maxLength = 300;
  public String previousContent;
  public int cursorPosition; // 记录光标位置
  /**
   * When true, beforeTextChanged skips recording the cursor and previous content.
   */
  public boolean ignoreTextChange;

  public final void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.widget_edit_with_number, this);
    editText = findViewById(R.id.et_input);
    countView = findViewById(R.id.tv_input_number);

    // The filter's result replaces the typed source: an empty string drops it, null keeps it
    // unchanged.
    editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) ->
        filterEmoji(source, start, end, dest, dstart, dend)});

    editText.addTextChangedListener(new TextWatcher() {
      public CharSequence lastText;
      public int cursorBeforeChange;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!ignoreTextChange) {
          cursorPosition = editText.getSelectionEnd();// 记住这个位置
          previousContent = s.toString(); // 记住改变前的内容
        }
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        lastText = s;
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Set before any trimming; the delete and setText below re-enter this watcher, so the
        // counter ends on the final length.
        countView.setText(s.length() + "/" + "300");
        cursorBeforeChange = editText.getSelectionEnd();
        if (lastText.length() > maxLength) {
          int differCount = lastText.length() - maxLength;
          // The overflow is taken from just before the cursor, which is the newly typed part: with
          // 305 chars and the cursor at 120, chars 115 to 120 go; with the cursor at 3, deleteEnd
          // is raised to 5, so the range starts at 0.
          int deleteEnd = Math.max(cursorBeforeChange, differCount);
          int deleteStart = deleteEnd - differCount;
          s.delete(deleteStart, deleteEnd);
          editText.setText(s);
          editText.setSelection(deleteStart);
        } else {
          if (contentListener != null) {
            contentListener.onContentChanged(s.toString());
          }
        }
      }
    });
  }

  public EditWithNumber(Context context) {
    super(context);
    initView(context);
  }

  public EditWithNumber(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public EditWithNumber(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public String getInputContent() {
    return this.editText.getText().toString();
  }

  public interface ContentListener {
    void onContentChanged(String data);
  }

  public void setOnContentListener(ContentListener contentListener) {
    this.contentListener = contentListener;
  }

  public static CharSequence filterEmoji(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    if (AppUtils.containsEmoji(source)) {
      AppUtils.showToastDelayed("不能输入表情",false);
      return "";
    }
    return null;
  }
}
