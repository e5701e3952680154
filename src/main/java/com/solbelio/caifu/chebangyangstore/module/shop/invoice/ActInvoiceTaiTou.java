/*
 * Lists the user's invoice titles. A row is either returned to the caller or opened in an editor.
 * loadData sends the stored token to the list endpoint without a dialog; it runs from doBusiness,
 * from every onResume, and when the add screen returns result 1. Each successful reply builds a
 * fresh TaitouAdapter and registers its click listeners again. Tapping a row returns its
 * invoiceTitleId with result code 1, unless the screen was launched with fromShopInvoice true. The
 * add action and the per-row edit buttons appear only when the stored user info contains
 * particular codes.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.invoice.TaitouBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class ActInvoiceTaiTou extends BaseActivity {

    RecyclerView rvAp;
    SmartRefreshLayout apSrfl;
    TextView toolbarSubtitle;

    private TaitouAdapter taitouAdapter;
    /**
     * Read from the launch extras. When true, tapping a row does nothing, so the list only allows
     * browsing and editing.
     */
    private boolean isFromInvoice;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_taitou;
    }

    @Override
    public void initParams(Bundle parms) {
        // Without extras the flag stays false, so rows can be picked.
        if (parms == null) return;
        isFromInvoice = parms.getBoolean("fromShopInvoice");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_caigou_lly));
        setToolBarTitle("发票抬头");
        // The 新增 action appears only when the stored user info string contains dpdfpgl_04;
        // otherwise the subtitle keeps the visibility set in the layout.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dpdfpgl_04")) {
            toolbarSubtitle.setVisibility(View.VISIBLE);
            toolbarSubtitle.setText("新增");
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        loadData();
    }

    @Override
    public void setListener() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAp.setLayoutManager(manager);

        apSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });

        // Both pull gestures are turned off, so the user never reaches the onRefresh listener
        // above. Reloads come from onResume and onActivityResult.
        apSrfl.setEnableLoadmore(false);
        apSrfl.setEnableRefresh(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up titles added or edited in ActShopInvoiceAddTaitou once
        // the user returns.
        loadData();
    }

    private void loadData() {
        CommonGet get = new CommonGet();
        get.setTokenId(SharedPreferencesUtils.getTokenId(this));
        requestNoDialog("https://www.store.example/api/index.php/app/APIUser/getInvoiceTitleList?", get);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);

        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }

        TaitouBean taitouBean = gson.fromJson(data, TaitouBean.class);

        // When data is null, the previous adapter and its rows stay in place.
        if (taitouBean.getData() != null) {
            taitouAdapter = new TaitouAdapter(R.layout.item_shop_taitou, taitouBean.getData());
            rvAp.setAdapter(taitouAdapter);
            // Listeners go onto each new adapter, because the old adapter and its listeners are
            // dropped with it.
            taitouAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.btn_edit) {
                        // The row is read from the adapter's current list at the clicked position.
                        TaitouBean.TaitouData taitouData = taitouAdapter.getData().get(position);
                        Intent intent = new Intent(ActInvoiceTaiTou.this, ActShopInvoiceAddTaitou.class);
                        Bundle bundle = new Bundle();
                        // The row is passed as a Serializable extra under "taitouData". The editor
                        // starts without a result request, so the list updates through onResume.
                        bundle.putSerializable("taitouData", taitouData);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });

            taitouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (isFromInvoice) return;
                    TaitouBean.TaitouData taitouData = taitouAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("invoiceTitleId", taitouData.getInvoiceTitleId());
                    // The caller reads result code 1 and the invoiceTitleId extra.
                    setResult(1, intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();

        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        apSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String data) {
        // Like requestFailed, an empty reply only closes the indicators, and this override leaves
        // the adapter unchanged.
        super.getEmptyData(data);
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        apSrfl.finishLoadmore();
    }

    public class TaitouAdapter extends BaseQuickAdapter<TaitouBean.TaitouData, BaseViewHolder> {

        public TaitouAdapter(int layoutResId, List<TaitouBean.TaitouData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, TaitouBean.TaitouData item) {
            helper.setText(R.id.txt_name, item.getInvoiceTitleName());
            TextView txtDefault = helper.getView(R.id.txt_default);
            // isDefault "1" shows the default badge; any other value hides it. equals is called on
            // the field, so isDefault and invoiceTitleType must not be null. Type "0" shows 个人,
            // and any other value shows 单位.
            txtDefault.setVisibility(item.getIsDefault().equals("1") ? View.VISIBLE : View.GONE);
            if (item.getInvoiceTitleType().equals("0")) {
                helper.setText(R.id.txt_content, "个人");
            } else {
                helper.setText(R.id.txt_content, "单位");
            }

            // The edit permission dpdfpgl_05 is checked against the stored user info every time a
            // row binds.
            if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dpdfpgl_05")) {
                helper.getView(R.id.btn_edit).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.btn_edit).setVisibility(View.GONE);
            }

            // Routes edit-button taps to the onItemChildClick listener registered in
            // requestSuccess.
            helper.addOnClickListener(R.id.btn_edit);
        }
    }

    public void onViewClicked() {
        // Request code 1 matches the check in onActivityResult.
        startActivityForResult(new Intent(this, ActShopInvoiceAddTaitou.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 1 reloads here; other returns rely on the reload in onResume.
        if (requestCode == 1 && resultCode == 1) {
            loadData();
        }
    }
}
