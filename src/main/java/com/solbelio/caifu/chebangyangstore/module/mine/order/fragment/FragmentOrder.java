/*
 * Shows a paged list of staff orders filtered by one status string, and lets staff act on each
 * order from its row. The status passed to getInstance goes into the fragment arguments, then into
 * the shared OrderList request object, whose currPage is set from page before each list request.
 * Every network reply comes back through requestSuccess, which rebuilds the adapter on page 1,
 * appends on later pages, and otherwise shows the server message. requestFailed undoes a failed
 * load-more. Row buttons open details, confirm acceptance or return approval, open the delivery
 * sheet, show logistics or open the refusal dialog, and child screens returning result code 1
 * trigger a page-1 reload.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.order.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.order.OrderList;
import com.solbelio.caifu.chebangyangstore.api.order.OrderSL;
import com.solbelio.caifu.chebangyangstore.api.order.OrderTH;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.order.OrderBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrderDetail;
import com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrderPS;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.DeliveryOfFactoryActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.LogisticsActivity;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.wheelview.BottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class FragmentOrder extends BaseFragment {

    /**
     * Not private because FragmentOrder_ViewBinding assigns both fields from the layout and sets
     * them back to null in unbind.
     */
    RecyclerView rvOrder;
    SmartRefreshLayout orderSrfl;

    /**
     * Status filter read in initData and copied into orderList, so every list request for this
     * fragment asks for the same status.
     */
    private String orderStatus;
    /**
     * Lets onLazyLoad fetch only once; after the first call, new data comes only from refresh,
     * load-more or a returning child screen.
     */
    private boolean isFirtAdd = true;
    /**
     * One request object reused for every list request; callers must update currPage before each
     * request so it matches page.
     */
    private OrderList orderList = new OrderList();
    /**
     * Current list page; requestSuccess replaces the adapter when it is 1 and appends otherwise.
     */
    private int page = 1;
    /**
     * True only between onLoadmore and the next reply or failure, so requestFailed rolls back the
     * page only for load-more attempts.
     */
    private boolean loadingMore = false;
    /**
     * Row most recently tapped; submit reads its order id, which the refuse button's tap sets just
     * before the dialog is shown.
     */
    private OrderBean.OrderData item;

    /**
     * Order chosen for delivery when a status "2" row is tapped; read by the three delivery
     * handlers.
     */
    private String orderId;
    /**
     * Both dialogs are built once in initView and shown again for each order, so their views are
     * reused.
     */
    private BottomDialog bottomDialog;
    private Dialog refuseDialog;
    private EditText refuseDled;

    /**
     * Stores the status under "orderStatus", the same key initData reads from the bundle it
     * receives.
     */
    public static FragmentOrder getInstance(String orderStatus) {
        FragmentOrder f = new FragmentOrder();
        Bundle b = new Bundle();
        b.putString("orderStatus", orderStatus);
        f.setArguments(b);
        return f;
    }

    @Override
    protected void initView() {
        super.initView();

        // Bottom sheet with three delivery choices; each opens ActOrderPS for orderId with a
        // different deliverType.
        View outerView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ps_type, null);
        outerView.findViewById(R.id.dialog_ps_wuliu).setOnClickListener(this::wuliu);
        outerView.findViewById(R.id.dialog_ps_gongchang).setOnClickListener(this::gongchang);
        outerView.findViewById(R.id.dialog_ps_kuaidi).setOnClickListener(this::kuaidi);
        bottomDialog = new BottomDialog(getContext(), R.style.dialog);
        bottomDialog.setContentView(outerView);

        // The EditText is kept in refuseDled so submit can read the reason after the dialog is
        // inflated.
        refuseDialog = new Dialog(getContext(), R.style.dialog);
        View outerView1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_refuse, null);
        refuseDled = outerView1.findViewById(R.id.edit_refuse);
        outerView1.findViewById(R.id.tx_refuse_j).setOnClickListener(this::cancle);
        outerView1.findViewById(R.id.tx_refuse_t).setOnClickListener(this::submit);
        refuseDialog.setContentView(outerView1);

    }

    /**
     * A blank or whitespace-only reason leaves the dialog open and shows a toast. Otherwise a
     * refund request with isRefund "0" is sent for the tapped order. Only the emptiness check
     * trims the text, so the reason is sent with its spaces.
     */
    private void submit(View view) {
        if (refuseDled.getText().toString().trim().isEmpty()) {
            showToast("请填写拒绝原因");
            return;
        }
        refuseDialog.dismiss();
        OrderTH orderTH = new OrderTH();
        orderTH.setOrderId(item.getOrderId());
        orderTH.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        orderTH.setContent(refuseDled.getText().toString());
        orderTH.setIsRefund("0");
        request("https://store.example/index.php/app/APIStaffOrders/staffOrderRefund?", orderTH);
    }

    /**
     * Closes the dialog but leaves the typed reason in the field, so it is still there the next
     * time the dialog opens.
     */
    private void cancle(View view) {
        if (refuseDialog.isShowing()) {
            refuseDialog.dismiss();
        }
    }

    /**
     * deliverType 2. All three delivery handlers use request code 1, so a result code of 1 from
     * ActOrderPS reloads page 1 through onActivityResult.
     */
    private void kuaidi(View view) {
        Intent intent = new Intent(getActivity(), ActOrderPS.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putInt("deliverType", 2);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
        bottomDialog.dismiss();
    }

    /**
     * deliverType 1; otherwise the same as kuaidi.
     */
    private void gongchang(View view) {
        Intent intent = new Intent(getActivity(), ActOrderPS.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putInt("deliverType", 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
        bottomDialog.dismiss();
    }

    /**
     * deliverType 3; otherwise the same as kuaidi.
     */
    private void wuliu(View view) {
        Intent intent = new Intent(getActivity(), ActOrderPS.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putInt("deliverType", 3);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
        bottomDialog.dismiss();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The token is read once here, so all later list requests reuse it, while accept and
        // refund read a new token on each call.
        orderStatus = savedInstanceState.getString("orderStatus");
        orderList.currPage = page;
        orderList.orderStatus = orderStatus;
        orderList.tokenId = SharedPreferencesUtils.getTokenId(getContext());
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Only the first lazy load fetches; page is reset to 1 so the reply builds the adapter.
        if (isFirtAdd) {
            page = 1;
            orderList.currPage = page;
            request("https://store.example/index.php?m=App&c=APIStaffOrders", orderList);
            isFirtAdd = false;
        }
    }

    @Override
    protected void setListener() {
        super.setListener();

        orderSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request. requestSuccess treats any page
                // other than 1 as an append.
                // With no first page loaded yet there is no list to append to, so it asks for page 1.
                page = orderAdapter == null ? 1 : page + 1;
                // Set after page is advanced so requestFailed knows to undo that increment.
                loadingMore = true;
                orderList.currPage = page;
                request("https://store.example/index.php?m=App&c=APIStaffOrders", orderList);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the reply replace the adapter instead of appending to it.
                page = 1;
                orderList.currPage = page;
                request("https://store.example/index.php?m=App&c=APIStaffOrders", orderList);
            }
        });

        // Only the layout manager is set here; the adapter is attached later, when the first
        // page-1 reply arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), OrientationHelper
                .VERTICAL, false);
        rvOrder.setLayoutManager(linearLayoutManager);
    }

    /**
     * Null until the first successful page-1 reply; onLoadmore checks this to decide which page to
     * ask for.
     */
    private OrderAdapter orderAdapter;

    /**
     * Every request from this fragment ends up here, including accept and refund. Each reply is
     * first parsed as an order list; the path is checked only before fetching page 1 again.
     */
    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Cleared on every reply so a later failure of some other request doesn't roll the page
        // back.
        loadingMore = false;
        if (orderSrfl.isRefreshing()) {
            orderSrfl.finishRefresh();
        }
        // Called whether or not a load-more was running, so the footer never stays in its loading
        // state.
        orderSrfl.finishLoadmore();
        OrderBean orderBean = gson.fromJson(result, OrderBean.class);
        if (orderBean.getData() != null) {
            // An empty later page stops the footer but keeps page advanced, so the next load-more
            // asks for the page after it. For example, an empty page 4 makes the next attempt ask
            // for page 5.
            if (page != 1 && Utils.isStringEmpty(orderBean.getData())) {
                orderSrfl.finishLoadmore();
            } else {
                // Page 1, empty or not, always creates a new adapter and listener. Later pages
                // append to the existing adapter, which assumes page 1 has already succeeded.
                if (page == 1) {
                    orderAdapter = new OrderAdapter(R.layout.item_order_cl, orderBean.getData());
                    orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // item is set before branching, so every button acts on the tapped
                            // row.
                            int viewId = view.getId();
                            item = orderAdapter.getData().get(position);
                            if (viewId == R.id.btn_item) {
                                Intent intent = new Intent(getActivity(), ActOrderDetail.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("OrderData", item);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 1);
                            } else if (viewId == R.id.txt_order_go) {
                                // Status "1" asks to confirm acceptance. "2" opens the delivery
                                // sheet. "3" shows factory delivery contacts when deliverType is
                                // "1", and express tracking otherwise. "-3" asks to confirm the
                                // return. Every other status opens the detail screen.
                                if (item.getOrderStatus().equals("1")) {
                                    goShouliDialog(item);
                                } else if (item.getOrderStatus().equals("2")) {
                                    orderId = item.getOrderId();
                                    bottomDialog.show();
                                } else if (item.getOrderStatus().equals("3")) {
                                    if (item.getDeliverType().equals("1")) {
                                        Intent intent = new Intent(getContext(), DeliveryOfFactoryActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("deliveryman", item.getDeliveryman());
                                        bundle.putString("deliverymanphone", item.getDeliveryManPhone());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getContext(), LogisticsActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("expressId", item.getExpressId());
                                        bundle.putString("expressNo", item.getExpressNo());
                                        bundle.putString("userPhone", item.getUserPhone());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }

                                } else if (item.getOrderStatus().equals("-3")) {
                                    goTHDialog(item);
                                } else if (item.getOrderStatus().equals("-4")) {
                                    Intent intent = new Intent(getActivity(), ActOrderDetail.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("OrderData", item);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, 1);
                                } else {
                                    Intent intent = new Intent(getActivity(), ActOrderDetail.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("OrderData", item);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, 1);
                                }
                            } else if (viewId == R.id.txt_order_t) {
                                // The refusal button is only visible on "-3" rows (see convert),
                                // so the refusal always targets an order whose return is pending.
                                refuseDialog.show();
                            }
                        }
                    });
                    rvOrder.setAdapter(orderAdapter);
                } else {
                    // Relies on the page-1 adapter already existing.
                    orderAdapter.addData(orderBean.getData());
                }
            }
        } else {
            // A reply without order data is parsed again as a common reply, and its message is
            // shown as a toast.
            CommonBean common = gson.fromJson(result, CommonBean.class);
            if (common != null) {
                showToast(common.getMsg());
                // When the reply's action differs from the list action, for example after accept
                // or refund, page 1 is fetched again so row statuses update. A list reply with no
                // data only shows the message, so this branch does not send a list request for a
                // list reply.
                if (!orderList.getA().equals(action)) {
                    page = 1;
                    orderList.currPage = page;
                    request("https://store.example/index.php?m=App&c=APIStaffOrders", orderList);
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every startActivityForResult here uses request code 1; child screens must return result
        // code 1 to force a page-1 reload, and any other result leaves the list as it is.
        if (requestCode == 1 && resultCode == 1) {
            page = 1;
            orderList.currPage = page;
            request("https://store.example/index.php?m=App&c=APIStaffOrders", orderList);
        }
    }


    /**
     * Only the positive button sends the accept request; cancelling only closes the dialog.
     */
    private void goShouliDialog(final OrderBean.OrderData item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("确认受理该订单?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                goShouli(item);
            }
        })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * The reply goes through requestSuccess, whose non-list branch reloads page 1 after showing
     * the server message.
     */
    private void goShouli(OrderBean.OrderData item) {
        OrderSL orderSL = new OrderSL();
        orderSL.setOrderId(item.getOrderId());
        orderSL.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        request("https://store.example/index.php/app/APIStaffOrders/staffOrderAccept?", orderSL);
    }


    /**
     * Confirms the return before goth sends it; cancelling does nothing else.
     */
    private void goTHDialog(final OrderBean.OrderData item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("是否同意退换?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                goth(item);
            }
        })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Same refund endpoint as submit but with isRefund "1" and no content. Together with submit's
     * "0", this flag tells approval from refusal.
     */
    private void goth(OrderBean.OrderData item) {
        OrderTH orderTH = new OrderTH();
        orderTH.setOrderId(item.getOrderId());
        orderTH.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        orderTH.setIsRefund("1");
        request("https://store.example/index.php/app/APIStaffOrders/staffOrderRefund?", orderTH);
    }

    /**
     * Rolls back only a failed load-more. For example, page 3 becomes 4 in onLoadmore, the request
     * fails, and page goes back to 3, so the next attempt asks for 4 again.
     */
    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (loadingMore) {
            page--;
            orderList.currPage = page;
            loadingMore = false;
        }
        if (orderSrfl.isRefreshing()) {
            orderSrfl.finishRefresh();
        }
        orderSrfl.finishLoadmore();
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_order;
    }

    /**
     * Row buttons are registered as child clicks in convert, so taps reach the listener attached
     * in requestSuccess.
     */
    public class OrderAdapter extends BaseQuickAdapter<OrderBean.OrderData, BaseViewHolder> {

        public OrderAdapter(int layoutResId, @Nullable List<OrderBean.OrderData> data) {
            super(layoutResId, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(final BaseViewHolder helper, final OrderBean.OrderData item) {
            helper.setText(R.id.txt_order_account, item.getShopName());
            helper.setText(R.id.txt_order_num, getOrderNo(item));
            helper.setText(R.id.txt_order_mount, getAllPrice(item));
            helper.setText(R.id.txt_order_status, getOrderStatus(item));
            helper.setText(R.id.txt_order_go, getOrderStatusGo(item));

            // The refusal button appears only while a return is pending ("-3"), the same status
            // for which txt_order_go approves the return.
            if (item.getOrderStatus().equals("-3")) {
                helper.setVisible(R.id.txt_order_t, true);
            } else {
                helper.setVisible(R.id.txt_order_t, false);
            }

            LinearLayout llChild = helper.getView(R.id.layout_child);
            // Row views are recycled, so old goods views must be removed or goods from previously
            // bound orders would pile up under this one.
            llChild.removeAllViews();
            for (OrderBean.OrderData.OrderGoodsList gl : item.getGoodsList()) {
                // One child view is inflated per goods entry on every bind; an order with three
                // goods adds three views.
                View v = mLayoutInflater.inflate(R.layout.item_order_child, null, false);
                llChild.addView(v);
                TextView name = v.findViewById(R.id.txt_order_name);
                TextView price = v.findViewById(R.id.txt_order_price);
                TextView count = v.findViewById(R.id.txt_order_count);
                ImageView head = v.findViewById(R.id.img_head);


                name.setText(gl.getGoodsName());
                price.setText(getPrice(gl));
                count.setText(getCount(gl));
                // The thumbnail value is a path appended to a fixed host prefix, not a full
                // address.
                Glide.with(mContext).load("https://store.example/" + gl.getGoodsThums()).into(head);
            }

            // Without these registrations, taps on the three buttons would never reach
            // onItemChildClick.
            helper.addOnClickListener(R.id.txt_order_go);
            helper.addOnClickListener(R.id.txt_order_t);
            helper.addOnClickListener(R.id.btn_item);
        }

        private String getOrderNo(OrderBean.OrderData item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("订单号:").append(item.getOrderNo());
            return stringBuffer.toString();
        }

        private String getAllPrice(OrderBean.OrderData item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("合计(不含运费):\u00a5").append(item.getNeedPay());
            return stringBuffer.toString();
        }

        /**
         * Maps each known status code to its label; any other code gets a fallback label instead
         * of failing.
         */
        private String getOrderStatus(OrderBean.OrderData item) {
            if (item.getOrderStatus().equals("1")) {
                return "待受理";
            } else if (item.getOrderStatus().equals("2")) {
                return "待发货";
            } else if (item.getOrderStatus().equals("3")) {
                return "待收货";
            } else if (item.getOrderStatus().equals("-4")) {
                return "卖家同意退换";
            } else if (item.getOrderStatus().equals("-3")) {
                return "退换中";
            } else if (item.getOrderStatus().equals("-5")) {
                return "拒绝退换";
            } else if (item.getOrderStatus().equals("-1")) {
                return "已取消";
            } else if (item.getOrderStatus().equals("4")) {
                return "已完结";
            } else {
                return "未知状态";
            }
        }

        /**
         * Only "1", "2", "3" and "-3" get specific action labels; every other status shows the
         * details label, which matches the click handler's fallback of opening the detail screen.
         */
        private String getOrderStatusGo(OrderBean.OrderData item) {
            if (item.getOrderStatus().equals("1")) {
                return "去受理";
            } else if (item.getOrderStatus().equals("2")) {
                return "配送";
            } else if (item.getOrderStatus().equals("3")) {
                return "查看物流";
            } else if (item.getOrderStatus().equals("-3")) {
                return "同意退换";
            } else if (item.getOrderStatus().equals("-4")) {
                return "查看详情";
            } else {
                return "查看详情";
            }
        }

        /**
         * Prefixes the goods price with the currency sign and a space.
         */
        private String getPrice(OrderBean.OrderData.OrderGoodsList item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("\u00a5 ").append(item.getGoodsPrice());
            return stringBuffer.toString();
        }

        /**
         * Count shown with an "x" prefix; for example, goodsNums 3 gives "x3".
         */
        private String getCount(OrderBean.OrderData.OrderGoodsList item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("x").append(item.getGoodsNums());
            return stringBuffer.toString();
        }

    }
}
