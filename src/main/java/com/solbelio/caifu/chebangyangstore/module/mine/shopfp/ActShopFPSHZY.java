/*
 * Replaces the after-sales staff member of a single shop. The shop arrives in the launch bundle
 * under "shopFP", and its current staff name is shown in doBusiness. A tap opens ActFuzeren for a
 * result, and result code 23 returns the chosen principal, which is stored and then confirmed in a
 * dialog. Confirming sends the shop id, staff id and token as an allocation request. On a parsed
 * response the server message is shown as a toast and the displayed name switches to the chosen
 * principal.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shopfp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shopfp.ShopFPSHZY;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.arreas.FuzerenBean;
import com.solbelio.caifu.chebangyangstore.bean.shopfp.ShopFPBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.arrears.ActFuzeren;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class ActShopFPSHZY extends BaseActivity {


    TextView                                txtName;
    TextView                                btnSubmit;
    /**
     * Shop being edited, read from the launch bundle and used by doBusiness and submit. Without
     * the "shopFP" extra it stays null.
     */
    private ShopFPBean.ShopFPData.ShopFP    shopFP;
    /**
     * Last principal picked in ActFuzeren. It is set as soon as the pick returns, but shown in
     * txtName only after a parsed submit response.
     */
    private FuzerenBean.FuzerenData.FuzerenPrincipal fuzerenPrincipal;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_fp_shzy;
    }

    @Override
    public void initParams(Bundle parms) {
        shopFP = (ShopFPBean.ShopFPData.ShopFP) parms.getSerializable("shopFP");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_shop_fp_shzy_lly));
        setToolBarTitle("选择售后专员");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

        txtName.setText(shopFP.getStaffName());

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Starts the staff picker. Request code 43 is not checked on return, because only the result
     * code is.
     */
    public void onViewClicked() {

        startActivityForResult(new Intent(this, ActFuzeren.class), 43);

    }

    /**
     * "确定" dismisses the dialog and then submits. "取消" only dismisses, so nothing is sent and the
     * shown name stays the same.
     */
    private void showDialogSubmit(final FuzerenBean.FuzerenData.FuzerenPrincipal data) {

        AlertDialog.Builder builder = new AlertDialog.Builder(ActShopFPSHZY.this);
        builder.setTitle("确认将此店铺售后专员更换为" + data.getStaffName() + "?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                submit(data);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();


    }

    /**
     * Builds the request body from this shop's id, the chosen staff id and the stored login token.
     */
    private void submit(FuzerenBean.FuzerenData.FuzerenPrincipal data) {
        ShopFPSHZY    shopFPSHZY = new ShopFPSHZY();
        shopFPSHZY.setShopId(shopFP.getShopId());
        shopFPSHZY.setStaffId(data.getStaffId());
        shopFPSHZY.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.shop-server.example/STORE/index.php/app/APIBusiness/allocationShopPrincipal?", shopFPSHZY);
    }


    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);

        // The response is parsed as a CommonBean and its message is shown as it is. If parsing
        // yields null, no toast appears and the name is not changed.
        CommonBean commonBean = gson.fromJson(data, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
            // Only the label is updated here, so shopFP still holds the previous staff name.
            if (fuzerenPrincipal != null) {
                txtName.setText(fuzerenPrincipal.getStaffName());
            }
        }

    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // On failure a generic toast is shown and txtName keeps the old name.
        showToast("失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 23 carries a pick. A cancelled picker leaves fuzerenPrincipal and the
        // screen unchanged.
        if (resultCode == 23) {
            fuzerenPrincipal = (FuzerenBean.FuzerenData.FuzerenPrincipal) data.getSerializableExtra("FuzerenPrincipal");
            showDialogSubmit(fuzerenPrincipal);
        }
    }
}
