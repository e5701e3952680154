/*
 * Shows a pull-to-refresh, paged list of the user's shop orders for one order status, and turns
 * taps on each row's buttons into screens or confirmed requests. getInstance stores the status in
 * the arguments, and initData copies it and the token into the shared OrderList request.
 * onLazyLoad, refresh, load-more and a result code of 1 from a started screen all resend that
 * request with currPage taken from page. Replies land in requestSuccess, flagFailed or
 * requestFailed, which stop the spinners and then either install a new OrderAdapter when page is 1
 * or append rows.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.order.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.order.CancelApply;
import com.solbelio.caifu.chebangyangstore.api.order.OrderList;
import com.solbelio.caifu.chebangyangstore.api.shopmain.OrderCannel;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.order.OrderBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.ApplyRefundActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.DeliveryOfFactoryActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.LogisticsActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.order.ActShopOrderDetail;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import butterknife.BindView;

public class FragmentShopOrder extends BaseFragment {

    /**
     * One request object reused for every list fetch; currPage must be set from page before each
     * send, because the reply handlers read page, not the request.
     */
    private OrderList orderList = new OrderList();
    /**
     * 1-based page of the latest list request; the reply handlers test page == 1 to choose between
     * replacing the adapter and appending to it.
     */
    private int page = 1;
    /**
     * Null until the first list reply arrives; replaced by a new instance on every page-1 reply.
     */
    private OrderAdapter orderAdapter;
    private String orderStatus;
    /**
     * Reused for every withdrawal request; chexiao overwrites its orderId and tokenId each time.
     */
    private CancelApply cancelApply = new CancelApply();

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.order_srfl)
    SmartRefreshLayout orderSrfl;

    /**
     * Puts the status under "orderStatus", the key initData reads back, so the fragment keeps its
     * filter when it is recreated from its arguments.
     */
    public static FragmentShopOrder getInstance(String orderStatus) {
        FragmentShopOrder fragmentOrder = new FragmentShopOrder();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus",orderStatus);
        fragmentOrder.setArguments(bundle);
        return fragmentOrder;
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_order;
    }


    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // A missing key yields null here, and the list request then goes out with a null status.
        orderStatus = bundle.getString("orderStatus");

        orderList.currPage = page;
        orderList.orderStatus = orderStatus;
        orderList.tokenId = SharedPreferencesUtils.getTokenId(getContext());
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Every lazy load restarts at page 1, so its reply replaces the adapter instead of
        // appending.
        page = 1;
        orderList.currPage = page;
        request("https://www.store-api.example/api/index.php?m=App&c=APIUserOrders",orderList);
    }

    @Override
    protected void setListener() {
        super.setListener();
        orderSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page advances before the request, so the reply is appended because page is
                // then above 1.
                // With no first page loaded yet there is no list to append to, so it asks for page 1.
                page = orderAdapter == null ? 1 : page + 1;
                orderList.currPage = page;
                requestNoDialog("https://www.store-api.example/api/index.php?m=App&c=APIUserOrders",orderList);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and clears the no-more-data mark that flagFailed may
                // have set, so load-more works again afterwards.
                page = 1;
                orderList.currPage = page;
                requestNoDialog("https://www.store-api.example/api/index.php?m=App&c=APIUserOrders",orderList);
                orderSrfl.resetNoMoreData();
            }
        });

        // A vertical, non-reversed list; it is set here because the adapter only comes with the
        // first reply.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        rvOrder.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void requestSuccess(String action, String body) {
        super.requestSuccess(action, body);

        // The spinners are stopped before parsing, so they also stop on replies from the cancel,
        // receipt and withdrawal requests.
        if (orderSrfl.isRefreshing()) {
            orderSrfl.finishRefresh();
        }
        orderSrfl.finishLoadmore();

        // Every successful reply goes through here, whatever request it answers, so the data field
        // decides which kind of reply this is.
        OrderBean orderBean = gson.fromJson(body,OrderBean.class);
        if (orderBean.getData() != null) {
            // When Utils.isStringEmpty reports the data empty, page 1 gets an adapter with null
            // data so that old rows disappear. A later page appends nothing.
            if (Utils.isStringEmpty(orderBean.getData())) {
                orderSrfl.finishLoadmore();
                if (page == 1) {
                    orderAdapter = new OrderAdapter(R.layout.item_shop_order_cl,null);
                    rvOrder.setAdapter(orderAdapter);
                }
            } else {
                if (page == 1) {
                    // The click listener is attached only to a page-1 adapter; later pages add
                    // rows to this same adapter, so those rows share the listener.
                    orderAdapter = new OrderAdapter(R.layout.item_shop_order_cl,orderBean.getData());
                    orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            int id = view.getId();
                            // Reads the row through the field at tap time, so it uses whichever
                            // adapter is current.
                            OrderBean.OrderData orderData = orderAdapter.getData().get(position);
                            // The detail screen is started with request code 1, and a result code
                            // of 1 from it makes onActivityResult reload page 1.
                            if (id == R.id.btn_item) {
                                Intent intent = new Intent(getActivity(),ActShopOrderDetail.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("OrderData",orderData);
                                intent.putExtras(bundle);
                                startActivityForResult(intent,1);
                            } else if (id == R.id.btn_order_2) {
                                // Branches on the same status codes that getOrderStatusGo used for
                                // the button label. For example, status "1" reads 取消订单 and leads
                                // to the cancel dialog.
                                if (orderData.getOrderStatus().equals("1")) {
                                    deleteOrderDialog(orderData);
                                } else if (orderData.getOrderStatus().equals("2")) {
                                    // The permission check is a substring test on the stored user
                                    // info, so the refund screen opens only if that text contains
                                    // "dpdcgjl_02".
                                    if (SharedPreferencesUtils.getUserInfo(getContext()).contains("dpdcgjl_02")) {
                                        Intent intent = new Intent(getContext(),ApplyRefundActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("OrderData",orderData);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent,1);
                                    } else {
                                        showToast("您没有操作权限");
                                    }
                                } else if (orderData.getOrderStatus().equals("3")) {
                                    shOrderDialog(orderData);
                                } else if (orderData.getOrderStatus().equals("-4")) {
                                    Intent intent = new Intent(getActivity(),ActShopOrderDetail.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("OrderData",orderData);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent,1);
                                } else if (orderData.getOrderStatus().equals("-3")) {
                                    cheXiao(orderData);
                                } else {
                                    Intent intent = new Intent(getActivity(),ActShopOrderDetail.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("OrderData",orderData);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent,1);
                                }

                            } else if (id == R.id.btn_order_1) {
                                // This button is shown only for status "3", so other statuses
                                // never reach a branch here.
                                if (orderData.getOrderStatus().equals("3")) {
                                    // A deliverType of "1" opens the delivery-person screen with
                                    // name and phone; any other value opens express tracking with
                                    // the express id, number and the user's phone.
                                    if (orderData.getDeliverType().equals("1")) {
                                        Intent intent = new Intent(getContext(),DeliveryOfFactoryActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("deliveryman",orderData.getDeliveryman());
                                        bundle.putString("deliverymanphone",orderData.getDeliveryManPhone());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getContext(),LogisticsActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("expressId",orderData.getExpressId());
                                        bundle.putString("expressNo",orderData.getExpressNo());
                                        bundle.putString("userPhone",orderData.getUserPhone());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                }

                            }
                        }
                    });
                    rvOrder.setAdapter(orderAdapter);
                } else {
                    // Pages after the first are appended to the existing adapter; this assumes a
                    // page-1 reply has already created it.
                    orderAdapter.addData(orderBean.getData());
                }
            }
        } else {
            // A reply whose data is null is parsed as a CommonBean instead. If that succeeds, the
            // list reloads from page 1 and its message is shown, which is how the list refreshes
            // after an action request whose reply has no data.
            CommonBean commonBean = gson.fromJson(body,CommonBean.class);
            if (commonBean != null) {
                page = 1;
                orderList.currPage = page;
                requestNoDialog("https://www.store-api.example/api/index.php?m=App&c=APIUserOrders",orderList);
                orderSrfl.resetNoMoreData();
                showToast(commonBean.getMsg());
            }
        }
    }

    /**
     * Asks for confirmation before withdrawing; only the positive button sends the request, and
     * the negative one just closes the dialog.
     */
    private void cheXiao(final OrderBean.OrderData orderData) {
        AlertDialog.Builder build = new AlertDialog.Builder(getContext());
        build.setTitle("撤销申请");
        build.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                chexiao(orderData);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = build.create();
        dialog.show();
    }

    /**
     * The withdrawal is posted to the same endpoint as the list, and its reply comes back through
     * requestSuccess.
     */
    private void chexiao(OrderBean.OrderData orderData) {
        cancelApply.orderId = orderData.getOrderId();
        cancelApply.tokenId = SharedPreferencesUtils.getTokenId(getContext());
        request("https://www.store-api.example/api/index.php?m=App&c=APIUserOrders",cancelApply);
    }

    @Override
    protected void flagFailed(String action, String body) {
        super.flagFailed(action, body);
        // Spinners stop on every flagged failure, whatever request caused it.
        if (orderSrfl.isRefreshing()) {
            orderSrfl.finishRefresh();
        }
        orderSrfl.finishLoadmore();
        // Only replies whose action contains orderList.getA() touch the list; other failures just
        // stop the spinners.
        if (action.contains(orderList.getA())) {
            // A flagged failure on page 1 shows an empty list. On later pages it is taken to mean
            // the end, and further load-more is disabled until the next refresh.
            if (page == 1) {
                orderAdapter = new OrderAdapter(R.layout.item_shop_order_cl,null);
                rvOrder.setAdapter(orderAdapter);
            } else {
                orderSrfl.finishLoadmoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Undoes the page advance of a failed load-more, so the next attempt asks for the same
        // page again. For example, a failed request for page 3 resets page to 2, and the next
        // load-more asks for 3 again.
        if (orderSrfl.isLoading() && page > 1) {
            page -= 1;
            orderList.currPage = page;
        }
        if (orderSrfl.isRefreshing()) {
            orderSrfl.finishRefresh();
        }
        orderSrfl.finishLoadmore();
    }

    /**
     * Binds one order per row and builds that order's goods rows by hand inside layout_child.
     */
    public class OrderAdapter extends BaseQuickAdapter<OrderBean.OrderData, BaseViewHolder> {

        public OrderAdapter(int layoutResId, @Nullable List<OrderBean.OrderData> data) {
            super(layoutResId, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(final BaseViewHolder helper, final OrderBean.OrderData item) {
            helper.setText(R.id.txt_order_num,getOrderNo(item));
            helper.setText(R.id.txt_order_mount,getAllPrice(item));
            helper.setText(R.id.txt_order_status,getOrderStatus(item));
            helper.setText(R.id.btn_order_2,getOrderStatusGo(item));
            // Registering these ids routes their taps to the fragment's onItemChildClick, where
            // the id and the order's status select the action.
            helper.addOnClickListener(R.id.btn_order_2);
            helper.addOnClickListener(R.id.btn_order_1);
            // The second button appears only for status "3" (待收货) and is labelled as the logistics
            // link.
            if (item.getOrderStatus().equals("3")) {
                helper.setText(R.id.btn_order_1,"查看物流");
                helper.setVisible(R.id.btn_order_1,true);
            } else {
                helper.setVisible(R.id.btn_order_1,false);
            }

            LinearLayout linearLayout = helper.getView(R.id.layout_child);
            // Cleared before inflating, otherwise a recycled row would keep the goods rows of the
            // order it showed before.
            linearLayout.removeAllViews();
            // One child view is inflated per goods entry, so a row's height grows with the number
            // of goods.
            for (OrderBean.OrderData.OrderGoodsList orderGoods : item.getGoodsList()) {
                View inflate = mLayoutInflater.inflate(R.layout.item_shop_order_child,null,false);
                linearLayout.addView(inflate);

                TextView txtName = inflate.findViewById(R.id.txt_order_name);
                TextView txtPrice = inflate.findViewById(R.id.txt_order_price);
                TextView txtCount = inflate.findViewById(R.id.txt_order_count);
                ImageView img_head = inflate.findViewById(R.id.img_head);

                txtName.setText(orderGoods.getGoodsName());
                txtPrice.setText(getPrice(orderGoods));
                txtCount.setText(getCount(orderGoods));
                // The thumbnail path from the reply is relative and is appended to the fixed API
                // base.
                Glide.with(mContext).load("https://www.store-api.example/api/"+orderGoods.getGoodsThums()).into(img_head);
            }

            helper.addOnClickListener(R.id.txt_order_go);
            helper.addOnClickListener(R.id.btn_item);

        }

        /**
         * Builds the order number text, for example "订单号:" followed by the order number.
         */
        private String getOrderNo(OrderBean.OrderData item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("订单号:");
            stringBuffer.append(item.getOrderNo());
            return stringBuffer.toString();
        }

        private String getAllPrice(OrderBean.OrderData item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("合计(不含运费):");
            stringBuffer.append("\u00a5");
            stringBuffer.append(item.getNeedPay());
            return stringBuffer.toString();
        }

        /**
         * Any status code not listed below, or one with extra characters, gives "未知状态".
         */
        private String getOrderStatus(OrderBean.OrderData item) {
            if (item.getOrderStatus().equals("1")) {//	1-待受理 2-待发货 3-待收货,4-已完结  -1-已取消  -3 -退款中 -4-退款同意 -5-退款拒绝
                return "待受理";
            } else if (item.getOrderStatus().equals("2")) {
                return "待发货";
            } else if (item.getOrderStatus().equals("3")) {
                return "待收货";
            }else if (item.getOrderStatus().equals("-4")) {
                return "卖家同意退换";
            }else if (item.getOrderStatus().equals("-3")) {
                return "退换中";
            }else if (item.getOrderStatus().equals("-5")) {
                return "拒绝退换";
            }else if (item.getOrderStatus().equals("-1")) {
                return "已取消";
            }else if (item.getOrderStatus().equals("4")) {
                return "已完结";
            }
            return "未知状态";
        }

        /**
         * Statuses other than 1, 2, 3 and -3 get 查看详情, matching the fallback branch of the tap
         * handler, which opens the detail screen.
         */
        private String getOrderStatusGo(OrderBean.OrderData item) {
            if (item.getOrderStatus().equals("1")) {//	1-待受理 2-待发货 3-待收货,4-已完结  -1-已取消  -3 -退款中 -4-退款同意 -5-退款拒绝
                return "取消订单";
            } else if (item.getOrderStatus().equals("2")) {
                return "申请退款";
            } else if (item.getOrderStatus().equals("3")) {
                return "确认收货";
            }else if (item.getOrderStatus().equals("-4")) {
                return "查看详情";
            }else if (item.getOrderStatus().equals("-3")) {
                return "撤销申请";
            }
            return "查看详情";
        }

        /**
         * Builds "¥ " followed by the goods price as sent.
         */
        private String getPrice(OrderBean.OrderData.OrderGoodsList item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("\u00a5");
            stringBuffer.append(" ");
            stringBuffer.append(item.getGoodsPrice());
            return stringBuffer.toString();
        }

        /**
         * Builds "x" followed by the quantity, for example "x2".
         */
        private String getCount(OrderBean.OrderData.OrderGoodsList item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("x");
            stringBuffer.append(item.getGoodsNums());
            return stringBuffer.toString();
        }

    }

    /**
     * Without "dpdcgjl_01" in the user info only a toast appears; no dialog is shown and nothing
     * is sent.
     */
    private void deleteOrderDialog(final OrderBean.OrderData orderData) {
        if (!SharedPreferencesUtils.getUserInfo(getContext()).contains("dpdcgjl_01")) {
            showToast("您没有操作权限");
            return;
        }
        AlertDialog.Builder build = new AlertDialog.Builder(getContext());
        build.setTitle("确认要取消订单");
        build.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteOrder(orderData);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = build.create();
        dialog.show();
    }

    /**
     * Posts the order id and token to the cancel endpoint; the list reloads only if the reply
     * takes the null-data path in requestSuccess.
     */
    private void deleteOrder(OrderBean.OrderData orderData) {
        OrderCannel orderCannel = new OrderCannel();
        orderCannel.setOrderId(orderData.getOrderId());
        orderCannel.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        request("https://www.store-api.example/api/index.php/app/APIUserOrders/orderCancel?",orderCannel);
    }

    /**
     * Same pattern as the cancel dialog, with the "dpdcgjl_03" check guarding the receipt
     * confirmation.
     */
    private void shOrderDialog(final OrderBean.OrderData orderData) {
        if (!SharedPreferencesUtils.getUserInfo(getContext()).contains("dpdcgjl_03")) {
            showToast("您没有操作权限");
            return;
        }
        AlertDialog.Builder build = new AlertDialog.Builder(getContext());
        build.setTitle("确认要收货");
        build.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                shOrder(orderData);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = build.create();
        dialog.show();
    }

    /**
     * Uses the OrderCannel body type to post the order id and token to the checkSever endpoint.
     */
    private void shOrder(OrderBean.OrderData orderData) {
        OrderCannel orderCannel = new OrderCannel();
        orderCannel.setOrderId(orderData.getOrderId());
        orderCannel.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        request("https://www.store-api.example/api/index.php/app/APIUserOrders/checkSever?",orderCannel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1: the screens started with request code 1 decide whether the list
        // reloads, and the reload restarts at page 1.
        if (requestCode == 1 && resultCode == 1) {
            page = 1;
            orderList.currPage = page;
            request("https://www.store-api.example/api/index.php?m=App&c=APIUserOrders",orderList);
        }
    }
}
