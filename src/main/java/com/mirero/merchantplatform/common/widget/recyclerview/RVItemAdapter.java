/*
 * Base RecyclerView adapter that turns each item of a caller-supplied list into a data-bound row.
 * onCreateViewHolder inflates the subclass's layout through DataBindingUtil. onBindViewHolder
 * fetches that binding back from the row view and passes it, with the item, to the subclass's
 * abstract bind method. setList stores the reference it is given, so it must be called with a
 * non-null list before RecyclerView asks for the item count. Callers must notify the adapter
 * themselves after changing the list.
 */
package com.mirero.merchantplatform.common.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;

import java.util.List;

/**
 * 简单数据业务的RecyclerView的Adapter
 */
public abstract class RVItemAdapter<T> extends RecyclerView.Adapter<RVItemAdapter.ViewHolder> {

    protected List<T> dataList;
    protected Context context;

    /**
     * Created on the first onCreateViewHolder from the parent's context and reused afterwards;
     * context is filled at the same moment.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * set数据 绑定到adapter上
     */
    public void setList(List<T> list) {
        this.dataList = list;
    }

    /**
     * get数据,刷新使用
     */
    public List<T> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public RVItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Logger.e("+==onCreateViewHolder====>");
        if (mLayoutInflater == null) {
            context = parent.getContext();
            mLayoutInflater = LayoutInflater.from(context);
        }
        //数据绑定后的使用
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, getLayoutId(viewType), parent, false);
        //一些可能外部需要用到viewDataBinding的东西
        optionRootUI(viewDataBinding);
        //返回数据绑定后的view
        ViewHolder viewHolder = new ViewHolder(viewDataBinding.getRoot());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RVItemAdapter.ViewHolder holder, int position) {
        //数据绑定后的使用
        ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(holder.itemView);
        // Rows whose view carries no data binding are left unchanged.
        if (viewDataBinding == null) return;
        // A position past the end of the list is skipped rather than throwing.
        if (position < dataList.size()) {
            onBindViewHolder(viewDataBinding, dataList.get(position), position);
            viewDataBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /****配置切片***********************/

    /**
     * 业务布局添加于绑定使用
     */
    public abstract int getLayoutId(int viewType);

    /**
     * 数据业务（绑定/事件）
     */
    public abstract void onBindViewHolder(@NonNull ViewDataBinding binding, T data, int position);


    /**
     * 再创建后使用(基本用不到，外部可能需要databinging获得view可以使用)
     */
    public void optionRootUI(ViewDataBinding viewDataBinding) {
    }

    /**
     * 用于数据绑定的viewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
