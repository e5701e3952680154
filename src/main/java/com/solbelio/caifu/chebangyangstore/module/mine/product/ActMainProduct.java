/*
 * Product list screen that pages the server's product list into a RecyclerView, with
 * pull-to-refresh, load-more and keyword search. Every list request reuses the single `product`
 * object, which carries the token, page number and keywords. requestSuccess uses `page` to decide
 * between replacing the adapter (page 1) and appending to it. Each row's "more" button opens one
 * shared popup that either opens the revise screen or flips the row's shelf status through
 * `editStatus`. doBusiness must set the token before its first getList, since later requests only
 * update the page and keywords.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.mainproduct.MainProduct;
import com.solbelio.caifu.chebangyangstore.api.product.EditStatus;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.mainproduct.MainProductBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class ActMainProduct extends BaseActivity {


    RecyclerView rvMainProduct;
    EditText edtSearch;
    SmartRefreshLayout mainProductSrfl;

    private ProductAdapter productAdapter;
    /**
     * Keywords stay set on this object through load-more, so paging continues a search; only
     * getList clears them.
     */
    private MainProduct product = new MainProduct();
    /**
     * One-based. The value 1 makes the next successful reply replace the adapter, and a larger
     * value makes it append.
     */
    private int page = 1;
    private PopupWindow popupWindow;
    /**
     * The row whose popup was opened most recently; shelf and goRviseProduct both act on it, not
     * on the tapped popup view.
     */
    private MainProductBean.MainProductData.MainProductRoot item;
    private TextView shelf;
    /**
     * Reused for every status change; requestSuccess compares its getA() with the action to
     * recognise the reply.
     */
    private EditStatus editStatus = new EditStatus();

    @Override
    public int bindLayout() {
        return R.layout.activity_main_product;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(final View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_main_product_lly));
        setToolBarTitle("产品列表");

        // The popup is built once here and then re-anchored for each row.
        initPopWindow();
    }

    @Override
    public void setListener() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMainProduct.setLayoutManager(manager);
        mainProductSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before sending, so the reply sees page > 1 and appends. A failed
                // load steps it back in requestFailed.
                // With no first page loaded yet there is no list to append to, so it asks for page 1.
                page = productAdapter == null ? 1 : page + 1;
                product.setCurrPage(page);
                String str = "https://www.shop.example/APP//index.php/app/APIFinance/productList?";
                request(str, product);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getList();
            }
        });
        mainProductSrfl.setEnableLoadmore(true);

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed and returns true; other editor actions return
                // false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) edtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyWorlds = edtSearch.getText().toString();
                    // An empty query sends nothing. Clearing a search is done by pull-to-refresh,
                    // because getList resets the keywords.
                    if (Utils.isStringEmpty(keyWorlds)) {
                        showToast("请输入搜索内容");
                    } else {
                        // The page is reset so the reply replaces the current list instead of
                        // appending the search results to it.
                        page = 1;
                        product.setCurrPage(page);
                        product.setKeyWords(keyWorlds);
                        String str = "https://www.shop.example/APP/index.php/app/APIFinance/productList?";
                        request(str, product);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Fully resets the list state: page 1, no keywords and an empty search box. Startup, refresh
     * and the reply to a status change all use it.
     */
    private void getList() {
        page = 1;
        product.setKeyWords(null);
        edtSearch.setText("");
        product.setCurrPage(page);
        String str = "https://www.shop.example/APP/index.php/app/APIFinance/productList?";
        request(str, product);
    }

    @Override
    public void doBusiness(Context mContext) {
        product.setTokenId(SharedPreferencesUtils.getTokenId(this));
        getList();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Both spinners are stopped before parsing, so they end even when the reply carries no
        // data.
        if (mainProductSrfl.isRefreshing()) {
            mainProductSrfl.finishRefresh();
        }
        mainProductSrfl.finishLoadmore();
        MainProductBean mainProductBean = gson.fromJson(result, MainProductBean.class);
        if (mainProductBean.getData() != null) {
            // On page 1 a new adapter is created and both listeners are attached again, because
            // they belong to the adapter that is being replaced. For example, a search reply at
            // page 1 replaces the list, and a load-more reply at page 2 is added below it.
            if (page == 1) {
                productAdapter = new ProductAdapter(R.layout.item_caigou, mainProductBean.getData().getRoot());
                // Child clicks come from more_point, which convert registers for every row.
                productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    showPopWindow(adapter, view, position);
                });
                rvMainProduct.setAdapter(productAdapter);

                productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads from the productAdapter field, which by this point is the same
                        // adapter that raised the click.
                        MainProductBean.MainProductData.MainProductRoot root = productAdapter.getData().get(position);
                        Intent intent = new Intent(view.getContext(), ActMainProductDetail.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", root.getGoodsId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            } else {
                productAdapter.addData(mainProductBean.getData().getRoot());
            }
        }

        // Every reply first goes through the list handling above. One whose action contains the
        // status request's getA() then reloads page 1 without keywords, so the new shelf state
        // shows.
        if (action.contains(editStatus.getA())) {
            getList();
        }
    }

    private void showPopWindow(BaseQuickAdapter adapter, View view, int position) {
        item = (MainProductBean.MainProductData.MainProductRoot) adapter.getItem(position);
        showPop(view);
    }

    private void showPop(View view) {
        // The offsets are pixels relative to the anchor's lower-left corner, which places the
        // popup left of and above the "more" button.
        popupWindow.showAsDropDown(view, -380, -120);
        // Status "1" is the listed state, as getInfo labels it, so the action offered is to take
        // the product off the shelf; any other value offers listing it.
        if (item.getGoodsStatus().equals("1")) {
            shelf.setText("下架");
            Drawable drawable = getResources().getDrawable(R.drawable.off_shelf);
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized
            // to its minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            shelf.setCompoundDrawables(null, drawable, null, null);
        } else {
            shelf.setText("上架");
            Drawable drawable = getResources().getDrawable(R.drawable.go_shelf);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            shelf.setCompoundDrawables(null, drawable, null, null);
        }
    }

    private void initPopWindow() {
        popupWindow = new PopupWindow(this);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is outside-touchable, focusable and given a background, so a tap outside or
        // the back key dismisses it. The color 0x000000 has zero alpha and is fully transparent.
        popupWindow.setOutsideTouchable(true);
        //让popuwindow获得焦点
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_product_list, null);
        inflate.findViewById(R.id.revise_txt).setOnClickListener(view -> goRviseProduct(view));
        shelf = inflate.findViewById(R.id.shelf_txt);
        popupWindow.setContentView(inflate);
        shelf.setOnClickListener(view -> shelf(view));
    }

    /**
     * Sends the opposite of the current status: "1" becomes "0", and anything else, including "0",
     * becomes "1". The list is reloaded when the reply reaches requestSuccess.
     */
    private void shelf(View view) {
        popupWindow.dismiss();
        String str = "https://www.shop.example/APP/index.php?m=App&c=APIFinance";
        editStatus.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        editStatus.goodsId = item.getGoodsId();
        if (item.getGoodsStatus().equals("1")) {
            editStatus.goodsStatus = "0";
        } else {
            editStatus.goodsStatus = "1";
        }
        request(str, editStatus);
    }

    private void goRviseProduct(View view) {
        popupWindow.dismiss();
        Intent intent = new Intent(ActMainProduct.this, ReviseProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        intent.putExtras(bundle);
        // Request code 1; onActivityResult reloads the list only when the revise screen also
        // returns result code 1.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike getList, this reload keeps any active keywords, so a search stays filtered after
        // an edit.
        if (requestCode == 1 && resultCode == 1) {
            page = 1;
            product.setCurrPage(1);
            String str = "https://www.shop.example/APP/index.php/app/APIFinance/productList?";
            request(str, product);
        }
    }

    /**
     * The spinners stop and the list stays. A failed load-more steps the page counter back.
     */
    @Override
    protected void requestFailed() {
        if (mainProductSrfl.isRefreshing()) {
            mainProductSrfl.finishRefresh();
        }
        // The page is stepped back only for a failed load-more beyond page 1, so the next attempt
        // asks for the same page again.
        if (mainProductSrfl.isLoading() && page > 1) {
            page--;
        }
        mainProductSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String apiNotice) {
        super.getEmptyData(apiNotice);

        // On page 1 the list is replaced by an empty adapter showing "暂无数据". On a later page the
        // rows already loaded stay, and only the spinners stop.
        if (page == 1) {
            productAdapter = new ProductAdapter(R.layout.item_caigou, null);
            View inflate = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
            TextView tv = inflate.findViewById(R.id.empty_view_txt);
            tv.setText("暂无数据");
            productAdapter.setEmptyView(inflate);
            rvMainProduct.setAdapter(productAdapter);
        }

        if (mainProductSrfl.isRefreshing()) {
            mainProductSrfl.finishRefresh();
        }
        mainProductSrfl.finishLoadmore();
    }

    /**
     * A non-static inner class, so convert and getInfo can use the activity's getResources and
     * getApplicationContext.
     */
    public class ProductAdapter extends BaseQuickAdapter<MainProductBean.MainProductData.MainProductRoot, BaseViewHolder> {

        public ProductAdapter(int layoutResId, List<MainProductBean.MainProductData.MainProductRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final MainProductBean.MainProductData.MainProductRoot item) {

            helper.setText(R.id.txt_cg_name, item.getGoodsName());
            // The status line comes from a string resource rendered as HTML, so the format string
            // can carry markup.
            helper.setText(R.id.txt_cg_info, Html.fromHtml(getInfo(item)));
            helper.setText(R.id.txt_price_name, "供货价");
            // Shows the price as a range built from the minimum and maximum price fields.
            helper.setText(R.id.txt_cg_price, "￥ " + item.getGoodsMinPrice() + "~" + item.getGoodsMaxPrice());
            ImageView imgHead = helper.getView(R.id.img_head);
            // The image field holds a relative path, which is appended to the server base before
            // loading.
            Glide.with(mContext).load("https://www.shop.example/APP/" + item.getGoodsImgs()).into(imgHead);

            // The click is registered even when the button is hidden below; a view set to GONE
            // cannot be tapped.
            helper.addOnClickListener(R.id.more_point);
            // The stored user-info string is read again for every bound row, and the "more" button
            // is shown only if it contains "cpml_01".
            String permissions = SharedPreferencesUtils.getUserInfo(getApplicationContext());
            if (permissions.contains("cpml_01")) {
                helper.getView(R.id.more_point).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.more_point).setVisibility(View.GONE);
            }
        }

        /**
         * Picks one of two format strings by status and fills in the category, a state label and
         * the stock. For example, status "0" with stock 5 gives product_shelf filled with "下架中"
         * and "库存：5".
         */
        private String getInfo(MainProductBean.MainProductData.MainProductRoot productRoot) {
            if (!productRoot.getGoodsStatus().equals("1")) {
                return String.format(getResources().getString(R.string.product_shelf), productRoot.getCatName(),
                        "下架中", "库存：" + productRoot.getGoodsStock());
            }
            return String.format(getResources().getString(R.string.product_go_shelf), productRoot.getCatName(),
                    "上架中", "库存：" + productRoot.getGoodsStock());
        }
    }
}
