/*
 * Lists articles in a pull-to-refresh list, built the same way as the notice list. onLazyLoad sets
 * page 1 and the stored token on the shared request object, then requests the article list. A pull
 * repeats the request for page 1 with the token already set. requestSuccess refills dataList in
 * place so the adapter sharing that list redraws the new rows. Tapping a row opens ActKnowLedgePDF
 * with only the article's content path under the "pdf_file" key.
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
import com.solbelio.caifu.chebangyangstore.bean.news.ArticleBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.knowledge.ActKnowLedgePDF;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Fragmentklg extends BaseFragment {
    private RecyclerView rv;
    /**
     * Shared by reference with ArticleAdapter, so it is only cleared and refilled, never replaced.
     */
    private List<ArticleBean.DataBean.RootBean> dataList=new ArrayList<>();
    private ArticleAdapter adapter;
    /**
     * Reuses the Notice request type for the article list; its page and token persist between the
     * lazy load and refreshes.
     */
    private Notice notice=new Notice();
    private SmartRefreshLayout mSmartRefreshLayout;
    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_klg;
    }

    @Override
    protected void initView() {
        super.initView();
        mSmartRefreshLayout= findViewById(R.id.klg_srfl);
        rv = findViewById(R.id.rv_klg);
        LinearLayoutManager manager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        rv.setLayoutManager(manager);
        adapter=new ArticleAdapter(R.layout.item_article,dataList);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle arguments) {
        // Unlike the notice list, the page number is set in onLazyLoad rather than here.
        super.initData(arguments);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only the page is reset; the token set in onLazyLoad is reused.
                notice.setCurrPage(1);
                request("https://www.store-server.example/STORE/index.php/app/APIStaff/getArticleList?",notice);
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        notice.setCurrPage(1);
        notice.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        request("https://www.store-server.example/STORE/index.php/app/APIStaff/getArticleList?",notice);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Finished only when a pull started the request, since lazy-load responses arrive here as
        // well.
        if (mSmartRefreshLayout.isRefreshing()){
            mSmartRefreshLayout.finishRefresh();
        }
        ArticleBean bean=gson.fromJson(data,ArticleBean.class);
        // An empty result clears the current rows and shows a toast.
        if (Utils.isStringEmpty(bean.getData().getRoot())){
            dataList.clear();
            adapter.notifyDataSetChanged();
            Utils.showShortToast(getContext(),"没有列表");
        }else {
            // Replaces rather than appends, so the list ends up holding exactly the returned rows.
            dataList.clear();
            dataList.addAll(bean.getData().getRoot());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // On failure the previous rows remain; only the refresh indicator is stopped.
        if (mSmartRefreshLayout.isRefreshing()){
            mSmartRefreshLayout.finishRefresh();
        }
    }

    private class ArticleAdapter extends BaseQuickAdapter<ArticleBean.DataBean.RootBean,BaseViewHolder>{

        public ArticleAdapter(int layoutResId, List<ArticleBean.DataBean.RootBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ArticleBean.DataBean.RootBean item) {
            helper.setText(R.id.item_article_name,item.getArticleTitle());

            helper.setText(R.id.item_article_time,getArticleTime(item.getStaffName(),item.getCreateTime()));
            // Set again on each convert so a recycled holder opens the article it now displays.
            helper.getView(R.id.btn_article_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getActivity(), ActKnowLedgePDF.class);
                    Bundle bundle =new Bundle();
                    // ActKnowLedgePDF receives only the content path, under the key "pdf_file",
                    // which it must read back under the same name.
                    bundle.putString("pdf_file",item.getArticleContent());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        String getArticleTime(String name,String time){
            StringBuffer sb=new StringBuffer();
            // Joins name and time with one space; for example, "A" and "B" give "A B", and a null
            // name appends the text "null".
            sb.append(name).append(" ").append(time);
            return sb.toString();
        }
    }
}
