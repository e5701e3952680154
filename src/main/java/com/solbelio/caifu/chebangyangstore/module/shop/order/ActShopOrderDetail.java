/*
 * Shows the detail of one shop order. It reads the order passed in under "OrderData", requests its
 * detail from the order API, and on reply fills a goods list, the buyer and price rows, and a
 * status block whose rows, icon, texts and buttons depend on the order status code. onViewClicked
 * starts the action for the status of the passed-in order: cancel (1), refund screen (2), confirm
 * receipt (3) or revoke a refund request (-3). Each of these replies returns through
 * requestSuccess, which either renders a detail reply or, for an action reply, re-requests the
 * detail and sets result code 1 for the caller. A refund finished on the refund screen triggers
 * the same reload through onActivityResult.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.solbelio.caifu.chebangyangstore.api.order.OrderDetail;
import com.solbelio.caifu.chebangyangstore.api.shopmain.OrderCannel;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.order.OrderBean;
import com.solbelio.caifu.chebangyangstore.bean.order.OrderDetailBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.ApplyRefundActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.DeliveryOfFactoryActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.LogisticsActivity;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.List;

public class ActShopOrderDetail extends BaseActivity {
    /**
     * View references for the detail layout. setOrderStatus shows or hides the time rows, the
     * return block layoutTuihuo and the two buttons btnOrder1 and btnOrder2 on each detail reply,
     * depending on the status code.
     */
    RecyclerView rvOrderChild;
    ImageView btnBack;
    TextView toolbarTitle;
    TextView txtOrderGo;
    TextView txtOrderAccount;
    TextView txtOrderXiadanshijian;
    TextView txtOrderFahuoshijian;
    TextView txtOrderShouhuoshijian;
    TextView txtOrderTuihuanshijian;
    TextView txtOrderWlgs;
    TextView txtOrderNo;
    ImageView txtOrderFujian;
    LinearLayout layoutTuihuo;
    TextView txtOrderGoodsPrice;
    TextView txtOrderAllPrice;
    TextView txtCustomer;
    TextView txtOrderAddress2;
    TextView txtOrderNum;
    TextView txtOrderJiaoyihao;
    TextView txtOrderYuanyin;
    TextView txtOrderShuoming;
    TextView txtOrderThTime;
    TextView btnOrder1;
    TextView btnOrder2;
    TextView txtOrderStatus;
    ImageView imgOrderStatus;
    LinearLayout layoutOrderNum;
    LinearLayout layoutOrderJiaoyihao;
    LinearLayout layoutOrderCreatetime;
    LinearLayout layoutOrderFahuoshijian;
    LinearLayout layoutOrderShouhuoshijian;
    LinearLayout layoutOrderTuihuanshijian;


    /**
     * Replaced by a new adapter on every detail reply that carries data, so the goods list always
     * mirrors the latest reply.
     */
    private ChildAdapter childAdapter;
    /**
     * The order as the caller passed it. Its status, not the refreshed one, picks the action in
     * onViewClicked, and btnOrder2 reads its delivery and express fields.
     */
    private OrderBean.OrderData orderData;
    /**
     * Built once in doBusiness and reused for every refresh request. requestSuccess compares its
     * getA() value with a reply's action to tell detail replies apart from action replies.
     */
    private OrderDetail orderDetail;
    //取消申请
    private CancelApply cancelApply = new CancelApply();

    @Override
    public void initView(View view) {
    }

    @Override
    public void initParams(Bundle parms) {
        // The caller must supply this extra, because doBusiness reads the order id from it right
        // away.
        orderData = (OrderBean.OrderData) parms.getSerializable("OrderData");

    }

    @Override
    public int bindLayout() {

        return R.layout.activity_order_cl_detail;
    }

    @Override
    public void setListener() {
        // Vertical and not reversed, so goods appear in the order the reply lists them.
        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvOrderChild.setLayoutManager(manager);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing does not set a result itself. The caller sees result code 1 only if an
                // action or a finished refund already called setResult(1); otherwise it sees the
                // platform default.
                finish();
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // The detail request carries the passed order's id and the token stored in shared
        // preferences. Its reply renders the screen in requestSuccess.
        orderDetail = new OrderDetail();
        orderDetail.setOrderId(orderData.getOrderId());
        orderDetail.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://api.store.example/shop/index.php/app/APIUserOrders/getOrderDetail?", orderDetail);
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Chooses the action from the passed order's status string. Statuses 1, 2 and 3 first require
     * the matching permission code (dpdcgjl_01, _02, _03) to appear in the stored user info,
     * otherwise a toast is shown and nothing is sent. Status -3 goes straight to the revoke
     * dialog, and any other status does nothing.
     */
    public void onViewClicked() {
        if (orderData.getOrderStatus().equals("1")) {
            if (!SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dpdcgjl_01")) {
                showToast("您没有操作权限");
                return;
            }
            goCannelDialog(orderData);
        } else if (orderData.getOrderStatus().equals("2")) {
            if (!SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dpdcgjl_02")) {
                showToast("您没有操作权限");
                return;
            }
            // Status 2 opens the refund screen with request code 1, so its result comes back to
            // onActivityResult.
            Intent intent = new Intent(this, ApplyRefundActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("OrderData", orderData);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        } else if (orderData.getOrderStatus().equals("3")) {
            if (!SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dpdcgjl_03")) {
                showToast("您没有操作权限");
                return;
            }
            shOrderDialog(orderData);
        } else if (orderData.getOrderStatus().equals("-3")) {
            cheXiao(orderData);
        }

    }

    /**
     * 撤销退换货申请
     */
    private void cheXiao(final OrderBean.OrderData orderData) {
        // Asks for confirmation before revoking. Only the positive button sends the request, after
        // dismissing the dialog; the negative button just dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("撤销申请");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                chexiao(orderData);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void chexiao(OrderBean.OrderData orderData) {
        // The single cancelApply instance is reused, so its order id and token are overwritten on
        // each revoke.
        cancelApply.orderId = orderData.getOrderId();
        cancelApply.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        // The reply has no detail data, so requestSuccess treats it as an action reply, refreshes
        // the detail and shows the reply's message.
        request("https://api.store.example/shop/index.php?m=App&c=APIUserOrders", cancelApply);
    }

    private void shOrderDialog(final OrderBean.OrderData orderData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认要收货");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                shOrder(orderData);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void shOrder(OrderBean.OrderData orderData) {
        // Confirming receipt sends the same order-id-and-token payload type as cancelling, but to
        // the checkSever endpoint.
        OrderCannel orderCannel = new OrderCannel();
        orderCannel.setOrderId(orderData.getOrderId());
        orderCannel.setTokenId(SharedPreferencesUtils.getTokenId(getApplicationContext()));
        request("https://api.store.example/shop/index.php/app/APIUserOrders/checkSever?", orderCannel);
    }

    private void goCannelDialog(final OrderBean.OrderData item) {
        // Same confirm pattern as the other dialogs: only the positive button calls goCannel.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认取消订单?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                goCannel(item);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void goCannel(OrderBean.OrderData item) {
        OrderCannel orderCannel = new OrderCannel();
        // The id is read from the orderData field. The item argument is that same field when
        // called from onViewClicked.
        orderCannel.setOrderId(orderData.getOrderId());
        orderCannel.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://api.store.example/shop/index.php/app/APIUserOrders/orderCancel?", orderCannel);

    }

    @Override
    protected void requestSuccess(String action, String json) {
        super.requestSuccess(action, json);
        // Every reply, detail or action, is first parsed as a detail bean. A non-null data part is
        // what marks it as a detail reply.
        OrderDetailBean orderDetailBean = gson.fromJson(json, OrderDetailBean.class);
        if (orderDetailBean.getData() != null) {
            // The goods list comes from the reply, so a refresh rebinds the whole list rather than
            // updating rows.
            childAdapter = new ChildAdapter(R.layout.item_order_child, orderDetailBean.getData().getGoods());
            rvOrderChild.setAdapter(childAdapter);
            // Fills the static rows before setOrderStatus adjusts visibility and status texts.
            showInfo(orderDetailBean.getData().getOrderData());
            setOrderStatus(orderDetailBean.getData().getOrderData());
        } else {
            // Reached when the reply has no data, which is also the case for an action reply. An
            // action reply sends the refresh request below, whose reply runs again through this
            // method.
            CommonBean commonBean = gson.fromJson(json, CommonBean.class);
            // The check against orderDetail.getA() keeps a detail reply that comes back without
            // data from requesting the detail again, which would otherwise repeat without end.
            if (commonBean != null && !action.equals(orderDetail.getA())) {
                request("https://api.store.example/shop/index.php/app/APIUserOrders/getOrderDetail?", orderDetail);
                // Result code 1 tells the calling screen that the order changed. onActivityResult
                // uses the same code for a finished refund.
                setResult(1);
                showToast(commonBean.getMsg());
            }
        }
    }

    private void showInfo(OrderDetailBean.OrderDetailData.OrderDetail orderDetail) {
        // Name and phone share one row, separated by four spaces.
        txtCustomer.setText(orderDetail.getUserName() + "    " + orderDetail.getUserPhone());
        txtOrderAddress2.setText(orderDetail.getUserAddress());
        txtOrderAccount.setText(orderDetail.getShopName());
        // Both the goods price row and the total row show needPay, so they always read the same
        // amount.
        txtOrderGoodsPrice.setText("￥ " + orderDetail.getNeedPay());
        txtOrderAllPrice.setText("￥ " + orderDetail.getNeedPay());

        txtOrderNum.setText(orderDetail.getOrderNo());
        txtOrderJiaoyihao.setText(orderDetail.getOrderunique());
        txtOrderXiadanshijian.setText(orderDetail.getCreateTime());

    }


    /**
     * Each recognised status sets the row visibility, icon, status label and action text shown in
     * txtOrderGo. Both labels are written once at the end. An unrecognised status writes empty
     * strings to both labels and leaves every other view as it was.
     */
    private void setOrderStatus(OrderDetailBean.OrderDetailData.OrderDetail orderDetail) {
        String statusStr = "";
        String actionStr = "";
        // Status "1", for example, shows the icon_order_shouli icon, the text 等待商家受理 and the
        // action text 取消订单, with both buttons and the return block hidden.
        if (orderDetail.getOrderStatus().equals("1")) {
            txtOrderGo.setVisibility(View.VISIBLE);
            layoutOrderFahuoshijian.setVisibility(View.GONE);
            layoutOrderShouhuoshijian.setVisibility(View.GONE);
            layoutOrderTuihuanshijian.setVisibility(View.GONE);


            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.icon_order_shouli));
            statusStr = "等待商家受理";
            actionStr = "取消订单";
            btnOrder1.setVisibility(View.GONE);
            btnOrder2.setVisibility(View.GONE);
            layoutTuihuo.setVisibility(View.GONE);
        } else if (orderDetail.getOrderStatus().equals("2")) {
            txtOrderGo.setVisibility(View.VISIBLE);
            layoutOrderFahuoshijian.setVisibility(View.GONE);
            layoutOrderShouhuoshijian.setVisibility(View.GONE);
            layoutOrderTuihuanshijian.setVisibility(View.GONE);

            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.icon_order_daifahuo));
            statusStr = "等待商家发货";
            actionStr = "申请退款";
            btnOrder1.setVisibility(View.GONE);
            btnOrder2.setVisibility(View.GONE);
            layoutTuihuo.setVisibility(View.GONE);
        } else if (orderDetail.getOrderStatus().equals("3")) {
            // Status "3" is the only one that shows both buttons. btnOrder1 reads 申请退换, txtOrderGo
            // reads 确认收货, and the delivery time row is shown.
            txtOrderGo.setVisibility(View.VISIBLE);
            layoutOrderFahuoshijian.setVisibility(View.VISIBLE);
            layoutOrderShouhuoshijian.setVisibility(View.GONE);
            layoutOrderTuihuanshijian.setVisibility(View.GONE);

            txtOrderXiadanshijian.setText(orderDetail.getCreateTime());
            txtOrderFahuoshijian.setText(orderDetail.getDeliveryTime());


            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.icon_order_fahuozhong));
            statusStr = "配送中";
            actionStr = "确认收货";
            btnOrder1.setVisibility(View.VISIBLE);
            btnOrder1.setText("申请退换");
            btnOrder2.setVisibility(View.VISIBLE);
            // Repeats the status 2 path of onViewClicked, including the dpdcgjl_02 permission
            // check and request code 1.
            btnOrder1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dpdcgjl_02")) {
                        showToast("您没有操作权限");
                        return;
                    }
                    Intent intent = new Intent(ActShopOrderDetail.this, ApplyRefundActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OrderData", orderData);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }
            });
            btnOrder2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A deliverType of "1" opens the factory delivery screen with the delivery
                    // person's name and phone. Any other value opens the logistics screen with the
                    // express id, the express number and the user phone.
                    if (orderData.getDeliverType().equals("1")) {
                        Intent intent = new Intent(ActShopOrderDetail.this, DeliveryOfFactoryActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("deliveryman", orderData.getDeliveryman());
                        bundle.putString("deliverymanphone", orderData.getDeliveryManPhone());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ActShopOrderDetail.this, LogisticsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("expressId", orderData.getExpressId());
                        bundle.putString("expressNo", orderData.getExpressNo());
                        bundle.putString("userPhone", orderData.getUserPhone());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
            layoutTuihuo.setVisibility(View.GONE);
        } else if (orderDetail.getOrderStatus().equals("4")) {
            // Status "4" hides only txtOrderGo and the buttons. The time rows keep whatever
            // visibility they already had.
            txtOrderGo.setVisibility(View.GONE);
            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.icon_order_yiwanjie));
            statusStr = "已完结";
            actionStr = "";
            btnOrder1.setVisibility(View.GONE);
            btnOrder2.setVisibility(View.GONE);
            layoutTuihuo.setVisibility(View.GONE);
        } else if (orderDetail.getOrderStatus().equals("-3")) {
            // Status "-3" is the only refund state with an action text (撤销申请), and onViewClicked
            // maps it to the revoke dialog. The refund time row and the return block are shown.
            txtOrderGo.setVisibility(View.VISIBLE);


            layoutOrderFahuoshijian.setVisibility(View.GONE);
            layoutOrderShouhuoshijian.setVisibility(View.GONE);
            layoutOrderTuihuanshijian.setVisibility(View.VISIBLE);

            txtOrderXiadanshijian.setText(orderDetail.getCreateTime());
            txtOrderTuihuanshijian.setText(orderDetail.getRefundTime());

            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.icon_order_yiwanjie));
            statusStr = "退款中";
            actionStr = "撤销申请";
            btnOrder1.setVisibility(View.GONE);
            btnOrder2.setVisibility(View.GONE);
            layoutTuihuo.setVisibility(View.VISIBLE);
            txtOrderThTime.setText(orderDetail.getRefundTime());
            txtOrderShuoming.setText(orderDetail.getRefundRemark());
            txtOrderYuanyin.setText(orderDetail.getRefundReason());
            // The express name and number rows are hidden through their container ids when the
            // reply leaves them empty.
            if (!Utils.isStringEmpty(orderDetail.getRefundExpressName())) {
                txtOrderWlgs.setText(orderDetail.getRefundExpressName());
            } else {
                findViewById(R.id.wuliu_lout).setVisibility(View.GONE);
            }
            if (!Utils.isStringEmpty(orderDetail.getRefundExpressNo())) {
                txtOrderNo.setText(orderDetail.getRefundExpressNo());
            } else {
                findViewById(R.id.wuliu_no_lout).setVisibility(View.GONE);
            }
            if (!Utils.isStringEmpty(orderDetail.getRefundAnnex())) {
                // The attachment path in the reply is relative and is prefixed with the shop base
                // address before loading.
                loadOnImage("https://api.store.example/shop/" + orderDetail.getRefundAnnex(), txtOrderFujian);
            }
        } else if (orderDetail.getOrderStatus().equals("-4")) {
            // Status "-4" uses the same return block as -3 but hides txtOrderGo and has no action
            // text.
            txtOrderGo.setVisibility(View.GONE);

            layoutOrderFahuoshijian.setVisibility(View.GONE);
            layoutOrderShouhuoshijian.setVisibility(View.GONE);
            layoutOrderTuihuanshijian.setVisibility(View.VISIBLE);

            txtOrderXiadanshijian.setText(orderDetail.getCreateTime());
            txtOrderTuihuanshijian.setText(orderDetail.getRefundTime());

            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.icon_order_yiwanjie));
            statusStr = "同意退换";
            actionStr = "";
            btnOrder1.setVisibility(View.GONE);
            btnOrder2.setVisibility(View.GONE);
            layoutTuihuo.setVisibility(View.VISIBLE);
            txtOrderThTime.setText(orderDetail.getRefundTime());
            txtOrderShuoming.setText(orderDetail.getRefundRemark());
            txtOrderYuanyin.setText(orderDetail.getRefundReason());
            if (!Utils.isStringEmpty(orderDetail.getRefundExpressName())) {
                txtOrderWlgs.setText(orderDetail.getRefundExpressName());
            } else {
                findViewById(R.id.wuliu_lout).setVisibility(View.GONE);
            }
            if (!Utils.isStringEmpty(orderDetail.getRefundExpressNo())) {
                txtOrderNo.setText(orderDetail.getRefundExpressNo());
            } else {
                findViewById(R.id.wuliu_no_lout).setVisibility(View.GONE);
            }
            if (!Utils.isStringEmpty(orderDetail.getRefundAnnex())) {
                loadOnImage("https://api.store.example/shop/" + orderDetail.getRefundAnnex(), txtOrderFujian);
            }
        } else if (orderDetail.getOrderStatus().equals("-5")) {
            // Status "-5" mirrors -4 apart from its label. The attachment is loaded before the
            // express rows, which makes no difference to the result.
            txtOrderGo.setVisibility(View.GONE);

            layoutOrderFahuoshijian.setVisibility(View.GONE);
            layoutOrderShouhuoshijian.setVisibility(View.GONE);
            layoutOrderTuihuanshijian.setVisibility(View.VISIBLE);

            txtOrderXiadanshijian.setText(orderDetail.getCreateTime());
            txtOrderTuihuanshijian.setText(orderDetail.getRefundTime());

            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.icon_order_yiwanjie));
            statusStr = "拒绝退换";
            actionStr = "";
            btnOrder1.setVisibility(View.GONE);
            btnOrder2.setVisibility(View.GONE);
            layoutTuihuo.setVisibility(View.VISIBLE);
            txtOrderThTime.setText(orderDetail.getRefundTime());
            txtOrderShuoming.setText(orderDetail.getRefundRemark());
            txtOrderYuanyin.setText(orderDetail.getRefundReason());
            if (!Utils.isStringEmpty(orderDetail.getRefundAnnex())) {
                loadOnImage("https://api.store.example/shop/" + orderDetail.getRefundAnnex(), txtOrderFujian);
            }
            if (!Utils.isStringEmpty(orderDetail.getRefundExpressName())) {
                txtOrderWlgs.setText(orderDetail.getRefundExpressName());
            } else {
                findViewById(R.id.wuliu_lout).setVisibility(View.GONE);
            }
            if (!Utils.isStringEmpty(orderDetail.getRefundExpressNo())) {
                txtOrderNo.setText(orderDetail.getRefundExpressNo());
            } else {
                findViewById(R.id.wuliu_no_lout).setVisibility(View.GONE);
            }
        }
        // Written after the branches, so each branch only needs to set these two strings.
        txtOrderStatus.setText(statusStr);
        txtOrderGo.setText(actionStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes only from the refund buttons of status 2 and 3. The detail is
        // reloaded and result code 1 is passed on only when the refund screen returns result code
        // 1.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1);
            //更新当前界面的显示
            request("https://api.store.example/shop/index.php/app/APIUserOrders/getOrderDetail?", orderDetail);
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    /**
     * Binds each goods entry of a detail reply to an item_order_child row, showing its name,
     * price, quantity and thumbnail.
     */
    public class ChildAdapter extends BaseQuickAdapter<OrderDetailBean.OrderDetailData.OrderGoods, BaseViewHolder> {


        public ChildAdapter(int layoutResId, List<OrderDetailBean.OrderDetailData.OrderGoods> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final OrderDetailBean.OrderDetailData.OrderGoods item) {
            helper.setText(R.id.txt_order_name, item.getGoodsName());
            helper.setText(R.id.txt_order_price, getPrice(item));
            helper.setText(R.id.txt_order_count, getCount(item));
            ImageView imgHead = helper.getView(R.id.img_head);
            // The thumbnail path is relative and is prefixed with the shop base address, the same
            // way as the refund attachment.
            Glide.with(mContext).load("https://api.store.example/shop/" + item.getGoodsThums()).into(imgHead);
        }

        /**
         * Prefixes the price with "￥ ", so a price of "25.00" shows as "￥ 25.00".
         */
        private String getPrice(OrderDetailBean.OrderDetailData.OrderGoods item) {
            StringBuffer sb = new StringBuffer();
            sb.append("￥ " + item.getGoodsPrice());
            return sb.toString();
        }

        /**
         * Prefixes the quantity with "x", so a goodsNums of "2" shows as "x2".
         */
        private String getCount(OrderDetailBean.OrderDetailData.OrderGoods item) {
            StringBuffer sb = new StringBuffer();
            sb.append("x" + item.getGoodsNums());
            return sb.toString();
        }
    }

}
