/*
 * Fills the confirm-order rows for restricted goods, showing each item's thumbnail, name, shop
 * price and quantity.
 */
package com.solbelio.caifu.chebangyangstore.module.autoparts;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.adapter.MyBaseAdapter;
import com.solbelio.caifu.chebangyangstore.base.adapter.ViewHolder;
import com.solbelio.caifu.chebangyangstore.bean.RestrictedShopGoodsBean;

import java.util.List;

public class ConfirmOrderAdapter extends MyBaseAdapter<RestrictedShopGoodsBean.DataBean.RestrictedGoodsBean> {
    /**
     * Keeps the constructor's list and context for setData, which reads rows by position.
     */
    List<RestrictedShopGoodsBean.DataBean.RestrictedGoodsBean> bean;
    Context context;
    public ConfirmOrderAdapter(List<RestrictedShopGoodsBean.DataBean.RestrictedGoodsBean> list, Context context, int resId) {
        super(list, context, resId);
        this.bean = list;
        this.context = context;
    }

    @Override
    public void setData(ViewHolder viewHolder, int position) {
        ImageView imageView = viewHolder.findViewById(R.id.activity_confirm_gone_image);
        TextView name = viewHolder.findViewById(R.id.activity_confirm_gone_name);
        TextView price = viewHolder.findViewById(R.id.activity_confirm_gone_price);
        TextView count = viewHolder.findViewById(R.id.activity_confirm_gone_count);
        // Thumbnail paths are relative, so the site base URL is added in front before Glide loads
        // them into the row image.
        Glide.with(context)
                .load("https://www.shop.example/CAIFU/"+bean.get(position).getGoodsThums())
                .into(imageView);
        name.setText(bean.get(position).getGoodsName());
        // Numbers are turned into strings first, because setText given an int takes it as a string
        // resource id.
        price.setText(String.valueOf(bean.get(position).getShopPrice()));
        count.setText(String.valueOf(bean.get(position).getGoodsNum()));

    }


}
