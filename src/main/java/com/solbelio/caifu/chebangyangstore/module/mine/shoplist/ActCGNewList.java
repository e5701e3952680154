/*
 * Lists purchasable products for a shop and lets the user add one to its procurement list at a
 * price inside that product's range. A single Product request object carries the token, page,
 * keyword and category across calls. Refresh, load-more, search and the filter result each change
 * it and resend it. Clicking a row's button records positionCLick and opens the price dialog built
 * in initView. Commit checks the price against that row's min and max before sending
 * AddProcurementListGoods. requestSuccess sends each response to the list handler or the add
 * handler by its action.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shop.AddProcurementListGoods;
import com.solbelio.caifu.chebangyangstore.api.shop.Product;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.shop.CGNewProductBean;
import com.solbelio.caifu.chebangyangstore.bean.shop.ProductFilterBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActCGNewList extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_first)
    TextView toolbarFirst;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @BindView(R.id.rv_caigou)
    RecyclerView rvCaigou;
    @BindView(R.id.caigou_srfl)
    SmartRefreshLayout caigouSrfl;
    @BindView(R.id.act_caigou_lly)
    LinearLayout actCaigouLly;

    /**
     * Reused by every list request, so keyWords and goodsCatId3 persist until overwritten. A
     * refresh clears keyWords but keeps a category chosen through the filter.
     */
    private Product product = new Product();
    private int page = 1;
    private List<CGNewProductBean.CGNewProductData.CGNewProductRoot> rootList;
    private CaigouAdapter caigouAdapter;
    EditText edtSearch;
    private String shopid;
    private Dialog dialog;
    private EditText dEdtPrice;
    private RoundTextView cancel;
    private RoundTextView commit;
    /**
     * Index into rootList of the row whose add button opened the dialog; the commit handler reads
     * it.
     */
    private int positionCLick;
    private TextView tips;
    /**
     * Original tip text from the dialog layout, restored each time the dialog opens so an earlier
     * out-of-range message does not remain.
     */
    private CharSequence tipsDefault;
    private AddProcurementListGoods addProcurementListGoods = new AddProcurementListGoods();

    @Override
    public int bindLayout() {
        return R.layout.activity_caigou;
    }

    @Override
    public void initParams(Bundle parms) {
        // With no bundle, shopid stays null and is sent as such in add requests.
        if (parms != null) {
            shopid = parms.getString("shopid");
        }
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_caigou_lly));
        setToolBarTitle("产品列表");
        toolbarSubtitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setText("筛选");

        LinearLayoutManager manager = new LinearLayoutManager(ActCGNewList.this, LinearLayoutManager.VERTICAL, false);
        rvCaigou.setLayoutManager(manager);
        rootList = new ArrayList<>();
        caigouAdapter = new CaigouAdapter(R.layout.item_caigou, rootList);
        View mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ((TextView)mEmptyView.findViewById(R.id.empty_view_txt)).setText("暂无商品");
        caigouAdapter.setEmptyView(mEmptyView);
        rvCaigou.setAdapter(caigouAdapter);
        // The dialog and its views are built once and reused for every row; only the price field
        // and tip are reset on each opening.
        dialog = new Dialog(ActCGNewList.this, R.style.dialog);
        View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_add_caigou, null);
        dEdtPrice = view2.findViewById(R.id.caigou_price_edt);
        cancel = view2.findViewById(R.id.btn_cancle);
        commit = view2.findViewById(R.id.btn_commit);
        tips = view2.findViewById(R.id.tips_txt);
        tipsDefault = tips.getText();
        dialog.setContentView(view2);
    }

    @Override
    public void setListener() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = dEdtPrice.getText().toString();
                if (price.isEmpty()) {
                    showToast("请输入采购价格");
                } else {
                    double minPrice = rootList.get(positionCLick).getGoodsMinPrice();
                    double maxPrice = rootList.get(positionCLick).getGoodsMaxPrice();
                    double priceValue;
                    try {
                        // Text that does not parse gets the same toast as an empty field.
                        priceValue = Double.parseDouble(price);
                    } catch (NumberFormatException e) {
                        showToast("请输入采购价格");
                        return;
                    }
                    // A 0.000001 tolerance absorbs floating-point error. With min 10 and max 20,
                    // "9.99" gives 0.01 and shows the below-limit tip, "10" passes, and
                    // "20.0000001" exceeds max by only 1e-7 and passes.
                    if (minPrice - priceValue > 0.000001) {
                        tips.setText("价格低于商品下限");
                        return;
                    }
                    if (priceValue - maxPrice > 0.000001) {
                        tips.setText("价格高于商品上限");
                        return;
                    }
                    addProcurementListGoods.goodsId = rootList.get(positionCLick).getGoodsId();
                    addProcurementListGoods.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
                    // The price is sent as the text the user typed, not the parsed double.
                    addProcurementListGoods.shopGoodsPrice = price;
                    addProcurementListGoods.shopId = shopid;
                    request("https://api.store.example/app/index.php?m=App&c=APIBusiness", addProcurementListGoods);
                    // The dialog closes as soon as the request is sent; the outcome arrives later
                    // as a toast in requestSuccess.
                    dialog.dismiss();
                }
            }
        });
        caigouAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_rbtn) {
                    positionCLick = position;
                    dEdtPrice.setText("");
                    tips.setText(tipsDefault);
                    dialog.show();
                }

            }
        });
        caigouSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                // Load-more sends the shared object unchanged apart from the page, so the current
                // keyword and category still apply.
                product.currPage = page;
                request("https://api.store.example/app/index.php?m=App&c=APIFinance", product);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clears the no-more-data state that getEmptyData sets, so load-more works again
                // after a refresh.
                caigouSrfl.resetNoMoreData();
                product.keyWords = "";
                getList();
            }
        });

        caigouSrfl.setEnableLoadmore(true);


        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is consumed. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imManager = (InputMethodManager) edtSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchInfo = edtSearch.getText().toString();
                    if (Utils.isStringEmpty(searchInfo)) {
                        showToast("请输入搜索内容");
                    } else {
                        // A search restarts at page 1, so its result replaces the list instead of
                        // appending to it.
                        page = 1;
                        product.currPage = page;
                        product.keyWords = searchInfo;
                        request("https://api.store.example/app/index.php?m=App&c=APIFinance", product);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void getList() {
        product.currPage = page;
        request("https://api.store.example/app/index.php?m=App&c=APIFinance", product);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The token is set once here and carried by every later product request through the shared
        // object.
        product.tokenId = SharedPreferencesUtils.getTokenId(this);
        page = 1;
        getList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        if (caigouSrfl.isRefreshing()) {
            caigouSrfl.finishRefresh();
        }
        if (caigouSrfl.isLoading()) {
            caigouSrfl.finishLoadmore();
        }
        // Responses are told apart by whether the action contains each request object's getA() value.
        if (action.contains(product.getA())) {
            CGNewProductBean productBean = gson.fromJson(data, CGNewProductBean.class);
            if (productBean.getData() != null) {
                // A first page replaces the list; later pages append to it.
                if (page == 1) {
                    rootList.clear();
                }
                for (int i = 0; i < productBean.getData().getRoot().size(); i++) {
                    // Only goods with status 1 are kept, so a page can add fewer rows than the
                    // server returned. For example, 10 returned with 3 of other statuses adds 7.
                    if (productBean.getData().getRoot().get(i).getGoodsStatus() == 1)
                        rootList.add(productBean.getData().getRoot().get(i));
                }
                caigouAdapter.notifyDataSetChanged();
            }
        } else if (action.contains(addProcurementListGoods.getA())) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                showToast(jsonObject.getString("msg"));
                // Result code 1 tells the calling screen that an add request got a readable reply.
                setResult(1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (caigouSrfl.isRefreshing()) {
            caigouSrfl.finishRefresh();
        }
        if (caigouSrfl.isLoading()) {
            // A failed load-more undoes the increment, e.g. page 3 goes back to 2, so the same
            // page is requested again next time.
            page--;
        }
        caigouSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String action, String data) {
        super.getEmptyData(action, data);
        if (caigouSrfl.isRefreshing()) {
            caigouSrfl.finishRefresh();
        }
        // An empty product page marks the list as having no more data. On page 1 it also empties
        // the list so the empty view appears.
        if (action.contains(product.getA())) {
            if (page == 1) {
                rootList.clear();
                caigouAdapter.notifyDataSetChanged();
            }
            caigouSrfl.finishLoadmoreWithNoMoreData();
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    public class CaigouAdapter extends BaseQuickAdapter<CGNewProductBean.CGNewProductData.CGNewProductRoot, BaseViewHolder> {

        public CaigouAdapter(int layoutResId, List<CGNewProductBean.CGNewProductData.CGNewProductRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CGNewProductBean.CGNewProductData.CGNewProductRoot item) {
            helper.setText(R.id.txt_cg_name, item.getGoodsName());
            helper.setText(R.id.delete_rbtn, "添加");
            helper.getView(R.id.delete_rbtn).setVisibility(View.VISIBLE);
            helper.getView(R.id.more_point).setVisibility(View.GONE);
            helper.setText(R.id.txt_cg_info, getInfo(item));
            helper.setText(R.id.txt_price_name, "供货价");
            // Routes taps on the row button to the item-child listener in setListener, which opens
            // the price dialog for that position.
            helper.addOnClickListener(R.id.delete_rbtn);
            // Shows the same min and max bounds that the commit handler enforces, joined by a
            // tilde.
            helper.setText(R.id.txt_cg_price, "￥ " + item.getGoodsMinPrice() + "~" + item.getGoodsMaxPrice());
            ImageView goodsImgs = helper.getView(R.id.img_head);
            // The stored image path is relative and is prefixed with the app's fixed base address.
            Glide.with(mContext).load("https://api.store.example/app/" + item.getGoodsImgs()).into(goodsImgs);

        }

        /**
         * Builds "packing spec" and "max package" labels separated by three spaces.
         */
        private String getInfo(CGNewProductBean.CGNewProductData.CGNewProductRoot caigouData) {
            return new StringBuffer()
                    .append("包装规格:")
                    .append(caigouData.getPackingSpec())
                    .append("   ")
                    .append("最大包装:")
                    .append(caigouData.getPackageMax())
                    .toString();
        }
    }

    public void onViewClicked() {
        // Opens the filter screen with request code 31.
        startActivityForResult(new Intent(this, ActProductFilter.class), 31);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code, so the filter screen must finish with
        // result code 31.
        if (resultCode == 31) {
            ProductFilterBean.ProductFilterData filterData = (ProductFilterBean.ProductFilterData) data.getSerializableExtra("ProductFilterData");
            if (filterData == null) return;
            page = 1;
            product.currPage = 1;
            // Sets the category and restarts at page 1, keeping any current keyword.
            product.goodsCatId3 = filterData.getCatId();
            request("https://api.store.example/app/index.php?m=App&c=APIFinance", product);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
