/*
 * Shows a paged, pull-to-refresh list of training records for one status, which getFragmentTrain
 * stores in the arguments and initData reads back. initView builds the list, adapter, empty view
 * and listeners, and onLazyLoad makes the first request. loadData fills the shared Train object
 * with page, page size, token and status and passes it to request(). requestSuccess, requestFailed
 * and flagFailed close the refresh and load-more indicators, update the rows and keep currPage in
 * step. Tapping a row opens TrainDetailAct with that row's id, this fragment's status and userFrom
 * "1".
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.train.Train;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.train.TrainBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.train.TrainDetailAct;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentTrain extends BaseFragment {

    private TrainAdapter trainAdapter;

    /**
     * Backs trainAdapter directly, so rows added or cleared here appear once notifyDataSetChanged
     * is called.
     */
    private List<TrainBean.TrainData.TrainRoot> trainRootList;

    @BindView(R.id.repair_notice)
    RecyclerView repairNotice;

    @BindView(R.id.repair_srfl)
    SmartRefreshLayout repairSrfl;

    /**
     * One request object is reused for every call; loadData overwrites all four of its fields
     * before each request.
     */
    private Train train = new Train();

    /**
     * Used as the list filter in each request and handed on to the detail screen.
     */
    private String trainStatus;

    /**
     * One-based page number; a value of 1 tells requestSuccess to replace the rows instead of
     * appending.
     */
    private int currPage = 1;

    /**
     * The "trainStatus" key must match the key initData reads, or the status arrives as null.
     */
    public static FragmentTrain getFragmentTrain(String status) {
        FragmentTrain fragmentTrain = new FragmentTrain();
        Bundle bundle = new Bundle();
        bundle.putString("trainStatus", status);
        fragmentTrain.setArguments(bundle);
        return fragmentTrain;
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_repair;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new
                LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        repairNotice.setLayoutManager(linearLayoutManager);

        // This same list object is passed to the adapter on the next step, so it must exist before
        // the adapter is created.
        trainRootList = new ArrayList<TrainBean.TrainData.TrainRoot>();

        trainAdapter = new TrainAdapter(R.layout.item_repair, trainRootList);

        // The adapter shows this view in place of rows whenever the list is empty.
        View notDataView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null, false);

        TextView textView = notDataView.findViewById(R.id.empty_view_txt);
        textView.setText("暂无数据");

        trainAdapter.setEmptyView(notDataView);

        repairNotice.setAdapter(trainAdapter);

        trainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, which is trainRootList itself.
                TrainBean.TrainData.TrainRoot trainRoot = trainAdapter.getData().get(position);
                Intent intent = new Intent(view.getContext(), TrainDetailAct.class);
                Bundle bundle = new Bundle();
                bundle.putString("trainId", trainRoot.getTrainId());
                bundle.putString("trainStatus", trainStatus);
                bundle.putString("userFrom","1");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        repairSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. flagFailed and requestFailed step it
                // back, so the next load-more asks for the same page again.
                currPage += 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 so the response clears the old rows, and
                // resetNoMoreData re-enables load-more after flagFailed has shut it off.
                currPage = 1;
                loadData();
                repairSrfl.resetNoMoreData();
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Reads the status that getFragmentTrain stored under the same key.
        trainStatus = bundle.getString("trainStatus");
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        // The first load uses the initial currPage of 1.
        loadData();
    }

    private void loadData() {
        train.setCurrPage(currPage);
        // With 20 rows per page, page 3 covers rows 41 to 60.
        train.setPageSize(20);
        train.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        train.setTrainStatus(trainStatus);
        String url = "https://store.example/api/index.php/app/APIBusiness/trainingList?";
        request(url, train);
    }

    @Override
    protected void requestSuccess(String action, String content) {
        super.requestSuccess(action, content);
        // Both indicators are closed whichever gesture started the request.
        if (repairSrfl.isRefreshing()) {
            repairSrfl.finishRefresh();
        }
        repairSrfl.finishLoadmore();

        TrainBean trainBean = gson.fromJson(content, TrainBean.class);

        // When data is null the list and the view are left unchanged.
        if (trainBean.getData() != null) {
            // Page 1 replaces the rows, so an empty page 1 empties the list, and later pages
            // append, for example page 2 adds rows 21 to 40.
            if (currPage == 1) {
                trainRootList.clear();
            }
            // An empty or missing root adds nothing.
            if (!Utils.isStringEmpty(trainBean.getData().getRoot())) {
                trainRootList.addAll(trainBean.getData().getRoot());
            }
            trainAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();

        if (repairSrfl.isRefreshing()) {
            repairSrfl.finishRefresh();
        }

        // Only a failed load-more is undone. For example, a failure at page 3 sets currPage back
        // to 2, so the next load-more asks for page 3 again. A failed refresh stays on page 1.
        if (repairSrfl.isLoading() && currPage > 1) {
            currPage--;
        }

        repairSrfl.finishLoadmore();
    }

    @Override
    protected void flagFailed(String action, String content) {
        super.flagFailed(action, content);
        if(repairSrfl.isRefreshing()){
            repairSrfl.finishRefresh();
        }
        // Any flag failure shuts off load-more and steps the page back. A load-more to page 4
        // leaves currPage at 3, and load-more stays off until a refresh resets it.
        repairSrfl.finishLoadmoreWithNoMoreData();
        currPage--;
        // The server's message is shown as a toast only when the content parses to a CommonBean.
        CommonBean c = gson.fromJson(content, CommonBean.class);
        if(c!=null){
            showToast(c.getMsg());
        }
    }

    /**
     * Renders each TrainRoot into the item_repair layout: the title, a status badge, a fixed type
     * label and the application time.
     */
    public class TrainAdapter extends BaseQuickAdapter<TrainBean.TrainData.TrainRoot, BaseViewHolder> {

        public TrainAdapter(int layoutResId, @Nullable List<TrainBean.TrainData.TrainRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final TrainBean.TrainData.TrainRoot item) {
            helper.setText(R.id.txt_repair_name, getTitle(item));

            // Status "1" and "2" each have their own text and background; any other value,
            // including an unknown one, is shown as completed.
            if (item.getTrainStatus().equals("1")) {
                helper.setText(R.id.txt_repair_status, "指派人员");
                helper.setBackgroundRes(R.id.txt_repair_status, R.drawable.bg_repair_status1);
            } else if (item.getTrainStatus().equals("2")) {
                helper.setText(R.id.txt_repair_status, "培训中");
                helper.setBackgroundRes(R.id.txt_repair_status, R.drawable.bg_repair_status2);
            } else {
                helper.setText(R.id.txt_repair_status, "已完成");
                helper.setBackgroundRes(R.id.txt_repair_status, R.drawable.bg_repair_status3);
            }

            helper.setText(R.id.txt_repair_user, getUser(item));

            helper.setText(R.id.txt_repair_time, getTime(item));
        }

        /**
         * Builds shop name, a separator, then the staff name, or a placeholder when the staff name
         * is empty.
         */
        private String getTitle(TrainBean.TrainData.TrainRoot item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(item.getShopName())
                    .append(" | ").append(Utils.isStringEmpty(item.getStaffName()) ? "暂无售后跟进" : item.getStaffName());
            return stringBuffer.toString();
        }

        /**
         * Ignores the item and returns the same bracketed label for every row.
         */
        private String getUser(TrainBean.TrainData.TrainRoot item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("[")
                    .append("设备培训")
                    .append("]");
            return stringBuffer.toString();
        }

        /**
         * Prefixes the record's create time as given, with no formatting.
         */
        private String getTime(TrainBean.TrainData.TrainRoot item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("申请时间: ")
                    .append(item.getCreateTime());
            return stringBuffer.toString();
        }
    }
}
