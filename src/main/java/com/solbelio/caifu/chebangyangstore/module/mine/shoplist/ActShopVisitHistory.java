/*
 * Shows one shop's visit records as a timeline grouped by date, with an optional photo for each
 * record. initParams reads the shop id, setListener builds dataList and the adapter, and loadData
 * sends the shop id and token on a shared VisitShopHistory request object. requestSuccess flattens
 * the per-day groups into one ordered list and copies each day's date onto its records, because
 * the adapter compares neighbouring rows' dates to decide where a new day begins. Tapping the
 * toolbar subtitle (wired in the view binding) opens a date picker, and the chosen date is sent on
 * the same request object.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.visit.VisitShopHistory;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.visit.VisitHistoryBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogDate;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogImg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拜访记录
 **/
public class ActShopVisitHistory extends BaseActivity {

    TextView toolbarFirst;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actVisitHistoryLly;
    RecyclerView rvVisitHistory;
    SmartRefreshLayout visitHistorySrfl;

    /**
     * Read from the launching bundle under the key "shopid" and sent with every load.
     */
    private String shopId;
    /**
     * Reused by loadData and the date picker. loadData overwrites only the shop id and token, so a
     * chosen date stays on it through later refreshes.
     */
    VisitShopHistory visitHistory = new VisitShopHistory();
    /**
     * Created in setListener. requestSuccess and getEmptyData depend on it existing by the time a
     * response arrives.
     */
    private List<VisitHistoryBean.VisitHistoryData.VisitHistoryRecord> dataList;
    private VisitHistoryAdapter adapter;

    @Override
    public void initParams(Bundle parms) {
        shopId = parms.getString("shopid");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_visit_history;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_visit_history_lly));
        setToolBarTitle("拜访记录");
        // Shows "近一个月" until a date is picked in onViewClicked, which replaces this text.
        toolbarSubtitle.setText("近一个月");
    }

    @Override
    public void setListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvVisitHistory.setLayoutManager(layoutManager);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ((TextView) emptyView.findViewById(R.id.empty_view_txt)).setText("暂无数据");
        dataList = new ArrayList<>();
        adapter = new VisitHistoryAdapter(R.layout.item_visit_history, dataList);
        adapter.setEmptyView(emptyView);
        rvVisitHistory.setAdapter(adapter);
        // Only img_head clicks reach this listener, because convert registers that view alone.
        // Records with no attached image are ignored, and for the others DialogImg opens with the
        // attachment path.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VisitHistoryBean.VisitHistoryData.VisitHistoryRecord historyRecord = (VisitHistoryBean.VisitHistoryData.VisitHistoryRecord) adapter.getData().get(position);
                if (Utils.isStringEmpty(historyRecord.getVisitedAnnex())){
                }else {

                    if (view.getId() == R.id.img_head) {
                        new DialogImg(ActShopVisitHistory.this, 2, historyRecord.getVisitedAnnex()).showDialog(2, -1);
                    }
                }
            }
        });
        visitHistorySrfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        // Load-more is off because one response carries every record for the period.
        visitHistorySrfl.setEnableLoadmore(false);
    }

    @Override
    public void doBusiness(Context mContext) {
        loadData();
    }

    private void loadData(){
        visitHistory.setShopId(shopId);
        visitHistory.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store-api.example/server/index.php/app/APIBusiness/getvisitingRecord?", visitHistory);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        if (visitHistorySrfl.isRefreshing()){
            visitHistorySrfl.finishRefresh();
        }
        VisitHistoryBean visitHistoryBean = gson.fromJson(data, VisitHistoryBean.class);
        // Flattening keeps the server's order, so records of one day stay next to each other. For
        // example, groups [D1: a, b] and [D2: c] become the list a(D1), b(D1), c(D2).
        if (visitHistoryBean.getData()!=null){
            dataList.clear();
            for (int i = 0; i < visitHistoryBean.getData().size(); i++) {
                for (int i1 = 0; i1 < visitHistoryBean.getData().get(i).getVisitingRecord().size(); i1++) {
                    VisitHistoryBean.VisitHistoryData.VisitHistoryRecord visitHistoryData = visitHistoryBean.getData().get(i).getVisitingRecord().get(i1);
                    // Each record is given its group's date, which convert reads for the time
                    // label and for the comparison with the row above.
                    visitHistoryData.setDate(visitHistoryBean.getData().get(i).getDate());
                    dataList.add(visitHistoryData);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (visitHistorySrfl.isRefreshing()){
            visitHistorySrfl.finishRefresh();
        }
    }

    @Override
    protected void getEmptyData(String entity) {
        super.getEmptyData(entity);
        if (visitHistorySrfl.isRefreshing()){
            visitHistorySrfl.finishRefresh();
        }
        // Clearing the list makes the adapter show the "暂无数据" empty view.
        dataList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Bound to the toolbar subtitle's click. The picked date goes on the shared request, replaces
     * the subtitle text and triggers a new request, which the same response handlers process.
     */
    public void onViewClicked() {
        DialogDate dialogDate = new DialogDate(this, 1);
        dialogDate.setOnItemClick(new DialogDate.OnItemClick() {
            @Override
            public void setOnitemClickListner(String date) {
                visitHistory.setDate(date);
                toolbarSubtitle.setText(date);
                request("https://www.store-api.example/server/index.php/app/APIBusiness/getvisitingRecord?", visitHistory);
            }
        });
        dialogDate.showDialog(0, -2);
    }

    @Override
    public void widgetClick(View v) {

    }

    public class VisitHistoryAdapter extends BaseQuickAdapter<VisitHistoryBean.VisitHistoryData.VisitHistoryRecord, BaseViewHolder> {
        public VisitHistoryAdapter(int layoutResId, List<VisitHistoryBean.VisitHistoryData.VisitHistoryRecord> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(final BaseViewHolder helper, VisitHistoryBean.VisitHistoryData.VisitHistoryRecord item) {
            helper.setText(R.id.txt_time, item.getDate());
            helper.setText(R.id.txt_content, content(item));
            // The first row hides the timeline's upper line and always shows its point and date.
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
                helper.getView(R.id.point_view).setVisibility(View.VISIBLE);
                helper.getView(R.id.txt_time).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
                // A row shows its point and date only when its date differs from the previous
                // row's date. For a(D1), b(D1), c(D2), row b hides them and row c shows them
                // again. The date is made INVISIBLE rather than GONE so that the row's layout
                // width stays the same.
                if (!item.getDate().equals(adapter.getItem(helper.getAdapterPosition() - 1).getDate())) {
                    helper.getView(R.id.point_view).setVisibility(View.VISIBLE);
                    helper.getView(R.id.txt_time).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.point_view).setVisibility(View.GONE);
                    helper.getView(R.id.txt_time).setVisibility(View.INVISIBLE);
                }
            }
            ImageView imgHead = helper.getView(R.id.img_head);
            // With no attachment, both the image and its divider are removed. Otherwise the
            // relative attachment path is appended to the server base address and loaded with
            // Glide.
            if (Utils.isStringEmpty(item.getVisitedAnnex())){
                imgHead.setVisibility(View.GONE);
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
                imgHead.setVisibility(View.VISIBLE);
                Glide.with(mContext).load("https://www.store-api.example/server/"+item.getVisitedAnnex()).into(imgHead);
            }

            // Registers the image as a child click target, so the activity's onItemChildClick
            // receives taps on it.
            helper.addOnClickListener(R.id.img_head);
        }
        /**
         * Builds text of the form "<staff>到【<shop>】拜访，拜访时间<time>" followed by a line
         * "备注:<remarks>". The time is the part of createTime after its first space, so it expects
         * values such as "D T".
         */
        private String content(VisitHistoryBean.VisitHistoryData.VisitHistoryRecord item){
            StringBuffer sb = new StringBuffer();
            sb.append(item.getStaffName()+"到【");
            sb.append(item.getShopName()+"】拜访，");
            sb.append("拜访时间"+item.getCreateTime().split(" ")[1]+"\n");
            sb.append("备注:"+item.getVisitedRemarks());
            return sb.toString();
        }

    }
}
