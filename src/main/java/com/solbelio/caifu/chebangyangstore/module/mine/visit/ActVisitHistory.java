/*
 * Lists visit records as a timeline and lets the user pick which date to show. initParams sets the
 * staff flag of the shared VisitHistory request: with a bundle it is "0" plus the bundle's
 * staffId, without one it is "1". The first load and each pull-to-refresh send that request with
 * the stored token. requestSuccess flattens the day groups into one row per record in the list the
 * adapter shows. A date chosen from the subtitle's dialog stays on the same request, so later
 * refreshes keep it.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.visit;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.visit.VisitHistory;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.visit.VisitHistoryBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogDate;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogImg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拜访记录
 */
public class ActVisitHistory extends BaseActivity {
    TextView toolbarFirst;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actVisitHistoryLly;
    RecyclerView rvVisitHistory;
    SmartRefreshLayout visitHistorySrfl;
    private VisitHistoryAdapter adapter;
    /**
     * The rows the adapter shows; it is cleared and refilled in place, so the adapter and convert
     * read the same list.
     */
    private List<VisitHistoryRecordBean> list;
    VisitHistory visitHistory = new VisitHistory();

    @Override
    public int bindLayout() {
        return R.layout.activity_visit_history;
    }

    @Override
    public void initParams(Bundle parms) {

        if (parms != null) {
            visitHistory.setStaff("0");
            visitHistory.setStaffId(parms.getString("staffId"));
        } else {
            visitHistory.setStaff("1");
        }
    }


    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_visit_history_lly));
        setToolBarTitle("拜访记录");
        toolbarSubtitle.setText("近一个月");
        // Only pull-to-refresh is on; load-more stays off and its listener does nothing.
        visitHistorySrfl.setEnableLoadmore(false);
        visitHistorySrfl.setEnableRefresh(true);


    }

    @Override
    public void setListener() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvVisitHistory.setLayoutManager(llm);
        list = new ArrayList<>();
        adapter = new VisitHistoryAdapter(R.layout.item_visit_history, list);
        rvVisitHistory.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VisitHistoryRecordBean recordBean = (VisitHistoryRecordBean) adapter.getData().get(position);
                // Rows without a photo ignore taps; a tap on the photo opens it in an image
                // dialog.
                if (Utils.isStringEmpty(recordBean.getVisitedAnnex())) return;
                switch (view.getId()) {
                    case R.id.img_head:
                        DialogImg dialog = new DialogImg(ActVisitHistory.this, 2, recordBean.getVisitedAnnex());
                        dialog.showDialog(2, -1);
                        break;
                }
            }
        });
        visitHistorySrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    @Override
    public void doBusiness(Context context) {
        loadData();
    }

    private void loadData() {
        visitHistory.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/STORE/index.php/app/APIBusiness/getvisitingRecord?", visitHistory);

    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        if (visitHistorySrfl.isRefreshing()) visitHistorySrfl.finishRefresh();
        VisitHistoryBean visitHistoryBean = gson.fromJson(result, VisitHistoryBean.class);
        // A reply with data replaces all rows. Each day group's records become one row each and
        // take the group's date, so two days with 2 and 1 records give 3 rows, the first two
        // sharing the first date. A reply without data leaves the rows as they were.
        if (visitHistoryBean.getData() != null) {
            list.clear();
            for (int i = 0; i < visitHistoryBean.getData().size(); i++) {
                List<VisitHistoryBean.VisitHistoryData.VisitHistoryRecord> record = visitHistoryBean.getData().get(i).getVisitingRecord();
                for (int j = 0; j < record.size(); j++) {
                    VisitHistoryRecordBean bean = new VisitHistoryRecordBean();
                    bean.setDate(visitHistoryBean.getData().get(i).getDate());
                    bean.setCreateTime(record.get(j).getCreateTime());
                    bean.setShopId(record.get(j).getShopId());
                    bean.setShopName(record.get(j).getShopName());
                    bean.setStaffId(record.get(j).getStaffId());
                    bean.setStaffName(record.get(j).getStaffName());
                    bean.setVisitedAnnex(record.get(j).getVisitedAnnex());
                    bean.setVisitId(record.get(j).getVisitId());
                    bean.setVisitedRemarks(record.get(j).getVisitedRemarks());
                    list.add(bean);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (visitHistorySrfl.isRefreshing()) visitHistorySrfl.finishRefresh();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        if (visitHistorySrfl.isRefreshing()) visitHistorySrfl.finishRefresh();
        // An empty reply clears the rows so the records of an earlier date or request are not left
        // on screen.
        list.clear();
        adapter.notifyDataSetChanged();
    }

    public class VisitHistoryAdapter extends BaseQuickAdapter<VisitHistoryRecordBean, BaseViewHolder> {
        public VisitHistoryAdapter(int layoutResId, List<VisitHistoryRecordBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, VisitHistoryRecordBean item) {
            helper.setText(R.id.txt_time, item.getDate());
            helper.setText(R.id.txt_content, content(item));
            // Draws the timeline: the first row hides its upper line and shows its dot and date. A
            // later row shows its dot and date only when its date differs from the row above, so
            // dates A, A, B show A on row 0, only the line on row 1, and B on row 2.
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
                helper.getView(R.id.point_view).setVisibility(View.VISIBLE);
                helper.getView(R.id.txt_time).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
                // Reads the row above from list, the adapter's own data, which is why position 0
                // is handled separately.
                String date = list.get(helper.getAdapterPosition() - 1).getDate();
                if (!item.getDate().equals(date)) {
                    helper.getView(R.id.point_view).setVisibility(View.VISIBLE);
                    helper.getView(R.id.txt_time).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.point_view).setVisibility(View.GONE);
                    helper.getView(R.id.txt_time).setVisibility(View.INVISIBLE);
                }

            }
            ImageView imgHead = helper.getView(R.id.img_head);
            // Without a photo the image and its divider are removed; with one, the image loads
            // from the store base URL plus the relative path.
            if (Utils.isStringEmpty(item.getVisitedAnnex())) {
                imgHead.setVisibility(View.GONE);
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
                imgHead.setVisibility(View.VISIBLE);
                Glide.with(mContext).load("https://www.store.example/STORE/" + item.getVisitedAnnex()).into(imgHead);

            }
            // The photo is registered as a child click on every row; the click listener skips rows
            // without a photo.
            helper.addOnClickListener(R.id.img_head);

        }

        /**
         * Builds the row text: staff name, the shop inside 【】, the visit time, then the remark on
         * a new line. The time is the part of createTime after its first space, so the value must
         * contain a space; a value such as "D 09:30:00" shows 09:30:00.
         */
        private String content(VisitHistoryRecordBean bean) {
            StringBuffer content = new StringBuffer().append(bean.getStaffName()).append("到【").append(bean.getShopName())
                    .append("】").append("拜访，" + "拜访时间" + bean.getCreateTime().split(" ")[1]).append("\n").append("备注:").append(bean.getVisitedRemarks());
            return content.toString();
        }

    }

    /**
     * 点击事件
     */
    public void onViewClicked() {
        // Opens a date picker; the chosen value becomes the request's date and the subtitle text,
        // and the records are requested again with the token already set.
        DialogDate dialogDate = new DialogDate(this, 1);
        dialogDate.setOnItemClick(new DialogDate.OnItemClick() {
            @Override
            public void setOnitemClickListner(String data) {
                visitHistory.setDate(data);
                toolbarSubtitle.setText(data);
                request("https://www.store.example/STORE/index.php/app/APIBusiness/getvisitingRecord?", visitHistory);
            }
        });
        dialogDate.showDialog(0, -2);
    }
}
