/*
 * Lets the user pick monthly sales records or orders to invoice, then returns the picked keys, the
 * goods count and the invoice money to the calling screen. initParams stores a JSON string from
 * the launch bundle. initView reads invoiceInfo.invoiceFrom from that string, and this value
 * chooses one of two bean lists and adapters; every later method branches on the same value.
 * Tapping a row toggles that bean's check flag, and the toolbar subtitle sets or clears every row.
 * The commit button sums the checked rows and finishes with result code 1, while requestSuccess
 * appends rows from a matching reply.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.invoice.GetPermittedInvoice;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesMonthActivity extends BaseActivity {

    /**
     * Assigned by SalesMonthActivity_ViewBinding from the layout and set back to null by its
     * unbind.
     */
    RecyclerView mRecycleView;
    RoundTextView commitRbtn;
    /**
     * Backs SalesAdapter and is created only when invoiceFrom is not "1", so it stays null in
     * order mode.
     */
    private List<GetPermittedInvoiceBean.SalesVolumeBean> list;
    /**
     * Backs SalesPermittedAdapter and is created only in order mode, when invoiceFrom is "1".
     */
    private List<GetPermittedBean.OrdersBean> ordersBeanList;
    private SalesAdapter adapter;
    private SalesPermittedAdapter permittedAdapter;
    /**
     * Only its getA() value is used here, to pick out matching replies in requestSuccess.
     */
    private GetPermittedInvoice getPermittedInvoice = new GetPermittedInvoice();
    /**
     * State of the select-all toggle; it starts false, so the subtitle first shows the select-all
     * label.
     */
    private boolean checkAll;
    /**
     * JSON text from the launch bundle, parsed twice in initView: once for invoiceFrom and once by
     * Gson into a bean.
     */
    private String dataInfo;
    private String invoiceFrom;
    /**
     * These totals are cleared and then summed again on every commit press.
     */
    private int saleCount = 0;
    /**
     * Collects the month dates or order IDs of the checked rows; these are joined with commas into
     * the result.
     */
    private List<String> date = new ArrayList<>();
    /**
     * Running total kept as a double, but each addition goes through BigDecimal.
     */
    private double invoiceMoney = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_sales_month;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams(Bundle prams) {
        if (prams != null) {
            // The value under "invoiceFrom" is treated as a whole JSON document; initView takes
            // the mode from its nested invoiceInfo object.
            dataInfo = prams.getString("invoiceFrom");
        }
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.sales_month_lly));
        try {
            // Expects text shaped like {"invoiceInfo":{"invoiceFrom":...}}; on a JSONException the
            // stack trace is printed and invoiceFrom keeps its previous value.
            JSONObject jsonObject = new JSONObject(dataInfo).getJSONObject("invoiceInfo");
            invoiceFrom = jsonObject.getString("invoiceFrom");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // "1" selects orders, anything else selects monthly sales volumes
        if (!invoiceFrom.equals("1")) {
            setToolBarTitle("选择月销量");
        } else {
            setToolBarTitle("选择订单");
        }
        // The subtitle and commit button start hidden and are shown below only once a list has at
        // least one row, so an empty result offers neither select-all nor commit.
        getSubTitle().setVisibility(View.GONE);
        commitRbtn.setVisibility(View.GONE);
        // checkAll is still false on the first display, so this picks the select-all label.
        if (checkAll) {
            getSubTitle().setText("取消");
        } else {
            getSubTitle().setText("全选");
        }
        // Empty-state view given to whichever adapter is built; the adapter shows it while its
        // list has no rows.
        View view1 = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ((TextView) view1.findViewById(R.id.empty_view_txt)).setText("暂无数据");
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        if (!invoiceFrom.equals("1")) {
            list = new ArrayList<>();
            adapter = new SalesAdapter(R.layout.item_sales_month, list);
            adapter.setEmptyView(view1);
            mRecycleView.setAdapter(adapter);
        } else {
            ordersBeanList = new ArrayList<>();
            permittedAdapter = new SalesPermittedAdapter(R.layout.item_sales_order, ordersBeanList);
            permittedAdapter.setEmptyView(view1);
            mRecycleView.setAdapter(permittedAdapter);
        }

        if (!invoiceFrom.equals("1")) {
            // The same JSON text is mapped again, and its salesVolume list fills the month rows; a
            // null list leaves the empty view in place.
            GetPermittedInvoiceBean invoiceBean = gson.fromJson(dataInfo, GetPermittedInvoiceBean.class);
            if (invoiceBean.getSalesVolume() != null) {
                list.addAll(invoiceBean.getSalesVolume());
                if (list.size() > 0) {
                    getSubTitle().setVisibility(View.VISIBLE);
                    commitRbtn.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // In order mode the JSON's orders list fills the rows instead.
            GetPermittedBean permittedBean = gson.fromJson(dataInfo, GetPermittedBean.class);
            if (permittedBean.getOrders() != null) {
                ordersBeanList.addAll(permittedBean.getOrders());
                if (ordersBeanList.size() > 0) {
                    getSubTitle().setVisibility(View.VISIBLE);
                    commitRbtn.setVisibility(View.VISIBLE);
                }
                permittedAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void setListener() {
        // Listeners go on whichever adapter initView created, so initView must run before this
        // method.
        if (!invoiceFrom.equals("1")) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The toggle changes the bean itself, so the check state lives in the data
                    // list; convert and the commit loop both read it from there.
                    boolean checked = list.get(position).isCheck();
                    list.get(position).setCheck(!checked);
                    adapter.notifyItemChanged(position);
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.item_sales_details_txt:
                            Intent intent = new Intent(SalesMonthActivity.this, SalesDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            // The whole bean is passed together with the mode, so
                            // SalesDetailsActivity gets the row's data and knows which kind it is.
                            bundle.putSerializable("SalesVolumeBean", (Serializable) list.get(position));
                            bundle.putString("invoiceFrom", invoiceFrom);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                    }
                }
            });
        } else {
            permittedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    boolean checked = ordersBeanList.get(position).isCheck();
                    ordersBeanList.get(position).setCheck(!checked);
                    adapter.notifyItemChanged(position);
                }
            });

            permittedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.item_sales_details_txt:
                            Intent intent = new Intent(SalesMonthActivity.this, SalesDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("invoiceFrom", invoiceFrom);
                            // Order beans go under the same "SalesVolumeBean" key as month beans;
                            // the invoiceFrom extra is what tells the two kinds apart.
                            bundle.putSerializable("SalesVolumeBean", (Serializable) ordersBeanList.get(position));
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                    }
                }
            });
        }

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Acts only on replies whose action contains this request's action name; the base class
        // still sees every reply first.
        if (action.contains(getPermittedInvoice.getA())) {

            try {
                // The mode is read again from the reply, and the new rows are appended to the
                // current list rather than replacing it.
                JSONObject jsonObject = new JSONObject(data).getJSONObject("invoiceInfo");
                invoiceFrom = jsonObject.getString("invoiceFrom");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (!invoiceFrom.equals("1")) {
                GetPermittedInvoiceBean invoiceBean = gson.fromJson(data, GetPermittedInvoiceBean.class);
                list.addAll(invoiceBean.getSalesVolume());
                adapter.notifyDataSetChanged();
            } else {
                GetPermittedBean permittedBean = gson.fromJson(data, GetPermittedBean.class);
                ordersBeanList.addAll(permittedBean.getOrders());
                permittedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_rbtn:
                Intent intent = new Intent();
                saleCount = 0;
                invoiceMoney = 0;
                date.clear();
                if (!invoiceFrom.equals("1")) {
                    // Adds up only the checked rows. For example, checked months with goodsCount 3
                    // and 5 and invoiceMoney 10.1 and 20.2 give saleCount 8 and invoiceMoney 30.3;
                    // BigDecimal.valueOf avoids the 30.299999999999997 that plain double addition
                    // gives.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck()) {
                            date.add(list.get(i).getDate());
                            saleCount += list.get(i).getGoodsCount();
                            invoiceMoney = BigDecimal.valueOf(invoiceMoney).add(BigDecimal.valueOf(list.get(i).getInvoiceMoney())).doubleValue();
                        }
                    }
                    // A selection is judged by goods count, not by row count, so checked rows
                    // whose counts sum to zero count as no selection and the screen stays open.
                    if (saleCount == 0) {
                        showToast("请选择开票的月份");
                        return;
                    }
                    // Checked dates are sent as one string; for example, dates A and B become
                    // "A,B".
                    intent.putExtra("date", String.join(",", date));
                    intent.putExtra("saleCount", saleCount);
                    intent.putExtra("invoiceMoney", invoiceMoney);
                } else {
                    for (int i = 0; i < ordersBeanList.size(); i++) {
                        if (ordersBeanList.get(i).isCheck()) {
                            // In order mode the same list collects order IDs, which are sent under
                            // "orderIds" instead of "date".
                            date.add(ordersBeanList.get(i).getOrderId());
                            saleCount += ordersBeanList.get(i).getGoodsCount();
                            invoiceMoney = BigDecimal.valueOf(invoiceMoney).add(BigDecimal.valueOf(ordersBeanList.get(i).getInvoiceMoney())).doubleValue();
                        }
                    }
                    if (saleCount == 0) {
                        showToast("请选择开票的订单");
                        return;
                    }
                    intent.putExtra("orderIds", String.join(",", date));
                    intent.putExtra("saleCount", saleCount);
                    intent.putExtra("invoiceMoney", invoiceMoney);
                }
                // The caller receives these extras with result code 1, and the screen closes at
                // once.
                setResult(1, intent);

                finish();
                break;
            case R.id.toolbar_subtitle:
                // Flips the toggle and its label; every row then takes the new state, which
                // overrides any single-row taps.
                if (!checkAll) {
                    getSubTitle().setText("取消");
                    checkAll = true;
                } else {
                    getSubTitle().setText("全选");
                    checkAll = false;
                }
                if (!invoiceFrom.equals("1")) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(checkAll);
                    }
                    // A full refresh is needed because every row's checkbox may have changed.
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < ordersBeanList.size(); i++) {
                        ordersBeanList.get(i).setCheck(checkAll);
                    }
                    permittedAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Binds month rows: the date, the invoiceable amount and a checkbox from the bean's check
     * flag.
     */
    private class SalesAdapter extends BaseQuickAdapter<GetPermittedInvoiceBean.SalesVolumeBean, BaseViewHolder> {

        public SalesAdapter(int layoutResId, List<GetPermittedInvoiceBean.SalesVolumeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetPermittedInvoiceBean.SalesVolumeBean item) {
            helper.setText(R.id.item_sales_date, item.getDate());
            helper.setText(R.id.item_sales_money_txt, "可开票金额¥ " + item.getInvoiceMoney());
            CheckBox checkBox = helper.getView(R.id.item_sales_cb);
            // Set on every bind because a recycled row view keeps the checkbox state of the row it
            // showed before.
            checkBox.setChecked(item.isCheck());
            // Registers the details text as a child click, so setListener's
            // OnItemChildClickListener receives taps on it.
            helper.addOnClickListener(R.id.item_sales_details_txt);
        }
    }

    /**
     * Binds order rows: the order number, the amount due, the sum already invoiced and the
     * invoiceable amount, plus the check flag.
     */
    private class SalesPermittedAdapter extends BaseQuickAdapter<GetPermittedBean.OrdersBean, BaseViewHolder> {

        public SalesPermittedAdapter(int layoutResId, List<GetPermittedBean.OrdersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetPermittedBean.OrdersBean item) {
            helper.setText(R.id.item_sales_date, "订单号:" + item.getOrderNo());
            helper.setText(R.id.price_txt, "订单金额:¥" + item.getNeedPay());
            helper.setText(R.id.item_sales_money_txt, "已开票金额:¥" + item.getIsInvoiced_MoneySUM());
            helper.setText(R.id.item_price_b_txt, "可开票金额:¥" + item.getInvoiceMoney());
            CheckBox checkBox = helper.getView(R.id.item_sales_cb);
            checkBox.setChecked(item.isCheck());
            helper.addOnClickListener(R.id.item_sales_details_txt);
        }
    }

}
