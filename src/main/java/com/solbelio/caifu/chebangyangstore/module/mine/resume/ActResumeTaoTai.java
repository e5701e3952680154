/*
 * Rejects a resume: the user enters remarks, and one editResume request is sent with status 7, the
 * resume id and those remarks. The submit click handler checks that the text is not empty and
 * builds a new request each time. Any reply that parses shows the server's message and closes the
 * screen, and a failed request shows a toast.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.resume;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeEdit;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeItem;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

public class ActResumeTaoTai extends BaseActivity {
    TextView txtResumeEditUsername;
    TextView txtResumeEditTime;
    EditText editContent;
    TextView btnSubmit;
    /**
     * Read from the launch bundle under "resumeRoot"; its id is used when submitting.
     */
    private ResumeItem.ResumeData.ResumeRoot resumeRoot;

    @Override
    public int bindLayout() {
        return R.layout.activity_resume_taotai;
    }

    @Override
    public void initParams(Bundle parms) {
        resumeRoot = (ResumeItem.ResumeData.ResumeRoot) parms.getSerializable("resumeRoot");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_resume_edit_lly));
        setToolBarTitle("淘汰");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Takes no view because the binding wires only the submit button to this method.
     */
    public void onViewClicked() {

        String content = editContent.getText().toString();
        if (Utils.isStringEmpty(content)) {
            showToast("请输入内容");
            return;
        }

        // A new request object is built on every click, so it carries no staff number, role or
        // area.
        ResumeEdit resumeEdit = new ResumeEdit();
        resumeEdit.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // 淘汰 moves the resume to status 7 (已淘汰).
        resumeEdit.setCheckStatus("7");
        resumeEdit.setResumeId(resumeRoot.getResumeId());
        resumeEdit.setRemarks(content);

        request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/editResume?", resumeEdit);

    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);

        // Whatever the server's message says, any reply that parses to a CommonBean shows that
        // message and closes the screen.
        CommonBean commonBean = gson.fromJson(result, CommonBean.class);
        if(commonBean != null){
            showToast(commonBean.getMsg());
            finish();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // The base class handling runs first; this only adds a generic toast.
        showToast("请求失败");
    }
}
