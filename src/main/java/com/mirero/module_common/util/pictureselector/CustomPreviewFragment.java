/*
 * Plugs a VideoPreviewAdapter into the picture-selector library's preview fragment, so previews
 * are built by that adapter, and tags the fragment with its own simple class name.
 */
package com.mirero.module_common.util.pictureselector;

import app.picture.VideoPreviewAdapter;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;

public final class CustomPreviewFragment extends PictureSelectorPreviewFragment {
    @Override
    public String getFragmentTag() {
        return CustomPreviewFragment.class.getSimpleName();
    }

    @Override
    public PicturePreviewAdapter createAdapter() {
        return new VideoPreviewAdapter();
    }
}
