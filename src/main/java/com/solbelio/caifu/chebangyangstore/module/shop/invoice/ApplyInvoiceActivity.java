/*
 * Collects the parts of an invoice request across several screens and sends them as one
 * SubmitInvoice. Taps open the sales-month, invoice-title and address pickers with request codes
 * 1, 2 and 3, and onActivityResult copies each result into the shared submitInvoice object.
 * Choosing a title also starts a fetch whose reply fills the title rows. Server replies come back
 * through requestSuccess or getEmptyData, which choose a branch by matching the action string
 * against each request object's getA(). The radio group sets the delivery type, and that type
 * decides whether the submit check needs an email or an address.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.invoice.ChangeInvoiceFrom;
import com.solbelio.caifu.chebangyangstore.api.invoice.GetInvoiceTitleInfo;
import com.solbelio.caifu.chebangyangstore.api.invoice.GetPermittedInvoice;
import com.solbelio.caifu.chebangyangstore.api.invoice.SubmitInvoice;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.invoice.TaitouInfoBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.shop.address.ActAddressList;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.CommomDialog;

/**
 * 申请发票
 */

public class ApplyInvoiceActivity extends BaseActivity {

    TextView fapiaotaitouTxt;
    TextView phoneTxt;
    TextView addressTxt;
    TextView bankNumTxt;
    TextView bankTxt;
    TextView shibiehaoTxt;
    TextView companyAddressTxt;
    TextView applyMoneyTxt;
    RadioButton paperRb;
    RadioButton emailRb;
    RadioButton zhuanyongRb;
    TextView invoiceTypeTxt;
    TextView applyTypeTxt;
    EditText emailEdt;
    RadioGroup mRadioGroup;
    RelativeLayout addressRly;
    RelativeLayout emailRly;
    RelativeLayout shibiehaoRly;
    RelativeLayout bankNumRly;
    RelativeLayout phoneRly;
    RelativeLayout bankRly;
    RelativeLayout companyAddressRly;
    RelativeLayout taitouRly;

    /**
     * Settlement mode read from shared preferences. "1" selects the order-based label and any
     * other value selects the sales-based label; a successful change request flips it locally.
     */
    private String invoiceFrom;
    /**
     * These request objects live as long as the activity, and their fields are filled just before
     * each request. Values chosen on earlier screens therefore stay in submitInvoice until it is
     * submitted.
     */
    private GetPermittedInvoice getPermittedInvoice = new GetPermittedInvoice();
    private ChangeInvoiceFrom changeInvoiceFrom = new ChangeInvoiceFrom();
    private SubmitInvoice submitInvoice = new SubmitInvoice();
    private GetInvoiceTitleInfo invoiceTitleInfo = new GetInvoiceTitleInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_apply_invoice2;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.apply_invoice_lly));
        setToolBarTitle("申请开票");
        invoiceFrom = SharedPreferencesUtils.getInvoiceFrom(getApplicationContext());
        Log.e(TAG, "initView: " + invoiceFrom);
        // Uses the same value-to-label mapping as requestSuccess does after a change, so the two
        // places must be edited together.
        if (invoiceFrom.equals("1")) {
            applyTypeTxt.setText("按订单结算");
        } else {
            applyTypeTxt.setText("按销量结算");
        }

        // Starts in email delivery: type "0", with the email row shown and the address row hidden,
        // which is the same state the email_rb branch sets.
        emailRly.setVisibility(View.VISIBLE);
        addressRly.setVisibility(View.GONE);
        submitInvoice.invoiceType = "0";
    }

    @Override
    public void setListener() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Types "1" and "2" share the address layout and only "0" uses email. The submit
                // check in onClick relies on exactly this split.
                switch (checkedId) {
                    case R.id.email_rb:
                        submitInvoice.invoiceType = "0";
                        emailRly.setVisibility(View.VISIBLE);
                        addressRly.setVisibility(View.GONE);
                        break;
                    case R.id.paper_rb:
                        submitInvoice.invoiceType = "1";
                        emailRly.setVisibility(View.GONE);
                        addressRly.setVisibility(View.VISIBLE);
                        break;
                    case R.id.zhuanyong_rb:
                        submitInvoice.invoiceType = "2";
                        emailRly.setVisibility(View.GONE);
                        addressRly.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_money_txt:
                // The token is read again for each request rather than cached. The reply opens
                // SalesMonthActivity from either requestSuccess or getEmptyData.
                getPermittedInvoice.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
                request("https://shop.example/api/index.php?m=App&c=APIUser", getPermittedInvoice);
                break;
            case R.id.address_rly:
                Intent intent = new Intent(this, ActAddressList.class);
                Bundle bundle = new Bundle();
                // The "class" extra tells the address list which screen opened it; the chosen
                // address comes back under request code 3.
                bundle.putString("class", "ApplyInvoiceActivity");
                intent.putExtras(bundle);
                startActivityForResult(intent, 3);
                break;
            case R.id.fapiaotaitou_txt:
                Intent intent2 = new Intent(this, ActInvoiceTaiTou.class);
                startActivityForResult(intent2, 2);
                break;
            case R.id.apply_invoice_btn:
                // Checks run in order (amount, title, then delivery details), and the first
                // failure shows a toast and returns without sending. goodsCount stays 0 until a
                // request-code-1 result arrives, so an untouched form stops at this first check.
                if (submitInvoice.goodsCount == 0) {
                    showToast("请选择开票金额");
                    return;
                }
                if (submitInvoice.invoiceTitleId == null || submitInvoice.invoiceTitleId.isEmpty()) {
                    showToast("请选择发票抬头");
                    return;
                }

                // Only the email type copies the edit box into the request; the paper and special
                // types rely on the addressId set by the address picker.
                if (submitInvoice.invoiceType.equals("0")) {
                    if (emailEdt.getText().toString().isEmpty()) {
                        showToast("请输入邮箱");
                        return;
                    }
                    submitInvoice.email = emailEdt.getText().toString();
                } else {
                    if (submitInvoice.addressId == null || submitInvoice.addressId.isEmpty()) {
                        showToast("请选择收票地址");
                        return;
                    }
                }

                submitInvoice.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
                request("https://shop.example/api/index.php?m=App&c=APIUser", submitInvoice);

                break;
            case R.id.apply_change_txt:
                // The change request is sent only when the dialog is confirmed, and the dialog is
                // dismissed in both cases.
                new CommomDialog(this, R.style.dialog, "确认变更结算方式", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {

                            changeInvoiceFrom.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
                            request("https://shop.example/api/index.php?m=App&c=APIUser", changeInvoiceFrom);
                        }
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // The else-if chain takes the first action whose getA() appears in the action string, so
        // branch order matters if one action name contains another.
        if (action.contains(changeInvoiceFrom.getA())) {
            // Flips the mode only after the server has accepted the change: "1" becomes "2" and
            // any other value becomes "1". The new value is saved so the next initView shows it.
            invoiceFrom = invoiceFrom.equals("1") ? "2" : "1";
            SharedPreferencesUtils.putInvoiceFrom(getApplicationContext(), invoiceFrom);
            String s = "";
            if (invoiceFrom.equals("1")) {
                s = "按订单结算";
            } else {
                s = "按销量结算";
            }
            Log.e("requestSuccess: ", invoiceFrom);
            applyTypeTxt.setText(s);
        } else if (action.contains(invoiceTitleInfo.getA())) {
            TaitouInfoBean.TaitouInfoData.TaitouInfoInfo titleInfo = gson.fromJson(data, TaitouInfoBean.class).getData().getInvoiceTitleInfo();
            // taitouRly is shown here and then hidden again for type "0", so a personal title ends
            // with that row gone while the phone row stays visible.
            taitouRly.setVisibility(View.VISIBLE);
            phoneRly.setVisibility(View.VISIBLE);
            phoneTxt.setText(titleInfo.getUserPhone());
            // Title type "0" hides the bank account, bank, taxpayer-number and company-address
            // rows; any other type shows and fills them.
            if (titleInfo.getInvoiceTitleType().equals("0")) {
                bankNumRly.setVisibility(View.GONE);
                bankRly.setVisibility(View.GONE);
                shibiehaoRly.setVisibility(View.GONE);
                companyAddressRly.setVisibility(View.GONE);
                taitouRly.setVisibility(View.GONE);
                invoiceTypeTxt.setText("个人");
            } else {
                bankNumRly.setVisibility(View.VISIBLE);
                bankNumTxt.setText(titleInfo.getBanksID());
                bankRly.setVisibility(View.VISIBLE);
                bankTxt.setText(titleInfo.getBanks());
                shibiehaoRly.setVisibility(View.VISIBLE);
                shibiehaoTxt.setText(titleInfo.getTaxpayerID());
                companyAddressRly.setVisibility(View.VISIBLE);
                companyAddressTxt.setText(titleInfo.getAddress());
                taitouRly.setVisibility(View.VISIBLE);
                invoiceTypeTxt.setText("单位");
            }
            fapiaotaitouTxt.setText(titleInfo.getInvoiceTitleName());
            // Prefills the email box from the title. A later type "0" submit reads this box, so
            // the user can still edit the value.
            emailEdt.setText(titleInfo.getEmail());
        } else if (action.contains(submitInvoice.getA())) {
            CommonBean commonBean = gson.fromJson(data, CommonBean.class);
            showToast(commonBean.getMsg());
            // Result code 1 is the same success value this screen expects back from its own
            // pickers.
            setResult(1);
            finish();
        } else if (action.contains(getPermittedInvoice.getA())) {
            Intent intent = new Intent(this, SalesMonthActivity.class);
            Bundle bundle = new Bundle();
            // The raw reply string is passed on under the key "invoiceFrom"; the month screen's
            // result returns under request code 1.
            bundle.putString("invoiceFrom", data);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void getEmptyData(String action, String data) {
        super.getEmptyData(action, data);
        // An empty reply to the amount query still opens the month screen and passes the reply
        // body along. Every other empty reply is parsed and shown as its message.
        if (action.contains(getPermittedInvoice.getA())) {
            Intent intent = new Intent(this, SalesMonthActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("invoiceFrom", data);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        } else {
            CommonBean commonBean = gson.fromJson(data, CommonBean.class);
            showToast(commonBean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three checks are separate ifs, and each needs its own request code plus resultCode
        // 1. A picker that returns any other result code leaves submitInvoice unchanged.
        if (requestCode == 1 && resultCode == 1) {
            // date and orderIds are overwritten only when present, so a result carrying just one
            // of them keeps the earlier value of the other.
            if (data.getStringExtra("date") != null) {
                submitInvoice.date = data.getStringExtra("date");
            }
            if (data.getStringExtra("orderIds") != null) {
                submitInvoice.orderIds = data.getStringExtra("orderIds");
            }
            // Missing extras fall back to -1. The double is appended as it is, so an invoiceMoney
            // of 120.5 shows as "￥120.5" and 120 shows as "￥120.0".
            submitInvoice.goodsCount = data.getIntExtra("saleCount", -1);
            submitInvoice.invoiceMoney = data.getDoubleExtra("invoiceMoney", -1);
            applyMoneyTxt.setText("￥" + submitInvoice.invoiceMoney);
        }
        if (requestCode == 2 && resultCode == 1) {
            String invoiceTitlID = data.getStringExtra("invoiceTitleId");
            // The same title id goes into both the submit request and the title-detail request.
            // The detail reply arrives in requestSuccess and fills the title rows.
            submitInvoice.invoiceTitleId = invoiceTitlID;
            invoiceTitleInfo.invoiceTitleId = invoiceTitlID;
            invoiceTitleInfo.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
            request("https://shop.example/api/index.php?m=App&c=APIUser", invoiceTitleInfo);
        }
        if (requestCode == 3 && resultCode == 1) {
            // Stores the address id used by the non-email submit check and shows the address name
            // in its row.
            submitInvoice.addressId = data.getStringExtra("addressId");
            addressTxt.setText(data.getStringExtra("addressName"));
        }
    }

    @Override
    public void initParams(Bundle prams) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
