/*
 * Shows the shop's issued invoices (status "1") in a paged pull-to-refresh list and follows the
 * same flow as FragmentShopInvoice. Lazy load, refresh and load-more set the inherited currPage,
 * loadData sends the shared invoiceItem, and requestSuccess builds or extends InvoiceAdapter. It
 * differs in four ways: it sends with requestNoDialog, checks the parsed data for null, clears the
 * rows when page 1 comes back empty, and colours the status text green.
 * FragmentShopInvoiced_ViewBinding assigns the two view fields.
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
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

/**
 * 描述：已开发票
 */

public class FragmentShopInvoiced extends BaseFragment{


    /**
     * Package-private so FragmentShopInvoiced_ViewBinding can assign it; holds the issued-invoice
     * rows.
     */
    RecyclerView staffNotice;
    /**
     * Refresh container whose gestures set currPage before each fetch.
     */
    SmartRefreshLayout staffSrfl;

    /**
     * Null until page 1 first returns rows; each later non-empty page-1 reply replaces it.
     */
    private InvoiceAdapter invoiceAdapter;
    /**
     * Reused for every fetch; loadData overwrites each of the four fields it sets.
     */
    private  InvoiceItem invoiceItem = new InvoiceItem();
    @Override
    protected void initView() {
        super.initView();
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
                // Starts over at page 1 and lifts any no-more-data state left by flagFailed.
                currPage = 1;
                loadData();
                staffSrfl.resetNoMoreData();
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

    /**
     * Private, unlike the public loadData of FragmentShopInvoice; called only from this class.
     */
    private void loadData(){
        invoiceItem.setCurrPage(currPage);
        // Twenty rows per page, so the second load-more asks for page 3.
        invoiceItem.setPageSize(20);
        // Status "1" selects issued invoices.
        invoiceItem.setInvoiceStatus("1");
        invoiceItem.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        // Sent through requestNoDialog rather than request, with the same URL and request object
        // as the pending list.
        requestNoDialog("https://www.store.example/api/index.php/app/APIUser/invoiceList?", invoiceItem);
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        staffSrfl.finishLoadmore();
        InvoiceBean invoiceBean = gson.fromJson(result, InvoiceBean.class);
        // A null data block skips all list handling; only the indicators above were closed.
        if(invoiceBean.getData()!=null){
            // When Utils.isStringEmpty is true for the root list, handling stops. A page-1 refresh
            // then clears the previous rows.
            if(Utils.isStringEmpty(invoiceBean.getData().getRoot())){
                // Only a page-1 reply clears the rows, and only when an adapter exists; an empty
                // later page leaves the rows shown.
                if (currPage == 1 && invoiceAdapter != null) {
                    invoiceAdapter.setNewData(null);
                }
                return;
            }
            // Page 1 builds a fresh adapter; later pages append. Example: 20 rows after refresh
            // plus 20 from load-more gives 40.
            if (currPage == 1) {
                invoiceAdapter = new InvoiceAdapter(R.layout.item_shop_invoice, invoiceBean.getData().getRoot());
                staffNotice.setAdapter(invoiceAdapter);
                invoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Passes the tapped row to ActShopInvoiceDetail under the key
                        // "InvoiceBean", the same key the pending list uses.
                        InvoiceBean.InvoiceData.InvoiceRoot item = (InvoiceBean.InvoiceData.InvoiceRoot) invoiceAdapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), ActShopInvoiceDetail.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("InvoiceBean",item);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            } else {
                // Here invoiceAdapter is non-null, since load-more asks for page 1 whenever no
                // adapter exists yet.
                invoiceAdapter.addData(invoiceBean.getData().getRoot());
            }
        }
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
        // The load-more footer is closed after either branch, including a failed refresh.
        staffSrfl.finishLoadmore();
    }

    @Override
    protected void flagFailed(String action, String result) {
        super.flagFailed(action, result);
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        // Marks no more data and keeps currPage, so load-more stays off until the next refresh.
        staffSrfl.finishLoadmoreWithNoMoreData();
    }

    @Override
    protected int setLayoutResouceId() {
        // Same layout resource as FragmentShopInvoice.
        return R.layout.fragment_lizhi;
    }

    /**
     * Non-static inner class, so convert can reach the fragment's getResources for the status
     * colour.
     */
    public class InvoiceAdapter extends BaseQuickAdapter<InvoiceBean.InvoiceData.InvoiceRoot, BaseViewHolder> {
        public InvoiceAdapter(int layoutResId, List<InvoiceBean.InvoiceData.InvoiceRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final InvoiceBean.InvoiceData.InvoiceRoot item) {
            // Type "2" gives the VAT special label, "1" the ordinary paper label, and any other
            // value the ordinary electronic label.
            if(item.getInvoiceType().equals("2")){
                helper.setText(R.id.txt_invoice_name, "增值税专用发票");
            }else if(item.getInvoiceType().equals("1")){
                helper.setText(R.id.txt_invoice_name, "增值税普通纸质发票");
            }else{
                helper.setText(R.id.txt_invoice_name, "增值税普通电子");
            }
            // Status "0" shows in-progress text and any other value issued text.
            if(item.getInvoiceStatus().equals("0")){
                helper.setText(R.id.txt_invoice_status, "开票中");
            }else{
                helper.setText(R.id.txt_invoice_status, "开票成功");
            }
            // Green is applied on every bind, whatever the status value.
            helper.setTextColor(R.id.txt_invoice_status,getResources().getColor(R.color.green));
            helper.setText(R.id.txt_invoice_info1, item.getInvoiceTitleName());
            helper.setText(R.id.txt_invoice_info2, item.getShopName());
            // The yuan sign is appended as text, so 100 shows as "100元".
            helper.setText(R.id.txt_invoice_info3, item.getInvoiceMoney() + "元");
            helper.setText(R.id.txt_invoice_time, item.getCreateTime());
        }
    }
}
