/*
 * Lays out three buttons as a single-choice selector. A click marks that button selected, resets
 * the other buttons' colour, stores its 1-based type and notifies an optional listener. The
 * buttons sit in a list in first, second, third order, which maps type n to list index n-1.
 * setBtnText relabels them, and setDefaultType selects one without a click.
 */
package com.mirero.merchantplatform.business.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;

import java.util.ArrayList;
import java.util.List;

public class SelectTypeView extends LinearLayout {

    public List<Button> buttons = new ArrayList<>();
    /**
     * Stays 0, with no button selected, until a click or setDefaultType.
     */
    public int selectType = 0;

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    public OnTypeChangeListener typeChangeListener;

    public interface OnTypeChangeListener {
        void onTypeSelected(int type);
    }

    public SelectTypeView(Context context) {
        super(context);
        initViews(context);
    }

    public SelectTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SelectTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_select_type, this);

        firstButton = findViewById(R.id.first_button);
        secondButton = findViewById(R.id.second_button);
        thirdButton = findViewById(R.id.third_button);

        // The order of these adds fixes the type-to-index mapping used by changeSelectType.
        buttons.add(firstButton);
        buttons.add(secondButton);
        buttons.add(thirdButton);

        firstButton.setOnClickListener(this::onFirstButtonClick);
        secondButton.setOnClickListener(this::onSecondButtonClick);
        thirdButton.setOnClickListener(this::onThirdButtonClick);
    }

    public int getSelectType() {
        return selectType;
    }

    @SensorsDataInstrumented
    private void onFirstButtonClick(View v) {
        changeSelectType(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSecondButtonClick(View v) {
        changeSelectType(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onThirdButtonClick(View v) {
        changeSelectType(3);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * type must lie between 1 and buttons.size(), or buttons.get throws IndexOutOfBoundsException.
     * For example, type 2 selects index 1, which is secondButton. The listener fires even when the
     * type is unchanged.
     */
    public final void changeSelectType(int type) {
        selectType = type;
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setSelected(false);
            buttons.get(i).setTextColor(getResources().getColor(R.color.colorBlueBlack));
        }
        buttons.get(type-1).setSelected(true);
        buttons.get(type-1).setTextColor(getResources().getColor(R.color.colorTheme));
        if (typeChangeListener != null) {
            typeChangeListener.onTypeSelected(type);
        }
    }

    /**
     * Only the first min(titles, buttons) labels are set. Five titles set three labels, while one
     * title leaves the second and third buttons with their current text. An empty list changes
     * nothing.
     */
    public void setBtnText(List<String> titlt) {
        int count = Math.min(titlt.size(), buttons.size());
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                buttons.get(i).setText(titlt.get(i));
            }
        }
    }

    /**
     * Because this goes through changeSelectType, the listener is notified only if it was
     * registered before this call.
     */
    public void setDefaultType(int type) {
        changeSelectType(type);
    }

    public void setOnTypeChangeListener(OnTypeChangeListener listener) {
        this.typeChangeListener = listener;
    }

}
