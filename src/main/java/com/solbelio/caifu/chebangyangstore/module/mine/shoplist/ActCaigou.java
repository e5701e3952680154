/*
 * Shows the shop's purchase list, taken from the server by shopId and token, with pull-to-refresh
 * and per-item delete. After setup, doBusiness issues the first list request, and requestSuccess
 * fills the shared dataList that the adapter renders. A delete confirmed in the dialog sends a
 * separate request whose data-less reply triggers a reload. Tapping the subtitle opens
 * ActCGNewList for result, and a result code of 1 reloads the list again.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shop.Caigou;
import com.solbelio.caifu.chebangyangstore.api.shop.DelProcurementListGoods;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.shop.CaigouBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.CommomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购清单
 */
public class ActCaigou extends BaseActivity {


    RecyclerView rvCaigou;
    SmartRefreshLayout caigouSrfl;
    TextView toolbarFirst;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actCaigouLly;
    /**
     * The adapter keeps this same list instance, so responses clear and refill it in place instead
     * of replacing it.
     */
    private List<CaigouBean.CaigouData> dataList;
    LinearLayout searchLly;
    private CaigouAdapter caigouAdapter;
    /**
     * Reused for every delete, with token, goods id and shop id overwritten before each request.
     */
    private DelProcurementListGoods delProcurementListGoods = new DelProcurementListGoods();
    /**
     * Read from the "shopid" bundle entry; sent with every list and delete request and handed on
     * to ActCGNewList.
     */
    private String shopId;

    @Override
    public int bindLayout() {
        return R.layout.activity_caigou;
    }

    @Override
    public void initParams(Bundle parms) {
        shopId = parms.getString("shopid");
    }

    @Override
    public void initView(View view) {

        //黑色状态栏字体
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        // Pads the root layout under the immersive status bar so the toolbar is not drawn beneath
        // it.
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_caigou_lly));

        setToolBarTitle("采购清单");
        toolbarSubtitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setText("新增");
        //搜索框不使用
        searchLly.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCaigou.setLayoutManager(layoutManager);
        dataList = new ArrayList<>();
        // Must exist before setListener runs, because that method registers the child-click
        // handler on this adapter.
        caigouAdapter = new CaigouAdapter(R.layout.item_caigou, dataList);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView emptyTxt = emptyView.findViewById(R.id.empty_view_txt);
        emptyTxt.setText("暂无数据");
        // The adapter shows this view in place of rows whenever dataList is empty.
        caigouAdapter.setEmptyView(emptyView);
        rvCaigou.setAdapter(caigouAdapter);
    }

    @Override
    public void setListener() {

        caigouSrfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadCityList();
            }
        });
        // The list comes back whole in one response, so only refresh is enabled and load-more
        // stays off.
        caigouSrfl.setEnableLoadmore(false);
        caigouAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                //删除单个商品
                new CommomDialog(ActCaigou.this, R.style.dialog, "确认删除该商品", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            delProcurementListGoods.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
                            // Looks up the goods id by the tapped position in dataList, the list
                            // the adapter is showing.
                            delProcurementListGoods.goodsId = dataList.get(position).getGoodsId();
                            delProcurementListGoods.shopId = shopId;
                            request("https://shop.example/store/index.php?m=App&c=APIBusiness", delProcurementListGoods);
                        }
                        // Dismissed on both confirm and cancel; the delete request is only sent
                        // when confirm is true.
                        dialog.dismiss();
                    }
                }).setTitle("").show();
            }
        });
    }

    /**
     * 获取采购清单
     */
    private void loadCityList() {
        Caigou caigou = new Caigou();
        caigou.setShopId(shopId);
        caigou.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // Shares requestSuccess with the delete call; the reply is told apart by whether it
        // carries data.
        request("https://shop.example/store/index.php/app/APIBusiness/getProcurementList?", caigou);
    }

    @Override
    public void doBusiness(Context mContext) {
        loadCityList();
    }


    @Override
    public void widgetClick(View v) {

    }


    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Stops the pull-to-refresh spinner if this reply came from a user refresh; the initial
        // load has no spinner running.
        if (caigouSrfl.isRefreshing()) {
            caigouSrfl.finishRefresh();
        }

        CaigouBean caigouBean = gson.fromJson(data, CaigouBean.class);
        // A reply with data is a full purchase list, so it replaces the current contents. A reply
        // without data is taken as the delete result when the action contains the delete request's
        // getA() value, and the list is then reloaded to show the removal.
        if (caigouBean.getData() != null) {
            dataList.clear();
            dataList.addAll(caigouBean.getData());
            caigouAdapter.notifyDataSetChanged();
        } else {
            if (action.contains(delProcurementListGoods.getA())) {
                loadCityList();
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Failure and empty replies both stop the spinner, so a refresh never stays stuck.
        if (caigouSrfl.isRefreshing()) {
            caigouSrfl.finishRefresh();
        }
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        if (caigouSrfl.isRefreshing()) {
            caigouSrfl.finishRefresh();
        }
    }

    /**
     * Binds each list entry to item_caigou, hiding the more marker and showing a delete button
     * whose taps reach the child-click handler.
     */
    public class CaigouAdapter extends BaseQuickAdapter<CaigouBean.CaigouData, BaseViewHolder> {

        public CaigouAdapter(int layoutResId, List<CaigouBean.CaigouData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CaigouBean.CaigouData item) {

            //隐藏更多
            helper.getView(R.id.more_point).setVisibility(View.GONE);
            //显示删除
            helper.getView(R.id.delete_rbtn).setVisibility(View.VISIBLE);

            helper.setText(R.id.txt_cg_name, item.getGoodsName());
            helper.setText(R.id.txt_cg_info, getInfo(item));
            helper.setText(R.id.txt_price_name, "采购价");
            helper.setText(R.id.txt_cg_price, "￥ " + item.getShopGoodsPrice());

            ImageView imgHead = helper.getView(R.id.img_head);
            // Loads the first image of the goods under the store's base address, so each item
            // needs at least one entry in getGoodsImgs.
            Glide.with(mContext).load("https://shop.example/store/" + item.getGoodsImgs().get(0)).into(imgHead);

            // Registers the delete button so its taps reach the adapter's OnItemChildClickListener
            // with the row position.
            helper.addOnClickListener(R.id.delete_rbtn);
        }

        //获取商品信息
        private String getInfo(CaigouBean.CaigouData caigouData) {
            // With spec "1x12" and max 24 this returns "包装规格:1x12   最大包装:24", the two parts split
            // by three spaces.
            String size = new StringBuffer().append("包装规格:")
                    .append(caigouData.getPackingSpec()).append("   ")
                    .append("最大包装:").append(caigouData.getPackageMax()).toString();
            return size;
        }
    }

    /**
     * Called by the subtitle click binding; passes shopId on and waits for a result under request
     * code 1.
     */
    public void onViewClicked() {
        Intent intent = new Intent(this, ActCGNewList.class);
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopId);
        intent.putExtras(bundle);
        this.startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1 reloads; any other return leaves the list as it
        // was.
        if (requestCode == 1 && resultCode == 1) {
            loadCityList();
        }
    }
}
