/*
 * Shows the evaluation of one resume. The resume record comes from the launch bundle, a request is
 * sent with that resume's id and the stored token, and the JSON reply fills a category label, the
 * user name, an appraiser line and a list of scored items. loadInfo relies on initParams having
 * stored resumeRoot first. A pull-to-refresh repeats the same request, and success, failure and
 * empty replies each stop the refresh indicator.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.resume;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeEvaluationInfo;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeItem;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.resume.ResumeEvaluationInfoBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ActResumeEvluationInfo extends BaseActivity {

    /**
     * Replaced with a new instance on each successful reply.
     */
    private ResumeEvaluationInfoAdapter adapter;
    /**
     * Supplies the resume id sent in the request and the user name shown on screen.
     */
    private ResumeItem.ResumeData.ResumeRoot resumeRoot;
    /**
     * Package-private so the ViewBinding class in this package can assign it.
     */
    TextView txtResumeInfo;
    RecyclerView resumeEiAp;
    SmartRefreshLayout resumeEiSrfl;

    TextView txtResumeEiType;
    TextView txtResumeEiUsername;

    @Override
    public int bindLayout() {
        return R.layout.activity_resume_evluatuib_info;
    }

    @Override
    public void initParams(Bundle parms) {
        // The caller must put a serializable ResumeRoot under the key resumeRoot, because loadInfo
        // dereferences it.
        resumeRoot = (ResumeItem.ResumeData.ResumeRoot) parms.getSerializable("resumeRoot");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_resume_ei_lly));
        setToolBarTitle("评估详情");
    }

    @Override
    public void setListener() {

        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(ActResumeEvluationInfo.this, LinearLayoutManager.VERTICAL, false);
        // A RecyclerView lays out nothing without a layout manager, so it is set here before any
        // adapter arrives.
        resumeEiAp.setLayoutManager(manager);
        // A refresh reloads the whole evaluation rather than fetching more rows.
        resumeEiSrfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadInfo();
            }
        });
        // Every item arrives in one reply, so load-more paging is turned off.
        resumeEiSrfl.setEnableLoadmore(false);
    }

    @Override
    public void doBusiness(Context mContext) {
        // First load, made without a pull gesture.
        loadInfo();
    }

    private void loadInfo() {
        ResumeEvaluationInfo resumeEvaluationInfo = new ResumeEvaluationInfo();
        // The request body carries only the resume id and the token; sending and callbacks are
        // handled in BaseActivity.
        resumeEvaluationInfo.setResumeId(resumeRoot.getResumeId());
        resumeEvaluationInfo.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.shop.example/CAIFU/index.php/app/APIHRmanagement/getEvaluationInfo?", resumeEvaluationInfo);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Checked because the first load was not started by a pull, so there may be no refresh to
        // finish.
        if (resumeEiSrfl.isRefreshing()) {
            resumeEiSrfl.finishRefresh();
        }
        // gson is inherited from BaseActivity.
        ResumeEvaluationInfoBean resumeEvaluationInfoBean = gson.fromJson(data, ResumeEvaluationInfoBean.class);
        // With no data object, nothing on screen changes and the previous content stays.
        if (resumeEvaluationInfoBean.getData() != null) {
            // Type codes 1, 2 and 3 each select a fixed label; any other code leaves the label as
            // it was.
            if (resumeEvaluationInfoBean.getData().getResumeType().equals("1")) {
                txtResumeEiType.setText("实习应届生类");
            } else if (resumeEvaluationInfoBean.getData().getResumeType().equals("2")) {
                txtResumeEiType.setText("有销售经验类");
            } else if (resumeEvaluationInfoBean.getData().getResumeType().equals("3")) {
                txtResumeEiType.setText("无销售经验类");
            }
            txtResumeEiUsername.setText(resumeRoot.getUserName());
            txtResumeInfo.setText(getInfo(resumeEvaluationInfoBean.getData()));
            // A new adapter is built from the reply's list each time instead of updating the old
            // one.
            adapter = new ResumeEvaluationInfoAdapter(R.layout.item_resume_evaluation_info, resumeEvaluationInfoBean.getData().getList());
            resumeEiAp.setAdapter(adapter);
        }
    }

    /**
     * Joins appraiser and time with one space, for example appraiser A and time T give "评估人:A
     * 评估时间:T"; a null value appears as the text null.
     */
    private String getInfo(ResumeEvaluationInfoBean.EIData data) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("评估人:").append(data.getAppraiser()).append(" ").append("评估时间:").append(data.getAssessTime());
        return stringBuffer.toString();
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Both indicators are stopped so a failed request never leaves a spinner running.
        resumeEiSrfl.finishRefresh();
        resumeEiSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String data) {
        // An empty reply ends the same way as a failure.
        super.getEmptyData(data);
        resumeEiSrfl.finishRefresh();
        resumeEiSrfl.finishLoadmore();
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * BaseQuickAdapter inflates the given item layout for each row and calls convert to fill it.
     */
    public class ResumeEvaluationInfoAdapter extends BaseQuickAdapter<ResumeEvaluationInfoBean.EIData.EIList, BaseViewHolder> {

        public ResumeEvaluationInfoAdapter(int layoutResId, List<ResumeEvaluationInfoBean.EIData.EIList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, ResumeEvaluationInfoBean.EIData.EIList item) {
            // Each row fills four text views: content, result, a prefixed remark and a prefixed
            // score.
            helper.setText(R.id.txt_info_1, item.getAssessContent());
            helper.setText(R.id.txt_info_2, item.getAssessResult());
            helper.setText(R.id.txt_info_3, getRemarkText(item));
            helper.setText(R.id.txt_info_4, getScoreText(item));
        }

        private String getRemarkText(ResumeEvaluationInfoBean.EIData.EIList item) {
            StringBuffer stringBuffer = new StringBuffer();
            // For a remark of ok this yields "备注: ok".
            stringBuffer.append("备注: ").append(item.getAssessRemark());
            return stringBuffer.toString();
        }

        private String getScoreText(ResumeEvaluationInfoBean.EIData.EIList item) {
            StringBuffer stringBuffer = new StringBuffer();
            // The score is appended as returned, so a score of 5 shows as "得分: 5".
            stringBuffer.append("得分: ").append(item.getAssessScore());
            return stringBuffer.toString();
        }
    }
}
