/*
 * A RecyclerView adapter that shows one image per PictureUploadModel and reports taps through a
 * Callback. An entry whose type is "actionAdd" is drawn without a delete icon and turns a tap into
 * onAddClick. Every other entry shows a delete icon that reports its position through onDelete.
 * The adapter keeps the list it was given rather than a copy, so the owner edits that list and
 * then notifies the adapter.
 */
package com.mirero.module_merchant.common.widget.pictureupload;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.mirero.module_merchant.R;

import extensions.ViewExtensions;
import app.upload.PictureUploadModel;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter  extends RecyclerView.Adapter<PictureAdapter.ViewHolder>{

    public Context context;
    /**
     * The constructor replaces this empty default with its argument.
     */
    public List<PictureUploadModel> items = new ArrayList<>();

    public Callback callback;

    public PictureAdapter(Context context, List<PictureUploadModel> items, Callback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_picture_upload, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The image loads from remotePath for every entry, the add entry included.
        ViewExtensions.loadImage(viewHolder.contentImage, items.get(position).remotePath);
        viewHolder.contentImage.setOnClickListener(v -> {
            // Only the add entry triggers onAddClick; real pictures do not.
            int clickPosition = viewHolder.getBindingAdapterPosition();
            // clickPosition is read when the tap happens, not captured in onBindViewHolder,
            // because later removals can shift entries. NO_POSITION means the holder is no longer
            // bound to an item.
            if(clickPosition != RecyclerView.NO_POSITION && TextUtils.equals(items.get(clickPosition).type, "actionAdd") && callback != null) {
                callback.onAddClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.deleteImage.setVisibility(TextUtils.equals(items.get(position).type, "actionAdd") ? View.GONE : View.VISIBLE);
        viewHolder.deleteImage.setOnClickListener(v -> {
            // The same tap-time position rule applies to delete, so the owner removes the entry
            // that is on screen at that moment.
            if (callback != null && viewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                callback.onDelete(viewHolder.getBindingAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView contentImage;
        public ImageView deleteImage;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentImage = itemView.findViewById(R.id.iv_content);
            deleteImage = itemView.findViewById(R.id.iv_delete);
        }

    }

    public interface Callback {
        void onDelete(int position);
        void onAddClick();
    }

}
