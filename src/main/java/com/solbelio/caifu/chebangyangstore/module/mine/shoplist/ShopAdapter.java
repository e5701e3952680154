/*
 * Renders shops grouped by area, with each outer row holding an area header and a nested list of
 * that area's shops. A row's header is shown only when the initial spelling of its area name
 * differs from the previous row's. Each outer row builds a fresh ShopChildAdapter for its shops.
 * Tapping a shop opens the shop detail screen with that shop passed as a serializable extra.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopListBean;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<ShopListBean.ShopData, BaseViewHolder> {
    /**
     * The same list instance handed to the base adapter, kept so that convert can look at the
     * neighbouring row.
     */
    List<ShopListBean.ShopData> mData;

    public ShopAdapter(int layoutResId, List<ShopListBean.ShopData> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.ShopData item) {
        helper.setText(R.id.tv_key, item.getAreaName());
        // The first row always shows its header, since there is no previous row to compare with.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
        } else {
            // Compares what Utils.getFirstSpell returns for the first character of this row's and
            // the previous row's area name. Equal results hide this row's header, so only the
            // first area of each run shows one. Area names must be non-empty for substring(0, 1).
            String curWord = mData.get(helper.getLayoutPosition()).getAreaName().substring(0, 1);
            String curPinyin = Utils.getFirstSpell(curWord);
            String preWord = mData.get(helper.getLayoutPosition() - 1).getAreaName().substring(0, 1);
            String prePinyin = Utils.getFirstSpell(preWord);
            if (curPinyin.equals(prePinyin)) {
                helper.getView(R.id.tv_key).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            }
        }

        // A new layout manager and child adapter are set on every bind, so a recycled row never
        // keeps the previous area's shops.
        RecyclerView rvShopChild = helper.getView(R.id.rv_shop_child);
        rvShopChild.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ShopAdapter.ShopChildAdapter shopChildAdapter = new ShopAdapter.ShopChildAdapter(R.layout.item_shop_child, item.getShopList());
        rvShopChild.setAdapter(shopChildAdapter);
        shopChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // shopChildAdapter is captured from this bind, so the click resolves against the
                // shops of the row that was bound.
                ShopListBean.ShopData.Shop shop = shopChildAdapter.getData().get(position);
                Intent intent = new Intent(mContext, ActShopDetail.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Shop", shop);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }

    public class ShopChildAdapter extends BaseQuickAdapter<ShopListBean.ShopData.Shop, BaseViewHolder> {

        public ShopChildAdapter(int layoutResId, List<ShopListBean.ShopData.Shop> shopList) {
            super(layoutResId, shopList);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ShopListBean.ShopData.Shop item) {
            RoundedImageView roundedImageView = helper.getView(R.id.img_head);
            // The item's image path is appended to a fixed base address before Glide loads it into
            // the rounded view.
            Glide.with((Context) mContext).load("https://www.shop-service.example/app/" + item.getShopImg()).into(roundedImageView);
            helper.setText(R.id.txt_shop_name, item.getShopName());
            helper.setText(R.id.txt_shop_address, item.getShopAddress());
            helper.setText(R.id.txt_shop_account, "店铺账号: " + item.getLoginName());
            helper.setText(R.id.txt_shop_shzy, "售后专员: " + item.getStaffName());
            // Status "0" shows the under-review badge; any other value, including an unknown one,
            // shows the cooperating badge.
            if (item.getShopStatus().equals("0")) {
                helper.setText(R.id.txt_shop_status, "审核中");
                helper.setBackgroundRes(R.id.txt_shop_status, R.drawable.bg_shop_item_status_sh);
            } else {
                helper.setText(R.id.txt_shop_status, "合作中");
                helper.setBackgroundRes(R.id.txt_shop_status, R.drawable.bg_shop_item_status_hz);
            }

        }
    }
}
