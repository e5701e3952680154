/*
 * Lists staff ranked by assessment score for a month, with a header row above the list. initView
 * sets the month label from UtilDate.getMonthAgo(0) and attaches an empty list to the adapter.
 * doBusiness sets the token and posts the ranking request, and choosing a month in the date dialog
 * sets the request date and posts it again. Each matching response replaces the shared list's
 * contents and refreshes the adapter, which shows each row's rank number, name, score, official
 * status and photo.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.assessment.GetStaffAssessmentRanking;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogDate;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：考核排名
 */
public class KaoHeRankingActivity extends BaseActivity {


    RecyclerView recycleView;
    RoundTextView dateRtxt;
    private KaoHeAdapter adapter;
    private List<StaffAssessmentRankingBean.DataBean> list;
    /**
     * Reused for every request. tokenId is set once in doBusiness and only date changes later, so
     * doBusiness has to run before the dialog can send a request with a token.
     */
    private GetStaffAssessmentRanking getStaffAssessmentRanking = new GetStaffAssessmentRanking();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams(Bundle prams) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_kao_he_ranking;
    }

    @Override
    public void initView(View view) {

        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.tool_bar_lly));
        setToolBarTitle("考核排名");
        dateRtxt.setText(UtilDate.getMonthAgo(0));

        //recyclerview
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new KaoHeAdapter(R.layout.item_ranking, list);
        // The header takes adapter position 0, which shifts every staff row down by one position.
        View headerViewok = LayoutInflater.from(this).inflate(R.layout.item_header_ranking, null);
        adapter.setHeaderView(headerViewok);
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getToolbar().setNavigationIcon(R.drawable.back_white);
    }


    @Override
    public void setListener() {

        dateRtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogDate dialogDate = new DialogDate(KaoHeRankingActivity.this, 1);
                dialogDate.setOnItemClick(new DialogDate.OnItemClick() {
                    @Override
                    public void setOnitemClickListner(String data) {
                        // The chosen month is stored on the request before it is sent, so the
                        // response reflects it; the label shows the same value.
                        getStaffAssessmentRanking.date = data;
                        dateRtxt.setText(data);
                        request("https://www.store.example/app/index.php?m=App&c=APIHRmanagement", getStaffAssessmentRanking);
                    }
                });
                dialogDate.showDialog(0, -2);
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }


    @Override
    public void doBusiness(Context mContext) {
        getStaffAssessmentRanking.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        request("https://www.store.example/app/index.php?m=App&c=APIHRmanagement", getStaffAssessmentRanking);

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Only responses whose action names this ranking request are handled; other responses
        // arriving here are ignored.
        if (action.contains(getStaffAssessmentRanking.getA())) {
            // The previous month's entries are dropped before adding, so the list is replaced in
            // server order rather than appended to.
            list.clear();
            StaffAssessmentRankingBean rankingBean = gson.fromJson(data, StaffAssessmentRankingBean.class);
            list.addAll(rankingBean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    private class KaoHeAdapter extends BaseQuickAdapter<StaffAssessmentRankingBean.DataBean, BaseViewHolder> {

        public KaoHeAdapter(int layoutResId, List<StaffAssessmentRankingBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffAssessmentRankingBean.DataBean item) {

            // The rank comes from the row position, not from the data. With the header at position
            // 0, the first staff entry sits at position 1 and shows 1, and the second shows 2, so
            // the server's order is the ranking.
            helper.setText(R.id.item_ranking_no_txt, helper.getAdapterPosition() + "");  //序号
            helper.setText(R.id.item_name_txt, item.getStaffName());    //人名
            helper.setText(R.id.item_ranking_score_txt, item.getTotalActualScore() + "分");  //分数

            // An isOfficial value of "1" shows the official label in blue; any other value shows
            // the unofficial label in grey. Text, stroke color and text color are set in both
            // branches because a recycled row keeps its last colors.
            if (item.getIsOfficial().equals("1")) {
                ((RoundTextView) helper.getView(R.id.is_official)).setText("转正");  //是否是转正
                ((RoundTextView) helper.getView(R.id.is_official)).getDelegate().setStrokeColor(Color.parseColor("#4f74ea"));
                ((RoundTextView) helper.getView(R.id.is_official)).setTextColor(Color.parseColor("#4f74ea"));

            } else {
                ((RoundTextView) helper.getView(R.id.is_official)).setText("未转正");  //是否是转正
                ((RoundTextView) helper.getView(R.id.is_official)).getDelegate().setStrokeColor(Color.parseColor("#666666"));
                ((RoundTextView) helper.getView(R.id.is_official)).setTextColor(Color.parseColor("#666666"));
            }

            //设置头像
            if (item.getStaffPhoto() != null && !item.getStaffPhoto().isEmpty()) {
                // The photo field is a path relative to the app's server folder and is prefixed
                // with that base. A null or empty path shows the bundled placeholder instead.
                loadOnRoundImage("https://www.store.example/app/" + item.getStaffPhoto(), (ImageView) helper.getView(R.id.item_rimg));
            } else {
                ((ImageView) helper.getView(R.id.item_rimg)).setImageResource(R.drawable.pfimg);
            }
        }
    }

}
