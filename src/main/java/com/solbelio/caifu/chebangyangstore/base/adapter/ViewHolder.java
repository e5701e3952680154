/*
 * Inflates a list item layout once, stores itself in the root view's tag, and returns that same
 * holder when getHolder is given the recycled view, so getView reuses views instead of inflating
 * each row; getmConvertView gives the view to return.
 */
package com.solbelio.caifu.chebangyangstore.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

public class ViewHolder {

    private View mConvertView;

    public View getmConvertView() {
        return mConvertView;
    }

    private SparseArray<View> viewSparseArray = new SparseArray<>();

    public ViewHolder(Context context, int resId) {
        mConvertView = LayoutInflater.from(context).inflate(resId, null);
        mConvertView.setTag(this);
    }

    public static ViewHolder getHolder(View convertView, Context context, int resId) {
        if (convertView == null) {
            return new ViewHolder(context, resId);
        }
        // Assumes convertView was created by this class; a view tagged with anything else throws
        // ClassCastException.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        return viewHolder;
    }

    public <T extends View> T findViewById(int id) {
        View view = viewSparseArray.get(id);
        if (view == null) {
            view = mConvertView.findViewById(id);
            viewSparseArray.append(id, view);
        }
        return (T) mConvertView.findViewById(id);
    }
}
