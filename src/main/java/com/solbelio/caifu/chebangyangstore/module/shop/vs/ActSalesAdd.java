/*
 * Collects one sales-volume record: the user picks an order, then a product from that order, a
 * sale date and three staff members, and types a count and optional remarks. Each picker is a
 * separate screen started for a result. onActivityResult stores the returned serializable object
 * in a field and shows its name, so those fields are the state shared between the pickers and
 * submit. A product can be picked only after an order, and picking another order clears the
 * product. On submit each required value is checked in turn, the record is sent in one request,
 * and a parsed reply closes the screen.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shop.AddAssistant;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.order.shop.OrderChangeBean;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopAssistantBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.Calendar;

/**
 * 销量录入
 */

public class ActSalesAdd extends BaseActivity {

    // Request codes; the picked results come back with the same value as result code
    static final int REQ_ORDERS = 133;
    static final int REQ_PRODUCT = 134;
    static final int REQ_ASSISTANT_GW = 135;
    static final int REQ_ASSISTANT_SF = 136;
    static final int REQ_ASSISTANT_CK = 137;

    /**
     * Filled from the layout by ActSalesAdd_ViewBinding before use; clicks on the btn* rows and
     * btnSubmit arrive in onViewClicked.
     */
    TextView txtOrderNo;
    LinearLayout btnOrderNo;
    TextView txtProduct;
    LinearLayout btnProduct;
    EditText editSales;
    TextView editChukuPrice;
    TextView txtSalesTime;
    LinearLayout btnSalesTime;
    TextView txtGuwenName;
    LinearLayout btnGuwenName;
    TextView txtWeixiuName;
    LinearLayout btnWeixiuName;
    TextView txtCangkuName;
    LinearLayout btnCangkuName;
    EditText editRemarks;
    TextView btnSubmit;

    /**
     * Staff picked for the three roles; each stays null until its picker returns, and submit sends
     * nothing while any of them is null.
     */
    private ShopAssistantBean.Assistant assistantGW;
    private ShopAssistantBean.Assistant assistantSF;
    private ShopAssistantBean.Assistant assistantCK;
    /**
     * Order returned by the order picker; the product picker is blocked while it is null, and it
     * supplies orderId on submit.
     */
    private OrderChangeBean.OrdersData ordersData;

    @Override
    public int bindLayout() {
        return R.layout.activity_sales_add;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_sales_add_lly));
        setToolBarTitle("销量录入");
    }

    @Override
    public void setListener() {


    }

    /**
     * Single click handler for all seven bound views, dispatched by view id. The product picker
     * needs ordersData because it is handed the chosen order. The three staff pickers open the
     * same screen and differ only in the userRoleId value and the request code.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order_no:
                startActivityForResult(new Intent(this, ActOrderGoodsSalesVolume.class), REQ_ORDERS);
                break;
            case R.id.btn_product:
                if (ordersData == null) {
                    showToast("先选择订单");
                    return;
                }
                goProducts();
                break;
            case R.id.btn_sales_time:
                xiaoshouTimeDialog();
                break;
            case R.id.btn_guwen_name:
                goAssistantGw(4);
                break;
            case R.id.btn_weixiu_name:
                goAssistantSF(6);
                break;
            case R.id.btn_cangku_name:
                goAssistantCK(3);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Opens a date picker preset to today and writes the chosen date into txtSalesTime, which
     * submit later sends as the sale time.
     */
    private void xiaoshouTimeDialog() {
        //获取当前的年、月、日
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(ActSalesAdd.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1; nothing is zero-padded, so month
                // index 2 and day 5 end the text as "-3-5".
                String format = year + "-" + (month + 1) + "-" + dayOfMonth;
                txtSalesTime.setText(format);
            }
        }, year, month, day).show();
    }

    /**
     * Passes the chosen order as the serializable extra "OrdersData" to the product screen; the
     * picked product comes back to onActivityResult under REQ_PRODUCT.
     */
    private void goProducts() {
        Intent intent = new Intent(this, ActGoodsSalesVolume.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrdersData", ordersData);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQ_PRODUCT);
    }

    /**
     * Passes userRoleId to the assistant screen; a result of REQ_ASSISTANT_GW routes the returned
     * assistant into assistantGW.
     */
    private void goAssistantGw(int userRoleId) {
        Intent intent = new Intent(this, ActShopAssistant.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userRoleId", userRoleId);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQ_ASSISTANT_GW);
    }

    /**
     * Same as goAssistantGw, but REQ_ASSISTANT_SF routes the result into assistantSF.
     */
    private void goAssistantSF(int userRoleId) {
        Intent intent = new Intent(this, ActShopAssistant.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userRoleId", userRoleId);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQ_ASSISTANT_SF);
    }

    /**
     * Same as goAssistantGw, but REQ_ASSISTANT_CK routes the result into assistantCK.
     */
    private void goAssistantCK(int userRoleId) {
        Intent intent = new Intent(this, ActShopAssistant.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userRoleId", userRoleId);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQ_ASSISTANT_CK);
    }

    /**
     * Checks inputs in form order and stops at the first missing one with a single toast. Order,
     * product, count, time and all three staff are required; remarks are optional.
     */
    private void submit() {
        if (ordersData == null) {
            showToast("请选择订单");
            return;
        }
        if (order == null) {
            showToast("请选择商品");
            return;
        }
        String sales = editSales.getText().toString();
        if (Utils.isStringEmpty(sales)) {
            showToast("请输入销量");
            return;
        }
        String time = txtSalesTime.getText().toString();
        if (Utils.isStringEmpty(time)) {
            showToast("请选择销售时间");
            return;
        }
        if (assistantGW == null) {
            showToast("请选择服务顾问");
            return;
        }
        if (assistantSF == null) {
            showToast("请选择机修师傅");
            return;
        }
        if (assistantCK == null) {
            showToast("请选择仓库经理");
            return;
        }
        String remarks = editRemarks.getText().toString();

        AddAssistant addAssistant = new AddAssistant();
        addAssistant.setTokenId(SharedPreferencesUtils.getTokenId(this));
        addAssistant.setOrderId(ordersData.getOrderId());
        addAssistant.setGoodsId(order.getGoodsId());
        addAssistant.setSaleCount(sales);
        // The outbound price comes from the picked product object, not from the text shown in
        // editChukuPrice.
        addAssistant.setOutboundPrice(order.getOutboundPrice());
        addAssistant.setSaleTime(time);
        addAssistant.setServiceAdvisorId(assistantGW.getUserId());
        addAssistant.setServiceAdvisorName(assistantGW.getUserName());
        addAssistant.setMechanicId(assistantSF.getUserId());
        addAssistant.setMechanicName(assistantSF.getUserName());
        addAssistant.setStoreKeeperId(assistantCK.getUserId());
        addAssistant.setStoreKeeperName(assistantCK.getUserName());
        // Blank remarks are left unset rather than set to an empty string.
        if (!Utils.isStringEmpty(remarks)) {
            addAssistant.setRemarks(remarks);
        }

        // The request is handled by BaseActivity; the callbacks below act on its reply.
        request("https://store.example/index.php/app/APIUser/addSalesVolume?", addAssistant);

    }

    /**
     * Product line picked from the current order. It is reset to null whenever a new order is
     * chosen, so a product from the previous order cannot be submitted.
     */
    private OrderChangeBean.OrdersData.order order;

    /**
     * Any reply that parses to a non-null CommonBean counts as success: a toast is shown and the
     * screen closes.
     */
    @Override
    protected void requestSuccess(String action, String response) {
        super.requestSuccess(action, response);
        CommonBean bean= gson.fromJson(response,CommonBean.class);
        if (bean != null) {
            showToast("录入成功");
            finish();
        }
    }

    /**
     * Shows the reply's message text and keeps the screen open with all picked values intact.
     */
    @Override
    protected void getEmptyData(String action, String response) {
        super.getEmptyData(action, response);
        CommonBean bean = gson.fromJson(response, CommonBean.class);
        if (bean != null) {
            showToast(bean.getMsg());
        }

    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    /**
     * Branches on resultCode. Each picker's constant maps to one field and the label that shows
     * it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == REQ_ORDERS) {
            ordersData = (OrderChangeBean.OrdersData) data.getSerializableExtra("OrdersData");
            txtOrderNo.setText(ordersData.getOrderNo());
            // The product belonged to the previous order, so it and its shown price are cleared
            // and must be picked again.
            order = null;
            txtProduct.setText("");
            editChukuPrice.setText("");
        } else if (resultCode == REQ_PRODUCT) {
            order = (OrderChangeBean.OrdersData.order) data.getSerializableExtra("order");
            txtProduct.setText(order.getGoodsName());
            // Display only; submit reads the price from order rather than from this view.
            editChukuPrice.setText(order.getOutboundPrice());
        } else if (resultCode == REQ_ASSISTANT_GW) {
            assistantGW = (ShopAssistantBean.Assistant) data.getSerializableExtra("assistant");
            txtGuwenName.setText(assistantGW.getUserName());
        } else if (resultCode == REQ_ASSISTANT_SF) {
            assistantSF = (ShopAssistantBean.Assistant) data.getSerializableExtra("assistant");
            txtWeixiuName.setText(assistantSF.getUserName());
        } else if (resultCode == REQ_ASSISTANT_CK) {
            assistantCK = (ShopAssistantBean.Assistant) data.getSerializableExtra("assistant");
            txtCangkuName.setText(assistantCK.getUserName());
        }
    }

    /**
     * Left empty; clicks reach onViewClicked through the view binding instead.
     */
    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
