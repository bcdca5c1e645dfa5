/*
 * Wraps an EditText with a character counter: an input filter rejects typed or pasted chunks
 * containing emoji, and a text watcher refreshes the counter, trims text past maxLength around the
 * cursor, and otherwise passes the text to the ContentListener.
 */
package com.mirero.merchantplatform.common.widget.input;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirero.merchantplatform.R;

import lib.merchant.app.common.util.ToastUtils;

public class EditWithNumber extends LinearLayout {

    public EditText inputEdit;

    public TextView countView;
    public int maxLength = 300;

    public boolean suppressChange;
    public int cursorPosition;
    public String lastText;

    public ContentListener contentListener;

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
    public final void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.edit_with_number, this);
        inputEdit = findViewById(R.id.input_edit);
        countView = findViewById(R.id.tv_count);
        // Returning an empty string drops the whole inserted chunk, not just the emoji; returning
        // null keeps the input unchanged.
        inputEdit.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    //不允许输入表情
                    if (ToastUtils.containsEmoji(source)) {
                        ToastUtils.showToast("不能输入表情",false);
                        return "";
                    }
                    return null;
                }
        });

        // lastContent is the sequence handed to onTextChanged and is read in afterTextChanged for
        // the length check.
        inputEdit.addTextChangedListener(new TextWatcher() {
            public CharSequence lastContent;
            public int cursor;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if (!suppressChange) {
                    cursorPosition = inputEdit.getSelectionEnd();
                    lastText = charSequence.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                lastContent = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {

                countView.setText(editable.length() + "/300");
                //判断剩余可输入长度
                cursor = inputEdit.getSelectionEnd();
                // Deletes the excess ending at the cursor, or at delLength when the cursor sits
                // earlier, so the range never starts below zero. Example with maxLength 300: a
                // paste makes 305 chars with the cursor at 150, so chars 145 to 150 go and the
                // cursor lands on 145; with the cursor at 3 the first five chars go.
                if (lastContent.length() > maxLength) {
                    int delLength = lastContent.length() - maxLength;
                    int delEnd = Math.max(cursor, delLength);
                    editable.delete(delEnd - delLength, delEnd);
                    int selection = delEnd - delLength;
                    // The delete and setText both re-enter this watcher; the listener is reached
                    // only from a pass whose text is within maxLength.
                    inputEdit.setText(editable);
                    inputEdit.setSelection(selection);
                } else {
                    if (contentListener!=null){
                        contentListener.onContentChanged(editable.toString());
                    }
                }
            }

        });
    }

    public String getInputContent(){
        return inputEdit.getText().toString();
    }
    public void setOnContentListener(ContentListener listener){
        contentListener = listener;
    }

    public interface ContentListener{
        void onContentChanged(String content);
    }
}
