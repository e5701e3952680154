/*
 * Shows the shop's pending invoices (status "0") as a paged, pull-to-refresh list and opens a
 * detail screen when a row is tapped. Lazy load, pull-to-refresh and load-more each set the
 * inherited currPage and then call loadData, which fills the shared invoiceItem and sends it with
 * request. requestSuccess parses the reply with gson and either builds a fresh InvoiceAdapter for
 * page 1 or appends to the current one. requestFailed and flagFailed close the refresh and
 * load-more indicators. Both view fields must be assigned by FragmentShopInvoice_ViewBinding
 * before initView runs, since initView uses them at once.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.invoice.InvoiceItem;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.invoice.InvoiceBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.shop.invoice.ActShopInvoiceDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

/**
 * 描述：待开发票
 */

public class FragmentShopInvoice extends BaseFragment {
    /**
     * Package-private so FragmentShopInvoice_ViewBinding in the same package can assign it; holds
     * the invoice rows.
     */
    RecyclerView staffNotice;
    /**
     * Its pull-down and pull-up gestures drive paging, and each of the three response handlers
     * closes its indicators.
     */
    SmartRefreshLayout staffSrfl;

    /**
     * Null until the first page-1 success; every later page-1 success replaces it with a new
     * instance, so a refresh drops the old rows.
     */
    private InvoiceAdapter invoiceAdapter;
    /**
     * One request object reused for every fetch; loadData overwrites page, size, status and token
     * on each call.
     */
    private  InvoiceItem invoiceItem = new InvoiceItem();

    @Override
    protected void initView() {
        super.initView();
        // Vertical, not reversed: rows appear top to bottom in server order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        staffNotice.setLayoutManager(linearLayoutManager);
        staffSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // currPage comes from BaseFragment. Load-more advances it before fetching, and the
                // same page number is sent again on the next load-more.
                // With no first page loaded yet there is no list to append to, so it asks for page 1.
                currPage = invoiceAdapter == null ? 1 : currPage + 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and lifts the no-more-data state that flagFailed may
                // have set, so load-more works again afterwards.
                currPage = 1;
                staffSrfl.resetNoMoreData();
                loadData();
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        currPage = 1;
        loadData();
    }

    public void loadData() {
        // With a page size of 20, a refresh followed by two load-mores leaves currPage at 3, so
        // this asks for the third block of 20 rows.
        invoiceItem.setCurrPage(currPage);
        invoiceItem.setPageSize(20);
        // Status "0" selects pending invoices; FragmentShopInvoiced sends "1" to the same
        // endpoint.
        invoiceItem.setInvoiceStatus("0");
        // The token is read again on each fetch instead of being kept in a field.
        invoiceItem.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        request("https://www.store.example/api/index.php/app/APIUser/invoiceList?", invoiceItem);
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Only an active refresh is finished here; finishLoadmore below runs on every success.
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        staffSrfl.finishLoadmore();
        InvoiceBean invoiceBean = gson.fromJson(result, InvoiceBean.class);
        // A null root list leaves the rows shown as they were; the indicators were already closed
        // above.
        if (invoiceBean.getData().getRoot() != null) {
            // Page 1 builds a new adapter on the fresh list rather than clearing the old one;
            // later pages append. Example: a refresh gives 20 rows, and the next load-more's 20
            // make 40.
            if (currPage == 1) {
                invoiceAdapter = new InvoiceAdapter(R.layout.item_shop_invoice, invoiceBean.getData().getRoot());
                staffNotice.setAdapter(invoiceAdapter);
                invoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Takes the row from invoiceAdapter, the adapter this listener belongs to,
                        // and passes it to ActShopInvoiceDetail under the key "InvoiceBean";
                        // putSerializable accepts it because InvoiceRoot is Serializable.
                        InvoiceBean.InvoiceData.InvoiceRoot item = (InvoiceBean.InvoiceData.InvoiceRoot) invoiceAdapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), ActShopInvoiceDetail.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("InvoiceBean",item);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            } else {
                invoiceAdapter.addData(invoiceBean.getData().getRoot());
            }
        }
    }

    @Override
    protected void flagFailed(String action, String result) {
        super.flagFailed(action, result);
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        // Unlike requestFailed, this leaves currPage alone and marks the list as having no more
        // data, so load-more stays off until onRefresh calls resetNoMoreData.
        staffSrfl.finishLoadmoreWithNoMoreData();
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // A failed later page steps back, so the next load-more asks for the same page.
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        } else if (currPage > 1) {
            currPage--;
        }
        staffSrfl.finishLoadmore();
    }

    @Override
    protected int setLayoutResouceId() {
        // FragmentShopInvoiced returns the same layout resource.
        return R.layout.fragment_lizhi;
    }

    /**
     * Non-static inner class that fills one row per invoice, turning code values into fixed
     * labels.
     */
    public class InvoiceAdapter extends BaseQuickAdapter<InvoiceBean.InvoiceData.InvoiceRoot, BaseViewHolder> {
        public InvoiceAdapter(int layoutResId, List<InvoiceBean.InvoiceData.InvoiceRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final InvoiceBean.InvoiceData.InvoiceRoot item) {
            // Type "2" shows the VAT special invoice label, "1" the ordinary paper invoice label,
            // and any other value the ordinary electronic label.
            if(item.getInvoiceType().equals("2")){
                helper.setText(R.id.txt_invoice_name, "增值税专用发票");
            }else if(item.getInvoiceType().equals("1")){
                helper.setText(R.id.txt_invoice_name, "增值税普通纸质发票");
            }else{
                helper.setText(R.id.txt_invoice_name, "增值税普通电子");
            }
            // Status "0" shows the in-progress text and any other value the issued text.
            if(item.getInvoiceStatus().equals("0")){
                helper.setText(R.id.txt_invoice_status, "开票中");
            }else{
                helper.setText(R.id.txt_invoice_status, "开票成功");
            }
            helper.setText(R.id.txt_invoice_info1, item.getInvoiceTitleName());
            helper.setText(R.id.txt_invoice_info2, item.getShopName());
            // The yuan sign is appended as text, so an amount of 100 shows as "100元".
            helper.setText(R.id.txt_invoice_info3, item.getInvoiceMoney() + "元");
            helper.setText(R.id.txt_invoice_time, item.getCreateTime());
        }
    }
}
