package com.mirero.module_wicapp.generated.callback;

/**
 * Forwards each click to the Listener together with the fixed source id, so one Listener can tell
 * which bound view fired.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final int mSourceId;
    final Listener mListener;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
