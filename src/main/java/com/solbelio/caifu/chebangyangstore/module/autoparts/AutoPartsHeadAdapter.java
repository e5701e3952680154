/*
 * Binds header items to each row's picture, title and subtitle views, setting each one only when
 * the item provides it.
 */
package com.solbelio.caifu.chebangyangstore.module.autoparts;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.adapter.MyBaseAdapter;
import com.solbelio.caifu.chebangyangstore.base.adapter.ViewHolder;
import com.solbelio.caifu.chebangyangstore.bean.AutoHeadBean;

import java.util.ArrayList;
import java.util.List;

public class AutoPartsHeadAdapter extends MyBaseAdapter<AutoHeadBean> {
    private Context mContext;
    /**
     * The constructor replaces this with the caller's list, and rows are read from that list.
     */
    private List<AutoHeadBean> mData =new ArrayList<>();
    public AutoPartsHeadAdapter(List<AutoHeadBean> list, Context context, int resId) {
        super(list, context, resId);
        this.mContext=context;
        this.mData=list;
    }

    @Override
    public void setData(ViewHolder viewHolder, int position) {
        // A resource id of 0 or a null text leaves that view as it already is.
        if (mData.get(position).getR()!=0){
            ImageView imageView=viewHolder.findViewById(R.id.item_person_pic);
            imageView.setImageResource(mData.get(position).getR());
        }
        if (mData.get(position).getTitle()!=null){
            TextView textView=viewHolder.findViewById(R.id.item_title_person);
            textView.setText(mData.get(position).getTitle());
        }
        if (mData.get(position).getSubTitle()!=null){
            TextView textView=viewHolder.findViewById(R.id.item_sub_person);
            textView.setText(mData.get(position).getSubTitle());
        }


    }
}
