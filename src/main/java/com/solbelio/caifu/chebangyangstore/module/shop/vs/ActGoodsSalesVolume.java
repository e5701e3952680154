/*
 * Shows the goods of one order handed in through the launching Bundle, and lets the user pick one
 * item, which goes back to the caller as the activity result. initParams reads the order into
 * ordersData. setListener builds the list from that order's goods and wires the tap that returns
 * the chosen item. doBusiness and pull-to-refresh both call loadData, which posts a request
 * carrying the stored token. The three request callbacks share one job: stopping the refresh
 * layout's indicators.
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

//选择具体的商品
public class ActGoodsSalesVolume extends BaseActivity {

    /**
     * ActGoodsSalesVolume_ViewBinding fills these views in by looking each one up by its id. They
     * stay package-private so that class can assign them directly.
     */
    RecyclerView rvOrderList;
    SmartRefreshLayout orderListSrfl;
    LinearLayout actOrderListLly;
    TextView toolbarFirst;
    TextView toolbarSubtitle;
    ImageView btnSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;

    private OrderAdapter orderAdapter;
    /**
     * Holds the order whose goods are shown. It is set only in initParams and read by setListener,
     * so it stays null when no Bundle arrives.
     */
    private OrderChangeBean.OrdersData ordersData;


    @Override
    public int bindLayout() {
        return R.layout.activity_shop_order_sales_volume;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_order_list_lly));

        setToolBarTitle("选择商品");
    }

    @Override
    public void initParams(Bundle parms) {
        if (parms == null) {
            return;
        }
        // The key must match the extra that ActOrderGoodsSalesVolume puts on its result intent. A
        // missing key makes getSerializable return null, leaving ordersData null.
        ordersData = (OrderChangeBean.OrdersData) parms.getSerializable("OrdersData");
    }

    @Override
    public void setListener() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrderList.setLayoutManager(manager);
        orderListSrfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        // Relies on initParams having already stored ordersData; with no OrdersData extra this
        // line throws a NullPointerException. The adapter wraps the passed order's goods list, so
        // the rows come from that order and not from the server reply.
        orderAdapter = new OrderAdapter(R.layout.item_shop_change_order_child, ordersData.getGoodsList());
        rvOrderList.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderChangeBean.OrdersData.order order = orderAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("order", order);
                // The ActSalesAdd constant is passed as the result code, not a request code. The
                // caller must match it against resultCode before reading the "order" extra.
                setResult(ActSalesAdd.REQ_PRODUCT, intent);
                finish();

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
        // Sends the stored token to the sales volume endpoint. The reply arrives through
        // requestSuccess, requestFailed or getEmptyData.
        request("https://shop.example/store/index.php/app/APIUser/getOrderGoodsSalesVolume?", commonGet);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // finishRefresh runs only while a pull-to-refresh is active, but finishLoadmore is called
        // every time. Each outcome callback repeats this pair so the indicators stop whichever way
        // the request ends.
        if (orderListSrfl.isRefreshing()) {
            orderListSrfl.finishRefresh();
        }
        orderListSrfl.finishLoadmore();
        // Parses the reply into an OrderChangeBean; the rows on screen are still the ones built
        // from ordersData in setListener.
        OrderChangeBean orderChangeBean = gson.fromJson(data, OrderChangeBean.class);
        orderChangeBean.getOrdersData();
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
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


    public class OrderAdapter extends BaseQuickAdapter<OrderChangeBean.OrdersData.order, BaseViewHolder> {

        public OrderAdapter(int layoutResId, List<OrderChangeBean.OrdersData.order> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final OrderChangeBean.OrdersData.order item) {
            //商品名称
            helper.setText(R.id.txt_order_name, item.getGoodsName());
            //剩余库存
            helper.setText(R.id.txt_order_count, getCount(item));
            //商品图片
            ImageView imageView = helper.getView(R.id.img_head);
            // The item's thumbnail path is appended to the store base address, and Glide loads the
            // result into this row's image.
            Glide.with(mContext).load("https://shop.example/store/" + item.getGoodsThums()).into(imageView);

            LinearLayout layoutChild = helper.getView(R.id.layout_child);

        }

        /**
         * Builds the stock label, for example a surplus stock of 5 gives "剩余库存: 5".
         */
        private String getCount(OrderChangeBean.OrdersData.order item) {
            StringBuffer sb = new StringBuffer();
            sb.append("剩余库存: ").append(item.getSurplusStock());
            return sb.toString();
        }
    }
}
