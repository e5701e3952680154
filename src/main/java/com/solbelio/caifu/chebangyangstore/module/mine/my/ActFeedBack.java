/*
 * Collects user feedback through a four-column grid of fixed categories, a text box and a submit
 * button. Exactly one grid category is highlighted at a time. The submit button posts the text,
 * the chosen category, an attachment string and the stored token. The selection lives in
 * QuestionAdapter as a category type number, which the grid's click handler sets and the submit
 * handler reads. Views are looked up in initView, and setListener uses them, so initView must run
 * first.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.feed.FeedbackQuestion;
import com.solbelio.caifu.chebangyangstore.api.mine.Feedback;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ActFeedBack extends BaseActivity {


    private RecyclerView recyclerView;
    private EditText editFeedback;
    private ImageView btnAddImg;
    private TextView btnSubmit;
    /**
     * The backing list for the grid. It is filled once in initView with types 1 to 4, in order.
     */
    private List<FeedbackQuestion> feedbackQuestionList = new ArrayList<>();
    private List<String> imgPathList = new ArrayList<>();
    private QuestionAdapter questionAdapter;

    /**
     * Grid adapter that draws one category per cell and tracks which category type is selected.
     */
    private class QuestionAdapter extends BaseQuickAdapter<FeedbackQuestion, BaseViewHolder> {
        public QuestionAdapter(int layoutResId, List<FeedbackQuestion> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final FeedbackQuestion item) {
            helper.setText(R.id.txt_question_name, item.getName());
            // A cell is highlighted when its type equals the selected id. With selectId 3, only
            // the third category gets the white text and the selected background.
            if (getSelectId() == item.getType()) {
                helper.setTextColor(R.id.txt_question_name, getResources().getColor(R.color.color_white));
                helper.setBackgroundRes(R.id.txt_question_name, R.drawable.bg_btn_feedback_question_select);
            } else {
                helper.setTextColor(R.id.txt_question_name, getResources().getColor(R.color.color_999999));
                helper.setBackgroundRes(R.id.txt_question_name, R.drawable.bg_btn_feedback_question);
            }

        }

        public int getSelectId() {
            return selectId;
        }

        /**
         * Holds a category type, not a list position. It is 0 until initView sets it to 1.
         */
        private int selectId;

        public void setSelectId(int i) {
            selectId = i;
            // Every cell is rebound, because both the old and the new selection need restyling.
            notifyDataSetChanged();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initParams(Bundle parms) {
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_feedback_lly));
        setToolBarTitle("意见反馈");
        recyclerView = findViewById(R.id.rv_fb);
        editFeedback = findViewById(R.id.edit_feedback);
        btnAddImg = findViewById(R.id.btn_add_img);
        btnSubmit = findViewById(R.id.btn_submit);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ActFeedBack.this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Types 1 to 4 map to malfunction, suggestion, performance and other. The click handler
        // depends on each type being its position plus one.
        for (int i = 1; i <= 4; i++) {
            FeedbackQuestion question = new FeedbackQuestion();
            question.setType(i);
            if (i == 1) {
                question.setName("功能异常");
            } else if (i == 2) {
                question.setName("功能建议");
            } else if (i == 3) {
                question.setName("性能体验");
            } else {
                question.setName("其他");
            }
            feedbackQuestionList.add(question);
        }
        questionAdapter = new QuestionAdapter(R.layout.item_feed_back_question, feedbackQuestionList);
        // The first category is selected before the adapter is attached, so the grid opens with it
        // highlighted.
        questionAdapter.setSelectId(1);
        recyclerView.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position becomes a type by adding one. For example, tapping the third cell
                // (position 2) selects type 3.
                questionAdapter.setSelectId(position + 1);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {


    }

    @Override
    public void setListener() {
        btnAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Feedback feedback = new Feedback();
                // Only the text is checked. A category is always selected, because initView sets 1
                // and clicks only set 1 to 4.
                if (Utils.isStringEmpty(editFeedback.getText().toString())) {
                    showToast("请输入内容");
                    return;
                }
                feedback.content = editFeedback.getText().toString();
                feedback.feedbackAnnex = getFeedbackAnnex();
                // Sends the type number, 1 to 4, held by the adapter.
                feedback.feedbackType = questionAdapter.getSelectId();
                feedback.tokenId = SharedPreferencesUtils.getTokenId(ActFeedBack.this);
                request("https://www.store-api.example/shop/index.php/app/APIPublic/addSuggest?", feedback);
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }


    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);

    }

    /**
     * Returns an empty string when Utils.isStringEmpty treats the path list as empty. Otherwise it
     * appends the paths in list order.
     */
    private String getFeedbackAnnex() {
        if (Utils.isStringEmpty(imgPathList)) {
            return "";
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            for (String path : imgPathList) {
                stringBuffer.append(path);
            }
            String s = stringBuffer.toString();
            s = s.substring(0, s.length() - 1);
            return s;
        }
    }

}
