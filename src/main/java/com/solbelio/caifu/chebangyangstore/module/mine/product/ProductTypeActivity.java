/*
 * Lets the user pick a three-level goods category and returns the choice to the caller. doBusiness
 * loads the top level. A tap on a level-one or level-two item records its id and name, sets
 * goodsCatIdType to the next level and resends the same request with that id. requestSuccess then
 * fills the list for that level and opens the matching drawer. A tap on a level-three item sends
 * all three ids and names back with result code 1 and finishes. The shared ProductType object
 * carries the token and the current parent id across every request.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.product.ProductType;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductTypeActivity extends BaseActivity {
    /**
     * One request object reused for all levels; catId is overwritten on each tap and tokenId is
     * set once in doBusiness.
     */
    private ProductType productType = new ProductType();

    /**
     * Lists handed to the adapters; they are cleared and refilled in place so each adapter keeps
     * pointing at its list.
     */
    private List<ProductTypeBean.DataBean> catList1, catList2, catList3;
    // 商品分类信息
    private String goodsCatId1, goodsCatId2, goodsCatId3, catName1, catName2, catName3;

    /**
     * One adapter per level, all using the same row layout.
     */
    private TypeAdapter type1Adapter, type2Adapter, type3Adapter;

    // 当前请求的分类级别
    // 0=一级分类 1=二级分类 2=三级分类
    private int goodsCatIdType = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_product_type;
    }

    @Override
    public void initParams(Bundle prams) {

    }

    /**
     * Level two sits in drawer1Layout's drawer and level three in drawer2Layout's.
     */
    @BindView(R.id.cat_1_dly)
    DrawerLayout drawer1Layout;
    @BindView(R.id.cat_2_dly)
    DrawerLayout drawer2Layout;

    @BindView(R.id.cat_1_rly)
    RecyclerView cat1Rly;
    @BindView(R.id.cat_2_rly)
    RecyclerView cat2Rly;
    @BindView(R.id.cat_3_rly)
    RecyclerView cat3Rly;

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_type_product_lly));
        setToolBarTitle("商品分类");

        cat1Rly.setLayoutManager(new LinearLayoutManager(this));
        cat2Rly.setLayoutManager(new LinearLayoutManager(this));
        cat3Rly.setLayoutManager(new LinearLayoutManager(this));

        catList1 = new ArrayList<>();
        catList2 = new ArrayList<>();
        catList3 = new ArrayList<>();

        type1Adapter = new TypeAdapter(R.layout.item_product_type, catList1);
        type2Adapter = new TypeAdapter(R.layout.item_product_type, catList2);
        type3Adapter = new TypeAdapter(R.layout.item_product_type, catList3);

        cat1Rly.setAdapter(type1Adapter);
        cat2Rly.setAdapter(type2Adapter);
        cat3Rly.setAdapter(type3Adapter);

        // Locked closed blocks swipe gestures, but the openDrawer calls in requestSuccess still
        // open the drawers.
        drawer1Layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawer2Layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void setListener() {

        type1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The level must be set before the request, since requestSuccess reads it to pick
                // the list; e.g. tapping row 0 here sets 1, and the reply replaces catList2.
                goodsCatIdType = 1;
                productType.catId = catList1.get(position).getCatId();
                goodsCatId1 = catList1.get(position).getCatId();
                catName1 = catList1.get(position).getCatName();
                request("https://www.store.example/CAIFU/index.php?m=App&c=APIFinance", productType);
            }
        });
        type2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same as level one; goodsCatId1 and catName1 keep the values from the earlier
                // tap.
                goodsCatIdType = 2;
                productType.catId = catList2.get(position).getCatId();
                goodsCatId2 = catList2.get(position).getCatId();
                catName2 = catList2.get(position).getCatName();
                request("https://www.store.example/CAIFU/index.php?m=App&c=APIFinance", productType);
            }
        });
        type3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No request here; the ids and names saved by the two earlier taps go back along
                // with this one.
                goodsCatId3 = catList3.get(position).getCatId();
                catName3 = catList3.get(position).getCatName();

                Intent intent = new Intent();
                intent.putExtra("goodsCatId1", goodsCatId1);
                intent.putExtra("goodsCatId2", goodsCatId2);
                intent.putExtra("goodsCatId3", goodsCatId3);
                intent.putExtra("catName1", catName1);
                intent.putExtra("catName2", catName2);
                intent.putExtra("catName3", catName3);
                // The caller reads the six extras under the keys above when it gets result code 1.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // Read once; later requests reuse the token through the shared object.
        productType.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        // Reset to 0 so the first reply fills the top-level list.
        goodsCatIdType = 0;
        request("https://www.store.example/CAIFU/index.php?m=App&c=APIFinance", productType);
    }

    // ########################### Data Request #################################


    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // The reply is parsed before the action check, so it is parsed for every action.
        ProductTypeBean productTypeBean = gson.fromJson(data, ProductTypeBean.class);

        // A response is handled only when its action contains productType.getA().
        if (action.contains(productType.getA())) {
            // The reply is matched to a level only through goodsCatIdType, so it lands in the list
            // for the most recent tap; e.g. a value of 2 fills catList3 and opens the drawer
            // holding cat3Rly.
            switch (goodsCatIdType) {
                case 0: // 一级分类
                    catList1.clear();
                    catList1.addAll(productTypeBean.getData());
                    type1Adapter.notifyDataSetChanged();
                    break;
                case 1: // 二级分类
                    // drawer2Layout is the drawer view inside drawer1Layout, so this shows the
                    // level-two panel, which itself holds level three.
                    drawer1Layout.openDrawer(drawer2Layout);
                    catList2.clear();
                    catList2.addAll(productTypeBean.getData());
                    type2Adapter.notifyDataSetChanged();
                    break;
                case 2: // 三级分类
                    drawer2Layout.openDrawer(cat3Rly);
                    catList3.clear();
                    catList3.addAll(productTypeBean.getData());
                    type3Adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }

        }


    }

    /**
     * Each row shows only the category name in type_title_txt; clicks go to the listeners set in
     * setListener.
     */
    private class TypeAdapter extends BaseQuickAdapter<ProductTypeBean.DataBean, BaseViewHolder> {
        public TypeAdapter(int layoutResId, List<ProductTypeBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductTypeBean.DataBean item) {
            helper.setText(R.id.type_title_txt, item.getCatName());
        }
    }

}
