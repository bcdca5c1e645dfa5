/*
 * A picture grid of up to three slots, built from a RecyclerView and a PictureAdapter that share
 * dataList. The list starts with a single "actionAdd" entry that acts as the add button. Tapping
 * it asks the CameraCallListener for as many pictures as there are free slots. Deleting a picture
 * brings the add entry back when the list drops below three. After a change, updateHeight
 * recomputes the view height, because the grid cannot scroll and must be tall enough for every
 * row.
 */
package com.mirero.module_merchant.common.widget.pictureupload;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_merchant.R;

import listener.CameraCallListener;
import app.upload.PictureUploadModel;
import app.files.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PictureUpload extends LinearLayout {

    public RecyclerView recyclerView;
    public Context context;
    public List<PictureUploadModel> dataList = new ArrayList<>();

    public CameraCallListener callCameraListener;

    public PictureUpload(Context context) {
        super(context);
        init(context);
    }

    public PictureUpload(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PictureUpload(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.widget_upload_picture, this);
        // trailing "actionAdd" item acts as the add button
        dataList.add(new PictureUploadModel("actionAdd", "", "", R.drawable.btn_tab_home));
        recyclerView = findViewById(R.id.rv_picture_upload);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        final PictureAdapter adapter = new PictureAdapter(context, dataList, new PictureAdapter.Callback() {
            @Override
            public void onDelete(int position) {
                dataList.remove(position);
                // Example: deleting B from [A, B, C] leaves [A, C]; size 2 is under 3 and C is not
                // the add entry, so one is appended, giving [A, C, add]. If the add entry is
                // already last, nothing is added.
                if (dataList.size() < 3 && !TextUtils.equals(dataList.get(dataList.size() - 1).type, "actionAdd"))
                    dataList.add(new PictureUploadModel("actionAdd", "", "", R.drawable.btn_tab_home));
                recyclerView.getAdapter().notifyDataSetChanged();
                updateHeight();
            }

            @Override
            public void onAddClick() {
                // Requests 3 minus the picture count, so with one picture stored the listener is
                // asked for 2; the add entry itself is not counted.
                if (callCameraListener != null)
                    callCameraListener.callCamera(R.id.rv_picture_upload, 3 - getDataSize());
            }
        });

        recyclerView.setAdapter(adapter);
        updateHeight();
    }

    public final void updateHeight() {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        if (dataList == null || dataList.size() == 0) {
            layoutParams.height = 0;
        } else {
            // Cell side is (screen width minus 20dp) / 3, and the row count is (size - 1) / 3 + 1,
            // a ceiling of size / 3. For example, with width 1080 and dpToPx(20) returning 60,
            // each row is 340, so 4 entries take 2 rows and 680 in all.
            layoutParams.height = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(20)) / 3 * ((dataList.size() - 1) / 3 + 1);
        }
        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Returns the live list the adapter draws, add entry included, not a copy.
     */
    public List<PictureUploadModel> getData() {
        return dataList;
    }

    public List<String> getDataPath() {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            result.add(dataList.get(i).remotePath);
        }
        return result;
    }

    public int getDataSize() {
        int dataCount = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtils.equals(dataList.get(i).type, "actionAdd")) {
                dataCount++;
            }
        }
        Log.e("testdev", "addData: data count " + dataCount);
        return dataCount;
    }

    public void setCallCameraListener(CameraCallListener callCameraListener) {
        this.callCameraListener = callCameraListener;
    }
}
