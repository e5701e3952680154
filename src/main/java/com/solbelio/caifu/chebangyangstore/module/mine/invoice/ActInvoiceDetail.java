/*
 * Shows the details of one invoice and routes to follow-up screens. initParams takes the invoice
 * summary from the launch bundle, and doBusiness requests the full details using its id and the
 * stored token. requestSuccess parses the JSON reply and sets each row's visibility from the
 * invoice type, the issue status and permission codes in the stored user info. The parsed result
 * is kept in invoiceDetailBean, which onViewClicked later reads to open the PDF viewer, the
 * logistics page or the upload screen.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class ActInvoiceDetail extends BaseActivity {
    TextView toolbarFirst;
    TextView toolbarTitle;
    TextView toolbarSubtitle;
    Toolbar toolbar;
    LinearLayout actInvoiceDetailLly;
    RoundTextView btnInvoiceGo;
    TextView txtInvoiceInfo1;
    TextView txtInvoiceInfo2;
    TextView txtInvoiceInfo3;
    TextView txtInvoiceInfo4;
    TextView txtInvoiceInfo5;
    TextView txtInvoiceInfo6;
    TextView txtInvoiceInfo7;
    TextView txtInvoiceInfo8;
    
    TextView txtInvoiceBianhao;
    
    TextView txtInvoiceInfo9;
    RoundTextView btnInvoiceWl;
    TextView txtInvoiceName;
    TextView txtInvoicePhonenum;
    TextView txtInvoiceAddress;
    TextView txtInvoiceTime;
    TextView txtInvoiceStatus;
    TextView txtInvoiceCreateTime;
    TextView txtInvoicedStatus;
    TextView txtInvoiceBeizhu;
    TextView btnSubmit;
    LinearLayout layoutInvoicePhonenum;
    LinearLayout layoutInvoiceAddress;
    LinearLayout layoutInvoiceCreateTime;
    RelativeLayout layoutInvoiceChakan;
    LinearLayout layoutShibiehao;
    LinearLayout layoutDwdz;
    LinearLayout layoutKhh;
    LinearLayout layoutYhzh;
    LinearLayout layoutYxdz;
    LinearLayout layoutSqTime;
    
    /**
     * Summary passed in by the caller; its id drives the detail request, and the object itself is
     * forwarded to the upload screen.
     */
    private InvoiceBean.InvoiceData.InvoiceRoot invoiceRoot;
    /**
     * Null until the first successful reply; holds the parsed details that onViewClicked reads.
     */
    private InvoiceDetailBean invoiceDetailBean;
    
    @Override
    public void initParams(Bundle parms) {
        // Read under the key "InvoiceBean", the same key the submit action uses when it starts the
        // upload screen.
        invoiceRoot = (InvoiceBean.InvoiceData.InvoiceRoot) parms.getSerializable("InvoiceBean");
    }
    
    @Override
    public void initView(View view) {
        //改变状态栏
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        //由于设置了沉浸式状态栏,所以布局需要设置paddingTop,防止和头部内容重叠
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_invoice_detail_lly));
        setToolBarTitle("发票详情");
    }
    
    @Override
    public void doBusiness(Context mContext) {
        // The request carries the invoice id and the saved token. Its reply comes back through
        // requestSuccess, which parses every reply as invoice details because it never checks the
        // action.
        InvoiceDetail invoiceDetail = new InvoiceDetail();
        invoiceDetail.setInvoiceId(invoiceRoot.getInvoiceId());
        invoiceDetail.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.shop.example/STORE/index.php/app/APIFinance/invoiceInfo?", invoiceDetail);
    }
    
    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // When the reply has no data object, nothing below runs and the rows keep their layout
        // defaults.
        invoiceDetailBean = gson.fromJson(data, InvoiceDetailBean.class);
        if (invoiceDetailBean.getData() != null) {
            // Invoice type "0" is electronic: it hides the receiver phone and address rows, but
            // shows the PDF button, the buyer tax and bank rows, and the email row.
            if (invoiceDetailBean.getData().getInvoiceType().equals("0")) {
                //电子
                layoutInvoicePhonenum.setVisibility(View.GONE);
                layoutInvoiceAddress.setVisibility(View.GONE);
                btnInvoiceGo.setVisibility(View.VISIBLE);
                layoutShibiehao.setVisibility(View.VISIBLE);
                layoutDwdz.setVisibility(View.VISIBLE);
                layoutKhh.setVisibility(View.VISIBLE);
                layoutYhzh.setVisibility(View.VISIBLE);
                layoutYxdz.setVisibility(View.VISIBLE);
                txtInvoiceInfo1.setText("增值税普通电子发票");
            } else {
                //纸质 需要显示个人电话/ 收票地址
                layoutInvoicePhonenum.setVisibility(View.VISIBLE);
                layoutInvoiceAddress.setVisibility(View.VISIBLE);
                // Among paper invoices, only type "2" shows the taxpayer and bank rows; any other
                // value, such as "1", is handled as a plain paper invoice and hides them.
                if (invoiceDetailBean.getData().getInvoiceType().equals("2")) {
                    txtInvoiceInfo1.setText("增值税专用发票");
                    layoutShibiehao.setVisibility(View.VISIBLE);
                    layoutDwdz.setVisibility(View.VISIBLE);
                    layoutKhh.setVisibility(View.VISIBLE);
                    layoutYhzh.setVisibility(View.VISIBLE);
                } else {
                    txtInvoiceInfo1.setText("增值税普通纸质发票");
                    layoutShibiehao.setVisibility(View.GONE);
                    layoutDwdz.setVisibility(View.GONE);
                    layoutKhh.setVisibility(View.GONE);
                    layoutYhzh.setVisibility(View.GONE);
                }
                // Both paper kinds hide the email row.
                layoutYxdz.setVisibility(View.GONE);
            }
            // Submit shows only if the user info string contains "fpgl_01", checked as a plain
            // substring of the whole stored string.
            if (invoiceDetailBean.getData().getInvoiceStatus().equals("0")) {//未开具，显示提交信息按钮
                btnInvoiceWl.setVisibility(View.GONE);
                layoutInvoiceChakan.setVisibility(View.GONE);
                if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("fpgl_01")){
                    btnSubmit.setVisibility(View.VISIBLE);
                }else {
                    btnSubmit.setVisibility(View.GONE);
                }
                layoutSqTime.setVisibility(View.VISIBLE);//申请时间
                layoutInvoiceCreateTime.setVisibility(View.GONE);//开票时间
            } else { //已开具，显示查看详情/查看物流按钮,
                // An issued electronic invoice shows the view row when the user info contains
                // "fpgl_02"; an issued paper invoice shows the logistics button instead.
                if (invoiceDetailBean.getData().getInvoiceType().equals("0")) {
                    if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("fpgl_02")){
                        layoutInvoiceChakan.setVisibility(View.VISIBLE);
                    }else {
                        layoutInvoiceChakan.setVisibility(View.GONE);
                    }
                    btnInvoiceWl.setVisibility(View.GONE);
                } else {
                    layoutInvoiceChakan.setVisibility(View.GONE);
                    btnInvoiceWl.setVisibility(View.VISIBLE);
                }
                btnSubmit.setVisibility(View.GONE);
                layoutSqTime.setVisibility(View.GONE);
                layoutInvoiceCreateTime.setVisibility(View.VISIBLE);
            }
            
            // Every text row is filled whatever its visibility, so hidden rows still hold the
            // server values.
            txtInvoiceInfo2.setText(invoiceDetailBean.getData().getInvoiceTitleName());
            txtInvoiceInfo3.setText(invoiceDetailBean.getData().getTaxpayerID());
            txtInvoiceInfo4.setText(invoiceDetailBean.getData().getAddress());
            txtInvoiceInfo5.setText(invoiceDetailBean.getData().getUserPhone());
            txtInvoiceInfo6.setText(invoiceDetailBean.getData().getBanks());
            txtInvoiceInfo7.setText(invoiceDetailBean.getData().getBanksID());
            // The amount gets the yuan unit appended, so a value of 100 shows as 100元.
            txtInvoiceInfo8.setText(invoiceDetailBean.getData().getInvoiceMoney() + "元");
            
            // The number row is filled from the invoiceRemarks field.
            txtInvoiceBianhao.setText(invoiceDetailBean.getData().getInvoiceRemarks());
            
            txtInvoiceInfo9.setText(invoiceDetailBean.getData().getEmail());
            txtInvoiceName.setText(invoiceDetailBean.getData().getReceiverName());
            txtInvoicePhonenum.setText(invoiceDetailBean.getData().getReceiverPhone());
            txtInvoiceAddress.setText(invoiceDetailBean.getData().getReceiverAddress());
            txtInvoiceTime.setText(invoiceDetailBean.getData().getCreateTime());
            // Both status labels follow one rule: status "0" reads as in progress in the primary
            // color, and every other value reads as success in green.
            txtInvoiceStatus.setText(invoiceDetailBean.getData().getInvoiceStatus().equals("0") ? "开票中" : "开票成功");
            txtInvoiceStatus.setTextColor(invoiceDetailBean.getData().getInvoiceStatus().equals("0") ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.green));
            txtInvoiceCreateTime.setText(invoiceDetailBean.getData().getInvoiceTime());
            txtInvoicedStatus.setText(invoiceDetailBean.getData().getInvoiceStatus().equals("0") ? "开票中" : "开票成功");
            txtInvoicedStatus.setTextColor(invoiceDetailBean.getData().getInvoiceStatus().equals("0") ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.green));
        }
    }
    
    /**
     * Failure handling is left entirely to the base class.
     */
    @Override
    protected void requestFailed() {
        super.requestFailed();
    }
    
    /**
     * Does nothing; the button actions live in onViewClicked.
     */
    @Override
    public void widgetClick(View v) {
    
    }
    
    @Override
    public void setListener() {
    
    }
    
    @Override
    public int bindLayout() {
        return R.layout.act_invoice_detail;
    }
    
    /**
     * Dispatches a button tap by view id; each case reads invoiceDetailBean or invoiceRoot as set
     * by the earlier steps.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_invoice_go:
                // Ignores taps made before the details have loaded.
                if (invoiceDetailBean == null || invoiceDetailBean.getData() == null) return;
                if (!invoiceDetailBean.getData().getInvoiceStatus().equals("0")) {//未开具无法查看
                    Intent pdfIntent = new Intent(this, ActKnowLedgePDF.class);
                    Bundle bundle = new Bundle();
                    // The PDF screen receives the invoice attachment under the key "pdf_file".
                    bundle.putString("pdf_file", invoiceDetailBean.getData().getInvoiceAnnex());
                    pdfIntent.putExtras(bundle);
                    startActivity(pdfIntent);
                }
                break;
            case R.id.btn_invoice_wl:
                // Hands the logistics page the express id, the express number and the invoice's
                // user phone.
                Intent logisticsIntent = new Intent(this, LogisticsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("expressId", invoiceDetailBean.getData().getExpressId());
                bundle.putString("expressNo", invoiceDetailBean.getData().getExpressNo());
                bundle.putString("userPhone", invoiceDetailBean.getData().getUserPhone());
                logisticsIntent.putExtras(bundle);
                startActivity(logisticsIntent);
                break;
            case R.id.btn_submit:
                // Forwards the original summary so the upload screen can read it under the same
                // "InvoiceBean" key.
                Intent uploadIntent = new Intent(this, ActInvoiceUpload.class);
                Bundle uploadBundle = new Bundle();
                uploadBundle.putSerializable("InvoiceBean", invoiceRoot);
                uploadIntent.putExtras(uploadBundle);
                startActivity(uploadIntent);
                break;
            default:
                break;
        }
    }
}
