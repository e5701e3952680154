/*
 * Shows a shop's stock records in a list with a header row and an empty-state message, loaded by
 * one request. initParams fills the shared GetShopInventory request with either a shop id from the
 * bundle or the stored token. initView sets up the adapter over a list the activity keeps,
 * doBusiness sends the request, and requestSuccess appends the parsed rows to that list and
 * refreshes the adapter. Rows whose total inventory is 10 or less show the name and inventory in
 * red.
 */
package com.solbelio.caifu.chebangyangstore.module.stock;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.stock.GetShopInventory;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class StockActivity extends BaseActivity {

    RecyclerView recycleView;

    private StockAdapter adapter;
    /**
     * Created with the activity so initParams can fill it before doBusiness sends it; its getA()
     * value also identifies the reply in requestSuccess.
     */
    private GetShopInventory getShopInventory = new GetShopInventory();
    /**
     * The same list object is handed to the adapter, so whatever is added to it is what the
     * adapter displays.
     */
    private List<StockBean.DataBean> list;

    @Override
    public void initParams(Bundle prams) {
        // With a bundle only shopId is set and tokenId stays unset; a bundle without "shopid"
        // leaves shopId null, because Bundle.getString returns null for a missing key.
        if (prams != null) {
            getShopInventory.shopId = prams.getString("shopid");
        } else {
            getShopInventory.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        }

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.tool_bar_lly));
        setToolBarTitle("库存记录");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new StockAdapter(R.layout.item_stock, list);
        // Inflated with no parent; the adapter shows this view while the list has no rows, with
        // its text replaced just below.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView textView = emptyView.findViewById(R.id.empty_view_txt);
        textView.setText("暂无记录");
        adapter.setEmptyView(emptyView);
        View headView = LayoutInflater.from(this).inflate(R.layout.item_header_stock, null);
        adapter.addHeaderView(headView);
        recycleView.setAdapter(adapter);

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        request("https://api.example/store/index.php?m=App&c=APIPublic", getShopInventory);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stock;
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Only replies whose action contains this request's getA() value are parsed; any other
        // reply gets just the base handling above.
        if (action.contains(getShopInventory.getA())) {
            StockBean bean = gson.fromJson(data, StockBean.class);
            // Rows are appended, not replaced, so a second successful reply would show its rows
            // after the first.
            list.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void getEmptyData(String action, String data) {
        super.getEmptyData(action, data);
    }

    @Override
    public void widgetClick(View v) {

    }

    private class StockAdapter extends BaseQuickAdapter<StockBean.DataBean, BaseViewHolder> {
        public StockAdapter(int layoutResId, List<StockBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockBean.DataBean item) {
            helper.setText(R.id.goods_name, item.getGoodsName());
            helper.setText(R.id.goods_nums_txt, item.getGoodsNums() + "");
            helper.setText(R.id.total_sales_volume, item.getTotalSalesVolume() + "");
            helper.setText(R.id.total_inventory, item.getTotalInventory() + "");
            helper.setText(R.id.not_put_in_storage, item.getNotPutInStorage() + "");

            // highlight low stock
            if (item.getTotalInventory() <= 10) {

                // Example: a total inventory of 10 turns the name and inventory text red, while 11
                // takes the else branch.
                helper.<TextView>getView(R.id.goods_name).setTextColor(Color.parseColor("#fc020e"));
                helper.<TextView>getView(R.id.total_inventory).setTextColor(Color.parseColor("#fc020e"));

            } else {

                // A recycled row goes back to the layout's text colour.
                helper.<TextView>getView(R.id.goods_name).setTextColor(Color.parseColor("#333333"));
                helper.<TextView>getView(R.id.total_inventory).setTextColor(Color.parseColor("#333333"));
            }


        }
    }
}
