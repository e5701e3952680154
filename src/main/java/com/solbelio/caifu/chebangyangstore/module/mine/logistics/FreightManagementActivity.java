/*
 * Lists delivery-fee records for one month and an optional express company, and lets the user
 * recompute and submit a new fee for a single order. doBusiness sends the first list request;
 * pull-to-refresh, the month picker and the express picker all resend the same deliveryMoneyList
 * object after changing its date or expressId, so chosen filters persist across requests. Each
 * response arrives in requestSuccess or getEmptyData and is routed by testing whether the action
 * contains a request object's getA() value. Tapping an order's modify button stores that row in
 * item and requests its delivery template. The template response opens a price dialog whose text
 * watcher keeps computedFee current, submit sends that value, and a successful edit reloads the
 * list.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.logistics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.freight.DeliveryMoneyList;
import com.solbelio.caifu.chebangyangstore.api.freight.EditDeliveryMoney;
import com.solbelio.caifu.chebangyangstore.api.freight.GetDeliveryTemplate;
import com.solbelio.caifu.chebangyangstore.api.operating.order.QueryExpressList;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.QueryExpressListBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.MathDoubleUtil;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;
import com.solbelio.caifu.chebangyangstore.widget.wheelview.BottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FreightManagementActivity extends BaseActivity {

    RoundTextView dateRtxt;
    RoundTextView expressRtxt;
    SmartRefreshLayout srlFreight;
    RecyclerView rcyAct;
    private FreightAdapter adapter;
    /**
     * Reused for every list load; its tokenId, date and expressId fields are set once and kept, so
     * later loads repeat the last filters.
     */
    private DeliveryMoneyList deliveryMoneyList = new DeliveryMoneyList();
    private QueryExpressList queryExpressList = new QueryExpressList();
    private GetDeliveryTemplate getDeliveryTemplate = new GetDeliveryTemplate();
    private EditDeliveryMoney editDeliveryMoney = new EditDeliveryMoney();
    /**
     * Express choices for the picker; it stays empty until the first tap on expressRtxt fetches
     * them, and that emptiness is the trigger for the fetch.
     */
    private List<QueryExpressListBean.ExpressListBean> list;
    private ExpressAdapter expressAdapter;
    /**
     * One bottom dialog is shared by the month picker and the express picker; each caller sets its
     * own content view just before show().
     */
    private BottomDialog expressBottomDialog;
    private View expressView;
    private View dateView;
    /**
     * Row whose fee is being edited, set in the child-click listener; the template dialog and the
     * submit handler read it later, so it must be set before the template request is sent.
     */
    private FreightManagementBean.DataBean item;
    private DateAdapter dateAdapter;
    private List<String> dataList = new ArrayList<>();
    /**
     * Fee text last produced by the price dialog's watcher and sent on submit; it stays null until
     * the watcher has run once.
     */
    private String computedFee;

    @Override
    public int bindLayout() {
        return R.layout.activity_freight_management;
    }

    @Override
    public void initParams(Bundle prams) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_freight_lly));
        setToolBarTitle("运费管理");
        // Shows the same value as the first month entry added to dataList below, so the header and
        // the picker agree before any choice is made.
        dateRtxt.setText(UtilDate.getMonthAgo(0));
        rcyAct.setLayoutManager(new LinearLayoutManager(this));
        expressBottomDialog = new BottomDialog(this, R.style.dialog);
        expressView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_logistics_distribution, null);
        dateView = LayoutInflater.from(this).inflate(R.layout.dialog_date_common, null);
        RecyclerView expressRcy = expressView.findViewById(R.id.dialog_bottom_logistics_distribution_rcy_view);
        RecyclerView rv_dialog_common = dateView.findViewById(R.id.rv_dialog_common);
        expressRcy.setLayoutManager(new LinearLayoutManager(this));
        rv_dialog_common.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        expressRcy.setAdapter(expressAdapter = new ExpressAdapter(R.layout.item_express_txt, list));
        // Six month options, from offset 0 down to -5, shown by the date picker in this order.
        dataList.add(UtilDate.getMonthAgo(0));
        dataList.add(UtilDate.getMonthAgo(-1));
        dataList.add(UtilDate.getMonthAgo(-2));
        dataList.add(UtilDate.getMonthAgo(-3));
        dataList.add(UtilDate.getMonthAgo(-4));
        dataList.add(UtilDate.getMonthAgo(-5));
        rv_dialog_common.setAdapter(dateAdapter = new DateAdapter(R.layout.item_express_txt, dataList));

    }

    @Override
    public void doBusiness(Context mContext) {
        // The token is copied from this object into the other requests later, so it has to be set
        // before any of them are sent.
        deliveryMoneyList.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        request("https://www.shop.example/app/index.php?m=App&c=APIFinance", deliveryMoneyList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getToolbar().setNavigationIcon(R.drawable.back_white);
    }

    @Override
    public void setListener() {
        // Refresh resends the list request with whatever date and express filters were last
        // chosen.
        srlFreight.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                request("https://www.shop.example/app/index.php?m=App&c=APIFinance", deliveryMoneyList);
            }
        });
        dateRtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expressBottomDialog.setContentView(dateView);
                expressBottomDialog.show();
            }
        });
        expressRtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap only fetches; the response handler fills list and opens the
                // dialog, and later taps open it directly.
                if (list.size() == 0) {
                    queryExpressList.tokenId = deliveryMoneyList.tokenId;
                    request("https://www.shop.example/app/index.php?m=App&c=APIPublic", queryExpressList);
                } else {
                    expressBottomDialog.setContentView(expressView);
                    expressBottomDialog.show();
                }
            }
        });
        expressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                expressBottomDialog.dismiss();
                // Position 0 is the "全部" entry added with id "-1", so picking it sends expressId
                // "-1" rather than clearing the filter.
                expressRtxt.setText(list.get(position).getExpressName());
                deliveryMoneyList.expressId = list.get(position).getExpressId();
                request("https://www.shop.example/app/index.php?m=App&c=APIFinance", deliveryMoneyList);
            }
        });
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                expressBottomDialog.dismiss();
                dateRtxt.setText(dataList.get(position));
                deliveryMoneyList.date = dataList.get(position);
                request("https://www.shop.example/app/index.php?m=App&c=APIFinance", deliveryMoneyList);
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Each branch handles one request type; the edit branch at the end ends by resending the
        // list request, which returns here.
        if (action.contains(deliveryMoneyList.getA())) {
            if (srlFreight.isRefreshing())
                srlFreight.finishRefresh();
            // A fresh adapter is built for every load, so the header and the child-click listener
            // are attached again each time.
            FreightManagementBean bean = gson.fromJson(data, FreightManagementBean.class);
            adapter = new FreightAdapter(R.layout.item_freight_management, bean.getData());
            View headView = LayoutInflater.from(this).inflate(R.layout.item_head_view, null);
            // Builds the header period from the picker text: text with one dash-separated part is
            // shown as is, and text with parts a and b becomes a年b月.
            String[] split = dateRtxt.getText().toString().split("-");
            String time;
            if (split.length == 1) {
                time = split[0];
            } else {
                time = split[0] + "年" + split[1] + "月";
            }

            // An empty expressId, meaning no express has been chosen yet, leaves the express name
            // out of the header; once any express, including "全部", is chosen, its name is shown.
            if (Utils.isStringEmpty(deliveryMoneyList.expressId)) {
                ((TextView) headView).setText(time + " 运费合计：¥ " + bean.getTotalDeliverMoney());
            } else {
                ((TextView) headView).setText(time + " " + expressRtxt.getText().toString() + "运费合计：¥ " + bean.getTotalDeliverMoney());
            }
            adapter.setHeaderView(headView);
            rcyAct.setAdapter(adapter);
            // Fires only for modify_deliver_money_txt, the one child view each row registers in
            // FreightAdapter.convert.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The template is looked up by the row's area, express and the shared token.
                    item = (FreightManagementBean.DataBean) adapter.getItem(position);
                    getDeliveryTemplate.areaId = item.getAreaId1();
                    getDeliveryTemplate.tokenId = deliveryMoneyList.tokenId;
                    getDeliveryTemplate.expressId = item.getExpressId();
                    request("https://www.shop.example/app/index.php?m=App&c=APIFinance", getDeliveryTemplate);
                }
            });
        } else if (action.contains(queryExpressList.getA())) {
            // Runs only once list is empty, so the "全部" entry is added once, ahead of the server
            // list.
            QueryExpressListBean bean = gson.fromJson(data, QueryExpressListBean.class);
            QueryExpressListBean.ExpressListBean allExpress = new QueryExpressListBean.ExpressListBean();
            allExpress.setExpressId("-1");
            allExpress.setExpressName("全部");
            list.add(allExpress);
            list.addAll(bean.getExpressList());
            expressAdapter.notifyDataSetChanged();
            expressBottomDialog.setContentView(expressView);
            expressBottomDialog.show();
        } else if (action.contains(getDeliveryTemplate.getA())) {
            // Each template response builds a new dialog and a new text watcher; the listeners
            // capture this response's template values.
            DeliveryTemplateBean deliveryTemplateBean = gson.fromJson(data, DeliveryTemplateBean.class);
            Dialog dialog = new Dialog(this, R.style.dialog);
            View v = LayoutInflater.from(this).inflate(R.layout.dalog_modfiy_price, null);
            TextView address_dialog = v.findViewById(R.id.address_dialog);
            TextView express_dialog = v.findViewById(R.id.express_dialog);
            TextView jijia_dialog = v.findViewById(R.id.jijia_dialog);
            EditText w_n_edt = v.findViewById(R.id.w_n_edt);
            TextView price_dialog = v.findViewById(R.id.price_dialog);
            View cancle_dialog = v.findViewById(R.id.cancle_dialog);
            View submit_dialog = v.findViewById(R.id.submit_dialog);
            cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Submit sends computedFee, so the price shown in the dialog is the price sent.
            submit_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String input = w_n_edt.getText().toString().trim();
                    // Checks only the typed amount. The value sent is computedFee from the text watcher.
                    if (input.isEmpty() || parseAmount(input) <= 0) {
                        showToast("输入必须大于0");
                        return;
                    }
                    // The order id comes from item, the row that was tapped to open this dialog.
                    editDeliveryMoney.tokenId = deliveryMoneyList.tokenId;
                    editDeliveryMoney.orderId = item.getOrderId();
                    editDeliveryMoney.deliverMoney = computedFee;
                    request("https://www.shop.example/app/index.php?m=App&c=APIFinance", editDeliveryMoney);
                    dialog.dismiss();
                }
            });
            // Any valuation way other than "1" or "2" is labelled as volume.
            if (deliveryTemplateBean.getData().getValustionWay().equals("1")) {
                jijia_dialog.setText("按数量");
            } else if (deliveryTemplateBean.getData().getValustionWay().equals("2")) {
                jijia_dialog.setText("按重量(kg)");
            } else {
                jijia_dialog.setText("按体积(m³)");
            }

            address_dialog.setText(item.getUserAddress());
            express_dialog.setText(item.getExpressName());
            // Recomputes computedFee and the shown price on every edit of the amount field.
            w_n_edt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Blank input and unparsable input (parseAmount gives 0) both reset the fee to
                    // a formatted 0 and show it.
                    if (s.toString().trim().isEmpty()) {
                        computedFee=MathDoubleUtil.format(0.0);
                        price_dialog.setText("¥" + computedFee);
                        return;
                    }
                    double quantity = parseAmount(s.toString());
                    if (MathDoubleUtil.equal(quantity,0.0)) {
                        computedFee=MathDoubleUtil.format(0.0);
                        price_dialog.setText("¥" + computedFee);
                        return;
                    }
                    // A negative amount sets computedFee to a formatted 0 but leaves the last
                    // shown price as it was.
                    if (quantity <= 0) {
                        computedFee=MathDoubleUtil.format(0.0);
                        return;
                    }
                    Double startStandard      = deliveryTemplateBean.getData().getTemplateStartStandards();//起步标准
                    double            startFees       = deliveryTemplateBean.getData().getTemplateStartFees();//起步价格
                    double            addStandard = deliveryTemplateBean.getData().getTemplateAddStandards();//续步标准
                    double            addFees         = deliveryTemplateBean.getData().getTemplateAddFees();//续价格
                    // Quantity above the start standard; when it is zero or below, the fee is just
                    // the starting fee.
                    Double            excess        = MathDoubleUtil.sub(quantity,startStandard);
                    if (excess > 0) {
                        // The excess is divided by the add-on unit size with scale 2 and no
                        // rounding up to whole units, so partial units are charged pro rata. For
                        // example, start standard 1, start fee 10, add standard 0.5, add fee 2 and
                        // an input of 2.2 give an excess of 1.2, about 2.4 units and a fee of
                        // about 14.8.
                        Double steps = MathDoubleUtil.div(excess, addStandard, 2);
                        Double extraFee = MathDoubleUtil.mul(steps,addFees);
                        startFees= MathDoubleUtil.add(startFees,extraFee);
                    }
                    computedFee=MathDoubleUtil.format(startFees);
                    price_dialog.setText("¥" + computedFee);
                }
            });
            dialog.setContentView(v);
            dialog.show();
        } else if (action.contains(editDeliveryMoney.getA())) {
            // The list is reloaded with the current filters so the row shows the updated fee.
            showToast("修改成功");
            request("https://www.shop.example/app/index.php?m=App&c=APIFinance", deliveryMoneyList);
        }
    }

    @Override
    protected void getEmptyData(String action, String data) {
        super.getEmptyData(action, data);
        // Handles a list response with no records by setting an empty adapter that shows only the
        // "暂无数据" view, with no header.
        if (action.contains(deliveryMoneyList.getA())) {
            if (srlFreight.isRefreshing())
                srlFreight.finishRefresh();
            adapter = new FreightAdapter(R.layout.item_freight_management, null);
            View inflate = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
            ((TextView) inflate.findViewById(R.id.empty_view_txt)).setText("暂无数据");
            adapter.setEmptyView(inflate);
            rcyAct.setAdapter(adapter);
        } else if (action.contains(editDeliveryMoney.getA())) {
            // A failed edit shows the server's msg text; if the body is not JSON with a msg
            // string, nothing is shown and the exception is only printed.
            try {
                showToast(new JSONObject(data).getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns 0 for text that is not a number, so submit rejects it and the watcher prices it at
     * 0.
     */
    private static double parseAmount(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Binds one fee record per row; only rows whose modify button is visible can open the price
     * dialog.
     */
    private class FreightAdapter extends BaseQuickAdapter<FreightManagementBean.DataBean, BaseViewHolder> {
        public FreightAdapter(int layoutResId, List<FreightManagementBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FreightManagementBean.DataBean item) {
            helper.setText(R.id.item_f_shop_txt, item.getShopName());
            helper.setText(R.id.order_number_txt, "订单号：" + item.getOrderNo());
            String type;
            String like = "";
            // Deliver type "1" is factory delivery: the fee and modify button are hidden and the
            // deliveryman's name and phone are shown instead.
            if (item.getDeliverType().equals("1")) {
                helper.getView(R.id.deliver_money_txt).setVisibility(View.INVISIBLE);
                helper.getView(R.id.modify_deliver_money_txt).setVisibility(View.GONE);
                helper.setText(R.id.people_distribution_txt, "配送人员：" + item.getDeliveryman() + "");
                like = item.getDeliveryManPhone() + "";
                helper.setText(R.id.phone_distribution_txt, "配送电话：" + like);
                type = "工厂配送";
                helper.getView(R.id.phone_distribution_txt).setVisibility(View.VISIBLE);
            } else if (item.getDeliverType().equals("2")) {
                helper.getView(R.id.deliver_money_txt).setVisibility(View.VISIBLE);
                helper.getView(R.id.modify_deliver_money_txt).setVisibility(View.VISIBLE);
                helper.setText(R.id.people_distribution_txt, "物流单号：" + item.getExpressNo() + "");
                helper.getView(R.id.phone_distribution_txt).setVisibility(View.GONE);
                helper.setText(R.id.deliver_money_txt, "运费金额：¥" + item.getDeliverMoney());
                type = "快递配送";
            } else {
                helper.getView(R.id.deliver_money_txt).setVisibility(View.VISIBLE);
                helper.getView(R.id.modify_deliver_money_txt).setVisibility(View.VISIBLE);
                helper.setText(R.id.people_distribution_txt, "物流单号：" + item.getExpressNo()+ "");
                helper.getView(R.id.phone_distribution_txt).setVisibility(View.GONE);
                helper.setText(R.id.deliver_money_txt, "运费金额：¥" + item.getDeliverMoney());
                type = "物流配送";
            }
            helper.setText(R.id.mode_distribution_txt, "配送方式：" + type);
            helper.setText(R.id.order_time_txt, "下单时间：" + item.getCreateTime());
            helper.setText(R.id.deliver_time_txt, "发货时间：" + item.getDeliveryTime());
            // Registers the modify button for the child-click listener that requestSuccess
            // attaches to this adapter.
            helper.addOnClickListener(R.id.modify_deliver_money_txt);
        }
    }

    /**
     * Shows each express name in the picker; clicks are handled by the listener set in
     * setListener.
     */
    private class ExpressAdapter extends BaseQuickAdapter<QueryExpressListBean.ExpressListBean, BaseViewHolder> {
        public ExpressAdapter(int layoutResId, List<QueryExpressListBean.ExpressListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QueryExpressListBean.ExpressListBean item) {
            helper.setText(R.id.express_txt, item.getExpressName());
        }
    }

    /**
     * Shows the month strings from dataList; clicks set the date filter and reload.
     */
    private class DateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public DateAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.express_txt, item);
        }
    }
}
