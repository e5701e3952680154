/*
 * Lists notices for the signed-in staff member in a pull-to-refresh list. dataList is shared with
 * NoticeAdapter, and requestSuccess refills it in place from the parsed response, so the adapter
 * shows the new rows after notifyDataSetChanged. The first request goes out on lazy load with the
 * stored token and the page 1 set in initData. Pull-to-refresh repeats it for page 1 with the
 * token already set. Tapping a row opens NoticeDetailAct with that row as the "notice" extra.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.news.Notice;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.news.NoticeBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentNotice extends BaseFragment {
    private RecyclerView rv;
    private SmartRefreshLayout mSmartRefreshLayout;
    private NoticeAdapter adapter;
    /**
     * One request object is reused for every call; it carries the page number and the token
     * between the lazy load and later refreshes.
     */
    private Notice notice=new Notice();
    /**
     * This same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private List<NoticeBean.DataBean.RootBean> dataList =new ArrayList<>();
    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initView() {
        super.initView();
        mSmartRefreshLayout= findViewById(R.id.notice_srfl);
        rv = findViewById(R.id.rv_notice);
        LinearLayoutManager manager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        rv.setLayoutManager(manager);
        adapter=new NoticeAdapter(R.layout.item_notice,dataList);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle arguments) {
        super.initData(arguments);
        notice.setCurrPage(1);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The token is read from storage on each lazy load; refreshes reuse whatever was set here.
        notice.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        request("https://www.store-server.example/STORE/index.php/app/APIStaff/getNoticesList?",notice);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                notice.setCurrPage(1);
                request("https://www.store-server.example/STORE/index.php/app/APIStaff/getNoticesList?",notice);
            }
        });
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Lazy-load responses land here too, so the refresh indicator is finished only when a pull
        // is in progress.
        if (mSmartRefreshLayout.isRefreshing()){
            mSmartRefreshLayout.finishRefresh();
        }
        NoticeBean bean=gson.fromJson(data,NoticeBean.class);
        // When no rows come back, the rows already shown are cleared and a toast appears.
        if (Utils.isStringEmpty(bean.getData().getRoot())){
            dataList.clear();
            adapter.notifyDataSetChanged();
            Utils.showShortToast(getContext(),"没有列表");
        }else {
            // Clearing before addAll replaces the rows instead of appending; for example, 3 shown
            // rows and 5 returned rows leave 5.
            dataList.clear();
            dataList.addAll(bean.getData().getRoot());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // The current rows stay on screen after a failed request; only the spinner is stopped.
        if (mSmartRefreshLayout.isRefreshing()){
            mSmartRefreshLayout.finishRefresh();
        }
    }

    private class NoticeAdapter extends BaseQuickAdapter<NoticeBean.DataBean.RootBean,BaseViewHolder>{

        public NoticeAdapter(int layoutResId, List<NoticeBean.DataBean.RootBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final NoticeBean.DataBean.RootBean item) {
            helper.setText(R.id.item_notice_name,item.getNoticeTitle());

            helper.setText(R.id.item_notice_time,getNoticeTime(item.getCreateTime()));
            // The listener is set on every bind so that a recycled row opens the item it currently
            // shows.
            helper.getView(R.id.btn_notice_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getActivity(), NoticeDetailAct.class);
                    // NoticeDetailAct reads this key with getSerializableExtra, so the key and the
                    // row type must stay in step with it.
                    intent.putExtra("notice",item);
                    startActivity(intent);
                }
            });
        }

        String getNoticeTime(String time){
            StringBuffer sb=new StringBuffer();
            // Prefixes a fixed label; for example, time "T" becomes "有效日期: T".
            sb.append("有效日期: ").append(time);
            return sb.toString();
        }
    }
}
