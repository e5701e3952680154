/*
 * Shows a paged, pull-to-refresh list of invoices queried with invoice status "0", and lets the
 * user open an invoice's detail screen or its upload screen. onLazyLoad fills the shared
 * invoiceItem with status, token and page, then sends the first request. Refresh and load-more
 * reuse that same object and change only its page, so onLazyLoad must have run before either
 * gesture sends a request. requestSuccess merges the returned rows into the list behind
 * InvoiceAdapter, while requestFailed and flagFailed close the indicators and adjust paging.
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
import com.solbelio.caifu.chebangyangstore.module.mine.invoice.ActInvoiceUpload;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发票
 */
public class FragmentInvoice extends BaseFragment {

    /**
     * Backing list handed to the adapter and changed in place, so it must stay the same instance
     * for notifyDataSetChanged to show new rows.
     */
    private List<InvoiceBean.InvoiceData.InvoiceRoot> invoceiData;
    /**
     * One query object is reused for every request; after onLazyLoad only its page changes.
     */
    private InvoiceItem invoiceItem = new InvoiceItem();
    /**
     * Set by FragmentInvoice_ViewBinding from R.id.staff_notice, so it cannot be private.
     */
    RecyclerView staffNotice;
    SmartRefreshLayout staffSrfl;
    /**
     * Page last requested, starting at 1; load-more raises it before sending, and a failure lowers
     * it again.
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        staffNotice.setLayoutManager(layoutManager);
        invoceiData = new ArrayList<>();
        invoiceAdapter = new InvoiceAdapter(R.layout.item_invoice, invoceiData);
        // Shown by the adapter in place of rows while the list is empty; its text 暂无数据 means "no
        // data yet".
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        TextView textView = view.findViewById(R.id.empty_view_txt);
        textView.setText("暂无数据");
        invoiceAdapter.setEmptyView(view);
        staffNotice.setAdapter(invoiceAdapter);

        staffSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request: if page 2 fails, requestFailed sets
                // currPage back to 1, and the next load-more asks for 2 again.
                currPage++;
                invoiceItem.setCurrPage(currPage);
                // Refresh and load-more send through requestNoDialog, unlike the first load in
                // onLazyLoad, which uses request.
                requestNoDialog("https://shop.example/api/index.php/app/APIFinance/invoiceManagement?", invoiceItem);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currPage = 1;
                invoiceItem.setCurrPage(currPage);
                requestNoDialog("https://shop.example/api/index.php/app/APIFinance/invoiceManagement?", invoiceItem);
                // Clears the no-more-data state that flagFailed sets, so load-more works again
                // after a refresh.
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
        invoiceItem.setInvoiceStatus("0");
        invoiceItem.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        invoiceItem.setCurrPage(currPage);
        request("https://shop.example/api/index.php/app/APIFinance/invoiceManagement?", invoiceItem);
    }

    @Override
    protected void requestSuccess(String action, String content) {
        super.requestSuccess(action, content);
        // Both indicators are closed before parsing, so they stop even when the body carries no
        // data.
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        staffSrfl.finishLoadmore();
        InvoiceBean invoiceBean = gson.fromJson(content, InvoiceBean.class);
        // Clearing depends on the page number returned by the server, not on currPage: a response
        // for page 1 replaces the list, and any other page is appended.
        if (invoiceBean.getData() != null && invoiceBean.getData().getCurrPage() == 1) {
            invoceiData.clear();
        }
        if (invoiceBean.getData() != null) {
            invoceiData.addAll(invoiceBean.getData().getRoot());
            invoiceAdapter.notifyDataSetChanged();
            // Click listeners are attached only after a response with data, so taps before that do
            // nothing; each later success replaces them.
            invoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row comes from the adapter's data, which is invoceiData, and is
                    // passed whole as a Serializable extra under "InvoiceBean".
                    InvoiceBean.InvoiceData.InvoiceRoot root = invoiceAdapter.getData().get(position);
                    Intent i = new Intent(getActivity(), ActInvoiceDetail.class);
                    Bundle b = new Bundle();
                    b.putSerializable("InvoiceBean", root);
                    i.putExtras(b);
                    startActivity(i);
                }
            });
            // Only txt_invoice_go is registered as a clickable child in convert, so this handler
            // serves that button and opens the upload screen.
            invoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    InvoiceBean.InvoiceData.InvoiceRoot root = invoiceAdapter.getData().get(position);
                    Intent i = new Intent(getActivity(), ActInvoiceUpload.class);
                    Bundle b = new Bundle();
                    b.putSerializable("InvoiceBean", root);
                    i.putExtras(b);
                    startActivity(i);
                }
            });
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Undoes the increment from onLoadmore; page 1 is not lowered, so currPage stays at least
        // 1.
        if (currPage > 1) {
            currPage--;
        }
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        staffSrfl.finishLoadmore();
    }

    @Override
    protected void flagFailed(String action, String message) {
        super.flagFailed(action, message);
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        // A flagged failure ends paging: load-more stays off until onRefresh calls
        // resetNoMoreData.
        staffSrfl.finishLoadmoreWithNoMoreData();
    }

    public class InvoiceAdapter extends BaseQuickAdapter<InvoiceBean.InvoiceData.InvoiceRoot, BaseViewHolder> {
        public InvoiceAdapter(int layoutResId, List<InvoiceBean.InvoiceData.InvoiceRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final InvoiceBean.InvoiceData.InvoiceRoot item) {
            // Type "0", "1" or "2" selects electronic ordinary VAT, paper ordinary VAT or special
            // VAT invoice; any other code leaves the title text unchanged.
            if (item.getInvoiceType().equals("0")) {
                helper.setText(R.id.txt_invoice_name, "增值税普通电子发票");
            } else if (item.getInvoiceType().equals("1")) {
                helper.setText(R.id.txt_invoice_name, "增值税普通纸质发票");
            } else if (item.getInvoiceType().equals("2")) {
                helper.setText(R.id.txt_invoice_name, "增值税专用发票");
            }
            String status = item.getInvoiceStatus();
            // Status "0" shows 开票中 (being issued); every other value shows 开票成功 (issued).
            helper.setText(R.id.txt_invoice_status, status.equals("0") ? "开票中" : "开票成功");
            helper.setText(R.id.txt_invoice_info1, item.getInvoiceTitleName());
            helper.setText(R.id.txt_invoice_info2, item.getShopName());
            helper.setText(R.id.txt_invoice_info3, item.getInvoiceMoney() + "元");
            helper.setText(R.id.txt_invoice_time, item.getCreateTime());
            // The upload button is shown only when the stored user info string contains "fpgl_01";
            // otherwise GONE removes it from the layout.
            if (SharedPreferencesUtils.getUserInfo(getContext()).contains("fpgl_01")) {
                helper.getView(R.id.txt_invoice_go).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.txt_invoice_go).setVisibility(View.GONE);
            }
            // Registers the button so that its taps reach the OnItemChildClickListener set in
            // requestSuccess.
            helper.addOnClickListener(R.id.txt_invoice_go);
        }
    }
}
