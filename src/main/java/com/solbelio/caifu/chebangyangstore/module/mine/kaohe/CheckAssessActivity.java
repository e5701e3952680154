/*
 * Shows one staff member's assessment record for a chosen month as a flat list. initParams takes
 * the staff id, name, area and organization from the launch Bundle and reads the stored token.
 * initView fills the header labels and binds an empty list to the adapter, and doBusiness posts
 * the record request. Picking a month in the date dialog sets the request's date and posts the
 * request again. requestSuccess flattens each assessment item's targets into one row per target in
 * the shared beanList, and getEmptyData empties that list; each change is followed by
 * notifyDataSetChanged because the adapter reads the same list.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.assessment.GetStaffAssessmentRecord;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogDate;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：查看考核记录
 */
public class CheckAssessActivity extends BaseActivity {


    TextView txtStaffName;
    TextView txtStaffInfo;
    TextView examinePeriodTxt;
    RecyclerView rvAssessment;
    /**
     * Launch extras kept from initParams. initView reads the staff name, area and organization
     * from them, so initParams has to run before initView.
     */
    private Bundle prams;
    private CheckAssessAdapter adapter;
    /**
     * One request object is reused for every call. staffId and tokenId are set once in initParams
     * and only date changes afterwards, so each month request keeps the same staff and token.
     */
    private GetStaffAssessmentRecord getStaffAssessmentRecord = new GetStaffAssessmentRecord();
    /**
     * Backing list shared with the adapter by reference. It is cleared and refilled in place,
     * never replaced, so the adapter keeps seeing the same list.
     */
    private List<CheckAssessItemBean> beanList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_check_assess;
    }

    @Override
    public void initParams(Bundle prams) {
        this.prams = prams;
        // Bundle.getString returns null when the staffId extra is absent, so the request then
        // carries a null staff id.
        getStaffAssessmentRecord.staffId = prams.getString("staffId");
        getStaffAssessmentRecord.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_assessment_check_lly));
        setToolBarTitle("查看考核");
        rvAssessment.setLayoutManager(new LinearLayoutManager(this));
        beanList = new ArrayList<>();
        adapter = new CheckAssessAdapter(R.layout.item_check_assess, beanList);
        rvAssessment.setAdapter(adapter);

        txtStaffName.setText(prams.getString("staffName"));
        // Area and organization are joined with a dash: areaName "East" and organizationName
        // "Store 3" give "East-Store 3". A missing extra appears as the text null.
        txtStaffInfo.setText(prams.getString("areaName") + "-" + prams.getString("organizationName"));
        // This is only the initial period label; requestSuccess later overwrites it with the
        // period the server reports.
        examinePeriodTxt.setText(UtilDate.getMonthAgo(0));

    }

    @Override
    protected void onResume() {
        super.onResume();
        getToolbar().setNavigationIcon(R.drawable.back_white);
    }

    @Override
    public void setListener() {
        examinePeriodTxt.setOnClickListener(view -> showBottom(view));
    }

    private void showBottom(View view) {
        DialogDate dialogDate = new DialogDate(this, 1);
        dialogDate.setOnItemClick(new DialogDate.OnItemClick() {
            @Override
            public void setOnitemClickListner(String data) {
                // The chosen value becomes both the request date and the label, and then the same
                // request object is sent again. The response replaces the list in requestSuccess.
                getStaffAssessmentRecord.date = data;
                examinePeriodTxt.setText(data);
                request("https://www.store.example/app/index.php?m=App&c=APIHRmanagement", getStaffAssessmentRecord);
            }
        });
        dialogDate.showDialog(0, -2);

    }

    @Override
    public void doBusiness(Context mContext) {
        // First load. No date has been assigned at this point, so this request carries whatever
        // date the request object holds by default.
        request("https://www.store.example/app/index.php?m=App&c=APIHRmanagement", getStaffAssessmentRecord);
    }

    @Override
    protected void getEmptyData(String data) {
        // Handles a response treated as having no data. It shows the parsed msg as a toast when
        // parsing yields a bean, then empties the list so rows from an earlier month do not stay
        // on screen.
        super.getEmptyData(data);
        CommonBean bean = gson.fromJson(data, CommonBean.class);
        if (bean != null) {
            showToast(bean.getMsg());
        }
        beanList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Both screens post to the same URL, so a response is matched to this request only by the
        // action containing the name from getA().
        if (action.contains(getStaffAssessmentRecord.getA())) {
            // Cleared before parsing so that a repeated request or a new month does not append its
            // rows after the old ones.
            beanList.clear();
            CheckAssessBean obj = gson.fromJson(data, CheckAssessBean.class);
            CheckAssessBean.DataBean bean = obj.getData();
            // The period the server reports replaces the label that was chosen in the dialog.
            examinePeriodTxt.setText(bean.getExaminePeriod());  //考核日期
            for (int j = 0; j < bean.getExamineRecord().size(); j++) {
                CheckAssessBean.DataBean.ExamineRecordBean examineRecordBean = bean.getExamineRecord().get(j);
                for (int i = 0; i < examineRecordBean.getExamineTargetList().size(); i++) {
                    // Each target becomes its own row. For an item with three targets, row 0 also
                    // carries the item name and item scores, row 2 carries the evaluator, and row
                    // 1 leaves both null. An item with one target puts all of them on its single
                    // row.
                    CheckAssessItemBean checkAssessItemBean = new CheckAssessItemBean();

                    //相同的项目名只显示第一个
                    if (i == 0) {
                        checkAssessItemBean.setItemName(examineRecordBean.getItemName());
                        checkAssessItemBean.setItemName_actualScore(examineRecordBean.getItemName_actualScore());
                        checkAssessItemBean.setItemName_totalScore(examineRecordBean.getItemName_totalScore());
                    }

                    //考核人只显示第集合里面的最后一个
                    if (i == examineRecordBean.getExamineTargetList().size() - 1) {
                        checkAssessItemBean.setEvaluatorName(examineRecordBean.getEvaluatorName());
                    }

                    CheckAssessBean.DataBean.ExamineRecordBean.ExamineTargetListBean listBean = examineRecordBean.getExamineTargetList().get(i);
                    checkAssessItemBean.setExamineTarget(listBean.getExamineTarget());
                    checkAssessItemBean.setExamineCriteria(listBean.getExamineCriteria());
                    checkAssessItemBean.setExamineScore(listBean.getExamineScore());
                    checkAssessItemBean.setActualScore(listBean.getActualScore());
                    checkAssessItemBean.setRemark(listBean.getRemark());

                    beanList.add(checkAssessItemBean);

                }
            }
            //数据刷新
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 自己的适配器
     */
    private class CheckAssessAdapter extends BaseQuickAdapter<CheckAssessItemBean, BaseViewHolder> {

        public CheckAssessAdapter(int layoutResId, List<CheckAssessItemBean> data) {
            super(layoutResId, data);
        }

        /**
         * A null itemName marks a continuation row, so the item header is hidden. Visibility is
         * set in both branches because a recycled view keeps the state of the row it last showed.
         */
        @Override
        protected void convert(BaseViewHolder helper, CheckAssessItemBean item) {

            if (item.getItemName() != null) {
                helper.getView(R.id.top_rly).setVisibility(View.VISIBLE);
                helper.setText(R.id.top_title_txt, item.getItemName() + "(" + item.getItemName_totalScore() + "分)");
                helper.setText(R.id.top_score_txt, "得分：" + item.getItemName_actualScore() + "分");
            } else {
                helper.getView(R.id.top_rly).setVisibility(View.GONE);
            }

            // A null evaluatorName, on every row but an item's last, hides the evaluator label.
            // The same reset applies here for recycled views.
            if (item.getEvaluatorName() != null) {
                helper.getView(R.id.kaoheyuan_txt).setVisibility(View.VISIBLE);
                helper.setText(R.id.kaoheyuan_txt, "考核员：" + item.getEvaluatorName());
            } else {
                helper.getView(R.id.kaoheyuan_txt).setVisibility(View.GONE);
            }
            // The title shows the target's possible score: target "Cleanliness" with examineScore
            // "10" gives "Cleanliness(10分)".
            helper.setText(R.id.title_txt, item.getExamineTarget() + "(" + item.getExamineScore() + "分)");
            helper.setText(R.id.index_txt, "考核指标：" + item.getExamineCriteria());
            helper.setText(R.id.score_txt, "得分：" + item.getActualScore() + "分");
            helper.setText(R.id.marks_txt, "备注：" + item.getRemark());

        }
    }
}
