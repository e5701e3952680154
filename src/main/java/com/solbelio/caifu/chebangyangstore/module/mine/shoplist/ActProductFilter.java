/*
 * Shows a product category list fetched from the server and lets the user drill into it through
 * two levels of popups, then returns the chosen entry to the caller. doBusiness sends the request
 * with no category id and the stored token. requestSuccess parses the reply with the inherited
 * gson, fills the RecyclerView and wires the row clicks. Picking a row opens a PopupWindowFilter
 * for that category, and picking inside it opens a second one for the chosen entry. Picking there
 * closes the first popup, puts the entry in the result intent with code 31 and finishes the
 * activity.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shop.ProductFilter;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.shop.ProductFilterBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.pop.PopupWindowFilter;

import java.util.List;

public class ActProductFilter extends BaseActivity {
    /**
     * Both views are assigned by ActProductFilter_ViewBinding. The list gets its layout manager in
     * setListener, and its adapter only arrives later, when a reply comes in.
     */
    LinearLayout actProductFilterLly;
    RecyclerView productFilterCaigou;

    private FilterAdapter filterAdapter;
    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_product_filter;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_product_filter_lly));
        setToolBarTitle("产品分类");

    }

    @Override
    public void setListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        productFilterCaigou.setLayoutManager(layoutManager);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        loadCityList();
    }

    private void loadCityList() {
        ProductFilter productCategory = new ProductFilter();
        // The request carries no category id, only the token read through SharedPreferencesUtils.
        productCategory.setCatId(null);
        productCategory.setTokenId(SharedPreferencesUtils.getTokenId(this));

        request("https://www.store.example/api/index.php/app/APIFinance/productType?", productCategory);
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        ProductFilterBean bean = gson.fromJson(result, ProductFilterBean.class);

        // A reply without data leaves the list as it was. Otherwise a new adapter is built from
        // the reply and replaces any earlier one.
        if (bean.getData() != null) {
            filterAdapter = new FilterAdapter(R.layout.item_city, bean.getData());
            productFilterCaigou.setAdapter(filterAdapter);

            filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row is looked up by position in this adapter's own data, so it matches
                    // what was tapped.
                    ProductFilterBean.ProductFilterData productFilter = filterAdapter.getData().get(position);
                    // The third argument is true for this first popup and false for the nested
                    // popup opened from its callback.
                    PopupWindowFilter parentPop = new PopupWindowFilter(view.getContext(), productFilter,true);
                    parentPop.setOnItemClick(new PopupWindowFilter.OnItemClick() {
                        @Override
                        public void setOnitemClickListner(Context context, ProductFilterBean.ProductFilterData parentFilterData, ProductFilterBean.ProductFilterData lastFilterData ) {
                            // The nested popup is built from lastFilterData, the entry the first
                            // popup reported as chosen.
                            PopupWindowFilter child = new PopupWindowFilter(context, lastFilterData, false);
                            child.setOnItemClick(new PopupWindowFilter.OnItemClick() {
                                @Override
                                public void setOnitemClickListner(Context context, ProductFilterBean.ProductFilterData parentFilterData, ProductFilterBean.ProductFilterData lastFilterData) {
                                    // Only the first popup is dismissed explicitly. The entry
                                    // picked in the nested popup goes back under the extra key
                                    // "ProductFilterData" with result code 31 before the activity
                                    // finishes.
                                    parentPop.dismiss();
                                    Intent intent = new Intent();
                                    intent.putExtra("ProductFilterData", lastFilterData);
                                    setResult(31, intent);
                                    finish();
                                }
                            });
                            // Both popups are shown over the window's decor view at the
                            // bottom-right corner with no offset.
                            child.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM|Gravity.RIGHT, 0, 0);
                        }
                    });
                    parentPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM|Gravity.RIGHT, 0, 0);
                }
            });
        }
    }

    /**
     * requestFailed and getEmptyData only defer to BaseActivity, so the list keeps whatever it
     * showed before.
     */
    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
    }

    public class FilterAdapter extends BaseQuickAdapter<ProductFilterBean.ProductFilterData, BaseViewHolder> {

        public FilterAdapter(int layoutResId, List<ProductFilterBean.ProductFilterData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ProductFilterBean.ProductFilterData item) {
            // Each row of item_city shows only the category name, in txt_city_name.
            helper.setText(R.id.txt_city_name, item.getCatName());
        }
    }
}
