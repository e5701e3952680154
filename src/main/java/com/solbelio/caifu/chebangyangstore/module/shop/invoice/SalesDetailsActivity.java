/*
 * Shows the detail of one invoiceable record in a list. The record is either an order with its
 * goods or a sales volume entry with its items. initParams reads the invoiceFrom flag and casts
 * the serialized bean to the matching type. initView then uses the same flag to pick the title,
 * the header texts and one of two list adapters. Both lifecycle steps rely on the flag and bean
 * that initParams stores, so it must run before initView.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

import java.util.List;

public class SalesDetailsActivity extends BaseActivity {
    private SalesDetailsAdapter adapter;
    private SalesGoodsAdapter salesGoodsAdapter;
    RoundTextView date;
    TextView money;
    TextView price;
    RecyclerView mRecycleView;

    /**
     * Only one of these two fields is set, depending on invoiceFrom; the other stays null.
     */
    private GetPermittedInvoiceBean.SalesVolumeBean salesVolumeBean;
    private GetPermittedBean.OrdersBean ordersBean;
    // "1" shows an order's goods, anything else a sales volume entry
    private String invoiceFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams(Bundle prams) {
        invoiceFrom = prams.getString("invoiceFrom");
        // The bundle must carry invoiceFrom, because equals is called on it directly.
        if (!invoiceFrom.equals("1")){
            // Both branches read the same "SalesVolumeBean" key, and only the cast differs. A bean
            // of the other type makes the cast throw ClassCastException.
            salesVolumeBean = (GetPermittedInvoiceBean.SalesVolumeBean) prams.getSerializable("SalesVolumeBean");
        }else {
            ordersBean = (GetPermittedBean.OrdersBean) prams.getSerializable("SalesVolumeBean");
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_sales_details;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this,$(R.id.sales_details_lly));
        if (!invoiceFrom.equals("1")){
            setToolBarTitle("销售明细");
        }else {
            setToolBarTitle("订单明细");
            // The price line is made visible only in order mode; in sales mode its visibility is
            // whatever the layout sets.
            price.setVisibility(View.VISIBLE);
        }
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        if (!invoiceFrom.equals("1")){
            date.setText(salesVolumeBean.getDate());
            // For example, an invoice money of 120.50 shows as "可开票金额:¥120.50".
            money.setText("可开票金额:¥"+salesVolumeBean.getInvoiceMoney());
            adapter = new SalesDetailsAdapter(R.layout.item_sales_deails,salesVolumeBean.getList());
            mRecycleView.setAdapter(adapter);
        } else {
            // In order mode the date view shows the order number instead, and the price view shows
            // the amount due without shipping.
            date.setText("订单编号:"+ordersBean.getOrderNo());
            price.setText("合计(不含运费):¥"+ordersBean.getNeedPay());
            salesGoodsAdapter = new SalesGoodsAdapter(R.layout.item_goods_sales,ordersBean.getGoodsList());
            mRecycleView.setAdapter(salesGoodsAdapter);
        }

    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
    }

    /**
     * Renders each item of a sales volume entry as one row.
     */
    private class SalesDetailsAdapter extends BaseQuickAdapter<GetPermittedInvoiceBean.SalesVolumeBean.ListBean, BaseViewHolder> {
        public SalesDetailsAdapter(int layoutResId, List<GetPermittedInvoiceBean.SalesVolumeBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetPermittedInvoiceBean.SalesVolumeBean.ListBean item) {
            helper.setText(R.id.item_title_txt,item.getGoodsName());
            helper.setText(R.id.item_date_txt,item.getCreateTime());
            // Money and count are prefixed with "¥" and "x"; an outbound price of 35 and a sale
            // count of 2 show as "¥35" and "x2".
            helper.setText(R.id.item_money,"¥"+item.getOutboundPrice());
            helper.setText(R.id.item_num,"x"+item.getSaleCount());
        }
    }


    /**
     * Renders each goods line of an order, including its picture.
     */
    private class SalesGoodsAdapter extends BaseQuickAdapter<GetPermittedBean.OrdersBean.GoodsListBean, BaseViewHolder> {
        public SalesGoodsAdapter(int layoutResId, List<GetPermittedBean.OrdersBean.GoodsListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetPermittedBean.OrdersBean.GoodsListBean item) {
            Log.e(TAG, "convert: "+item.getGoodsName());
            helper.setText(R.id.goods_name_item,item.getGoodsName());
            helper.setText(R.id.textView16,"¥"+item.getGoodsPrice());
            helper.setText(R.id.textView17,"x"+item.getGoodsNums());
            loadOnImage("https://store.example/app/"+item.getGoodsImg(),helper.getView(R.id.itm_goods_img));
        }
    }
}
