/*
 * Shows one store order in detail and lets staff move it forward. From this screen they can accept
 * the order, pick a delivery method, view tracking, or agree to or refuse a return or exchange.
 * The order from the launch bundle supplies the id, and doBusiness requests the detail. Every
 * reply lands in requestSuccess. A detail reply refreshes the header, the goods list and the
 * status views; an action reply shows its message and triggers a reload. All handlers share the
 * orderData field, and a result of 1 is set for the caller whenever an action or a shipment went
 * through.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.order;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.order.OrderDetail;
import com.solbelio.caifu.chebangyangstore.api.order.OrderSL;
import com.solbelio.caifu.chebangyangstore.api.order.OrderTH;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.order.OrderBean;
import com.solbelio.caifu.chebangyangstore.bean.order.OrderDetailBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.DeliveryOfFactoryActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.LogisticsActivity;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.wheelview.BottomDialog;

import java.util.List;

public class ActOrderDetail extends BaseActivity{
    RecyclerView rvOrderChild;
    TextView txtOrderNo;
    TextView txtOrderAccount;
    TextView txtCustomer;
    TextView txtOrderAddress2;
    TextView txtOrderGoodsPrice;
    TextView btnOrder1;
    TextView btnOrder2;
    TextView txtOrderGo;
    TextView toolbarTitle;
    /**
     * Rebuilt with the latest goods list on every detail reply, so rows from an earlier reply
     * never stay on screen.
     */
    private ChildAdapter childAdapter;
    /**
     * Holds the last parsed reply of any request, not only detail replies. It is null until the
     * first reply arrives, and its data is null after an action reply.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Starts as the order passed under the key OrderData and is then swapped for the server's copy
     * on each detail reply. Every request built here takes its order id from this field.
     */
    private OrderBean.OrderData orderData;
    ImageView btnBack;
    /**
     * Delivery-method sheet, built once in initView and shown when the order is in status 2.
     */
    private BottomDialog bottomDialog;

    ImageView imgOrderStatus;
    TextView txtOrderStatus;
    LinearLayout layoutOrderFahuoshijian;
    LinearLayout layoutOrderShouhuoshijian;
    LinearLayout layoutOrderTuihuanshijian;
    TextView txtOrderShouhuoshijian;
    TextView txtOrderFahuoshijian;
    TextView txtOrderTuihuanshijian;
    TextView txtOrderXiadanshijian;
    TextView txtOrderAllPrice;
    LinearLayout layoutOrderNum;
    TextView txtOrderNum;
    LinearLayout layoutOrderJiaoyihao;
    TextView txtOrderJiaoyihao;

    LinearLayout layoutOrderCreatetime;
    LinearLayout layoutTuihuo;
    TextView txtOrderYuanyin;
    TextView txtOrderShuoming;
    ImageView txtOrderFujian;
    TextView txtOrderWlgs;
    TextView txtOrderThTime;
    private Dialog refuseDialog;
    /**
     * Reason field of the refusal dialog. It is never cleared in this class, so text typed earlier
     * is still there when the dialog reopens.
     */
    private EditText refuseDled;

    @Override
    public int bindLayout() {
        return R.layout.activity_order_cl_detail;
    }

    @Override
    public void initParams(Bundle parms) {
        // The caller must put a serializable OrderData under OrderData. Without it orderData stays
        // null, and the first getOrderId call in doBusiness throws.
        orderData = (OrderBean.OrderData) parms.getSerializable("OrderData");
    }

    @Override
    public void initView(android.view.View view) {
        //底部弹窗
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_ps_type, null);
        // The three options open ActOrderPS with different deliverType values: wuliu sends 3,
        // gongchang sends 1, kuaidi sends 2.
        contentView.findViewById(R.id.dialog_ps_wuliu).setOnClickListener(this::wuliu);
        contentView.findViewById(R.id.dialog_ps_gongchang).setOnClickListener(this::gongchang);
        contentView.findViewById(R.id.dialog_ps_kuaidi).setOnClickListener(this::kuaidi);
        //创建Dialog并设置样式主题
        bottomDialog = new BottomDialog(this, R.style.dialog);
        bottomDialog.setContentView(contentView);
        // Both dialogs are created once here and reused for every later show.
        refuseDialog = new Dialog(this,R.style.dialog);
        //拒绝退换货弹窗
        View reufuseView = LayoutInflater.from(this).inflate(R.layout.dialog_order_refuse, null);
        refuseDled = reufuseView.findViewById(R.id.edit_refuse);
        reufuseView.findViewById(R.id.tx_refuse_j).setOnClickListener(this::cancle);
        reufuseView.findViewById(R.id.tx_refuse_t).setOnClickListener(this::submit);
        refuseDialog.setContentView(reufuseView);
    }

    /**
     * Refuses a pending return or exchange. A reason that is blank after trimming gets a toast and
     * the dialog stays open. Otherwise the dialog closes and the text is sent as entered, with
     * isRefund 0, to the same refund endpoint gotuihuan calls with 1.
     */
    private void submit(android.view.View view) {
        if(refuseDled.getText().toString().trim().isEmpty()){
            showToast("请填写拒绝原因");
            return;
        }
        refuseDialog.dismiss();
        OrderTH th = new OrderTH();
        th.setOrderId(orderData.getOrderId());
        th.setTokenId(SharedPreferencesUtils.getTokenId(getApplicationContext()));
        th.setContent(refuseDled.getText().toString());//拒绝理由
        th.setIsRefund("0");//拒绝退货
        request("https://www.store-api.example/CAIFU/index.php/app/APIStaffOrders/staffOrderRefund?",th);
    }

    /**
     * Closes the refusal dialog without sending anything.
     */
    private void cancle(android.view.View view) {
        if(refuseDialog.isShowing()){
            refuseDialog.dismiss();
        }
    }

    /**
     * Express option, deliverType 2. Request code 1 is the one onActivityResult checks before
     * reloading.
     */
    private void kuaidi(android.view.View view) {
        Intent intent = new Intent(this, ActOrderPS.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId",orderData.getOrderId());
        bundle.putInt("deliverType",2);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
        bottomDialog.dismiss();
    }

    /**
     * Factory option, deliverType 1. The same value later makes status 3 show courier details
     * instead of tracking.
     */
    private void gongchang(android.view.View view) {
        Intent intent = new Intent(this, ActOrderPS.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId",orderData.getOrderId());
        bundle.putInt("deliverType",1);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
        bottomDialog.dismiss();
    }

    /**
     * Logistics option, deliverType 3. It is started with the same request code 1 as the other
     * two.
     */
    private void wuliu(android.view.View view) {
        Intent intent = new Intent(this, ActOrderPS.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId",orderData.getOrderId());
        bundle.putInt("deliverType",3);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
        bottomDialog.dismiss();
    }

    @Override
    public void setListener() {
        // The list gets only a vertical layout here; its adapter is attached in requestSuccess
        // once a detail reply arrives.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrderChild.setLayoutManager(mLinearLayoutManager);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void doBusiness(Context mContext) {
        // Loads the detail for the current order id, and the reply is handled in requestSuccess.
        // onActivityResult calls this again to reload after shipping.
        OrderDetail od = new OrderDetail();
        od.setOrderId(orderData.getOrderId());
        od.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store-api.example/CAIFU/index.php/app/APIStaffOrders/getOrderDetail?", od);
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Branches on orderData, which each detail reply replaces, so after an action the button
     * follows the reloaded status.
     */
    public void onViewClicked(View view) {
        // Status is compared as a string. On the main button, 1 confirms acceptance, 2 opens the
        // delivery sheet, 3 shows tracking and -3 confirms agreeing to a return. Any other status
        // does nothing.
        if (view.getId() == R.id.txt_order_go) {
            //去受理
            if(orderData.getOrderStatus().equals("1")){
                goShouliDialog(orderData);
                //配送
            }else if(orderData.getOrderStatus().equals("2")){
                bottomDialog.show();
                //配送中，查看物流
            }else if(orderData.getOrderStatus().equals("3")){
                // Tracking needs delivery details from the last reply. If that reply was an action
                // reply without data, the click is ignored until a detail reply comes in.
                if(orderDetailBean == null || orderDetailBean.getData() == null){
                    return;
                }
                // A deliverType of "1" opens the courier's name and phone. Any other value opens
                // the tracking screen with the express id, express number and user phone taken
                // from orderData.
                if(orderDetailBean.getData().getOrderData().getDeliverType().equals("1")){
                    //工厂配送，显示配送员信息
                    Intent intent = new Intent(this, DeliveryOfFactoryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("deliveryman",orderDetailBean.getData().getOrderData().getDeliveryman());
                    bundle.putString("deliverymanphone",orderDetailBean.getData().getOrderData().getDeliveryManPhone());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this, LogisticsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("expressId", orderData.getExpressId());
                    bundle.putString("expressNo", orderData.getExpressNo());
                    bundle.putString("userPhone", orderData.getUserPhone());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }else if(orderData.getOrderStatus().equals("-3")){
                //退换货中，同意按钮
                gotuihuan(orderData);
            }
        }else if(view.getId() == R.id.btn_order_1){
            // Only status -3 gives this button a job, and it is the only status where
            // setOrderStatus makes the button visible.
            if(orderData.getOrderStatus().equals("-3")){
                //拒绝退换货
                refuseDialog.show();
            }
        }
    }

    /**
     * 确定同意退换货弹窗
     */
    private void gotuihuan(final OrderBean.OrderData item) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("是否同意退换?");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                OrderTH th = new OrderTH();
                th.setOrderId(orderData.getOrderId());
                th.setTokenId(SharedPreferencesUtils.getTokenId(getApplicationContext()));
                th.setIsRefund("1");//同意退换
                request("https://www.store-api.example/CAIFU/index.php/app/APIStaffOrders/staffOrderRefund?",th);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    /**
     * 受理该订单确定弹窗
     */
    private void goShouliDialog(final OrderBean.OrderData item) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("确认受理该订单?");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                goShouli(item);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    /**
     * Sends the accept request. When the reply carries no detail data, requestSuccess shows its
     * message and reloads the detail, which then shows the next status.
     */
    private void goShouli(OrderBean.OrderData item) {
        OrderSL os = new OrderSL();
        os.setOrderId(item.getOrderId());
        os.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store-api.example/CAIFU/index.php/app/APIStaffOrders/staffOrderAccept?", os);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Every request (detail, accept, refund) ends here. A reply with non-null data is treated
        // as the detail; anything else is read as the result of an action or a failed detail load.
        orderDetailBean = gson.fromJson(data, OrderDetailBean.class);
        if (orderDetailBean.getData() != null) {
            orderData = orderDetailBean.getData().getOrderData();
            // A fresh adapter replaces the old list outright, so a reload never appends duplicate
            // rows.
            childAdapter = new ChildAdapter(R.layout.item_order_child, orderDetailBean.getData().getGoods());
            rvOrderChild.setAdapter(childAdapter);
            showInfo(orderDetailBean.getData().getOrderData());
            // setOrderStatus runs after showInfo because for several statuses it writes the order
            // time again and decides which sections are visible.
            setOrderStatus(orderDetailBean.getData().getOrderData());
        } else {
            CommonBean commonBean = gson.fromJson(data, CommonBean.class);
            if (commonBean != null) {
                showToast(commonBean.getMsg());
                // Only non-detail actions trigger a reload. The action is compared with that of a
                // fresh OrderDetail, so a detail load that returns no data does not request itself
                // again in a loop.
                if (!action.equals(new OrderDetail().getA())) {
                    //重新加载订单详情
                    OrderDetail od = new OrderDetail();
                    od.setOrderId(orderData.getOrderId());
                    od.setTokenId(SharedPreferencesUtils.getTokenId(ActOrderDetail.this));
                    request("https://www.store-api.example/CAIFU/index.php/app/APIStaffOrders/getOrderDetail?", od);
                    // Result 1 tells the opening screen that an action was carried out on this
                    // order.
                    setResult(1);
                }
            }
        }
    }

    /**
     * Fills the fixed header fields from the detail. The goods total and the order total both show
     * needPay with a "¥ " prefix, so needPay 25.00 shows as "¥ 25.00" in both places.
     */
    private void showInfo(OrderDetailBean.OrderDetailData.OrderDetail orderData) {
        // The name and phone are joined by four spaces on one line.
        txtCustomer.setText(orderData.getUserName() + "    " + orderData.getUserPhone());//客户信息
        txtOrderAddress2.setText(orderData.getUserAddress());//客户地址
        txtOrderAccount.setText(orderData.getShopName());//商家名
        txtOrderGoodsPrice.setText("¥ " + orderData.getNeedPay());//商品总价
        txtOrderAllPrice.setText("¥ " + orderData.getNeedPay());//订单总价
        txtOrderNum.setText(orderData.getOrderNo());//订单编号
        txtOrderJiaoyihao.setText(orderData.getOrderunique());//交易号
        txtOrderXiadanshijian.setText(orderData.getCreateTime());
    }

    /**
     * Maps the status string to a label, the main button text, an icon and the visibility of the
     * time and return sections. A status that matches no branch leaves both texts empty and every
     * view's visibility as it was.
     */
    private void setOrderStatus(OrderDetailBean.OrderDetailData.OrderDetail orderData) {
        String orderStatusText = "";
        String goText = "";
        if (orderData.getOrderStatus().equals("1")) {
            orderStatusText = "等待商家受理";
            goText = "去受理";
            txtOrderGo.setVisibility(View.VISIBLE);
            btnOrder1.setVisibility(View.GONE);
            layoutOrderFahuoshijian.setVisibility(View.GONE);
            layoutOrderShouhuoshijian.setVisibility(View.GONE);
            layoutOrderTuihuanshijian.setVisibility(View.GONE);
            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.zhuangtai_daishenhe));
            layoutTuihuo.setVisibility(View.GONE);
        } else if (orderData.getOrderStatus().equals("2")) {
            orderStatusText = "等待商家发货";
            goText = "配送";
            txtOrderGo.setVisibility(View.VISIBLE);
            btnOrder1.setVisibility(View.GONE);
            layoutOrderFahuoshijian.setVisibility(View.GONE);
            layoutOrderShouhuoshijian.setVisibility(View.GONE);
            layoutOrderTuihuanshijian.setVisibility(View.GONE);
            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.zhuangtai_daishouhuo));
            layoutTuihuo.setVisibility(View.GONE);
        } else if (orderData.getOrderStatus().equals("3")) {
            orderStatusText = "配送中";
            goText = "查看物流";
            txtOrderGo.setVisibility(View.VISIBLE);
            btnOrder1.setVisibility(View.GONE);
            layoutOrderFahuoshijian.setVisibility(View.VISIBLE);
            layoutOrderShouhuoshijian.setVisibility(View.GONE);
            layoutOrderTuihuanshijian.setVisibility(View.GONE);
            txtOrderXiadanshijian.setText(orderData.getCreateTime());
            txtOrderFahuoshijian.setText(orderData.getDeliveryTime());
            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.zhuangtai_daishouhuo));
            layoutTuihuo.setVisibility(View.GONE);
        } else if (orderData.getOrderStatus().equals("4")) {
            orderStatusText = "已完结";
            goText = "";
            txtOrderGo.setVisibility(View.GONE);
            btnOrder1.setVisibility(View.GONE);
            txtOrderXiadanshijian.setText(orderData.getCreateTime());
            txtOrderFahuoshijian.setText(orderData.getDeliveryTime());
            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.finish_white));
            layoutTuihuo.setVisibility(View.GONE);
        }else if (orderData.getOrderStatus().equals("-4")) {
            txtOrderGo.setVisibility(View.GONE);
            btnOrder1.setVisibility(View.GONE);
            layoutOrderTuihuanshijian.setVisibility(View.VISIBLE);
            txtOrderXiadanshijian.setText(orderData.getCreateTime());
            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.zhuangtai_wancheng));
            layoutTuihuo.setVisibility(View.VISIBLE);
            if(orderData.getRefundType().equals("1")){
                tuihuo(orderData);
                orderStatusText = "同意退货";
            }else {
                tuihuo(orderData);
                orderStatusText = "同意换货";
            }
        }else if (orderData.getOrderStatus().equals("-5")) {
            txtOrderGo.setVisibility(View.GONE);
            btnOrder1.setVisibility(View.GONE);
            layoutOrderTuihuanshijian.setVisibility(View.VISIBLE);
            txtOrderXiadanshijian.setText(orderData.getCreateTime());
            txtOrderFahuoshijian.setText(orderData.getDeliveryTime());
            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.zhangtai_jujue));
            layoutTuihuo.setVisibility(View.VISIBLE);
            tuihuo(orderData);
            orderStatusText = "拒绝退换";
        }else if (orderData.getOrderStatus().equals("-3")) {
            //待处理退换货状态
            txtOrderGo.setVisibility(View.GONE);
            layoutOrderTuihuanshijian.setVisibility(View.VISIBLE);
            txtOrderXiadanshijian.setText(orderData.getCreateTime());
            txtOrderFahuoshijian.setText(orderData.getDeliveryTime());
            imgOrderStatus.setImageDrawable(getDrawable(R.drawable.zhuangtai_wancheng));
            layoutTuihuo.setVisibility(View.VISIBLE);
            tuihuo(orderData);
            // In this status both buttons are visible: the main one agrees through gotuihuan, and
            // btnOrder1 opens the refusal dialog.
            btnOrder1.setVisibility(View.VISIBLE);
            orderStatusText = "退换中";
            goText = "同意退换";
        }
        txtOrderStatus.setText(orderStatusText);
        txtOrderGo.setText(goText);
    }

    /**
     * Fills the return section for statuses -4, -5 and -3. The receive and delivery rows are
     * hidden when their value is empty but are never made visible here, so a non-empty value keeps
     * whatever visibility the status branch gave it.
     */
    private void tuihuo(OrderDetailBean.OrderDetailData.OrderDetail orderData) {
        txtOrderTuihuanshijian.setText(orderData.getRefundTime());
        txtOrderThTime.setText(orderData.getRefundTime());//退换时间
        txtOrderYuanyin.setText(orderData.getRefundReason());
        txtOrderShuoming.setText(orderData.getRefundRemark());
        if(Utils.isStringEmpty(orderData.getReceiveTime())){
            layoutOrderShouhuoshijian.setVisibility(View.GONE);
        }
        if(Utils.isStringEmpty(orderData.getDeliveryTime())){
            layoutOrderFahuoshijian.setVisibility(View.GONE);
        }
        txtOrderShouhuoshijian.setText(orderData.getReceiveTime());//收货时间
        txtOrderFahuoshijian.setText(orderData.getDeliveryTime());
        // Return courier name and number are filled only when deliverType is "1". For any other
        // type both courier rows are hidden, looked up by id.
        if(orderData.getDeliverType().equals("1")){
            txtOrderWlgs.setText(orderData.getRefundExpressName());
            txtOrderNo.setText(orderData.getRefundExpressNo());
        }else {
            findViewById(R.id.wuliu_no_lout).setVisibility(View.GONE);
            findViewById(R.id.wuliu_lout).setVisibility(View.GONE);
        }
        // The attachment path is relative and is appended to the server base before loading. When
        // it is empty nothing is loaded, and the image view keeps its earlier content.
        if(!Utils.isStringEmpty(orderData.getRefundAnnex())){
            //显示凭证图片
            loadOnImage("https://www.store-api.example/CAIFU/" + orderData.getRefundAnnex(), txtOrderFujian);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ActOrderPS returns 1 once the order is shipped: reload the detail and pass the change on.
        if (requestCode == 1 && resultCode == 1) {
            doBusiness(this);
            setResult(1);
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    /**
     * Binds each goods row: the name, the price, the count, and a thumbnail that Glide loads from
     * the server base plus the relative goodsThums path.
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
            ImageView img = helper.getView(R.id.img_head);
            Glide.with(mContext).load("https://www.store-api.example/CAIFU/" + item.getGoodsThums()).into(img);

        }

        private String getPrice(OrderDetailBean.OrderDetailData.OrderGoods item) {
            // Example: a goodsPrice of 12.5 is shown as "¥ 12.5", the value passed through as the
            // bean gives it.
            return new StringBuffer().append("¥ ").append(item.getGoodsPrice()).toString();
        }

        private String getCount(OrderDetailBean.OrderDetailData.OrderGoods item) {
            // Example: a goodsNums of 3 is shown as "x3".
            return new StringBuffer().append("x").append(item.getGoodsNums()).toString();
        }
    }
}
