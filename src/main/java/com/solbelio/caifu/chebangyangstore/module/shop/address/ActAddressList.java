/*
 * Shows the signed-in user's shipping addresses in a list fetched from the server, and lets the
 * user add, edit or pick one. The launch bundle picks the mode: opened from the invoice screen or
 * with isResult set, a tap on an address returns it to the caller and closes this screen. Each
 * successful fetch builds a new adapter. The edit screen is started for result, and a returned
 * code of 1 triggers a fresh fetch. A permission code in the stored user info controls both the
 * add button and each row's edit button.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.address;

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
import com.solbelio.caifu.chebangyangstore.bean.shopmain.address.AddressBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Describe : 收货地址列表
 */

public class ActAddressList extends BaseActivity {
    RecyclerView rvAddressList;
    SmartRefreshLayout addressListSrfl;
    TextView toolbarSubtitle;
    private AddressAdapter addressAdapter;
    /**
     * True when the caller asked for a chosen address back; a row tap then replies with result
     * code 333 and the full AddressData.
     */
    private boolean isResult = false;
    /**
     * True when launched with class ApplyInvoiceActivity; a row tap then replies with code 1,
     * carrying only the id and the address text.
     */
    private boolean formApplyInvoice = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initParams(Bundle parms) {
        if (parms == null)
            return;
        // The invoice check wins. When it matches, isResult is never read and stays false, so the
        // two modes never both fire on one tap.
        if (parms.getString("class") != null && parms.getString("class").equals("ApplyInvoiceActivity")) {
            formApplyInvoice = true;
        } else {
            isResult = parms.getBoolean("isResult");
        }

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_address_list_lly));
        setToolBarTitle("收货地址管理");
        // Without this permission code the subtitle keeps whatever visibility the layout gives it.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dpddzgl_01")) {
            // 新增地址的权限
            toolbarSubtitle.setVisibility(View.VISIBLE);
            toolbarSubtitle.setText("新增");
        }
    }

    @Override
    public void setListener() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAddressList.setLayoutManager(mLayoutManager);

        // Both gestures are off, so the list changes only when loadData runs: at start-up and
        // after the edit screen returns code 1.
        addressListSrfl.setEnableLoadmore(false);
        addressListSrfl.setEnableRefresh(false);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadData() {
        CommonGet getData = new CommonGet();
        getData.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // Sends only the stored token id as the request body; the request is made without a
        // progress dialog.
        requestNoDialog("https://api.example/index.php/app/APIUser/getUserAddress?", getData);
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        if (addressListSrfl.isRefreshing())
            addressListSrfl.finishRefresh();
        AddressBean addressBean = gson.fromJson(result, AddressBean.class);
        // A null data list leaves any previous adapter in place. Otherwise each successful load
        // replaces the old adapter with a fresh one.
        if (addressBean.getData() != null) {
            addressAdapter = new AddressAdapter(R.layout.item_address, addressBean.getData());
            rvAddressList.setAdapter(addressAdapter);
            addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    AddressBean.AddressData data = addressAdapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.btn_edit:     // 编辑按钮
                            Intent intent = new Intent(ActAddressList.this, ActEditAddress.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("userAddress", data);
                            intent.putExtras(bundle);
                            // Request code 1 is not checked later; onActivityResult reloads on
                            // result code 1 from the edit screen.
                            startActivityForResult(intent, 1);
                            break;
                        case R.id.btn_address_item:  // 整个地址条目
                            if (isResult) {
                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("AddressData", data);
                                // The caller must check for result code 333; the whole AddressData
                                // goes back under the key AddressData.
                                setResult(333, resultIntent);
                                finish();
                            }
                            if (formApplyInvoice){
                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("addressId", data.getAddressId());
                                resultIntent.putExtra("addressName", data.getAddress());
                                setResult(1, resultIntent);
                                finish();
                            }
                            break;

                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (addressListSrfl.isRefreshing())
            addressListSrfl.finishRefresh();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        if (addressListSrfl.isRefreshing())
            addressListSrfl.finishRefresh();
    }

    public class AddressAdapter extends BaseQuickAdapter<AddressBean.AddressData, BaseViewHolder> {
        public AddressAdapter(int layoutResId, List<AddressBean.AddressData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean.AddressData item) {
            helper.setText(R.id.txt_name, item.getUserName());
            helper.setText(R.id.txt_phonenum, item.getUserPhone());
            helper.setText(R.id.txt_content, item.getAreaName() + "\n" + item.getAddress());
            TextView txt_default = helper.getView(R.id.txt_default);
            // Only the string 1 marks the default address; any other value hides the badge.
            txt_default.setVisibility(item.getIsDefault().equals("1") ? View.VISIBLE : View.GONE);
            helper.addOnClickListener(R.id.btn_edit);
            helper.addOnClickListener(R.id.btn_address_item);
            // Rechecked for every bound row, so each row reads the stored user info again.
            if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dpddzgl_01")) {
                helper.getView(R.id.btn_edit).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.btn_edit).setVisibility(View.GONE);
            }

        }
    }


    public void onViewClicked() {
        // Starts the edit screen with no userAddress extra, which puts it in add mode.
        startActivityForResult(new Intent(this, ActEditAddress.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload; the edit screen sets it after a successful save or
        // delete. A back press leaves the list as it is.
        if (resultCode == 1) {
            loadData();
        }
    }
}
