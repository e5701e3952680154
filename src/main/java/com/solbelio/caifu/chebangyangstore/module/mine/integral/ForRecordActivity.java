/*
 * Lists the user's points-exchange records page by page, and opens a record's details when it is
 * tapped. doBusiness puts the saved token and page 1 into the shared PointsExchangeRecord object
 * and sends it. Pull-to-refresh resets the page to 1, and load-more advances it; both send the
 * same object again. requestSuccess stops the indicators, clears the list when the page is 1,
 * appends that page's entries and redraws. rootBeans backs the adapter, so a tapped position
 * indexes straight into it.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.integral.PointsExchangeRecord;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.liang530.views.recyclerview.swipe.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ForRecordActivity extends BaseActivity {
    RecyclerView recycleView;
    SmartRefreshLayout smartRefRecordRecord;

    /**
     * The same request object is reused for every page. The tokenId set once in doBusiness
     * therefore carries over to refresh and load-more.
     */
    private PointsExchangeRecord pointsExchangeRecord = new PointsExchangeRecord();
    /**
     * Number of the page last requested, counted from 1.
     */
    private int currPage = 1;
    /**
     * The adapter is built over this exact list. It must be changed in place with clear and
     * addAll, not replaced, or the adapter keeps showing the old list.
     */
    private List<PointsExchangeRecordBean.DataBean.RootBean> rootBeans;
    private ForRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getToolbar().setNavigationIcon(R.drawable.back);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_for_record;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_record_lly));
        setToolBarTitle("兑换记录");

        recycleView.setLayoutManager(new LinearLayoutManager(this));

        recycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10, 0));
        rootBeans = new ArrayList<>();
        adapter = new ForRecordAdapter(R.layout.item_record, rootBeans);
        recycleView.setAdapter(adapter);

        // The tapped position is handed on unchanged, so rows and list entries must stay in the
        // same order.
        adapter.setOnItemClickListener((adapter, view1, position)->{
            goExchange(adapter, view1, position);
        });
    }



    private void goExchange(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(ForRecordActivity.this, ExchangeDetailsActivity.class);

        Bundle bundle = new Bundle();
        // The whole record is passed as a Serializable. ExchangeDetailsActivity reads it back from
        // the same "data" key.
        bundle.putSerializable("data", rootBeans.get(position));

        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setListener() {
        smartRefRecordRecord.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is advanced before sending, so currPage names the page in
                // flight. The failure paths step it back.
                currPage++;
                pointsExchangeRecord.currPage = currPage;
                request("https://www.shop.example/CAIFU/index.php?m=App&c=APIUser", pointsExchangeRecord);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes requestSuccess clear the list before adding the fresh
                // entries.
                currPage = 1;
                pointsExchangeRecord.currPage = currPage;
                request("https://www.shop.example/CAIFU/index.php?m=App&c=APIUser", pointsExchangeRecord);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // The token is read once here and stays in the shared request object for all later pages.
        pointsExchangeRecord.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        pointsExchangeRecord.currPage = currPage;
        request("https://www.shop.example/CAIFU/index.php?m=App&c=APIUser", pointsExchangeRecord);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Only responses whose action contains this request's getA() value are handled here.
        if (action.contains(pointsExchangeRecord.getA())) {
            if (smartRefRecordRecord.isRefreshing())
                smartRefRecordRecord.finishRefresh();
            if (smartRefRecordRecord.isLoading())
                smartRefRecordRecord.finishLoadmore();
            PointsExchangeRecordBean recordBean = gson.fromJson(result, PointsExchangeRecordBean.class);
            // For example, a refresh sets currPage to 1, so the list is cleared and refilled with
            // the first page. A load-more sets it to 2, so the second page is appended after the
            // first.
            if (currPage == 1) {
                rootBeans.clear();
            }
            rootBeans.addAll(recordBean.getData().getRoot());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (smartRefRecordRecord.isRefreshing())
            smartRefRecordRecord.finishRefresh();
        // When the failed request was a load-more, the page number goes back by one. For example,
        // if page 3 fails, currPage returns to 2, and the next load-more asks for page 3 again.
        if (smartRefRecordRecord.isLoading())
            currPage--;
        smartRefRecordRecord.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        if (smartRefRecordRecord.isRefreshing())
            smartRefRecordRecord.finishRefresh();
        // An empty reply during load-more is handled the same way, so currPage stays at the last
        // page that returned entries.
        if (smartRefRecordRecord.isLoading())
            currPage--;
        smartRefRecordRecord.finishLoadmore();
    }

    /**
     * Binds one exchange record to an item_record row: creation time, goods name, score and image.
     */
    private class ForRecordAdapter extends BaseQuickAdapter<PointsExchangeRecordBean.DataBean.RootBean, BaseViewHolder> {

        public ForRecordAdapter(int layoutId, List<PointsExchangeRecordBean.DataBean.RootBean> data) {
            super(layoutId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PointsExchangeRecordBean.DataBean.RootBean item) {
            helper.setText(R.id.item_creat_time, item.getCreateTime());
            helper.setText(R.id.item_goods_name,item.getGoodsName());
            // The score is shown as a deduction. For example, a score of 50 appears as "-50"
            // followed by the points label.
            helper.setText(R.id.itm_score,"-" + item.getScore() + "积分");
            // Uses the same site-address prefix as ExchangeDetailsActivity, so the list row and
            // the detail screen load the same image.
            loadOnImage("https://www.shop.example/CAIFU/" + item.getGoodsImgs(), helper.getView(R.id.item_goods_img));
        }


    }

}
