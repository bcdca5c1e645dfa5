/*
 * Forwards each load-more event to the Listener together with the source id fixed at construction,
 * so one Listener serving several bound views can tell which one fired.
 */
package com.mirero.module_wicapp.generated.callback;

public final class OnLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    /**
     * Handed back unchanged with every event.
     */
    final int mSourceId;
    final Listener mListener;
    public OnLoadMoreListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.mListener._internalCallbackOnLoadMore(this.mSourceId, refreshLayout);
    }
    public interface Listener {
        void _internalCallbackOnLoadMore(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout);
    }
}
