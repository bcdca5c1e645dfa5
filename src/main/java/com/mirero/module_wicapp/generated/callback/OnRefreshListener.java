package com.mirero.module_wicapp.generated.callback;

/**
 * Forwards each refresh event to the Listener together with the fixed source id, so one Listener
 * can tell which bound view fired.
 */
public final class OnRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final int mSourceId;
    final Listener mListener;
    public OnRefreshListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.mListener._internalCallbackOnRefresh(this.mSourceId, refreshLayout);
    }
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout);
    }
}
