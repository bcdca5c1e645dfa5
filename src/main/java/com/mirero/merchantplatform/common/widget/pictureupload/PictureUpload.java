/*
 * Shows picked photos in a non-scrolling three-column grid whose height is set by hand to fit its
 * rows. dataList starts with one "actionAdd" placeholder entry; its add action asks the
 * CameraCallListener for as many pictures as are still allowed out of three, and removing a photo
 * brings the placeholder back when room opens. getData returns this same list, so changes made
 * through it reach the adapter's data, but the grid height only changes in updateLayoutHeight.
 */
package com.mirero.merchantplatform.common.widget.pictureupload;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.merchantplatform.R;

import lib.merchant.app.common.util.ScreenUtils;
import lib.merchant.app.common.widget.picture.PictureAdapter;
import lib.merchant.app.common.widget.picture.PictureItem;
import lib.merchant.app.common.widget.picture.callback.CameraCallListener;

import java.util.ArrayList;
import java.util.List;

public class PictureUpload extends LinearLayout {
    public RecyclerView recyclerView;
    public Context context;
    public List<PictureItem> dataList = new ArrayList<>();
    public CameraCallListener callCameraListener;

    public PictureUpload(Context context) {
        super(context);
        initView(context);
    }

    public PictureUpload(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PictureUpload(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.picture_upload, this);
        dataList.add(new PictureItem("actionAdd", "", "", R.drawable.add_photo));
        recyclerView = findViewById(R.id.recycler_view_photo);
        // Vertical scrolling is turned off so the grid relies on the height set in
        // updateLayoutHeight rather than scrolling inside its parent.
        GridLayoutManager layoutManager = new GridLayoutManager(context,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new PictureAdapter(context, dataList, new PictureAdapter.OnItemActionListener() {
            @Override
            public void onRemove(int position) {
                dataList.remove(position);
                // Re-adds the placeholder only when fewer than three entries remain and the last
                // one is not already the placeholder. Example: three photos and no placeholder,
                // remove one, two photos remain, so the placeholder is appended as the third
                // entry.
                if (dataList.size() < 3&&!TextUtils.equals(dataList.get(dataList.size()-1).type,"actionAdd")){
                    dataList.add(new PictureItem("actionAdd", "", "", R.drawable.add_photo));
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                updateLayoutHeight();
            }

            @Override
            public void onAdd() {
                if (callCameraListener!=null){
                    // The count requested is three minus the real photos, so with one photo
                    // already present the listener is asked for two.
                    callCameraListener.onCallCamera(R.id.recycler_view_photo,3-getDataSize());
                }
            }
        }));

        updateLayoutHeight();


    }

    public final void updateLayoutHeight(){
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if (dataList == null || dataList.size() == 0) {
            params.height = 0;
        } else {
            int screenWidth = ScreenUtils.getScreenWidth(context);
            // Row height is a third of the screen width minus 20dp, times the row count
            // (size-1)/3+1 in integer division. Example: width 1080 and a 60px margin give 340 per
            // row; four entries make two rows, so 680.
            params.height = (screenWidth - ScreenUtils.dp2px(20)) / 3 * (((dataList.size() - 1)/3) + 1);
        }
        recyclerView.setLayoutParams(params);
    }

    public List<PictureItem> getData(){
        return dataList;

    }

    public List<String> getDataPath(){
        List<String> dataPath = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Collects the path of every entry, the placeholder included when present.
            dataPath.add(dataList.get(i).path);
        }

        return dataPath;
    }

    public int getDataSize(){
        int size = 0;
        for(int i=0;i<dataList.size();i++){
            // Counts only real photos by skipping entries whose type is "actionAdd".
            if(!TextUtils.equals(dataList.get(i).type,"actionAdd")){
                size++;
            }
        }
        Log.e("testdebug", "addData: data count "+size );
        return size;
    }

    public void setCallCameraListener(CameraCallListener listener){
        callCameraListener = listener;
    }


}
