/*
 * Shows one shop's details and serves as the hub that opens that shop's record screens. The
 * shop-list item passed in as the "Shop" extra supplies the shop id and image path. Each onResume
 * requests the detail from the server, and requestSuccess stores the parsed result in
 * shopDetailData and fills the text views. onViewClicked routes the button clicks. Every target
 * except back needs shopDetailData, because the go methods pass its shop id on as the "shopid"
 * extra. The view fields are assigned by ActShopDetail_ViewBinding, which also forwards the clicks
 * here.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shop.ShopDetail;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopDetailBean;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopListBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.shop.ActAddShop;
import com.solbelio.caifu.chebangyangstore.module.shop.vs.ActSalesVolume;
import com.solbelio.caifu.chebangyangstore.module.stock.StockActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class ActShopDetail extends BaseActivity{

    /**
     * View fields are package-visible so the binding class can assign them; they are null after
     * its unbind.
     */
    ImageView imgBg;
    TextView txtShopName;
    TextView txtShopStaffName;
    TextView txtShopAddress;
    TextView txtShopStatus;
    LinearLayout btnEdit;
    LinearLayout layoutShopDetailInfo;
    LinearLayout btnCaigouqingdan;
    LinearLayout btnCaigoujilu;
    LinearLayout btnXiaoshoujilu;
    LinearLayout btnPeixunjilu;
    LinearLayout btnWeixiujilu;
    LinearLayout btnCuikuanjilu;
    LinearLayout btnBaifangjilu;
    LinearLayout btnKucunjilu;
    ImageView btnBack;
    TextView txtShopXingming;
    TextView txtShopPhonenum;

    /**
     * Item from the shop list, read in initParams; its id drives the request and its image path
     * drives the background image.
     */
    private ShopListBean.ShopData.Shop shop;
    /**
     * Null until a response with data arrives; a later response without data sets it back to null.
     * It gates every click except back.
     */
    private ShopDetailBean.ShopDetailData shopDetailData;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public void initParams(Bundle parms) {
        // The key "Shop" must match the one the calling screen put into the extras Bundle.
        shop = (ShopListBean.ShopData.Shop)parms.getSerializable("Shop");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.immersive(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Shows the list item's image at once, before the detail request returns, by appending its
        // image path to the server base.
        Glide.with(mContext).load("https://server.example/app/"+ shop.getShopImg()).into(imgBg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume instead of once means the details refresh whenever the user
        // returns, for example from the edit screen.
        ShopDetail shopDetail = new ShopDetail();
        shopDetail.setShopId(shop.getShopId());
        // The stored token id is sent along with the shop id to the shop-info endpoint.
        shopDetail.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://server.example/app/index.php/app/APIBusiness/shopInfo?", shopDetail);
    }

    @Override
    public void setListener() {

    }

    public void onViewClicked(View view) {
        // Without loaded details, every button except back shows the failure toast and stops; this
        // is what lets the go methods below read shopDetailData without a check.
        if(null == shopDetailData && view.getId() != R.id.btn_back){
            showToast("获取店铺详情失败");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_edit:
                if(null == shopDetailData){
                    showToast("获取店铺详情失败");
                    return;
                }
                // Passes the whole detail object so the add-shop screen can open prefilled for
                // editing.
                Intent intent = new Intent(this, ActAddShop.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopDetailData",shopDetailData);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_caigouqingdan:
                //采购
                goCaigou();
                break;
            case R.id.btn_caigoujilu:
                //采购记录
                goCaigouHistory();
                break;
            case R.id.btn_xiaoshoujilu:
                //销售记录
                goSalesRecord();
                break;
            case R.id.btn_peixunjilu:
                //培训
                goTrainHistory();
                break;
            case R.id.btn_weixiujilu:
                //维修
                goRepairHistory();
                break;
            case R.id.btn_cuikuanjilu:
                //催款
                goArrearsHistory();
                break;
            case R.id.btn_baifangjilu:
                //拜访
                goVisitHistory();
                break;
            case R.id.btn_kucunjilu:
                goKuCun();
                break;
            // Back is exempt from the guard, so the screen can still be closed after a failed
            // load.
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Each go method opens one record screen for this shop, passing the shop id under the key
     * "shopid"; callers rely on onViewClicked's guard for non-null detail data.
     */
    private void goKuCun(){
        Intent intent = new Intent(this, StockActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopDetailData.getShopId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void goSalesRecord(){
        Intent intent = new Intent(this, ActSalesVolume.class);
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopDetailData.getShopId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void goCaigou(){
        Intent intent = new Intent(this, ActCaigou.class);
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopDetailData.getShopId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void goCaigouHistory(){
        Intent intent = new Intent(this, ActCaigouHistory.class);
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopDetailData.getShopId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void goTrainHistory(){
        Intent intent = new Intent(this, ActTrainHistory.class);
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopDetailData.getShopId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void goRepairHistory(){
        Intent intent = new Intent(this, ActRepairHistory.class);
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopDetailData.getShopId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void goVisitHistory(){
        Intent intent = new Intent(this, ActShopVisitHistory.class);
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopDetailData.getShopId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void goArrearsHistory(){
        Intent intent = new Intent(this, ActArrearsHistory.class);
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopDetailData.getShopId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void requestSuccess(String action, String info) {
        super.requestSuccess(action, info);
        // Parses the raw JSON reply; its data replaces any earlier detail, even when that data is
        // null.
        ShopDetailBean shopDetailBean = gson.fromJson(info, ShopDetailBean.class);
        shopDetailData = shopDetailBean.getData();
        // When the reply carries no data, the views keep the text they already show.
        if(null != shopDetailData){
            // The image is reloaded from the list item's path, not from the detail reply.
            Glide.with(this).load("https://server.example/app/"+ shop.getShopImg()).into(imgBg);
            txtShopName.setText(shopDetailData.getShopName());
            txtShopStaffName.setText(shopDetailData.getStaffName());
            txtShopAddress.setText(shopDetailData.getShopAddress());
            // Status "0" shows the under-review label; any other value shows the cooperating
            // label.
            txtShopStatus.setText(shopDetailData.getShopStatus().equals("0")?"审核中":"合作中");
            txtShopXingming.setText(shopDetailData.getUserName());
            txtShopPhonenum.setText(shopDetailData.getUserPhone());
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // A failure only alerts the user when nothing has loaded yet; after an earlier success,
        // the old details stay on screen without a message.
        if(null == shopDetailData){
            showToast("获取店铺详情失败");
        }
    }
}
