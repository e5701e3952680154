/*
 * Base adapter for list-style views that serves items from a list. For each row it gets a
 * ViewHolder from ViewHolder.getHolder, passing convertView, context and the resId layout, then
 * calls the subclass's setData to fill that row.
 */
package com.solbelio.caifu.chebangyangstore.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView 通用适配器：每行用 resId 布局，由子类在 setData 中填充
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected List<T> list;
    protected Context context;
    protected int resId;

    public MyBaseAdapter(List<T> list, Context context, int resId) {
        this.list = list;
        this.context = context;
        this.resId = resId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        // Reads the list directly, so position must lie between 0 and getCount() - 1.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.getHolder(convertView, context, resId);
        setData(viewHolder, position);
        // Returns the holder's view, which the list can hand back later as convertView.
        return viewHolder.getmConvertView();
    }

    /**
     * 填充第 position 行
     */
    public abstract void setData(ViewHolder viewHolder, int position);
}
