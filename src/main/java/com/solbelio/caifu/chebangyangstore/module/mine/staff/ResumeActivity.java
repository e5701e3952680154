/*
 * Shows the resumes for the login name passed in and returns the one the user taps. initParams
 * stores the login name on a request object, doBusiness adds the token and sends the request, and
 * requestSuccess appends the parsed entries to the list the adapter already holds. A tap puts that
 * entry's resumeId and userName in the result with code 1 and closes the screen.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.staff.GetAccountResumeList;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.liang530.views.recyclerview.swipe.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class ResumeActivity extends BaseActivity {


    RecyclerView resumeRecyclerView;
    /**
     * Same list instance the adapter displays, so adding to it and notifying is enough to show new
     * rows.
     */
    private List<GetAccountResumeBean.DataBean> list;
    private ResumeAdapter adapter;
    /**
     * Request object filled in two steps: login name from the extras, then the token before
     * sending.
     */
    private GetAccountResumeList getAccountResumeList = new GetAccountResumeList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initParams(Bundle prams) {
        // The caller must pass a bundle with loginName.
        getAccountResumeList.loginName = prams.getString("loginName");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_resume;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_resume_lly));
        setToolBarTitle("选择简历");
        resumeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new ResumeAdapter(R.layout.item_resume_select, list);
        resumeRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#f2f2f2")));
        resumeRecyclerView.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        // adapter is created in initView, so this must run after it.
        adapter.setOnItemClickListener((adapter, view, i) -> itemClick(adapter, view, i));
    }

    private void itemClick(BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent();
        // i indexes list directly, which matches the adapter's positions because both share the
        // list.
        intent.putExtra("resumeId", list.get(i).getResumeId());
        intent.putExtra("resumeName", list.get(i).getUserName());
        setResult(1, intent);
        finish();

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        getAccountResumeList.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        request("https://www.store.example/store/index.php?m=App&c=APIHRmanagement", getAccountResumeList);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Only replies whose action contains this request's getA() value are parsed; entries are
        // appended without clearing earlier ones.
        if (action.contains(getAccountResumeList.getA())) {
            GetAccountResumeBean getAccountResumeBean = gson.fromJson(data, GetAccountResumeBean.class);
            list.addAll(getAccountResumeBean.getData());
            adapter.notifyDataSetChanged();

        }

    }

    private class ResumeAdapter extends BaseQuickAdapter<GetAccountResumeBean.DataBean, BaseViewHolder> {
        public ResumeAdapter(int layoutResId, List<GetAccountResumeBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetAccountResumeBean.DataBean item) {
            // Each row joins name and phone with a hyphen, so userName A and telPhone 123 show
            // "A-123".
            helper.setText(R.id.name_phone_txt, item.getUserName() + "-" + item.getTelPhone());
        }
    }
}
