/*
 * Shows a paged, pull-to-refresh list of invoices queried with invoice status "1"; tapping a row
 * opens the detail screen. initView sets status and token on the shared invoiceItem and wires the
 * adapter, the click listener and the refresh gestures. onLazyLoad, refresh and load-more all go
 * through loadData, which stamps currPage onto that object and sends it. requestSuccess merges
 * rows into rootList, and the two failure callbacks close the indicators and adjust paging.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.invoice.InvoiceItem;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.invoice.InvoiceBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.invoice.ActInvoiceDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 已开发票
 */
public class FragmentInvoiced extends BaseFragment {

    /**
     * Set by FragmentInvoiced_ViewBinding from R.id.staff_notice, so it cannot be private.
     */
    RecyclerView staffNotice;
    SmartRefreshLayout staffSrfl;
    private List<InvoiceBean.InvoiceData.InvoiceRoot> rootList;
    private InvoiceItem invoiceItem = new InvoiceItem();
    /**
     * Page last requested, starting at 1; load-more raises it before sending, and requestFailed
     * lowers it again.
     */
    private int currPage = 1;
    private InvoiceAdapter invoiceAdapter;

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_lizhi;
    }

    @Override
    protected void initView() {
        super.initView();
        // Set only once, so the token read at setup is used for every later request from this
        // fragment.
        invoiceItem.setInvoiceStatus("1");
        invoiceItem.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        staffNotice.setLayoutManager(layoutManager);

        rootList = new ArrayList<>();
        invoiceAdapter = new InvoiceAdapter(R.layout.item_invoice, rootList);
        // Shown while the list is empty, with the text 暂无数据, "no data yet".
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        TextView textView = view.findViewById(R.id.empty_view_txt);
        textView.setText("暂无数据");
        invoiceAdapter.setEmptyView(view);
        staffNotice.setAdapter(invoiceAdapter);

        // Attached once at setup, so taps work before the first response arrives.
        invoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceBean.InvoiceData.InvoiceRoot root = invoiceAdapter.getData().get(position);
                Intent i = new Intent(getActivity(), ActInvoiceDetail.class);
                Bundle b = new Bundle();
                b.putSerializable("InvoiceBean", root);
                i.putExtras(b);
                startActivity(i);
            }
        });

        staffSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before loading: if page 3 fails, currPage returns to 2, and the next
                // load-more asks for 3 again.
                currPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currPage = 1;
                loadData();
                // Clears the no-more-data state left by flagFailed, so load-more works again after
                // a refresh.
                staffSrfl.resetNoMoreData();
            }
        });
        staffSrfl.setEnableLoadmore(true);
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        loadData();
    }

    /**
     * Every load goes through request, whether it comes from the first load, a refresh or a
     * load-more.
     */
    private void loadData() {
        invoiceItem.setCurrPage(currPage);
        request("https://shop.example/api/index.php/app/APIFinance/invoiceManagement?", invoiceItem);
    }

    @Override
    protected void requestSuccess(String action, String content) {
        super.requestSuccess(action, content);
        // Indicators are closed before parsing, so they stop even when the body has no data.
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        if (staffSrfl.isLoading()) {
            staffSrfl.finishLoadmore();
        }
        staffSrfl.finishLoadmore();
        InvoiceBean invoiceBean = gson.fromJson(content, InvoiceBean.class);
        if (invoiceBean.getData() != null) {
            // Clearing depends on the local currPage: a response while it is 1 replaces the list,
            // and later pages are appended.
            if (currPage == 1) {
                rootList.clear();
            }
            rootList.addAll(invoiceBean.getData().getRoot());
            invoiceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Undoes the increment from onLoadmore without going below page 1.
        if (currPage > 1) {
            currPage--;
        }
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        if (staffSrfl.isLoading()) {
            staffSrfl.finishLoadmore();
        }
    }

    @Override
    protected void flagFailed(String action, String message) {
        super.flagFailed(action, message);
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        if (staffSrfl.isLoading()) {
            staffSrfl.finishLoadmore();
        }
        // Treats a flagged failure as the end of the data until onRefresh resets it.
        staffSrfl.finishLoadmoreWithNoMoreData();
    }

    public class InvoiceAdapter extends BaseQuickAdapter<InvoiceBean.InvoiceData.InvoiceRoot, BaseViewHolder> {
        public InvoiceAdapter(int layoutResId, List<InvoiceBean.InvoiceData.InvoiceRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final InvoiceBean.InvoiceData.InvoiceRoot item) {
            // Same type mapping as FragmentInvoice: "0", "1" and "2" pick the three VAT invoice
            // titles, and other codes leave the title unchanged.
            if (item.getInvoiceType().equals("0")) {
                helper.setText(R.id.txt_invoice_name, "增值税普通电子发票");
            } else if (item.getInvoiceType().equals("1")) {
                helper.setText(R.id.txt_invoice_name, "增值税普通纸质发票");
            } else if (item.getInvoiceType().equals("2")) {
                helper.setText(R.id.txt_invoice_name, "增值税专用发票");
            }
            String status = item.getInvoiceStatus();
            helper.setText(R.id.txt_invoice_status, status.equals("0") ? "开票中" : "开票成功");
            // Status text is always drawn in R.color.green, whatever the status value.
            helper.setTextColor(R.id.txt_invoice_status, getResources().getColor(R.color.green));
            helper.setText(R.id.txt_invoice_info1, item.getInvoiceTitleName());
            helper.setText(R.id.txt_invoice_info2, item.getShopName());
            helper.setText(R.id.txt_invoice_info3, item.getInvoiceMoney() + "元");
            helper.setText(R.id.txt_invoice_time, item.getCreateTime());
            // The upload button is always hidden here, and no child click is registered for it.
            helper.setVisible(R.id.txt_invoice_go, false);
        }
    }
}
