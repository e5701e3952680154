/*
 * Lets the user send a downloadable invoice to an email address. initParams copies the invoice id
 * into the shared DownloadInvoice request and keeps the passed email, which initView then puts
 * into the edit field. doBusiness adds the token id to the same request object. A tap on the send
 * button checks the typed address and posts the request. A success reply shows the server message
 * and closes the screen, while an empty-data reply only shows the message.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.invoice.DownloadInvoice;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceSendMaileActivity extends BaseActivity {

    /**
     * One request object is filled in three places (invoice id, token id, email), so it is
     * complete only after all three steps have run.
     */
    private DownloadInvoice downloadInvoice = new DownloadInvoice();

    EditText mailEdt;
    RoundTextView fsongBtn;


    private String email;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams(Bundle prams) {
        downloadInvoice.invoiceId = prams.getString("invoiceId");
        email = prams.getString("email");
    }




    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_send_maile;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this,$(R.id.act_send_invoice_lly));
        setToolBarTitle("下载发票");
        // Prefills the address with the value that initParams read from the bundle; the user may
        // still edit it before sending.
        mailEdt.setText(email);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void setListener() {
        fsongBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An address that fails the check keeps the screen open and sends nothing.
                if (!Utils.isEmail(mailEdt.getText().toString())){
                    showToast("邮箱地址格式不正确");
                } else {
                    // Reads the address again from the edit field, so an edited address replaces
                    // the prefilled one in the request.
                    downloadInvoice.email = mailEdt.getText().toString();
                    request("https://store.example/app/index.php?m=App&c=APIUser",downloadInvoice);
                }
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // The token id is stored on the request here, and each later send uses whatever value was
        // read at this point.
        downloadInvoice.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        try {
            // If the reply is not JSON or has no "msg" key, the exception skips both the toast and
            // finish, so the screen stays open.
            JSONObject jsonObject = new JSONObject(data);
            showToast(jsonObject.getString("msg"));
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void getEmptyData(String action, String data) {
        super.getEmptyData(action, data);
        try {
            // An empty-data reply shows the server message but does not call finish, so the user
            // can try again.
            JSONObject jsonObject = new JSONObject(data);
            showToast(jsonObject.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
