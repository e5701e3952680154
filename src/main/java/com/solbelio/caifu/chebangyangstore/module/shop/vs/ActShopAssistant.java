/*
 * Shows the shop staff for one role and hands the tapped person back to the calling screen. The
 * role id read from the bundle in initParams drives three things: the toolbar title in initView,
 * the role sent with the staff request in loadData, and the result code chosen on a tap.
 * setListener prepares the list with refresh and load-more turned off, and doBusiness starts the
 * single request. requestSuccess builds a fresh adapter from the parsed reply and attaches the
 * click handler that returns the choice and closes the screen.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shop.AssistantShop;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.order.shop.OrderChangeBean;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopAssistantBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.liang530.views.recyclerview.swipe.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ActShopAssistant extends BaseActivity {

    /**
     * These views are assigned by ActShopAssistant_ViewBinding's constructor and set to null by
     * its unbind, so they are only usable between those two calls.
     */
    TextView toolbarFirst;
    TextView toolbarSubtitle;
    ImageView btnSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actOrderListLly;
    RecyclerView rvOrderList;
    SmartRefreshLayout orderListSrfl;

    private int userRoleId;
    private AssistantAdapter assistantAdapter;
    private OrderChangeBean.OrdersData ordersData;


    @Override
    public void initParams(Bundle parms) {
        // Bundle.getInt gives 0 when the key is missing, which matches no title case, sends "0" as
        // the role and makes a tap close the screen without setting a result.
        userRoleId = parms.getInt("userRoleId");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_order_list_lly));
        Log.e(TAG, "initView: " + userRoleId);
        // Roles other than 6, 4 and 3 keep whatever title the layout already has.
        switch (userRoleId) {

            case 6:
                setToolBarTitle("选择机修师傅");
                break;
            case 4:
                setToolBarTitle("选择服务顾问");
                break;
            case 3:
                setToolBarTitle("选择仓库经理");
                break;
            default:
                break;

        }


    }

    @Override
    public void setListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrderList.setLayoutManager(layoutManager);
//      swipeview add divider
        rvOrderList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_eeeeee)));
        // The whole list comes from the one request in doBusiness and no refresh or load-more
        // listener is set here, so both gestures are turned off.
        orderListSrfl.setEnableRefresh(false);
        orderListSrfl.setEnableLoadmore(false);
    }

    @Override
    public void doBusiness(Context mContext) {
        loadData();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_order_sales_volume;
    }

    private void loadData() {
//        获取门店人员列表
        AssistantShop api = new AssistantShop();
        api.setTokenId(SharedPreferencesUtils.getTokenId(this));
        api.setUserRoleId(String.valueOf(userRoleId));
        request("https://api.example/store/index.php/app/APIUser/getShopAssistant?", api);
    }


    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // The refresh and load-more indicators are cleared on every outcome; requestFailed and
        // getEmptyData repeat these same steps.
        if (orderListSrfl.isRefreshing()) {
            orderListSrfl.finishRefresh();
        }
        orderListSrfl.finishLoadmore();
        ShopAssistantBean shopAssistantBean = gson.fromJson(data, ShopAssistantBean.class);
        // A reply with no data list leaves any earlier adapter in place and adds no click handler.
        if (shopAssistantBean.getData() != null) {
            // Each successful reply builds a new adapter rather than updating the old one, so the
            // list shows only the latest reply.
            assistantAdapter = new AssistantAdapter(R.layout.item_assistant_title,
                    shopAssistantBean.getData());
            rvOrderList.setAdapter(assistantAdapter);
            assistantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the field, which points at the adapter that was just set on the
                    // RecyclerView above.
                    ShopAssistantBean.Assistant assistant = assistantAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("assistant", assistant);
                    // The result code, not the intent, tells the caller which kind of staff was
                    // picked; for any role other than 4, 6 or 3 no result is set, so the caller
                    // gets RESULT_CANCELED with no data.
                    if (userRoleId == 4) {
                        setResult(ActSalesAdd.REQ_ASSISTANT_GW, intent);
                    } else if (userRoleId == 6) {
                        setResult(ActSalesAdd.REQ_ASSISTANT_SF, intent);
                    } else if (userRoleId == 3) {
                        setResult(ActSalesAdd.REQ_ASSISTANT_CK, intent);
                    }
                    finish();
                }
            });

        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (orderListSrfl.isRefreshing()) {
            orderListSrfl.finishRefresh();
        }
        orderListSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        if (orderListSrfl.isRefreshing()) {
            orderListSrfl.finishRefresh();
        }
        orderListSrfl.finishLoadmore();
    }

    @Override
    public void widgetClick(View v) {
    }

    public class AssistantAdapter extends BaseQuickAdapter<ShopAssistantBean.Assistant, BaseViewHolder> {
        public AssistantAdapter(int layoutId, List<ShopAssistantBean.Assistant> datas) {
            super(layoutId, datas);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ShopAssistantBean.Assistant item) {
            // Each row shows the person's user name and role name from the reply.
            helper.setText(R.id.title_name, item.getUserName());
            helper.setText(R.id.title_zhiwei, item.getRoleName());
        }
    }


}
