/*
 * Shows one staff contact's details and lets the user dial that contact. initParams reads the
 * staff id from the launching bundle, and doBusiness sends it with the saved token to the detail
 * endpoint. requestSuccess parses the reply into detailBean and copies its fields into the text
 * views. onViewClicked closes the screen on back. On submit it opens the dialer, but only once a
 * reply with data has been stored. getEmptyData parses an empty-data reply as a CommonBean and
 * shows its message as a toast.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.contacts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.contacts.AddressBookDetail;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.contacts.AddressBookDetailBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;

/**
 * 联系人信息
 */

public class ActContactsInfo extends BaseActivity {

    /**
     * The view fields are package-visible so that ActContactsInfo_ViewBinding can assign them, and
     * clear them again in unbind.
     */
    ImageView btnBack;
    TextView toolbarTitle;
    RelativeLayout actOrderDetailLly;
    TextView txtName;
    TextView txtGs;
    TextView txtZhiwei;
    TextView txtArea;
    TextView txtPhonenum;
    TextView txtEmail;
    TextView btnSubmit;


    private String staffId;
    /**
     * Last parsed detail reply. It stays null until requestSuccess runs, and the submit branch of
     * onViewClicked checks it before dialing.
     */
    private AddressBookDetailBean detailBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_contacts_info;
    }

    @Override
    public void initParams(Bundle parms) {
        // The launching bundle must carry the contact's id under the key "staffId". The value is
        // sent unchanged as the request's staff id.
        staffId = parms.getString("staffId");
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {
        AddressBookDetail addressBookDetail = new AddressBookDetail();
        addressBookDetail.setStaffId(staffId);
        addressBookDetail.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.shop.example/CAIFU/index.php/app/APIStaff/addressBookDetail?", addressBookDetail);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_submit:
                // Ignores the tap if no reply has arrived yet or if the reply carried no data
                // object.
                if (detailBean == null || detailBean.getData() == null) return;
                // The login name serves as the phone number. For example, a login name of
                // 13800000000 becomes the URI tel:13800000000. ACTION_DIAL only fills in the
                // dialer, so the user still has to place the call.
                Uri uri = Uri.parse("tel:" + detailBean.getData().getLoginName());
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        detailBean = gson.fromJson(result, AddressBookDetailBean.class);
        // The views are filled only when the reply has data. Otherwise they keep whatever text
        // they already showed.
        if (detailBean.getData() != null) {
            txtName.setText(detailBean.getData().getStaffName());
            txtGs.setText(detailBean.getData().getCompanyName());
            txtZhiwei.setText(detailBean.getData().getJobTitle());
            txtArea.setText(detailBean.getData().getAreaName());
            txtPhonenum.setText(detailBean.getData().getLoginName());
            txtEmail.setText(detailBean.getData().getEmail());
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();

    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        // An empty-data reply is expected to have the common msg shape, and that message is what
        // the user sees.
        CommonBean commonBean = gson.fromJson(result, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
        }
    }
}
