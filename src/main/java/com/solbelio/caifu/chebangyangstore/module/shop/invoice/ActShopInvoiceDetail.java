/*
 * Shows the details of one invoice and links to its PDF, its delivery tracking or its e-mail
 * sending. initParams takes the list entry passed in under "InvoiceBean". doBusiness sends that
 * entry's invoice id and the stored token to the invoice-info service through the base class's
 * request. requestSuccess parses the reply into invoiceDetailBean and sets text and visibility
 * from it. The three button listeners read invoiceDetailBean, which only requestSuccess fills, so
 * what they send comes from the last parsed reply.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.invoice.InvoiceDetail;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.invoice.InvoiceBean;
import com.solbelio.caifu.chebangyangstore.bean.invoice.InvoiceDetailBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.knowledge.ActKnowLedgePDF;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.LogisticsActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

public class ActShopInvoiceDetail extends BaseActivity {
    TextView txtInvoicePhonenum;
    TextView txtInvoiceAddress;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    TextView txtInvoiceName;
    RoundTextView fasongyouxiang;
    RoundTextView chakanfapiao;
    RoundTextView chakanwuliiu;
    TextView txtInvoiceInfo1;
    TextView txtInvoiceInfo2;
    TextView txtInvoiceInfo3;
    TextView txtInvoiceInfo4;
    TextView txtInvoiceInfo5;
    TextView txtInvoiceInfo6;
    TextView txtInvoiceInfo7;
    TextView txtInvoiceInfo8;
    TextView txtInvoiceBeizhu;
    TextView txtInvoiceInfo9;
    TextView txtInvoiceCreateTime;
    TextView txtInvoiceCreateStatus;
    TextView txtInvoiceStatus;
    LinearLayout layoutDwdz;
    LinearLayout layoutKhh;
    LinearLayout layoutYhzh;
    LinearLayout layoutYxdz;
    LinearLayout layoutInvoiceAddress;
    LinearLayout layoutInvoiceCreateTime;
    LinearLayout layoutShibiehao;
    LinearLayout layoutInvoicePhonenum;
    LinearLayout actInvoiceDetailLly;
    Toolbar toolbar;
    TextView toolbarFirst;

    /**
     * Holds the parsed server reply; it is null until requestSuccess runs, and every button
     * handler reads from it.
     */
    private InvoiceDetailBean invoiceDetailBean;
    /**
     * The list entry this screen was opened for; it supplies the id to fetch, and its status, not
     * the reply's, decides whether the buttons are hidden.
     */
    private InvoiceBean.InvoiceData.InvoiceRoot invoiceRoot;


    @Override
    public void widgetClick(View v) {

    }


    @Override
    public void initParams(Bundle parms) {
        // Expects a Serializable of this exact type under the key "InvoiceBean"; doBusiness reads
        // its id with no null check.
        invoiceRoot = (InvoiceBean.InvoiceData.InvoiceRoot) parms.getSerializable("InvoiceBean");
    }

    @Override
    public void initView(final View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        // Pads the root layout so that, with the immersive status bar set on the line above,
        // content does not sit under the status bar.
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_invoice_detail_lly));
        setToolBarTitle("发票详情");
    }

    @Override
    public void setListener() {
        // Opens the PDF viewer with the invoice's annex value under "pdf_file".
        chakanfapiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActShopInvoiceDetail.this, ActKnowLedgePDF.class);
                Bundle bundle = new Bundle();
                bundle.putString("pdf_file", invoiceDetailBean.getData().getInvoiceAnnex());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Opens the logistics screen, passing the express company id, the user phone and the
        // tracking number taken from the reply.
        chakanwuliiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActShopInvoiceDetail.this, LogisticsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("expressId", invoiceDetailBean.getData().getExpressId());
                bundle.putString("userPhone", invoiceDetailBean.getData().getUserPhone());
                bundle.putString("expressNo", invoiceDetailBean.getData().getExpressNo());

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Opens the mail-sending screen with the invoice id and the e-mail address from the reply,
        // so that screen can start with the stored address.
        fasongyouxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActShopInvoiceDetail.this, InvoiceSendMaileActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("invoiceId", invoiceDetailBean.getData().getInvoiceId());
                bundle.putString("email", invoiceDetailBean.getData().getEmail());

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        InvoiceDetail invoiceDetail = new InvoiceDetail();
        invoiceDetail.setInvoiceId(invoiceRoot.getInvoiceId());
        invoiceDetail.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // The reply is delivered to requestSuccess, or a failure to requestFailed, through the
        // base class.
        request("https://store.example/api/index.php/app/APIUser/invoiceInfo?", invoiceDetail);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // When the reply has no data object, none of the screen is updated and the layout keeps
        // its initial state.
        invoiceDetailBean = gson.fromJson(data, InvoiceDetailBean.class);
        // The type branch sets the buttons first and the status check below may then hide all of
        // them, so the order of these two blocks matters.
        if (invoiceDetailBean.getData() != null) {
            //发票类型  1:普通纸质发票 2:专用发票 其他:电子发票
            if (invoiceDetailBean.getData().getInvoiceType().equals("2")) {
                txtInvoiceInfo1.setText("增值税专用发票");
                layoutInvoicePhonenum.setVisibility(View.VISIBLE);
                layoutInvoiceAddress.setVisibility(View.VISIBLE);
                chakanfapiao.setVisibility(View.GONE);
                fasongyouxiang.setVisibility(View.GONE);
                chakanwuliiu.setVisibility(View.VISIBLE);
            } else if (invoiceDetailBean.getData().getInvoiceType().equals("1")) {
                txtInvoiceInfo1.setText("增值税普通纸质发票");
                layoutInvoicePhonenum.setVisibility(View.VISIBLE);
                layoutInvoiceAddress.setVisibility(View.VISIBLE);
                chakanfapiao.setVisibility(View.GONE);
                fasongyouxiang.setVisibility(View.GONE);
                chakanwuliiu.setVisibility(View.VISIBLE);
            } else {
                txtInvoiceInfo1.setText("增值税普通电子");
                layoutInvoicePhonenum.setVisibility(View.GONE);
                layoutInvoiceAddress.setVisibility(View.GONE);
                chakanfapiao.setVisibility(View.VISIBLE);
                fasongyouxiang.setVisibility(View.VISIBLE);
                chakanwuliiu.setVisibility(View.GONE);
            }

            // Runs after the type branch and wins over it. For example, type "2" with status "0"
            // first shows the logistics button, then hides it, and labels the time as the request
            // time.
            if (invoiceRoot.getInvoiceStatus().equals("0")) {
                chakanfapiao.setVisibility(View.GONE);
                fasongyouxiang.setVisibility(View.GONE);
                chakanwuliiu.setVisibility(View.GONE);
                txtInvoiceCreateStatus.setText("申请时间");
                txtInvoiceCreateTime.setText(invoiceDetailBean.getData().getCreateTime());
            } else {
                txtInvoiceCreateStatus.setText("开票时间");
                txtInvoiceCreateTime.setText(invoiceDetailBean.getData().getInvoiceTime());

            }


            // Title type "0" hides the taxpayer id, company address, bank and account rows; any
            // other value shows all four.
            if (invoiceDetailBean.getData().getInvoiceTitleType().equals("0")) {
                layoutShibiehao.setVisibility(View.GONE);
                layoutDwdz.setVisibility(View.GONE);
                layoutKhh.setVisibility(View.GONE);
                layoutYhzh.setVisibility(View.GONE);
            } else {
                layoutShibiehao.setVisibility(View.VISIBLE);
                layoutDwdz.setVisibility(View.VISIBLE);
                layoutKhh.setVisibility(View.VISIBLE);
                layoutYhzh.setVisibility(View.VISIBLE);
            }
            txtInvoiceInfo2.setText(invoiceDetailBean.getData().getInvoiceTitleName());
            txtInvoiceInfo3.setText(invoiceDetailBean.getData().getTaxpayerID());
            txtInvoiceInfo4.setText(invoiceDetailBean.getData().getAddress());
            txtInvoiceInfo5.setText(invoiceDetailBean.getData().getUserPhone());
            txtInvoiceInfo6.setText(invoiceDetailBean.getData().getBanks());
            txtInvoiceInfo7.setText(invoiceDetailBean.getData().getBanksID());
            // The amount string is shown unchanged with a currency suffix appended, with no number
            // formatting.
            txtInvoiceInfo8.setText(invoiceDetailBean.getData().getInvoiceMoney() + "元");
            txtInvoiceBeizhu.setText(invoiceDetailBean.getData().getInvoiceRemarks());
            txtInvoiceInfo9.setText(invoiceDetailBean.getData().getEmail());

            txtInvoiceName.setText(invoiceDetailBean.getData().getReceiverName());
            txtInvoicePhonenum.setText(invoiceDetailBean.getData().getReceiverPhone());
            txtInvoiceAddress.setText(invoiceDetailBean.getData().getReceiverAddress());

            // This label and its colour use the reply's status, while the button hiding above uses
            // the list entry's. Status "0" gives the pending text in colorPrimary; any other value
            // gives the success text in green.
            txtInvoiceStatus.setText(invoiceDetailBean.getData().getInvoiceStatus().equals("0") ? "开票中" : "开票成功");
            txtInvoiceStatus.setTextColor(invoiceDetailBean.getData().getInvoiceStatus().equals("0") ?
                    getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.green));
        }
    }

    /**
     * Adds nothing to the base handling, so on failure the screen keeps whatever it showed before.
     */
    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_shop_invoice_detail;
    }

}
