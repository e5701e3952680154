/*
 * Collects the details of one issued invoice and sends them to the server. initParams reads the
 * invoice row and decides isElectronic. initView then labels the type and shows either the PDF row
 * or the courier rows. doBusiness puts the token and invoice id into the three request objects
 * that every later request reuses. Date, courier and PDF picks each write straight into
 * invoiceUpload, the PDF path only after its upload reply, and submit checks those fields before
 * sending. requestSuccess dispatches each reply by action, and the two failure hooks reset the
 * upload count.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.invoice;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.api.invoice.InvoiceUpload;
import com.solbelio.caifu.chebangyangstore.api.updata.UploadFile;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.invoice.InvoiceBean;
import com.solbelio.caifu.chebangyangstore.bean.invoice.InvoiceKDBean;
import com.solbelio.caifu.chebangyangstore.constant.Const;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.utils.camera.FileQUtils;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogInvoiceKD;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Calendar;

/**
 * 上传发票信息：财务开出待开具的发票后，在这里填写发票号码、发票代码和开票日期；电子发票
 * （invoiceType "0"）再上传发票 PDF（APIUser/uploadFile），纸质发票选择寄送的快递公司并填写快递单号，
 * 一起提交（APIFinance/handleInvoice）后发票变为已开具。
 * 由待开具列表的“上传”或发票详情的“提交信息”打开，extra "InvoiceBean" 为列表中的 InvoiceRoot。
 * 成功后以结果码 1 关闭。
 */
public class ActInvoiceUpload extends BaseActivity {
    /**
     * Matched in onActivityResult, so only the PDF chooser's result starts an upload.
     */
    private static final int REQUEST_CHOOSE_FILE = 1;

    private TextView txtInvoiceType;
    private TextView txtInvoiceTitle;
    private TextView txtInvoiceMoney;
    private EditText editInvoiceNo;
    private EditText editInvoiceCode;
    private TextView txtInvoiceTime;
    private LinearLayout layoutInvoiceFile;
    private TextView txtInvoiceFile;
    private LinearLayout layoutInvoiceKd;
    private TextView txtInvoiceKd;
    private LinearLayout layoutInvoiceKdNo;
    private EditText editInvoiceKdNo;

    /**
     * Not reassigned after initParams; it supplies the id sent with the form and the type, title
     * and amount shown.
     */
    private InvoiceBean.InvoiceData.InvoiceRoot invoiceRoot;
    /**
     * Electronic invoices carry a PDF and no courier; paper ones the other way round.
     */
    private boolean isElectronic;
    /**
     * Built once and filled field by field as the user picks and types, so its state is the form's
     * state; submit sends this same object.
     */
    private InvoiceUpload invoiceUpload = new InvoiceUpload();
    private UploadFile uploadFile = new UploadFile();
    // Uploads sent and not yet answered; only the reply that brings it to zero is the latest pick.
    private int pendingUploads;
    /**
     * Fetches the courier list; only its token is set here.
     */
    private CommonGet commonGet = new CommonGet();

    @Override
    public int bindLayout() {
        return R.layout.act_invoice_upload;
    }

    @Override
    public void initParams(Bundle parms) {
        // Both callers put the list row under "InvoiceBean".
        invoiceRoot = (InvoiceBean.InvoiceData.InvoiceRoot) parms.getSerializable("InvoiceBean");
        // Any type other than "0", including null, counts as paper, because the constant sits on
        // the left of equals.
        isElectronic = "0".equals(invoiceRoot.getInvoiceType());
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_invoice_upload_lly));
        setToolBarTitle("上传发票");

        txtInvoiceType = $(R.id.txt_invoice_type);
        txtInvoiceTitle = $(R.id.txt_invoice_title);
        txtInvoiceMoney = $(R.id.txt_invoice_money);
        editInvoiceNo = $(R.id.edit_invoice_no);
        editInvoiceCode = $(R.id.edit_invoice_code);
        txtInvoiceTime = $(R.id.txt_invoice_time);
        layoutInvoiceFile = $(R.id.layout_invoice_file);
        txtInvoiceFile = $(R.id.txt_invoice_file);
        layoutInvoiceKd = $(R.id.layout_invoice_kd);
        txtInvoiceKd = $(R.id.txt_invoice_kd);
        layoutInvoiceKdNo = $(R.id.layout_invoice_kd_no);
        editInvoiceKdNo = $(R.id.edit_invoice_kd_no);

        // "2" is the only code besides "0" with its own label; every other value shows as an
        // ordinary paper invoice.
        if (isElectronic) {
            txtInvoiceType.setText("增值税普通电子发票");
        } else if ("2".equals(invoiceRoot.getInvoiceType())) {
            txtInvoiceType.setText("增值税专用发票");
        } else {
            txtInvoiceType.setText("增值税普通纸质发票");
        }
        txtInvoiceTitle.setText(invoiceRoot.getInvoiceTitleName());
        // Shows the amount as received with 元 appended and no number formatting, so a null amount
        // shows as null元.
        txtInvoiceMoney.setText(invoiceRoot.getInvoiceMoney() + "元");

        // The two row sets are mutually exclusive, so the form asks only for what submit will
        // check for this type.
        layoutInvoiceFile.setVisibility(isElectronic ? View.VISIBLE : View.GONE);
        layoutInvoiceKd.setVisibility(isElectronic ? View.GONE : View.VISIBLE);
        layoutInvoiceKdNo.setVisibility(isElectronic ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setListener() {
        txtInvoiceTime.setOnClickListener(this);
        layoutInvoiceFile.setOnClickListener(this);
        layoutInvoiceKd.setOnClickListener(this);
        $(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        String tokenId = SharedPreferencesUtils.getTokenId(this);
        invoiceUpload.invoiceId = invoiceRoot.getInvoiceId();
        invoiceUpload.tokenId = tokenId;
        uploadFile.tokenId = tokenId;
        // Sent with each upload as the target directory name.
        uploadFile.dir = "invoice";
        commonGet.setTokenId(tokenId);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.txt_invoice_time:
                showDateDialog();
                break;
            case R.id.layout_invoice_file:
                // Limits the chooser to PDFs and to openable content, so the returned Uri can be
                // read as a stream.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(Intent.createChooser(intent, "选择发票文件"), REQUEST_CHOOSE_FILE);
                break;
            case R.id.layout_invoice_kd:
                // The reply opens the courier picker in requestSuccess.
                request(Const.API_INVOICE_KUAIDI, commonGet);
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 开票日期，格式 yyyy-MM-dd
     */
    private void showDateDialog() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The picker counts months from 0.
                String date = year + "-" + (month < 9 ? "0" : "") + (month + 1) + "-" + (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
                txtInvoiceTime.setText(date);
                // The date is stored only here, so submit treats an untouched date field as
                // missing; the dialog opens on today's date each time, not on the last choice.
                invoiceUpload.invoiceTime = date;
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Stops at the first missing input with a toast and sends nothing.
     */
    private void submit() {
        // Checks run in on-screen order: number, code and date, then either the PDF or the courier
        // and tracking number.
        String invoiceNo = editInvoiceNo.getText().toString().trim();
        if (Utils.isStringEmpty(invoiceNo)) {
            showToast("请输入发票号码");
            return;
        }
        String invoiceCode = editInvoiceCode.getText().toString().trim();
        if (Utils.isStringEmpty(invoiceCode)) {
            showToast("请输入发票代码");
            return;
        }
        if (Utils.isStringEmpty(invoiceUpload.invoiceTime)) {
            showToast("请选择开票日期");
            return;
        }
        if (isElectronic) {
            // Set only from the upload reply, so a file still uploading counts as missing.
            if (Utils.isStringEmpty(invoiceUpload.invoiceAnnex)) {
                showToast("请上传电子发票");
                return;
            }
        } else {
            if (Utils.isStringEmpty(invoiceUpload.expressId)) {
                showToast("请选择快递公司");
                return;
            }
            String expressNo = editInvoiceKdNo.getText().toString().trim();
            if (Utils.isStringEmpty(expressNo)) {
                showToast("请输入快递单号");
                return;
            }
            // The tracking number is copied only for paper invoices; nothing on this screen sets
            // the courier fields for electronic ones.
            invoiceUpload.expressNo = expressNo;
        }
        // Number and code are copied only after every check passes, so a failed check leaves the
        // request object's earlier values untouched.
        invoiceUpload.invoiceNo = invoiceNo;
        invoiceUpload.invoiceCode = invoiceCode;
        request(Const.API_INVOICE_UPLOAD, invoiceUpload);
    }

    private void showDialogKD(InvoiceKDBean invoiceKDBean) {
        // A new dialog is built from each reply, so reopening the courier row fetches the list
        // again instead of reusing it.
        DialogInvoiceKD dialogInvoiceKD = new DialogInvoiceKD(this, 2, invoiceKDBean);
        dialogInvoiceKD.setOnItemClick(new DialogInvoiceKD.OnItemClick() {
            @Override
            public void setOnitemClickListner(InvoiceKDBean.InvoiceKDData item) {
                txtInvoiceKd.setText(item.getExpressName());
                // Only the id goes to the server and is what submit checks; the name is for
                // display.
                invoiceUpload.expressId = item.getExpressId();
            }
        });
        dialogInvoiceKD.showDialog(0, -2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // Copies the picked content into the app cache; a null return means it could not be
            // read, and no upload starts.
            File file = FileQUtils.copyToCache(this, data.getData(), "invoice.pdf");
            if (file == null) {
                showToast("读取文件失败");
                return;
            }
            // Shows the cached copy's name, not the picked document's name.
            txtInvoiceFile.setText(file.getName());
            // A new pick replaces the earlier upload only once its own reply arrives.
            invoiceUpload.invoiceAnnex = null;
            uploadFile.File = file;
            // Math.max lifts a count left at -1 by a reply that arrived after a failure reset it
            // to 0. Example: picks A then B raise it to 1 then 2; A's reply lowers it to 1 and is
            // dropped, and B's lowers it to 0 and fills invoiceAnnex.
            pendingUploads = Math.max(pendingUploads, 0) + 1;
            request(Const.API_KNOWLEDGE_UPLOAD_FILE, uploadFile);
        }
    }


    /**
     * The three requests are told apart by the action of the last one sent.
     */
    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // The courier picker opens only when the reply has a non-null express list; otherwise the
        // tap shows nothing.
        if (action.equals(commonGet.getA())) {
            InvoiceKDBean invoiceKDBean = gson.fromJson(result, InvoiceKDBean.class);
            if (invoiceKDBean.getExpressList() != null) {
                showDialogKD(invoiceKDBean);
            }
        } else if (action.equals(uploadFile.getA())) {
            // Decrements before comparing, so every upload reply lowers the count, including those
            // that are ignored.
            if (--pendingUploads != 0) {
                return;
            }
            try {
                // {"File":{"savepath":...,"savename":...}}, joined with no separator.
                JSONObject file = new JSONObject(result).getJSONObject("File");
                // If either key is missing, the JSONException is caught, invoiceAnnex stays null,
                // and submit keeps asking for the file.
                invoiceUpload.invoiceAnnex = file.getString("savepath") + file.getString("savename");
                showToast("上传成功");
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("上传失败");
            }
        } else if (action.equals(invoiceUpload.getA())) {
            // The screen closes with code 1 whether or not a message object is produced.
            CommonBean commonBean = gson.fromJson(result, CommonBean.class);
            if (commonBean != null) {
                showToast(commonBean.getMsg());
            }
            // The result code is set before finish so the opener receives it in its result
            // callback.
            setResult(1);
            finish();
        }
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        // An empty-data reply for any of the three requests clears the upload count, so the next
        // pick starts from 1.
        pendingUploads = 0;
        CommonBean commonBean = gson.fromJson(result, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // A network failure of any request resets the count the same way.
        pendingUploads = 0;
        showToast("网络请求失败");
    }
}
