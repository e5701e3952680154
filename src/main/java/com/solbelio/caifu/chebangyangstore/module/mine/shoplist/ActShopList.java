/*
 * Shows a searchable, pull-to-refresh list of shops with an alphabetical side bar that is kept in
 * step with the list in both directions. initView attaches the adapter to dataList, setListener
 * wires refresh and the keyboard search action, and doBusiness registers the side bar and scroll
 * listeners, puts the token on the shared shopList request object and sends the first request.
 * Each response lands in requestSuccess, requestFailed or getEmptyData, which stop any refresh
 * animation and refill dataList in place. The side bar callback and the scroll listener both read
 * dataList, and the scroll listener also reads mScrollState.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shop.ShopList;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopListBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.sidebar.SideBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺列表
 **/

public class ActShopList extends BaseActivity {

    /**
     * Filled from the layout by ActShopList_ViewBinding and set back to null by its unbind.
     */
    EditText edtSearch;
    RecyclerView rvShop;
    SmartRefreshLayout shopSrfl;
    SideBarLayout sidebar;

    /**
     * Created in initView over dataList. Responses update what it shows by clearing and refilling
     * that same list, then calling notifyDataSetChanged, rather than by assigning a new list.
     */
    private ShopAdapter shopAdapter;
    // 滚动状态，-1 表示未在滚动
    private int mScrollState = -1;
    /**
     * One request object is reused for every call. The token is set once in doBusiness, and later
     * calls only change the keyword, so the token stays on it.
     */
    private ShopList shopList = new ShopList();
    /**
     * Shared by the adapter, the side bar callback and the scroll listener, so all three always
     * see the latest response.
     */
    private List<ShopListBean.ShopData> dataList = new ArrayList<>();

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shoplist;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_shoplist_lly));
        setToolBarTitle("店铺列表");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvShop.setLayoutManager(layoutManager);
        shopAdapter = new ShopAdapter(R.layout.item_shop, dataList);
        // The view is inflated without a parent and handed to the adapter, which shows it with the
        // text "暂无店铺" while dataList is empty.
        View view1 = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ((TextView) view1.findViewById(R.id.empty_view_txt)).setText("暂无店铺");
        shopAdapter.setEmptyView(view1);
        rvShop.setAdapter(shopAdapter);

    }

    @Override
    public void setListener() {
        shopSrfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down clears the keyword, so refreshing drops any search filter and
                // reloads the full list with the token set earlier.
                shopList.setKeyWords(null);
                request("https://www.store-api.example/server/index.php/app/APIBusiness/goodsShopList?",shopList);
            }
        });
        // Load-more is turned off because one response holds the whole list.
        shopSrfl.setEnableLoadmore(false);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Any other action
                // returns false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) edtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchKeyWord = edtSearch.getText().toString();
                    // Blank input only shows a toast and sends nothing. The keyword from any
                    // earlier search stays on shopList.
                    if (Utils.isStringEmpty(searchKeyWord)){
                        showToast("请输入搜索内容");
                    }else {
                        shopList.setKeyWords(searchKeyWord);
                        request("https://www.store-api.example/server/index.php/app/APIBusiness/goodsShopList?",shopList);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // The listeners are registered before the first request goes out, so they are in place by
        // the time its data fills dataList.
        connectData();
        shopList.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store-api.example/server/index.php/app/APIBusiness/goodsShopList?",shopList);

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // The first load comes from doBusiness, not from a pull, so the refresh is finished only
        // when one is actually running.
        if (shopSrfl.isRefreshing()){
            shopSrfl.finishRefresh();
        }
        ShopListBean shopListBean = gson.fromJson(data, ShopListBean.class);
        // A response with null data leaves the current list on screen. Otherwise the list is
        // replaced whole.
        if (shopListBean.getData()!=null){
            dataList.clear();
            dataList.addAll(shopListBean.getData());
            shopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (shopSrfl.isRefreshing()){
            shopSrfl.finishRefresh();
        }
        shopSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String entity) {
        super.getEmptyData(entity);
        if (shopSrfl.isRefreshing()){
            shopSrfl.finishRefresh();
        }
        // An empty response clears the list, so the adapter's empty view appears.
        dataList.clear();
        shopAdapter.notifyDataSetChanged();
    }

    private void connectData(){
        // 侧边栏选中字母时，列表滚动到首字母相同的第一项
        sidebar.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String word) {
                // Scans from the top and scrolls to the first shop whose area name's first
                // character, passed through Utils.getFirstSpell, equals the letter touched on the
                // side bar. If nothing matches, the list does not move.
                for (int i = 0; i < dataList.size(); i++) {
                    if (Utils.getFirstSpell(dataList.get(i).getAreaName().substring(0, 1)).equals(word)) {
                        rvShop.smoothScrollToPosition(i);
                        break;
                    }
                }
            }
        });
        // 滑动相应列表，首字母跟着滚动
        rvShop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Records the latest scroll state, so onScrolled can tell a real scroll from a
                // scroll callback without one.
                mScrollState = newState;
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled after layout changes such as
                // notifyDataSetChanged. While the state is -1 those calls are ignored, so the side
                // bar moves only during a scroll.
                if (mScrollState != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int firtstPosition = 0;
                    // Falls back to position 0 if the layout manager is not linear.
                    if (layoutManager instanceof LinearLayoutManager) {
                        firtstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    // findFirstVisibleItemPosition returns -1 when nothing is visible, and this
                    // range check skips that case.
                    if (firtstPosition >= 0 && firtstPosition < dataList.size()) {
                        sidebar.OnItemScrollUpdateText(dataList.get(firtstPosition).getAreaName().substring(0, 1));
                    }
                    // Once the scroll settles to idle, the state returns to -1, so later
                    // layout-only callbacks stop updating the side bar.
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1;
                    }
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }
}
