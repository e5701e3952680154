/*
 * Shows one page after another of repair records for a single maintainStatus, with pull-to-refresh
 * and load-more. getFragmentRepair puts the status into the fragment's arguments, initData reads
 * it back, and initView wires up the list, the adapter and the refresh listeners. The first page
 * is fetched in onLazyLoad. Refresh resets currPage to 1, and load-more advances it. Every request
 * reads the shared currPage and maintainStatus. requestSuccess replaces or appends rows in
 * rootList, and both failure paths close the refresh indicators.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.repair.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.repair.Repair;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.repair.RePairBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.repair.ActRepairDetail;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentRepair extends BaseFragment {
  /**
   * These two fields are package-private so that FragmentRepair_ViewBinding can assign them.
   */
  RecyclerView repairNotice;
  SmartRefreshLayout repairSrfl;
  private RePairAdapter rePairAdapter;
  /**
   * One request object is reused, and loadData overwrites its fields before every call.
   */
  private Repair repair = new Repair();
  /**
   * With 20 rows per page, page n covers rows 20·(n−1)+1 to 20·n, for example rows 21–40 on page
   * 2.
   */
  private int pageSize = 20;
  /**
   * The page counter starts at 1. It is advanced before a load-more request and moved back by
   * requestFailed.
   */
  private int currPage = 1;
  private String maintainStatus;
  /**
   * This is the same list instance the adapter displays, so changing it and then calling
   * notifyDataSetChanged updates the screen.
   */
  private List<RePairBean.RePairData.RePairRoot> rootList;

  @Override protected int setLayoutResouceId() {
    return R.layout.fragment_repair;
  }

  /**
   * The status is passed through arguments under the key "maintainStatus", which initData reads
   * back.
   */
  public static FragmentRepair getFragmentRepair(String maintainStatus) {
    FragmentRepair fragmentRepair = new FragmentRepair();
    Bundle bundle = new Bundle();
    bundle.putString("maintainStatus", maintainStatus);
    fragmentRepair.setArguments(bundle);
    return fragmentRepair;
  }

  @Override protected void initView() {
    super.initView();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    repairNotice.setLayoutManager(linearLayoutManager);
    // The list must exist before the adapter is built, because the adapter is given this exact
    // instance.
    rootList = new ArrayList<>();
    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
    TextView emptyViewTxt = emptyView.findViewById(R.id.empty_view_txt);
    emptyViewTxt.setText("暂无数据");
    rePairAdapter = new RePairAdapter(R.layout.item_repair, rootList);
    // The adapter shows this placeholder view while rootList has no rows.
    rePairAdapter.setEmptyView(emptyView);
    repairNotice.setAdapter(rePairAdapter);
    rePairAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reading from the adapter's data is reading rootList, so the position matches the row
        // that was tapped.
        RePairBean.RePairData.RePairRoot rePairRoot = rePairAdapter.getData().get(position);

        Intent intent = new Intent(view.getContext(), ActRepairDetail.class);
        Bundle bundle = new Bundle();
        // The whole record is handed to the detail screen under the key "rePairRoot".
        bundle.putSerializable("rePairRoot", rePairRoot);
        intent.putExtras(bundle);
        startActivity(intent);
      }
    });
    repairSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
      @Override public void onLoadmore(RefreshLayout refreshlayout) {
        // The page counter is advanced before the request. If page 2 fails, requestFailed sets it
        // back to 1, so the next load-more asks for page 2 again.
        currPage += 1;
        loadData();
      }

      @Override public void onRefresh(RefreshLayout refreshlayout) {
        currPage = 1;
        // This clears the no-more-data state that flagFailed may have set, so load-more works
        // again after a refresh.
        repairSrfl.resetNoMoreData();
        loadData();
      }
    });
  }

  private void loadData() {
    // The current page, size, token and status are copied into the request on each call, so a page
    // change made by a listener is picked up here.
    repair.setCurrPage(currPage);
    repair.setPageSize(pageSize);
    repair.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
    repair.setMaintainStatus(maintainStatus);
    requestNoDialog("https://service.example/index.php/app/APIBusiness/serviceList?", repair);
  }

  @Override protected void initData(Bundle arguments) {
    super.initData(arguments);
    // The arguments Bundle is read without a null check, so the fragment must be created through
    // getFragmentRepair.
    maintainStatus = arguments.getString("maintainStatus");
  }

  @Override protected void setListener() {
    super.setListener();
  }

  @Override protected void onLazyLoad() {
    super.onLazyLoad();
    // The first page is requested here rather than in initView, so nothing is fetched until the
    // base class triggers lazy loading.
    loadData();
  }

  @Override protected void requestSuccess(String action, String content) {
    super.requestSuccess(action, content);
    // Both indicators are stopped, whichever one started the request, so a response never leaves a
    // spinner running.
    if (repairSrfl.isRefreshing()) {
      repairSrfl.finishRefresh();
    }
    repairSrfl.finishLoadmore();
    RePairBean repairBean = gson.fromJson(content, RePairBean.class);
    if (repairBean.getData() != null) {
      // Page 1 replaces the rows, so an empty page 1 empties the list. Example: page 3 appends
      // rows 41–60 after the existing 40.
      if (currPage == 1) {
        rootList.clear();
        rePairAdapter.notifyDataSetChanged();
      }
      // An empty or missing page returns here, adding nothing.
      if (Utils.isStringEmpty(repairBean.getData().getRoot())) {
        return;
      }
      // New rows are appended to the existing ones, except on page 1, where the list was cleared
      // above.
      rootList.addAll(repairBean.getData().getRoot());
      rePairAdapter.notifyDataSetChanged();
    }
  }

  @Override protected void requestFailed() {
    super.requestFailed();
    // Undoes the page advance made in onLoadmore. The counter never drops below 1.
    if (currPage > 1) {
      currPage -= 1;
    }
    if (repairSrfl.isRefreshing()) {
      repairSrfl.finishRefresh();
    }
    repairSrfl.finishLoadmore();
  }

  @Override protected void flagFailed(String action, String errorReason) {
    super.flagFailed(action, errorReason);
    if (repairSrfl.isRefreshing()) {
      repairSrfl.finishRefresh();
    }
    // Marks the list as having no more data, which blocks further load-more until onRefresh calls
    // resetNoMoreData.
    repairSrfl.finishLoadmoreWithNoMoreData();
  }

  public class RePairAdapter extends BaseQuickAdapter<RePairBean.RePairData.RePairRoot, BaseViewHolder>{

    public RePairAdapter(int layoutResId, List<RePairBean.RePairData.RePairRoot> data) {
      super(layoutResId, data);
    }

    @Override protected void convert(final BaseViewHolder helper,
        final RePairBean.RePairData.RePairRoot item) {
      helper.setText(R.id.txt_repair_name, getTitle(item));
      // Status "1" and "2" get their own label and background. Every other value, including "3" or
      // an empty string, is shown with the third label.
      if (item.getMaintainStatus().equals("1")) {
        helper.setText(R.id.txt_repair_status, "指派人员");
        helper.setBackgroundRes(R.id.txt_repair_status, R.drawable.bg_repair_status1);
      } else if (item.getMaintainStatus().equals("2")) {
        helper.setText(R.id.txt_repair_status, "维修中");
        helper.setBackgroundRes(R.id.txt_repair_status, R.drawable.bg_repair_status2);
      } else {
        helper.setText(R.id.txt_repair_status, "已完成");
        helper.setBackgroundRes(R.id.txt_repair_status, R.drawable.bg_repair_status3);
      }
      helper.setText(R.id.txt_repair_user, getUser(item));
      helper.setText(R.id.txt_repair_time, getTime(item));
    }

    private String getTitle(RePairBean.RePairData.RePairRoot rePairRoot) {
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append(rePairRoot.getShopName()).append(" | ");
      // When the staff name is empty, a fixed fallback text is shown instead, giving "shop |
      // fallback".
      stringBuffer.append(Utils.isStringEmpty(rePairRoot.getStaffName()) ? "暂无售后跟进" : rePairRoot.getStaffName());
      return stringBuffer.toString();
    }

    private String getUser(RePairBean.RePairData.RePairRoot rePairRoot) {
      StringBuffer stringBuffer = new StringBuffer();
      // The device name is wrapped in square brackets, so "X" becomes "[X]".
      stringBuffer.append("[").append(rePairRoot.getDeviceName()).append("]");
      return stringBuffer.toString();
    }

    private String getTime(RePairBean.RePairData.RePairRoot rePairRoot) {
      StringBuffer stringBuffer = new StringBuffer();
      // The creation time is shown after a fixed label prefix.
      stringBuffer.append("申请时间: ").append(rePairRoot.getCreateTime());
      return stringBuffer.toString();
    }
  }
}
