/*
 * Lets the user create a top-level organization entry by typing a name and picking one of two
 * checkboxes that act as a pair and set the visibility flag "1" or "0". Everything goes into one
 * OrganizationAdd request object held in a field. Checkbox clicks set its flag, and send() adds
 * the name and token before posting it. A reply that Gson can parse shows its message and closes
 * the screen.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.organization.OrganizationAdd;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

public class ActOrganizationAdd extends BaseActivity {


    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.btn_xianshi)
    CheckBox btnXianshi;
    @BindView(R.id.btn_yincang)
    CheckBox btnYincang;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Reused for every submit, so each field keeps its last value. A second attempt after a
     * rejected one resends the same flag unless a checkbox is clicked again.
     */
    private OrganizationAdd organizationAdd = new OrganizationAdd();

    @Override
    public int bindLayout() {
        return R.layout.activity_organization_add;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_assessment_add_lly));
        // Sets the title "Add organization".
        setToolBarTitle("新增组织");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Starts with the first checkbox selected and the flag "1", so a request submitted without
        // any click still carries a visibility value.
        btnXianshi.setChecked(true);
        btnYincang.setChecked(false);
        organizationAdd.setIsShow("1");
    }

    private void send() {
        String name = editName.getText().toString();
        // An empty name stops here with a "Please enter a name" prompt, and no request is sent.
        if (Utils.isStringEmpty(name)) {
            this.showToast("请输入名称");
            return;
        }

        organizationAdd.setOrganizationName(name);
        organizationAdd.setTokenId(SharedPreferencesUtils.getTokenId(this));
        this.request("https://store.example/index.php/app/APIHRmanagement/addOrganizational?", organizationAdd);
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // The reply's content is not inspected. Any body Gson can parse closes the screen,
        // whatever its message says. An empty body parses to null, and the screen stays open.
        CommonBean bean = gson.fromJson(result, CommonBean.class);
        if (bean != null) {
            this.showToast(bean.getMsg());
            finish();
        }
    }

    @OnClick({R.id.btn_xianshi, R.id.btn_yincang, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Each click sets both boxes explicitly, so clicking an already checked box cannot clear
        // it. The request flag always matches the box that is shown checked.
        switch (view.getId()) {
            case R.id.btn_xianshi:
                btnXianshi.setChecked(true);
                btnYincang.setChecked(false);
                organizationAdd.setIsShow("1");
                break;
            case R.id.btn_yincang:
                btnXianshi.setChecked(false);
                btnYincang.setChecked(true);
                organizationAdd.setIsShow("0");
                break;
            case R.id.btn_submit:
                send();
                break;
        }
    }
}
