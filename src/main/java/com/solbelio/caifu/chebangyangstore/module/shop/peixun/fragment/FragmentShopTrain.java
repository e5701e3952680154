/*
 * Shows one status's training applications as a paged list with pull-to-refresh and load-more.
 * getFragmentTrain stores the status in the arguments, and initData reads it back. Page 1 is
 * fetched by lazy load, by refresh or by a detail screen returning result 1, while load-more asks
 * for later pages. loadData fills the shared request object from currPage and the status, and the
 * response handlers read currPage to decide whether to replace the adapter or append to it.
 * Failure handlers close the refresh indicators and step currPage back so a page that failed is
 * requested again.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.peixun.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.train.Train;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.train.TrainBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.train.TrainDetailAct;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

/**
 * 培训
 */

public class FragmentShopTrain extends BaseFragment {
    RecyclerView repairNotice;
    SmartRefreshLayout repairSrfl;
    /**
     * One request object serves every load; loadData sets all four of its fields each time, so no
     * value lingers from a previous request.
     */
    private Train train = new Train();

    private int pageSize;
    /**
     * A 1-based page number shared by the request and response handlers; each response is read
     * against its value when the response arrives.
     */
    private int currPage = 1;
    private String trainStatus;

    private TrainAdapter trainAdapter;

    /**
     * Status goes into the arguments rather than a field so it is still there when the system
     * recreates the fragment.
     */
    public static FragmentShopTrain getFragmentTrain(String trainStatus) {
        FragmentShopTrain fragmentTrain = new FragmentShopTrain();
        Bundle bundle = new Bundle();
        bundle.putString("trainStatus", trainStatus);
        fragmentTrain.setArguments(bundle);
        return fragmentTrain;
    }

    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        repairNotice.setLayoutManager(llm);
        repairSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the server flags a failure,
                // flagFailed steps it back so the next load-more asks for the same page.
                // With no first page loaded yet there is no list to append to, so it asks for page 1.
                currPage = trainAdapter == null ? 1 : currPage + 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currPage = 1;
                loadData();
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Bundle.getString returns null when the key is missing, so a fragment made without the
        // factory sends a null status.
        trainStatus = bundle.getString("trainStatus");
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Lazy load always starts from page 1, whatever page was reached before.
        currPage = 1;
        loadData();
    }

    private void loadData() {
        train.setCurrPage(currPage);
        // The page size is fixed at 20 per request.
        train.setPageSize(20);
        train.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        train.setTrainStatus(trainStatus);
        requestNoDialog("https://www.store-api.example/CAIFU/index.php/app/APIUser/getTrainList?", train);
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_repair;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail screen started at 508 uses request code 1; when it returns result 1 the
        // list reloads from page 1.
        if (requestCode == 1 && resultCode == 1) {
            currPage = 1;
            loadData();
        }
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Both indicators are closed on every response, whether the request came from refresh,
        // load-more, lazy load or a returning detail screen.
        if (repairSrfl.isRefreshing()) {
            repairSrfl.finishRefresh();
        }
        repairSrfl.finishLoadmore();

        TrainBean bean = gson.fromJson(data, TrainBean.class);

        // When data is null nothing changes and the current rows stay.
        if (bean.getData() != null) {
            // If the root list is judged empty, page 1 swaps in an empty adapter, which clears the
            // old rows. A later page leaves the adapter as it is.
            if (Utils.isStringEmpty(bean.getData().getRoot())) {
                if (currPage == 1) {
                    trainAdapter = new TrainAdapter(R.layout.item_shop_repair, null);
                    repairNotice.setAdapter(trainAdapter);
                }
                return;
            }

            // Example: page 1 with 20 rows builds a fresh adapter and click listener. A load-more
            // then sets currPage to 2, and its 20 rows are appended, giving 40.
            if (currPage == 1) {
                trainAdapter = new TrainAdapter(R.layout.item_shop_repair, bean.getData().getRoot());
                repairNotice.setAdapter(trainAdapter);
                trainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The row is read from the adapter's current data, so positions stay right
                        // after later pages are appended.
                        TrainBean.TrainData.TrainRoot root = (TrainBean.TrainData.TrainRoot) trainAdapter.getData().get(position);
                        Intent intent = new Intent(view.getContext(), TrainDetailAct.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("trainId", root.getTrainId());
                        // The detail screen gets the row's id, the fixed userFrom value "2" and
                        // this tab's status.
                        bundle.putString("userFrom", "2");
                        bundle.putString("trainStatus", trainStatus);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1);
                    }
                });
            } else {
                trainAdapter.addData(bean.getData().getRoot());
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();

        if (repairSrfl.isRefreshing()) {
            repairSrfl.finishRefresh();
        }
        // Steps back only when a load-more failed past page 1. Example: currPage 3 fails, drops to
        // 2, and the next load-more asks for 3 again. The check comes before finishLoadmore closes
        // the loading state.
        if (repairSrfl.isLoading() && currPage > 1) {
            currPage--;
        }
        repairSrfl.finishLoadmore();

    }

    @Override
    protected void flagFailed(String action, String content) {
        super.flagFailed(action, content);

        if (repairSrfl.isRefreshing()) {
            repairSrfl.finishRefresh();
        }
        repairSrfl.finishLoadmore();

        // A failed first page swaps in an empty adapter, which clears the old rows. A failed later
        // page steps back to the last page that loaded.
        if (currPage == 1) {
            trainAdapter = new TrainAdapter(R.layout.item_shop_repair, null);
            repairNotice.setAdapter(trainAdapter);
        } else {
            currPage--;
        }
    }

    /**
     * Inner class, so each row click can reach the fragment's trainAdapter and trainStatus.
     */
    public class TrainAdapter extends BaseQuickAdapter<TrainBean.TrainData.TrainRoot, BaseViewHolder> {

        public TrainAdapter(int layoutResId, List<TrainBean.TrainData.TrainRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final TrainBean.TrainData.TrainRoot item) {
            helper.setText(R.id.txt_repair_name, getTitle(item));
            // "1" and "2" get their own labels and backgrounds; any other status is shown as 已完成.
            // The labels match the tab titles.
            if (item.getTrainStatus().equals("1")) {
                helper.setText(R.id.txt_repair_status, "待受理");
                helper.setBackgroundRes(R.id.txt_repair_status, R.drawable.bg_repair_status1);
            } else if (item.getTrainStatus().equals("2")) {
                helper.setText(R.id.txt_repair_status, "待培训");
                helper.setBackgroundRes(R.id.txt_repair_status, R.drawable.bg_repair_status2);
            } else {
                helper.setText(R.id.txt_repair_status, "已完成");
                helper.setBackgroundRes(R.id.txt_repair_status, R.drawable.bg_repair_status3);
            }
            helper.setText(R.id.txt_repair_user, getUser(item));
            helper.setText(R.id.txt_repair_time, getTime(item));
        }

        private String getTitle(TrainBean.TrainData.TrainRoot item) {
            StringBuffer sb = new StringBuffer();
            String trainType = item.getTrainType();
            // Only type "0" is labelled 营地培训; every other value, including "1" and "2" from the
            // apply form, is labelled 设备培训.
            if (trainType.equals("0")) {
                sb.append("营地培训");
            } else {
                sb.append("设备培训");
            }
            sb.append(" | ");
            // An empty staff name shows 暂无跟进 after the separator, e.g. "设备培训 | 暂无跟进".
            sb.append(Utils.isStringEmpty(item.getStaffName()) ? "暂无跟进" : item.getStaffName());
            return sb.toString();
        }

        private String getUser(TrainBean.TrainData.TrainRoot item) {
            StringBuffer sb = new StringBuffer();
            // Example: reason "x" becomes "[培训目的：x]".
            sb.append("[").append("培训目的：").append(item.getTrainReason()).append("]");
            return sb.toString();
        }

        private String getTime(TrainBean.TrainData.TrainRoot item) {
            StringBuffer sb = new StringBuffer();
            sb.append("申请时间: ").append(item.getCreateTime());
            return sb.toString();
        }
    }
}
