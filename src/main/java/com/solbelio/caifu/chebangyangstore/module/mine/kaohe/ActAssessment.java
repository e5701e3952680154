/*
 * Performance-assessment screen for one staff member: it loads that person's examine items, lets
 * the evaluator type a score and a remark for every target, and submits them all as one joined
 * string. doBusiness sends the content request, and requestSuccess fills the header and builds a
 * two-level list of items, each with a nested list of targets. The child adapter's text watchers
 * write into mapScore and mapReMark by itemId, and the submit click reads those maps back in list
 * order. staffAssessmentPerformance gathers the submit fields step by step: period, then staff and
 * token, then evaluator name from the loaded response, then the joined data.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.assessment.Assessment;
import com.solbelio.caifu.chebangyangstore.api.assessment.StaffAssessmentPerformance;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绩效考核
 */
public class ActAssessment extends BaseActivity {

    ImageView btnBack;
    TextView txtStaffName;
    TextView txtStaffInfo;
    LinearLayout layoutName;
    TextView txtStaffZhiwei;
    TextView txtStaffUser;
    LinearLayout layoutInfo;
    RecyclerView rvAssessment;
    TextView btnSubmit;
    TextView toolbarSubtitle;


    /**
     * Read from the launch bundle under "staffId" and copied into both request objects in
     * doBusiness.
     */
    private String staffId;
    /**
     * Request body for loading the examine content; the separate staffAssessmentPerformance object
     * carries the submission.
     */
    Assessment assessment = new Assessment();
    private StaffAssessmentPerformance staffAssessmentPerformance = new StaffAssessmentPerformance();
    /**
     * Stays null until a content response arrives with data, and the submit click relies on that
     * to tell whether there is anything to send.
     */
    private AssessmentAdapter assessmentAdapter;

    /**
     * Both maps are keyed by a target's itemId and hold the last non-empty text typed for it. An
     * entry is only written when the text is non-empty, and is removed when the field is cleared.
     */
    private Map<String, String> mapScore = new HashMap<>();
    private Map<String, String> mapReMark = new HashMap<>();


    @Override
    public int bindLayout() {
        return R.layout.activity_assessment;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initParams(Bundle parms) {
        staffId = parms.getString("staffId");

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void setListener() {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvAssessment.setLayoutManager(layoutManager);

        // The subtitle text and the submitted period start from the same value, and the date
        // dialog later updates both together, so what is shown is what gets sent.
        toolbarSubtitle.setText(UtilDate.getMonthAgo(0));
        staffAssessmentPerformance.examinePeriod = UtilDate.getMonthAgo(0);

    }

    @Override
    public void doBusiness(Context mContext) {
        // Staff id and token are set on both objects here, so at submit time only the period,
        // evaluator and data still need filling.
        assessment.setStaffId(staffId);
        staffAssessmentPerformance.staffId = staffId;
        assessment.setTokenId(SharedPreferencesUtils.getTokenId(this));
        staffAssessmentPerformance.tokenId = SharedPreferencesUtils.getTokenId(this);
        request("https://www.store.example/api/index.php/app/APIHRmanagement/getStaffExaminedContent?", assessment);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.toolbar_subtitle:

                // Picking a date only changes the subtitle and the stored period; the list is not
                // reloaded.
                DialogDate dialogDate = new DialogDate(this, 1);
                dialogDate.setOnItemClick(new DialogDate.OnItemClick() {

                    @Override
                    public void setOnitemClickListner(String date) {
                        toolbarSubtitle.setText(date);
                        staffAssessmentPerformance.examinePeriod = date;
                    }
                });
                dialogDate.showDialog(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;

            case R.id.btn_submit:

                // 列表尚未加载时无可提交的内容
                if (assessmentAdapter == null) {
                    return;
                }

                /**
                 * 绩效考核打分板块
                 */
                List<AssessmentBean.AssessmentData.AssessmentEI> lstAssessment = assessmentAdapter.getData();
                List<String> lstArrAssessment = new ArrayList<>();

                // Items whose target list is null are skipped, matching the adapter, which hides
                // them, so they never block submission.
                for (int i = 0; i < lstAssessment.size(); i++) {
                    List<AssessmentBean.AssessmentData.AssessmentEI.AssessmentTarget> assessmentTargets = lstAssessment.get(i).getTarget();
                    if (assessmentTargets == null) {
                        continue;
                    }
                    for (int j = 0; j < assessmentTargets.size(); j++) {

                        /**
                         * 获取分数集合的key
                         */
                        Set<String> strings = mapScore.keySet();
                        AssessmentBean.AssessmentData.AssessmentEI.AssessmentTarget assessmentTarget = assessmentTargets.get(j);

                        /**
                         * 看集合里是否包含此key（要用唯一的字段）
                         */
                        if (!strings.contains(assessmentTarget.getItemId())) {
                            // Validation stops at the first target in list order that lacks a
                            // score, and only then checks that target's remark, so one tap shows
                            // at most one toast and sends nothing.
                            showToast(assessmentTarget.getExamineTarget() + "得分不能为空");
                            return;
                        }
                        //可以取出score了
                        String score = mapScore.get(assessmentTarget.getItemId());
                        /**
                         * 看集合里是否包含此key（要用唯一的字段）
                         */
                        Set<String> stringSet = mapReMark.keySet();
                        if (!stringSet.contains(assessmentTarget.getItemId())) {
                            showToast(assessmentTarget.getExamineTarget() + "备注不能为空");
                            return;
                        }
                        //可以取出备注了
                        String reMark = mapReMark.get(assessmentTarget.getItemId());

                        // Each target becomes six fields joined with "_": item name, target,
                        // criteria, full score, entered score, remark. For example, item A with
                        // target t, criteria c, full score 10, score 8 and remark ok gives
                        // "A_t_c_10_8_ok".
                        List<String> lstItem = new ArrayList<>();
                        lstItem.add(lstAssessment.get(i).getItemName());
                        lstItem.add(assessmentTarget.getExamineTarget());
                        lstItem.add(assessmentTarget.getExamineCriteria());
                        lstItem.add(assessmentTarget.getExamineScore());
                        lstItem.add(score);
                        lstItem.add(reMark);

                        String itemid = String.join("_", lstItem);
                        lstArrAssessment.add(itemid);
                    }
                }

                //多个值用;连接生成一个字符串
                String allEdu = String.join(";", lstArrAssessment);

                // Two such entries become "A_t1_c1_10_8_ok;A_t2_c2_5_4_fine". When no item has
                // targets the string is empty, and it is sent as is.
                staffAssessmentPerformance.examinedata = allEdu;
                request("https://www.store.example/api/index.php?m=App&c=APIHRmanagement", staffAssessmentPerformance);

                break;
        }
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Both the content response and the submit response arrive here and are parsed as
        // AssessmentBean. A response with data is handled as the content load; one without data is
        // checked as a possible submit result.
        AssessmentBean assessmentBean = gson.fromJson(result, AssessmentBean.class);
        if (assessmentBean.getData() != null) {
            txtStaffName.setText(assessmentBean.getData().getStaffName());
            txtStaffInfo.setText(assessmentBean.getData().getAreaName() + "-" + assessmentBean.getData().getOrganizationName());
            txtStaffZhiwei.setText("考核员");
            txtStaffUser.setText(assessmentBean.getData().getEvaluatorName());

            // The evaluator name is both shown and kept for the submission.
            staffAssessmentPerformance.evaluatorName = assessmentBean.getData().getEvaluatorName();
            // Each successful content load replaces the adapter, which drops the previous list but
            // keeps the typed values in mapScore and mapReMark.
            assessmentAdapter = new AssessmentAdapter(R.layout.item_assessment, assessmentBean.getData().getExamineItem());
            rvAssessment.setAdapter(assessmentAdapter);
        } else {
            // Only a response whose action contains the submit object's getA() value shows the
            // server msg and closes the screen. A JSONException just prints the trace and leaves
            // the screen open.
            if (action.contains(staffAssessmentPerformance.getA())) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    showToast(jsonObject.getString("msg"));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        // Empty-data responses are parsed as CommonBean only so their msg can be shown.
        CommonBean commonBean = gson.fromJson(result, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
        }

    }

    /**
     * Outer adapter: one row per examine item, each holding its own nested RecyclerView of
     * targets.
     */
    public class AssessmentAdapter extends BaseQuickAdapter<AssessmentBean.AssessmentData.AssessmentEI, BaseViewHolder> {

        public AssessmentAdapter(int layoutResId, List<AssessmentBean.AssessmentData.AssessmentEI> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AssessmentBean.AssessmentData.AssessmentEI item) {
            // Items without targets hide their title and child list and bind nothing else.
            if (item.getTarget() == null) {
                helper.getView(R.id.txt_staff_work).setVisibility(View.GONE);
                helper.getView(R.id.rv_accessment_child).setVisibility(View.GONE);
                return;
            }
            helper.setText(R.id.txt_staff_work, item.getItemName());


            RecyclerView rvAssessmentChild = helper.getView(R.id.rv_accessment_child);

            // A new layout manager and child adapter are created on every bind, so a recycled row
            // always shows the current item's targets.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            rvAssessmentChild.setLayoutManager(layoutManager);

            rvAssessmentChild.setAdapter(new AssessmentChildAdapter(R.layout.item_assessment_child, item.getTarget()));

        }

        /**
         * Inner adapter: one row per target, with a score field and a remark field tied to the
         * target's itemId.
         */
        public class AssessmentChildAdapter extends BaseQuickAdapter<AssessmentBean.AssessmentData.AssessmentEI.AssessmentTarget, BaseViewHolder> {

            public AssessmentChildAdapter(int layoutResId, List<AssessmentBean.AssessmentData.AssessmentEI.AssessmentTarget> data) {
                super(layoutResId, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, AssessmentBean.AssessmentData.AssessmentEI.AssessmentTarget item) {
                helper.setText(R.id.txt_assessment_name, item.getExamineTarget() + "(" + item.getExamineScore() + ")");
                helper.setText(R.id.txt_assessment_content, item.getExamineCriteria());

                EditText editScore = helper.getView(R.id.edit_assessment_score);
                // A recycled row still carries the watcher from the item it showed before, kept
                // under the view's tag. That watcher is removed before setText. Otherwise setText
                // would fire it and write this item's text into the previous item's map entry, or
                // remove that entry.
                Object oldScoreWatcher = editScore.getTag(R.id.edit_assessment_score);
                if (oldScoreWatcher instanceof TextWatcher) {
                    editScore.removeTextChangedListener((TextWatcher) oldScoreWatcher);
                }
                // A missing map entry gives null, which shows as empty text, and rows scrolled
                // back into view get back the values typed earlier.
                editScore.setText(mapScore.get(item.getItemId()));
                // Empty text shows a toast and removes any earlier score for this itemId from the
                // map.
                TextWatcher scoreWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (Utils.isStringEmpty(s.toString())) {
                            mapScore.remove(item.getItemId());
                            showToast("分数不能为空");
                            return;
                        }
                        mapScore.put(item.getItemId(), s.toString());

                    }
                };
                // The new watcher is attached only after setText, so restoring the text neither
                // shows a toast nor touches the map.
                editScore.addTextChangedListener(scoreWatcher);
                // Stored so the next bind of this view can find and remove it.
                editScore.setTag(R.id.edit_assessment_score, scoreWatcher);


                EditText editRemarks = helper.getView(R.id.edit_assessment_remarks);
                Object oldRemarkWatcher = editRemarks.getTag(R.id.edit_assessment_remarks);
                if (oldRemarkWatcher instanceof TextWatcher) {
                    editRemarks.removeTextChangedListener((TextWatcher) oldRemarkWatcher);
                }
                editRemarks.setText(mapReMark.get(item.getItemId()));
                // Same pattern as the score watcher: empty text removes the remark entry and shows
                // a toast, and any other text is stored under the itemId.
                TextWatcher remarkWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (Utils.isStringEmpty(s.toString())) {
                            mapReMark.remove(item.getItemId());
                            showToast("备注不能为空");
                            return;
                        }
                        mapReMark.put(item.getItemId(), s.toString());

                    }
                };
                editRemarks.addTextChangedListener(remarkWatcher);
                editRemarks.setTag(R.id.edit_assessment_remarks, remarkWatcher);
            }
        }
    }
}
