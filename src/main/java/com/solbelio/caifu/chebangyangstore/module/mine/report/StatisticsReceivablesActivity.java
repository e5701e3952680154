/*
 * Shows the cash-on-delivery receivables statistics as a list with one expandable card per shop
 * that owes money, each card holding a nested list of that shop's amount entries. The
 * ShopReportBean arrives under the "data" extra in initParams, and doBusiness then feeds its
 * arrears shop list to GroupAdapter. So initParams must run before doBusiness, and
 * receivableRecyclerView must already be bound by the generated binding class. Each GroupAdapter
 * row builds its own ChildAdapter, and the expand/collapse state lives on the shop bean.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

import java.util.List;

public class StatisticsReceivablesActivity extends BaseActivity {

    /**
     * Set only by initParams; doBusiness reads its arrears shop list, so it must be non-null by
     * then.
     */
    private ShopReportBean shopReportBean;
    /**
     * Package-private so StatisticsReceivablesActivity_ViewBinding can assign it; it is null until
     * that binding runs.
     */
    RecyclerView receivableRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams(Bundle parms) {
        // The caller must put a ShopReportBean under key "data"; a Serializable of any other type
        // makes this cast throw ClassCastException.
        shopReportBean = (ShopReportBean) parms.getSerializable("data");

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_receivables_lly));
        setToolBarTitle("代收货款统计");
    }

    @Override
    public void doBusiness(Context mContext) {
        // The bean list is handed to the adapter as is, so setShow toggles in convert change these
        // same objects.
        GroupAdapter groupAdapter = new GroupAdapter(R.layout.item_statistics_receivable, shopReportBean.getData().getArrears_shops());
        receivableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        receivableRecyclerView.setAdapter(groupAdapter);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_statistics_receivables;
    }


    /**
     * Renders one card per arrears shop with its totals, and shows or hides a nested list of its
     * amount entries.
     */
    private class GroupAdapter extends BaseQuickAdapter<ShopReportBean.DataBean.ArrearsShopsBean, BaseViewHolder> {


        public GroupAdapter(int layoutResId, List<ShopReportBean.DataBean.ArrearsShopsBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, final ShopReportBean.DataBean.ArrearsShopsBean item) {
            helper.setText(R.id.item_title_receivable, item.getShopName());
            helper.setText(R.id.item_province, item.getAreaName());
            helper.setText(R.id.item_specialist, item.getStaffName());
            // Maps the invoice-source code to a label: "0" gives 未设置, "1" gives 按订单, "2" gives
            // 按销量, and any other value gives an empty text.
            helper.setText(R.id.item_by_sales, item.getInvoiceFrom().equals("0") ? "未设置"
                    : item.getInvoiceFrom().equals("1") ? "按订单"
                    : item.getInvoiceFrom().equals("2") ? "按销量" : "");
            // Wraps each total in brackets with a currency sign, so a total of 120 shows as
            // "[￥120]".
            helper.setText(R.id.item_total_outstanding, "[￥" + item.getAmountTotal() + "]");
            helper.setText(R.id.item_total_amount_settled, "[￥" + item.getPaymentTotal() + "]");
            RecyclerView childRecycler = helper.getView(R.id.item_recycle_view);

            // The expanded state is read from the bean, not the view holder, so a recycled holder
            // redraws the state of whichever shop it now shows.
            if (item.isShow()) {
                childRecycler.setVisibility(View.VISIBLE);
                helper.getView(R.id.head_th).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_open_close, "收起");
            } else {
                childRecycler.setVisibility(View.GONE);
                helper.getView(R.id.head_th).setVisibility(View.GONE);
                helper.setText(R.id.item_open_close, "展示全部");
            }

            // A new layout manager and ChildAdapter are made on every bind, because the holder may
            // previously have shown another shop's entries.
            childRecycler.setLayoutManager(new LinearLayoutManager(StatisticsReceivablesActivity.this));
            ChildAdapter childAdapter = new ChildAdapter(R.layout.item_child_statistics, item.getAmountList());
            childRecycler.setAdapter(childAdapter);

            TextView textView = helper.getView(R.id.item_open_close);
            // Flips the bean's show flag, then redraws every row; convert runs again and the
            // branch above applies the new visibility and button text.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isShow()) {
                        item.setShow(false);
                    } else {
                        item.setShow(true);
                    }
                    notifyDataSetChanged();
                }
            });
        }

    }


    /**
     * Renders one row per amount entry of a shop: staff name, amount with a currency sign, and
     * time.
     */
    private class ChildAdapter extends BaseQuickAdapter<ShopReportBean.DataBean.ArrearsShopsBean.AmountListBean, BaseViewHolder> {


        public ChildAdapter(int layoutResId, List<ShopReportBean.DataBean.ArrearsShopsBean.AmountListBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, ShopReportBean.DataBean.ArrearsShopsBean.AmountListBean item) {
            helper.setText(R.id.item_child_name, item.getStaffName());
            helper.setText(R.id.item_child_money, "￥" + item.getAmount());
            helper.setText(R.id.item_child_date, item.getAmountTime());
        }


    }
}
