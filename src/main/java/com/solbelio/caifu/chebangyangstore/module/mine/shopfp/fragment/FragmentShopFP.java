/*
 * Lists shops grouped by area for one allocation state, given by the "isAllocation" argument. It
 * uses nested RecyclerViews, with one outer row per ShopFPData area and an inner list of that
 * area's shops. Every load reuses one ShopFP request object, and the token, state, page, keyword
 * and area set on it carry over to later calls. As a result a keyword or area stays applied until
 * it is overwritten, and pull-to-refresh clears the keyword but not the area. Tapping a shop opens
 * ActShopFPSHZY for that shop, and onResume reloads when the user comes back.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shopfp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shopfp.ShopFP;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.shopfp.ShopFPBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.shopfp.ActShopFPSHZY;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

//店铺分配
public class FragmentShopFP extends BaseFragment {

    RecyclerView shopFpNotice;
    SmartRefreshLayout  shopFpSrfl;
    /**
     * Read from the arguments in initData and copied into each request in onResume and onRefresh.
     */
    private String isAllocation;
    private List<ShopFPBean.ShopFPData>                        shopFPDataList;
    /**
     * Shared request state that is changed in place by every loader.
     */
    private ShopFP shopFP = new ShopFP();
    /**
     * Only ever 1 here, since load-more is turned off. Each non-empty response therefore replaces
     * the list.
     */
    private int  page         = 1; // 加载数据的页数
    private int  mScrollState = -1; // 滑动状态
    private ShopAdapter shopAdapter;

    //传递不同的 isAllocation，0: 未分配 1: 已分配
    public static FragmentShopFP getFragmentShopFP(String isAllocation) {
        // The state goes in the arguments bundle, so it is restored by the framework when Android
        // recreates the fragment.
        FragmentShopFP fragmentShopFP = new FragmentShopFP();
        Bundle bundle = new Bundle();
        bundle.putString("isAllocation", isAllocation);
        fragmentShopFP.setArguments(bundle);
        return fragmentShopFP;
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_shop_fp;
    }

    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        shopFpNotice.setLayoutManager(layoutManager);
        // This list is the adapter's backing list. Responses change it in place and then call
        // notifyDataSetChanged.
        shopFPDataList = new ArrayList<>();
        shopAdapter = new ShopAdapter(R.layout.item_shop_fp, shopFPDataList);
        // The inflated empty view, showing "暂无店铺", takes the list's place whenever shopFPDataList
        // is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        TextView emptyViewTxt = emptyView.findViewById(R.id.empty_view_txt);
        emptyViewTxt.setText("暂无店铺");
        shopAdapter.setEmptyView(emptyView);
        shopFpNotice.setAdapter(shopAdapter);

        shopFpSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears any earlier no-more-data state before starting again from page 1.
                refreshlayout.resetNoMoreData();
                page = 1;
                shopFP.setIsAllocation(isAllocation);
                shopFP.setCurrPage(page);
                // Refresh drops the keyword filter but keeps any area set through setAreaId.
                shopFP.setKeyWords(null);
                requestNoDialog("https://www.shop-server.example/STORE/index.php/app/APIBusiness/getShopAllocationList?", shopFP);
            }

        });
        // With load-more disabled, onLoadmore never runs and page never moves past 1.
        shopFpSrfl.setEnableLoadmore(false);
    }

    @Override
    protected void initData(Bundle arguments) {
        super.initData(arguments);
        isAllocation = arguments.getString("isAllocation");

    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    public void setAreaId(String areaId) {

        // When the fragment is not visible the call is ignored completely, and the area is not
        // even stored for later.
        if (isVisible()) {
            shopFP.setAreaId1(areaId);
            request("https://www.shop-server.example/STORE/index.php/app/APIBusiness/getShopAllocationList?", shopFP);
        }
    }

    public void setKeyWords(String searchName) {
        if (isVisible()) {
            shopFP.setKeyWords(searchName);
            request("https://www.shop-server.example/STORE/index.php/app/APIBusiness/getShopAllocationList?", shopFP);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from ActShopFPSHZY, so a reassignment shows
        // up in the list. The token is re-read each time.
        shopFP.setTokenId(SharedPreferencesUtils.getTokenId(FragmentShopFP.this.getContext()));
        shopFP.setIsAllocation(isAllocation);
        request("https://www.shop-server.example/STORE/index.php/app/APIBusiness/getShopAllocationList?", shopFP);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);

        // Ends the pull-to-refresh animation if this response came from a refresh.
        if (shopFpSrfl.isRefreshing()) {
            shopFpSrfl.finishRefresh();
        }
        shopFpSrfl.finishLoadmore();
        ShopFPBean shopFPBean = gson.fromJson(data, ShopFPBean.class);
        // If data is null, or Utils.isStringEmpty reports it empty, the current rows stay on
        // screen.
        if (shopFPBean.getData() != null && !Utils.isStringEmpty(shopFPBean.getData())) {
            if (page == 1) {
                shopFPDataList.clear();
            }
            shopFPDataList.addAll(shopFPBean.getData());
            shopAdapter.notifyDataSetChanged();
        } else {
            return;
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (shopFpSrfl.isRefreshing()) {
            shopFpSrfl.finishRefresh();
        }
        shopFpSrfl.finishLoadmore();
    }

    @Override
    protected void flagFailed(String action, String result) {
        super.flagFailed(action, result);

        if (shopFpSrfl.isRefreshing()) {
            shopFpSrfl.finishRefresh();
        }
        // After a flag failure on page 1 the old rows are removed, and the empty view appears
        // instead.
        if (page == 1) {
            shopFPDataList.clear();
            shopAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Outer adapter with one row per area, each row holding its own inner shop list.
     */
    public class ShopAdapter extends BaseQuickAdapter<ShopFPBean.ShopFPData, BaseViewHolder> {

        public ShopAdapter(int layoutResId, List<ShopFPBean.ShopFPData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ShopFPBean.ShopFPData item) {

            helper.setText(R.id.txt_city_name, item.getAreaName());

            RecyclerView recyclerViewChild = helper.getView(R.id.rv_child);

            // A new layout manager and ProductAdapter are made on every bind, so a recycled row
            // always shows the shops of its current item.
            LinearLayoutManager layoutManager = new LinearLayoutManager(FragmentShopFP.this.getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerViewChild.setLayoutManager(layoutManager);
            final ProductAdapter productAdapter = new ProductAdapter(R.layout.item_shop_fp_child, item.getShopList());
            recyclerViewChild.setAdapter(productAdapter);

            productAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position is taken from the inner adapter, so the item is a shop rather
                    // than an area.
                    ShopFPBean.ShopFPData.ShopFP shopFP = productAdapter.getData().get(position);
                    Intent intent = new Intent(view.getContext(), ActShopFPSHZY.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("shopFP", shopFP);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        /**
         * Inner adapter for the shops of a single area, filling name, address, account, staff,
         * status and picture.
         */
        public class ProductAdapter extends BaseQuickAdapter<ShopFPBean.ShopFPData.ShopFP, BaseViewHolder> {

            public ProductAdapter(int layoutResId, List<ShopFPBean.ShopFPData.ShopFP> data) {
                super(layoutResId, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, ShopFPBean.ShopFPData.ShopFP item) {

                helper.setText(R.id.txt_shop_name, item.getShopName());
                helper.setText(R.id.txt_shop_address, item.getShopAddress());
                helper.setText(R.id.txt_shop_account, "店铺账号:" + item.getLoginName());
                helper.setText(R.id.txt_shop_user, item.getStaffName());

                // Only "0" (审核中) and "1" (合作中) set the label and background. Any other value
                // clears them.
                if (item.getShopStatus().equals("0")) {
                    helper.setText(R.id.txt_shop_status, "审核中");
                    helper.setBackgroundRes(R.id.txt_shop_status, R.drawable.bg_shop_fp_status1);
                } else if (item.getShopStatus().equals("1")) {
                    helper.setText(R.id.txt_shop_status, "合作中");
                    helper.setBackgroundRes(R.id.txt_shop_status, R.drawable.bg_shop_fp_status2);
                } else {
                    helper.setText(R.id.txt_shop_status, "");
                    helper.setBackgroundRes(R.id.txt_shop_status, 0);
                }

                // getShopImg is added to the end of a fixed server base path, so it is expected to
                // be a relative path.
                RoundedImageView imgHead = helper.getView(R.id.img_head);
                //下载网络图片
                Glide.with((Context) mContext)
                        .load("https://www.shop-server.example/STORE/" + item.getShopImg())
                        .into(imgHead);
            }
        }
    }
}
