/*
 * Shows a two-column grid of purchasable products fetched page by page from the procurement list
 * endpoint, and opens a detail screen for a tapped product. loadData resets the shared page
 * counter and request object to page 1 and adds the stored token. The load-more listener
 * increments the counter and reuses the same request object, so the token set by the last loadData
 * carries over. requestSuccess parses the reply and replaces the adapter on page 1 or appends to
 * it otherwise, so it relies on page holding the number of the page just requested. The refresh
 * indicator is closed in the success, failure and empty callbacks, and the load-more indicator in
 * the last two.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.caigou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shopmain.Proudct;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.caigou.ProductBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.shop.address.ActEditAddress;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class ActCgProduct extends BaseActivity {
    /**
     * These three views are package-visible so that ActCgProduct_ViewBinding can assign them from
     * the layout.
     */
    TextView toolbarSubtitle;
    RecyclerView rvAp;
    SmartRefreshLayout apSrfl;

    /**
     * Stays false unless the start bundle carries a true "isResult" flag.
     */
    private boolean isResult = false;
    private CaigouAdapter caigouAdapter;
    /**
     * One request object is shared by every list request; it carries the current page and the
     * token between calls.
     */
    Proudct proudct=new Proudct();
    /**
     * 1-based page of the most recent request; requestSuccess compares it with 1 to choose between
     * replacing and appending the list.
     */
    private int page=1;
    @Override
    public void initParams(Bundle parms) {
        // A missing bundle leaves isResult at its default of false.
        if (null == parms) {
            return;
        }
        isResult = parms.getBoolean("isResult");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_caigou_lly));
        setToolBarTitle("产品采购");
    }

    @Override
    public void setListener() {
        // Two items per row.
        GridLayoutManager manager=new GridLayoutManager(this,2);
        rvAp.setLayoutManager(manager);
        apSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is raised before the request so the reply sees page greater than 1
                // and is appended; after the first load page is 1, so the first load-more asks for
                // page 2.
                page++;
                proudct.setCurrPage(page);
                requestNoDialog("https://www.store.example/mall/index.php/app/APIUser/getProcurementList?",proudct);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pulling to refresh restarts at page 1, which rebuilds the adapter from the
                // reply.
                loadData();
            }
        });
        apSrfl.setEnableLoadmore(false);//默认加载更多功能禁用，要启用 reshLayout.setEnableLoadmore(true);
    }

    @Override
    public void doBusiness(Context mContext) {
        // First load when the screen starts, without a pull gesture.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void loadData() {
        // The counter and the request page are reset together; if they differed, a first page
        // could be appended to old items.
        page=1;
        proudct.setCurrPage(1);
        // The token is read again on each full load; load-more requests reuse whichever token was
        // last set here.
        proudct.setTokenId(SharedPreferencesUtils.getTokenId(ActCgProduct.this));
        requestNoDialog("https://www.store.example/mall/index.php/app/APIUser/getProcurementList?",proudct);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // The first load from doBusiness is not a pull gesture, so finishRefresh is only called
        // while a refresh is actually running.
        if(apSrfl.isRefreshing()){
            apSrfl.finishRefresh();
        }
        // gson is the parser inherited from BaseActivity.
        ProductBean bean=gson.fromJson(data,ProductBean.class);
        // A reply with no data leaves the current list as it is.
        if(bean.getData()!=null){
            if(page==1){
                // A new adapter for every page-1 reply drops the previous items and the previous
                // click listener.
                caigouAdapter=new CaigouAdapter(R.layout.item_shop_caigou,bean.getData());
                rvAp.setAdapter(caigouAdapter);
                caigouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads from the adapter's current list, so positions include appended
                        // pages.
                        ProductBean.ProductData productData=caigouAdapter.getData().get(position);
                        Intent intent = new Intent(ActCgProduct.this, ActShopProductDetail.class);
                        Bundle bundle = new Bundle();
                        // ActShopProductDetail.initParams reads this Serializable back under the
                        // same "ProductData" key.
                        bundle.putSerializable("ProductData", productData);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }else{
                caigouAdapter.addData(bean.getData());
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if(apSrfl.isRefreshing()){
            apSrfl.finishRefresh();
        }
        // The load-more indicator is finished whether or not a load-more was running.
        apSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        if(apSrfl.isRefreshing()){
            apSrfl.finishRefresh();
        }
        apSrfl.finishLoadmore();
    }

    /**
     * Reached through the toolbar subtitle click set up by the view binding; opens the address
     * editing screen.
     */
    public void onViewClicked() {
        startActivity(new Intent(ActCgProduct.this, ActEditAddress.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_caigou;
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Binds each ProductData to one grid cell, showing its name, price, sales and first image.
     */
    public class CaigouAdapter extends BaseQuickAdapter<ProductBean.ProductData, BaseViewHolder> {
        public CaigouAdapter(int layoutResId, List<ProductBean.ProductData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ProductBean.ProductData item) {
            helper.setText(R.id.txt_name,item.getGoodsName());
            helper.setText(R.id.txt_price,"￥"+item.getShopGoodsPrice());
            helper.setText(R.id.txt_xiaoliang,"销量:"+item.getGoodsSales());
            ImageView imageView=helper.getView(R.id.img_head);
            // Only the first entry of goodsImgs is shown, as a relative path appended to the
            // site's /mall/ base.
            Glide.with(mContext).load("https://www.store.example/mall/"+item.getGoodsImgs().get(0)).into(imageView);
        }
    }
}
