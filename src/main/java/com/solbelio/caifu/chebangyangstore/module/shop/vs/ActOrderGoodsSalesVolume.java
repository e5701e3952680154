/*
 * Lists the store's orders, each with its goods nested beneath, and returns the order the user
 * taps to the caller. doBusiness and pull-to-refresh both call loadData, which posts the request
 * carrying the token. requestSuccess parses the reply, builds a fresh adapter over its orders and
 * attaches the tap handler. The chosen order travels under the "OrdersData" key, the same key
 * ActGoodsSalesVolume reads to show one order's goods. Success, failure and empty replies all stop
 * the refresh layout's indicators.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.order.shop.OrderChangeBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

//选择订单
public class ActOrderGoodsSalesVolume extends BaseActivity {
    /**
     * ActOrderGoodsSalesVolume_ViewBinding fills these in by id lookup.
     */
    TextView toolbarFirst;
    TextView toolbarSubtitle;
    ImageView btnSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView rvOrderList;
    SmartRefreshLayout orderListSrfl;
    LinearLayout actOrderListLly;
    /**
     * Replaced on every successful reply with an order list, so a tap reads from the adapter
     * attached most recently.
     */
    private OrderAdapter orderAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_order_sales_volume;
    }

    /**
     * No launch arguments are read; the list comes from the server reply.
     */
    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_order_list_lly));

        setToolBarTitle("选择订单");
    }
    @Override
    public void setListener() {

        // Only the layout manager and refresh listener are set here. The adapter is attached later
        // in requestSuccess, so the list stays empty until the first reply with orders arrives.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrderList.setLayoutManager(manager);
        orderListSrfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });



    }


    @Override
    public void doBusiness(Context mContext) {
        loadData();
    }

    private void loadData() {
        CommonGet commonGet = new CommonGet();
        commonGet.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://shop.example/store/index.php/app/APIUser/getOrderGoodsSalesVolume?", commonGet);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        if (orderListSrfl.isRefreshing()) {
            orderListSrfl.finishRefresh();
        }
        orderListSrfl.finishLoadmore();
        OrderChangeBean orderChangeBean = gson.fromJson(data, OrderChangeBean.class);
        // When the parsed reply holds no order list, nothing is rebuilt, and any adapter attached
        // earlier stays in place.
        if (orderChangeBean.getOrdersData() != null) {
            // Each element of the orders list becomes one row built from the order layout.
            orderAdapter = new OrderAdapter(R.layout.item_shop_order_change,orderChangeBean.getOrdersData());
            rvOrderList.setAdapter(orderAdapter);

            orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OrderChangeBean.OrdersData ordersData = orderAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("OrdersData", ordersData);
                    // REQ_ORDERS goes in as the result code, so the caller matches it against
                    // resultCode before reading the "OrdersData" extra.
                    setResult(ActSalesAdd.REQ_ORDERS, intent);
                    finish();
                }
            });
        }

    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // As in requestSuccess, an active refresh is finished only when one is running, while
        // load-more is ended every time.
        if (orderListSrfl.isRefreshing()) {
            orderListSrfl.finishRefresh();
        }
        orderListSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        if (orderListSrfl.isRefreshing()) {
            orderListSrfl.finishRefresh();
        }
        orderListSrfl.finishLoadmore();
    }




    public class OrderAdapter extends BaseQuickAdapter<OrderChangeBean.OrdersData, BaseViewHolder> {

        public OrderAdapter(int layoutResId, List<OrderChangeBean.OrdersData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final OrderChangeBean.OrdersData item) {
            //订单号
            helper.setText(R.id.txt_order_num, getOrderNo(item));
            //合计
            helper.setText(R.id.txt_order_mount, getAllPrice(item));
            LinearLayout layoutChild = helper.getView(R.id.layout_child);
            // Row views are recycled, so the children left from the order previously bound to this
            // holder must be cleared. Without this, goods rows from earlier orders would pile up
            // beneath this one.
            layoutChild.removeAllViews();
            for (final OrderChangeBean.OrdersData.order ood : item.getGoodsList()) {
                // One goods row is inflated for each entry in the order's goods list, without a
                // parent, and added by hand. An empty goods list leaves the container empty.
                View view = mLayoutInflater.inflate(R.layout.item_shop_change_order_child, null, false);
                layoutChild.addView(view);
                TextView txtOrderName = view.findViewById(R.id.txt_order_name);
                TextView txtOrderNum = view.findViewById(R.id.txt_order_count);
                ImageView imgHead = view.findViewById(R.id.img_head);
                txtOrderName.setText(ood.getGoodsName());
                txtOrderNum.setText(getCount(ood));
                // Uses the same image address scheme as ActGoodsSalesVolume: the thumbnail path is
                // appended to the store base address.
                Glide.with(mContext).load("https://shop.example/store/" + ood.getGoodsThums()).into(imgHead);

            }
        }

        private String getOrderNo(OrderChangeBean.OrdersData item) {
            StringBuffer sb = new StringBuffer();
            // For example, order number 1001 gives "订单编号:1001", with no space after the colon.
            sb.append("订单编号:").append(item.getOrderNo());
            return sb.toString();
        }

        //合计
        private String getAllPrice(OrderChangeBean.OrdersData item) {
            // The value is appended as returned, with no formatting: a needPay whose text is
            // 120.00 yields "合计(不含运费):￥120.00".
            StringBuffer sb = new StringBuffer();
            sb.append("合计(不含运费):￥").append(item.getNeedPay());
            return sb.toString();
        }

        /**
         * Same stock label as in ActGoodsSalesVolume, for example a stock of 3 gives "剩余库存: 3".
         */
        private String getCount(OrderChangeBean.OrdersData.order item) {
            StringBuffer sb = new StringBuffer();
            sb.append("剩余库存: ").append(item.getSurplusStock());
            return sb.toString();
        }
    }
}
