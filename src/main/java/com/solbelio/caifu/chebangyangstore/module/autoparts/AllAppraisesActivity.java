/*
 * Shows every review of one product in a list that refreshes on pull and loads page by page.
 * doBusiness requests page 1 with the stored token. Later pages are requested when LoadListView
 * calls onLoad while isLoad is true. requestSuccess appends each page, clearing the list first
 * after a refresh, and stops paging once the total page count equals the current page. One nested
 * adapter lays out each review, and a second fills that review's picture grid.
 */
package com.solbelio.caifu.chebangyangstore.module.autoparts;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.autoparts.GetAppraises;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.base.adapter.MyBaseAdapter;
import com.solbelio.caifu.chebangyangstore.base.adapter.ViewHolder;
import com.solbelio.caifu.chebangyangstore.bean.AllAppraisesBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.LoadListView;

import java.util.ArrayList;
import java.util.List;

public class AllAppraisesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, LoadListView.IloadInterface {

    /**
     * One request object carries goodsId, tokenId and currPage through the first load, refreshes
     * and paging, so its currPage is the paging state.
     */
    private GetAppraises getAppraises = new GetAppraises();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LoadListView mListView;
    private List<AllAppraisesBean.DataBean> list;
    private AllAppraisesAdapter adapter;
    /**
     * Marks that the next reply follows a refresh and must replace the rows instead of adding to
     * them.
     */
    private boolean isClean = false;
    /**
     * Gates onLoad. It turns false during a refresh and after the last page or an empty reply, and
     * true again once a refresh's reply clears the list.
     */
    private boolean isLoad = true;
    /**
     * Holds only the grid adapter built last, for whichever row was bound most recently.
     */
    private AssessGriderViewAdapter assessGriderViewAdapter;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_all_appraises;
    }

    @Override
    public void initParams(Bundle parms) {
        // The product id must be in the launch bundle under goodsId; a null bundle throws here.
        getAppraises.goodsId = parms.getString("goodsId");
    }

    @Override
    public void initView(View view) {
        setToolBarTitle("全部评价");
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_all_appraises_lly));
        mListView = $(R.id.act_all_appraises_lv);
        mSwipeRefreshLayout = $(R.id.srl_act_all_appraises);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.color_ff2a3b,
                R.color.color_ffaa00,
                R.color.color_0082fe);
        emptyView = $(R.id.act_all_appraises_empty_tv);
        mListView.setEmptyView(emptyView);
        list = new ArrayList<>();
        // requestSuccess and getEmptyData change this list in place, then call
        // notifyDataSetChanged on this adapter.
        adapter = new AllAppraisesAdapter(list, this, R.layout.item_assess);
        mListView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mListView.setInterface(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The spinner is turned on here so that the reply handler's isRefreshing check turns it
        // off again.
        mSwipeRefreshLayout.setRefreshing(true);
        getAppraises.currPage = 1;
        getAppraises.tokenId = SharedPreferencesUtils.getTokenId(this.getApplicationContext());
        request("https://www.shop.example/CAIFU/index.php?m=App&c=APIAccessory", getAppraises);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    protected void requestSuccess(String action, String conent) {
        super.requestSuccess(action, conent);
        if (action.contains(getAppraises.getA())) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            AllAppraisesBean allAppraisesBean = gson.fromJson(conent, AllAppraisesBean.class);
            // After a refresh, isClean is true, so the old rows are dropped and paging is turned
            // back on before page 1 is appended.
            if (isClean) {
                list.clear();
                isClean = false;
                isLoad = true;
            }
            list.addAll(allAppraisesBean.getData());
            adapter.notifyDataSetChanged();
            mListView.loadComplete();
            // With totalPage 3, pages 1 and 2 leave isLoad true; when page 3 arrives currPage is
            // 3, so paging stops.
            if (allAppraisesBean.getTotalPage() == getAppraises.currPage) {
                isLoad = false;
                mListView.loadOver();
            }
        }
    }

    @Override
    protected void getEmptyData(String action, String data) {
        super.getEmptyData(action, data);
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // An empty reply for page 1 means there are no reviews, so the old rows are cleared. An
        // empty later page keeps what is shown and only stops paging.
        if (getAppraises.currPage == 1) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        isLoad = false;
        mListView.loadOver();
    }

    @Override
    public void onRefresh() {
        // isLoad is false while this request is out, so onLoad cannot send a page request at the
        // same time.
        if (mSwipeRefreshLayout.isRefreshing()) {
            isClean = true;
            isLoad = false;
            getAppraises.currPage = 1;
            request("https://www.shop.example/CAIFU/index.php?m=App&c=APIAccessory", getAppraises);
            mListView.loadRefrash();
        }
    }

    @Override
    public void onLoad() {
        if (isLoad) {
            // The page number goes up before the request, so a load after page 2 asks for page 3.
            getAppraises.currPage++;
            requestNoDialog("https://www.shop.example/CAIFU/index.php?m=App&c=APIAccessory", getAppraises);
        }
    }

    @Override
    public void onRefreshLayout(boolean isScroll) {
        // Passes LoadListView's flag straight to the swipe layout to turn pull-to-refresh on or
        // off.
        mSwipeRefreshLayout.setEnabled(isScroll);
    }

    /**
     * Binds one review per row: name, time, text, avatar and an optional grid of attached
     * pictures.
     */
    private class AllAppraisesAdapter extends MyBaseAdapter<AllAppraisesBean.DataBean> {

        public AllAppraisesAdapter(List<AllAppraisesBean.DataBean> list, Context context, int resId) {
            super(list, context, resId);
        }

        @Override
        public void setData(ViewHolder viewHolder, int position) {
            TextView user_name_tv = viewHolder.findViewById(R.id.user_name_tv);
            user_name_tv.setText(list.get(position).getName());
            TextView assess_time = viewHolder.findViewById(R.id.assess_time);
            assess_time.setText(list.get(position).getCreateTime());
            TextView assess_content = viewHolder.findViewById(R.id.item_assess_content);
            assess_content.setText(list.get(position).getContent());
            loadOnImage("https://www.shop.example/CAIFU/" + list.get(position).getUserPhoto(), viewHolder.findViewById(R.id.assess_user_pic));
            // Each row's grid gets its own list of this row's pictures.
            List<String> piclist = new ArrayList<>();
            // With no annex the grid is hidden. Otherwise the annex is a comma-separated list of
            // paths: a.jpg,b.jpg gives two cells.
            if (list.get(position).getAppraisesAnnex() != null) {
                GridView gv = viewHolder.findViewById(R.id.item_assess_gv);
                gv.setVisibility(View.VISIBLE);
                String[] strings = list.get(position).getAppraisesAnnex().split(",");
                for (int i = 0; i < strings.length; i++) {
                    piclist.add(strings[i]);
                }
                // A new grid adapter is built for every row, over that row's piclist.
                assessGriderViewAdapter = new AssessGriderViewAdapter(piclist, AllAppraisesActivity.this, R.layout.item_img_assess);
                gv.setAdapter(assessGriderViewAdapter);
            } else {
                GridView gv = viewHolder.findViewById(R.id.item_assess_gv);
                gv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows one picture per grid cell, each joined to the site base URL.
     */
    class AssessGriderViewAdapter extends MyBaseAdapter<String> {

        public AssessGriderViewAdapter(List<String> list, Context context, int resId) {
            super(list, context, resId);
        }

        @Override
        public void setData(ViewHolder viewHolder, int position) {
            ImageView imageView = viewHolder.findViewById(R.id.item_assess_img);
            // Indexes the row's own list that was passed in at construction.
            loadOnImage("https://www.shop.example/CAIFU/" + list.get(position), imageView);
        }
    }
}
