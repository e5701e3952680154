/*
 * Lists the user's score history page by page: pulling to refresh reloads page 1, pulling up loads
 * the next page, and each row shows a remark, a time and a signed, coloured amount. A single
 * request object carries the token and the page number. doBusiness sends the first page, and the
 * refresh-layout listener sends the later ones. Replies come back through requestSuccess,
 * requestFailed and getEmptyData, and each of these stops the refresh spinner when it is running.
 * Only a successful reply changes the list, replacing it for page 1 and appending to it otherwise.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.integral.UserScoreRecord;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.liang530.views.recyclerview.swipe.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordActivity extends BaseActivity {
    SmartRefreshLayout smartRefIntegralRecord;
    RecyclerView recycleView;

    /**
     * The adapter is built on this list, so the list is filled in place and never reassigned; a
     * new list would no longer be the one the adapter shows.
     */
    private List<UserScoreRecordBean.DataBean.RootBean> rootData;
    private IntegralRecordAdapter adapter;
    private UserScoreRecord userScoreRecord = new UserScoreRecord();
    /**
     * Holds the last page requested. It starts at 1 and is read when a reply arrives to choose
     * between replacing and appending.
     */
    private int currPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getToolbar().setNavigationIcon(R.drawable.back);   }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);

        StatusBarUtil.setPaddingSmart(this,$(R.id.act_integral_lly));
        setToolBarTitle("积分记录");

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        RecycleViewDivider recycleViewDivider=new RecycleViewDivider(this,LinearLayoutManager.HORIZONTAL,5,0);
        recycleView.addItemDecoration(recycleViewDivider);
        rootData=new ArrayList<>();
        adapter=new IntegralRecordAdapter(R.layout.item_intgral_record,rootData);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        smartRefIntegralRecord.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is raised before the request is sent. It is lowered again if the
                // request fails, but not if it returns empty.
                currPage++;
                // The reused request object takes its page from the counter on every send.
                userScoreRecord.currPage = currPage;
                request("https://www.store.example/app/index.php?m=App&c=APIUser", userScoreRecord);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh returns to the first page, so its reply clears the list instead of
                // adding to it.
                currPage = 1;
                userScoreRecord.currPage = currPage;
                request("https://www.store.example/app/index.php?m=App&c=APIUser", userScoreRecord);
            }
        });

    }

    @Override
    public void doBusiness(Context mContext) {
        // tokenId is set only here; the refresh and load-more requests reuse this object and send
        // the same token.
        userScoreRecord.tokenId= SharedPreferencesUtils.getTokenId(getApplicationContext());
        userScoreRecord.currPage=currPage;
        request("https://www.store.example/app/index.php?m=App&c=APIUser",userScoreRecord);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        if (action.contains(userScoreRecord.getA())){
            // Both spinners are stopped before the reply is parsed.
            if (smartRefIntegralRecord.isRefreshing())
                smartRefIntegralRecord.finishRefresh();
            if (smartRefIntegralRecord.isLoading())
                smartRefIntegralRecord.finishLoadmore();

            UserScoreRecordBean userScoreRecordBean=gson.fromJson(data,UserScoreRecordBean.class);
            // Page 1 replaces the rows and later pages append: with 10 rows shown, a page-2 reply
            // of 10 gives 20 rows, while a refresh reply of 10 leaves 10.
            if (currPage==1) {
                rootData.clear();
                rootData.addAll(userScoreRecordBean.getData().getRoot());
                adapter.notifyDataSetChanged();
            } else {
                rootData.addAll(userScoreRecordBean.getData().getRoot());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (smartRefIntegralRecord.isRefreshing())
            smartRefIntegralRecord.finishRefresh();
        // The loading check comes before finishLoadmore, so it still sees the failed load. A
        // failed page 3 lowers the counter to 2, so the next pull asks for page 3 again, and page
        // 1 is never lowered.
        if (smartRefIntegralRecord.isLoading() && currPage > 1)
            currPage--;
        // Unlike finishRefresh above, finishLoadmore is called here without checking whether a
        // load was running.
        smartRefIntegralRecord.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        if (smartRefIntegralRecord.isRefreshing())
            smartRefIntegralRecord.finishRefresh();
        // An empty reply stops the spinners and leaves the list and the page counter unchanged.
        smartRefIntegralRecord.finishLoadmore();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_integral_record;
    }

    @Override
    public void initParams(Bundle parms) {

    }


    private class IntegralRecordAdapter extends BaseQuickAdapter<UserScoreRecordBean.DataBean.RootBean,BaseViewHolder> {
        public IntegralRecordAdapter(int layoutResId, List<UserScoreRecordBean.DataBean.RootBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserScoreRecordBean.DataBean.RootBean item) {
            helper.setText(R.id.item_title_intgral,item.getDataRemarks());
            helper.setText(R.id.item_date , item.getCreateTime());
            // Type "1" is shown as a gain in #0ec000 with a plus sign, and any other type as a
            // loss in #c00017 with a minus sign. For example, a score of 20 shows "+20" for type
            // "1" and "-20" for type "2".
            if (item.getScoreType().equals("1")){
                ((TextView)helper.getView(R.id.item_source)).setTextColor(Color.parseColor("#0ec000"));
                helper.setText(R.id.item_source,"+"+item.getScore());
            }else {
                ((TextView)helper.getView(R.id.item_source)).setTextColor(Color.parseColor("#c00017"));
                helper.setText(R.id.item_source,"-"+item.getScore());
            }
        }
    }
}
