/*
 * Provides a form that adds, edits or deletes an invoice title, for either a company or a personal
 * title. initParams reads an optional taitouData from the bundle; when it is present the screen is
 * in edit mode. Edit mode shows a delete action, sets the field layout from the stored type and
 * requests the full title info, which requestSuccess puts into the inputs. The type checkboxes
 * switch which fields are visible and write the type into the shared taitouEdit request object.
 * Submit validates the inputs for the current mode and type, then posts an add or edit request.
 * requestSuccess treats any response without a data section as a finished save or delete and
 * closes with result 1.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shopmain.TaitouDelete;
import com.solbelio.caifu.chebangyangstore.api.shopmain.TaitouEdit;
import com.solbelio.caifu.chebangyangstore.api.shopmain.TaitouInfo;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.invoice.TaitouBean;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.invoice.TaitouInfoBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

public class ActShopInvoiceAddTaitou extends BaseActivity {

    Toolbar toolbar;
    TextView toolbarTitle;
    TextView toolbarSubtitle;
    TextView toolbarFirst;
    EditText editName;
    EditText editShibiehao;
    EditText editAddress;
    EditText editPhonenum;
    EditText editKaihuhang;
    EditText editYinhangzhanghao;
    EditText editEmail;
    LinearLayout layoutShibiehao;
    LinearLayout layoutAddress;
    LinearLayout layoutPhonenum;
    LinearLayout layoutKaihuhang;
    LinearLayout layoutYinhangzhanghao;
    LinearLayout layoutEmail;
    CheckBox btnDanwei;
    CheckBox btnGeren;
    TextView btnSubmit;
    CheckBox btnDefault;
    LinearLayout actInvoiceUploadLly;
    /**
     * Null means add mode. Non-null means edit mode and supplies the title id, the type and the
     * default flag used across the screen.
     */
    private TaitouBean.TaitouData taitouData;
    /**
     * One request object is reused for every submit. doBusiness, setInfo or a type button writes
     * its type before any submit method fills the remaining fields.
     */
    private TaitouEdit taitouEdit = new TaitouEdit();
    private TaitouInfoBean taitouInfoBean;

    @Override
    public void initParams(Bundle parms) {
        // With no bundle, taitouData stays null and the screen opens in add mode.
        if (parms == null) return;
        taitouData = (TaitouBean.TaitouData) parms.getSerializable("taitouData");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_invoice_add_taitou;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_invoice_upload_lly));
        if (taitouData != null) {
            setToolBarTitle("编辑发票抬头");
        } else {
            setToolBarTitle("新增发票抬头");
        }
    }

    @Override
    public void setListener() {
    }

    @Override
    public void doBusiness(Context mContext) {
        if (taitouData != null) {
            toolbarSubtitle.setVisibility(View.VISIBLE);
            toolbarSubtitle.setText("删除");
            // Type "0" gets the personal layout and every other value gets the company layout.
            // This runs before loadInfo, so the layout already matches when the loaded values
            // arrive.
            if (taitouData.getInvoiceTitleType().equals("0")) {
                geren();
            } else {
                gongsi();
            }

            loadInfo();
        } else {
            toolbarSubtitle.setVisibility(View.GONE);
            // A new title starts as a company title ("1"), matching the checked company box, and
            // is marked as default.
            taitouEdit.setInvoiceTitleType("1");
            btnDanwei.setChecked(true);
            btnGeren.setChecked(false);
            btnDefault.setChecked(true);
        }
    }

    /**
     * Sends the title id with the session token. The reply comes back through requestSuccess,
     * where its data section fills the form.
     */
    private void loadInfo() {
        TaitouInfo taitouInfo = new TaitouInfo();
        taitouInfo.setInvoiceTitleId(taitouData.getInvoiceTitleId());
        taitouInfo.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://api.example/CAIFU/index.php/app/APIUser/getInvoiceTitleInfo?", taitouInfo);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Title info loaded: show it; otherwise a save or delete finished
        taitouInfoBean = gson.fromJson(data, TaitouInfoBean.class);
        // A non-null data section marks the title-info reply. Anything else is parsed as a plain
        // message result from an add, edit or delete call.
        if (taitouInfoBean.getData() != null) {
            setInfo(taitouInfoBean);
        } else {
            CommonBean commonBean = gson.fromJson(data, CommonBean.class);
            if (commonBean != null && !action.contains("taitouInfo")) {
                showToast(commonBean.getMsg());
                // Returns result code 1 to the launching screen before closing, so the caller can
                // tell that a change was saved.
                setResult(1);
                finish();
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void getEmptyData(String data) {
        // An empty-data reply still carries a server message, and the user sees that message when
        // it parses.
        super.getEmptyData(data);
        CommonBean commonBean = gson.fromJson(data, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
        }
    }

    /**
     * Each value passes through Utils.getNullString before it is shown. Visibility of the rows is
     * not changed here; it was already set from taitouData's type in doBusiness.
     */
    private void setInfo(TaitouInfoBean taitouInfoBean) {
        editName.setText(Utils.getNullString(taitouInfoBean.getData().getInvoiceTitleInfo().getInvoiceTitleName()));
        editShibiehao.setText(Utils.getNullString(taitouInfoBean.getData().getInvoiceTitleInfo().getTaxpayerID()));
        editAddress.setText(Utils.getNullString(taitouInfoBean.getData().getInvoiceTitleInfo().getAddress()));
        editPhonenum.setText(Utils.getNullString(taitouInfoBean.getData().getInvoiceTitleInfo().getUserPhone()));
        editKaihuhang.setText(Utils.getNullString(taitouInfoBean.getData().getInvoiceTitleInfo().getBanks()));
        editYinhangzhanghao.setText(Utils.getNullString(taitouInfoBean.getData().getInvoiceTitleInfo().getBanksID()));
        editEmail.setText(Utils.getNullString(taitouInfoBean.getData().getInvoiceTitleInfo().getEmail()));

        // The loaded type is copied into taitouEdit, so a submit without touching the type boxes
        // sends the stored type; "1" checks the company box and any other value checks the
        // personal box.
        if (taitouInfoBean.getData().getInvoiceTitleInfo().getInvoiceTitleType().equals("1")) {
            btnDanwei.setChecked(true);
            btnGeren.setChecked(false);
            taitouEdit.setInvoiceTitleType(taitouInfoBean.getData().getInvoiceTitleInfo().getInvoiceTitleType());
        } else {
            btnDanwei.setChecked(false);
            btnGeren.setChecked(true);
            taitouEdit.setInvoiceTitleType(taitouInfoBean.getData().getInvoiceTitleInfo().getInvoiceTitleType());
        }
        // The default box follows the flag passed in taitouData, not the loaded info.
        btnDefault.setChecked(taitouData.getIsDefault().equals("1"));
    }

    /**
     * The company layout shows all six optional rows: taxpayer id, address, phone, bank, account
     * and email.
     */
    private void gongsi() {
        layoutShibiehao.setVisibility(View.VISIBLE);
        layoutAddress.setVisibility(View.VISIBLE);
        layoutPhonenum.setVisibility(View.VISIBLE);
        layoutKaihuhang.setVisibility(View.VISIBLE);
        layoutYinhangzhanghao.setVisibility(View.VISIBLE);
        layoutEmail.setVisibility(View.VISIBLE);
    }

    /**
     * The personal layout keeps only phone and email visible and hides the four company-only rows.
     */
    private void geren() {
        layoutPhonenum.setVisibility(View.VISIBLE);
        layoutEmail.setVisibility(View.VISIBLE);

        layoutShibiehao.setVisibility(View.GONE);
        layoutAddress.setVisibility(View.GONE);
        layoutKaihuhang.setVisibility(View.GONE);
        layoutYinhangzhanghao.setVisibility(View.GONE);
    }

    /**
     * The two type checkboxes are kept mutually exclusive by hand here, and each click also
     * updates the type in the request and the visible rows.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_danwei:
                btnDanwei.setChecked(true);
                btnGeren.setChecked(false);
                taitouEdit.setInvoiceTitleType("1");
                gongsi();
                break;
            case R.id.btn_geren:
                btnDanwei.setChecked(false);
                btnGeren.setChecked(true);
                taitouEdit.setInvoiceTitleType("0");
                geren();
                break;
            case R.id.btn_submit:
                // The add or edit choice depends on taitouData. The company or personal choice
                // reads the company box at submit time, so an unchecked company box counts as
                // personal.
                if (taitouData != null) {
                    if (!btnDanwei.isChecked()) {
                        editGR();
                    } else {
                        editGs();
                    }
                } else {

                    if (!btnDanwei.isChecked()) {
                        addGR();
                    } else {
                        addGs();
                    }
                }
                break;
            case R.id.toolbar_subtitle:
                // Delete applies only to an existing title; in add mode the subtitle is hidden and
                // this returns early.
                if (taitouData == null) return;
                deleteTaitouDialog();
                break;
        }
    }

    /**
     * The request is sent only after the positive button; the negative button just closes the
     * dialog.
     */
    private void deleteTaitouDialog() {
        if (taitouData == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否删除发票抬头");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        deleteTaitou();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Only the title id and token are sent. On success, requestSuccess shows the message and
     * closes with result 1.
     */
    private void deleteTaitou() {
        TaitouDelete taitouDelete = new TaitouDelete();
        taitouDelete.setInvoiceTitleId(taitouData.getInvoiceTitleId());
        taitouDelete.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://api.example/CAIFU/index.php/app/APIUser/delInvoiceTitle?", taitouDelete);
    }

    /**
     * Fields are checked in screen order, and the first empty or invalid one shows its own toast
     * and stops the method, so nothing is sent. For example, an 18-character taxpayer id passes
     * while a 14-character one stops at the length check.
     */
    private void addGs() {
        String name = editName.getText().toString();
        if (Utils.isStringEmpty(name)) {
            showToast("请输入发票抬头");
            return;
        }
        String shibiehao = editShibiehao.getText().toString();
        if (Utils.isStringEmpty(shibiehao)) {
            showToast("请输入纳税人识别号");
            return;
        }
        // The length check runs after the empty check, so blank input gets its own message.
        // Lengths 15 through 20 pass.
        if (shibiehao.length() < 15 || shibiehao.length() > 20) {
            showToast("纳税人识别号长度为15-20");
            return;
        }
        String address = editAddress.getText().toString();
        if (Utils.isStringEmpty(address)) {
            showToast("请输入地址");
            return;
        }
        String phoneNum = editPhonenum.getText().toString();
        if (Utils.isStringEmpty(phoneNum)) {
            showToast("请输入电话");
            return;
        }
        String kaihuhang = editKaihuhang.getText().toString();
        if (Utils.isStringEmpty(kaihuhang)) {
            showToast("请输入开户行");
            return;
        }
        String yinhangzhanghao = editYinhangzhanghao.getText().toString();
        if (Utils.isStringEmpty(yinhangzhanghao)) {
            showToast("请输入银行账号");
            return;
        }


        taitouEdit.setAddress(address);
        taitouEdit.setBanks(kaihuhang);
        taitouEdit.setBanksID(yinhangzhanghao);
        // Email is optional and is set on the request only when the user typed something.
        if (!Utils.isStringEmpty(editEmail.getText().toString())) {
            taitouEdit.setEmail(editEmail.getText().toString());
        }
        taitouEdit.setInvoiceTitleName(name);
        // The default flag goes out as the string "1" when checked and "0" otherwise.
        if (btnDefault.isChecked()) {
            taitouEdit.setIsDefault("1");
        } else {
            taitouEdit.setIsDefault("0");
        }

        taitouEdit.setTaxpayerID(shibiehao);
        taitouEdit.setUserPhone(phoneNum);
        taitouEdit.setTokenId(SharedPreferencesUtils.getTokenId(this));

        request("https://api.example/CAIFU/index.php/app/APIUser/addInvoiceTitle?", taitouEdit);
    }

    /**
     * A personal title needs only the name and the phone. It carries no taxpayer, address or bank
     * values from this method.
     */
    private void addGR() {
        String name = editName.getText().toString();
        if (Utils.isStringEmpty(name)) {
            showToast("请输入发票抬头");
            return;
        }
        String phoneNum = editPhonenum.getText().toString();
        if (Utils.isStringEmpty(phoneNum)) {
            showToast("请输入电话");
            return;
        }

        taitouEdit.setInvoiceTitleName(name);
        if (btnDefault.isChecked()) {
            taitouEdit.setIsDefault("1");
        } else {
            taitouEdit.setIsDefault("0");
        }

        if (!Utils.isStringEmpty(editEmail.getText().toString())) {
            taitouEdit.setEmail(editEmail.getText().toString());
        }
        taitouEdit.setTokenId(SharedPreferencesUtils.getTokenId(this));
        taitouEdit.setUserPhone(phoneNum);
        taitouEdit.setInvoiceTitleName(name);
        request("https://api.example/CAIFU/index.php/app/APIUser/addInvoiceTitle?", taitouEdit);
    }

    /**
     * Runs the same checks and fills the same fields as addGs, and also attaches the existing
     * title id. It posts to the edit endpoint instead of the add endpoint.
     */
    private void editGs() {
        String name = editName.getText().toString();
        if (Utils.isStringEmpty(name)) {
            showToast("请输入发票抬头");
            return;
        }
        String shibiehao = editShibiehao.getText().toString();
        if (Utils.isStringEmpty(shibiehao)) {
            showToast("请输入纳税人识别号");
            return;
        }
        // For example, a 21-character id fails here just as it does when adding.
        if (shibiehao.length() < 15 || shibiehao.length() > 20) {
            showToast("纳税人识别号长度为15-20");
            return;
        }
        String address = editAddress.getText().toString();
        if (Utils.isStringEmpty(address)) {
            showToast("请输入地址");
            return;
        }
        String phoneNum = editPhonenum.getText().toString();
        if (Utils.isStringEmpty(phoneNum)) {
            showToast("请输入电话");
            return;
        }
        String kaihuhang = editKaihuhang.getText().toString();
        if (Utils.isStringEmpty(kaihuhang)) {
            showToast("请输入开户行");
            return;
        }
        String yinhangzhanghao = editYinhangzhanghao.getText().toString();
        if (Utils.isStringEmpty(yinhangzhanghao)) {
            showToast("请输入银行账号");
            return;
        }


        taitouEdit.setAddress(address);
        taitouEdit.setBanks(kaihuhang);
        taitouEdit.setBanksID(yinhangzhanghao);
        if (!Utils.isStringEmpty(editEmail.getText().toString())) {
            taitouEdit.setEmail(editEmail.getText().toString());
        }
        // taitouData is always non-null on this path, because submit routes here only in edit
        // mode.
        if (taitouData != null) {
            taitouEdit.setInvoiceTitleId(taitouData.getInvoiceTitleId());
        }
        taitouEdit.setInvoiceTitleName(name);
        if (btnDefault.isChecked()) {
            taitouEdit.setIsDefault("1");
        } else {
            taitouEdit.setIsDefault("0");
        }

        taitouEdit.setTaxpayerID(shibiehao);
        taitouEdit.setUserPhone(phoneNum);
        taitouEdit.setTokenId(SharedPreferencesUtils.getTokenId(this));

        request("https://api.example/CAIFU/index.php/app/APIUser/editInvoiceTitle?", taitouEdit);
    }

    /**
     * The personal edit checks only the name and the phone, like addGR, then adds the title id and
     * posts to the edit endpoint.
     */
    private void editGR() {
        String name = editName.getText().toString();
        if (Utils.isStringEmpty(name)) {
            showToast("请输入发票抬头");
            return;
        }
        String phoneNum = editPhonenum.getText().toString();
        if (Utils.isStringEmpty(phoneNum)) {
            showToast("请输入电话");
            return;
        }
        taitouEdit.setInvoiceTitleName(name);
        if (taitouData != null) {
            taitouEdit.setInvoiceTitleId(taitouData.getInvoiceTitleId());
        }
        if (btnDefault.isChecked()) {
            taitouEdit.setIsDefault("1");
        } else {
            taitouEdit.setIsDefault("0");
        }

        if (!Utils.isStringEmpty(editEmail.getText().toString())) {
            taitouEdit.setEmail(editEmail.getText().toString());
        }
        taitouEdit.setTokenId(SharedPreferencesUtils.getTokenId(this));
        taitouEdit.setUserPhone(phoneNum);
        request("https://api.example/CAIFU/index.php/app/APIUser/editInvoiceTitle?", taitouEdit);
    }

    @Override
    public void widgetClick(View v) {

    }
}
