/*
 * Shows the order confirmation screen and submits the order in one of two modes, chosen by the
 * isFromIntegral flag in the launch bundle. In cart mode, doBusiness requests the grouped cart
 * goods. requestSuccess then parses the reply into checkoutBean, fills in the address and totals,
 * and lists the goods through GoodsAdapter; the submit button posts an AddOrder. In exchange mode,
 * the single exchanged item is shown locally with its needed points, no list request is made, and
 * submitting posts a SubmintExchange for one unit. addressId is state shared by both paths: it
 * comes from the cart reply's address or from the address picker result, and both submit methods
 * read it.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.api.integral.SubmintExchange;
import com.solbelio.caifu.chebangyangstore.api.shopmain.AddOrder;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.address.AddressBean;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.checkout.CheckoutBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.integral.UserScoreCenterBean;
import com.solbelio.caifu.chebangyangstore.module.shop.address.ActAddressList;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

import java.util.List;

public class ActCheckout extends BaseActivity {


    /**
     * The view fields below are assigned by ActCheckout_ViewBinding and set back to null by its
     * unbind.
     */
    TextView txtAddressName;
    TextView addressTip;
    TextView txtAddressPhonenum;
    TextView txtAddress;
    RecyclerView rvGoods;
    TextView txtShipping;
    TextView txtGoodsTotalPrice;
    TextView txtGoodsTemp;
    TextView txtGoodsTotalCount;
    TextView txtTotalCount;
    TextView txtTemp;
    TextView txtTotalPrice;
    TextView btnSubmit;

    /**
     * Id of the chosen delivery address. It stays null until the cart reply carries a user address
     * or the picker returns one.
     */
    private String addressId;
    /**
     * Price string passed in by the caller in cart mode. It is shown as-is in both total labels
     * and sent as the order's real total; it is never recomputed from the goods list.
     */
    private String totalPrice;
    /**
     * Holds the last parsed reply. addOrder does nothing while this is still null.
     */
    private CheckoutBean checkoutBean;

    private GoodsAdapter adapter;

    private boolean isFromIntegral = false;//是否是从商品兑换
    private UserScoreCenterBean.DataBean.IntegralGoodsBean integralGoodsBean;// 兑换的商品
    /**
     * One request object is reused, and its fields are overwritten on each exchange submit.
     */
    private SubmintExchange submintExchange = new SubmintExchange();

    @Override
    public void initParams(Bundle parms) {
        // getBoolean returns false when the key is absent, so a bundle without the flag takes the
        // cart path.
        isFromIntegral = parms.getBoolean("isFromIntegral");
        if (isFromIntegral){
            integralGoodsBean = (UserScoreCenterBean.DataBean.IntegralGoodsBean) parms.getSerializable("data");
        }else {
            totalPrice = parms.getString("totalPrice");// 从购物车过来
        }
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_checkout_lly));
        setToolBarTitle("确认订单");
    }

    @Override
    public void setListener() {
        // A vertical, non-reversed list. The adapter itself is attached later, in requestSuccess.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvGoods.setLayoutManager(layoutManager);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_checkout;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Exchange mode returns early, so no cart request is made. The count is fixed at 1, which
        // matches goodsNums = 1 in addIntegralOrder.
        if (isFromIntegral){
            $(R.id.integral_goods_lyout).setVisibility(View.VISIBLE);
            ((TextView)$(R.id.txt_name)).setText(integralGoodsBean.getGoodsName());
            ((TextView)$(R.id.txt_count)).setText("x"+"1");
            txtGoodsTotalCount.setText("共1件商品");
            txtGoodsTotalPrice.setText(integralGoodsBean.getNeedIntegral()+"积分");
            txtTotalCount.setText("共1件商品");
            txtTotalPrice.setText(integralGoodsBean.getNeedIntegral()+"积分");
            // Only the first image name is used, appended to the store base path, so the goods
            // must carry at least one image.
            loadOnImage("https://shop.example/store/" + integralGoodsBean.getGoodsImgs().get(0),$(R.id.img_head));
            return;
        }
        CommonGet get = new CommonGet();
        // Only the token is set on the request, taken from shared preferences.
        get.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://shop.example/store/index.php/app/APICart/groupGoodsForOrder?", get);
    }


    /**
     * Called by the debounced click listeners that ActCheckout_ViewBinding installs on the submit
     * and edit-address buttons.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_address://编辑地址
                Intent intent = new Intent(this, ActAddressList.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isResult", true);
                intent.putExtras(bundle);
                // isResult asks the address list to return a choice. onActivityResult matches on
                // resultCode 333, not on this request code.
                startActivityForResult(intent, 333);
                break;
            case R.id.btn_submit://提交订单
                if (isFromIntegral){
                    addIntegralOrder();
                }else {
                    addOrder();
                }
                break;
        }
    }

    // 兑换 收获地址
    private void addIntegralOrder() {
        // Null and empty ids are rejected with the same toast, so an exchange is never posted
        // without an address.
        if (addressId == null) {
            showToast("请选择收获地址");
            return;
        }
        if (addressId.isEmpty()) {
            showToast("请选择收获地址");
            return;
        }

        submintExchange.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        // The quantity is always one unit per exchange.
        submintExchange.goodsNums = 1;
        submintExchange.goodsId = integralGoodsBean.getGoodsId();
        submintExchange.addressId = addressId;
        request("https://shop.example/store/index.php?m=App&c=APIUser",submintExchange);
    }

    private void addOrder() {
        // A cart submit is ignored until a reply has been parsed into checkoutBean.
        if (checkoutBean == null) {
            return;
        }
        AddOrder addOrder = new AddOrder();
        addOrder.setAddressId(addressId);
        addOrder.setBusinessRealTotalMoney(totalPrice);
        addOrder.setTokenId(SharedPreferencesUtils.getTokenId(getApplicationContext()));
        request("https://shop.example/store/index.php/app/APICart/addOrder?", addOrder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tip is hidden before the null check, so it is hidden even when the returned data
        // holds no address.
        if (resultCode == 333) {
            addressTip.setVisibility(View.GONE);
            AddressBean.AddressData addressData = (AddressBean.AddressData) data.getSerializableExtra("AddressData");
            if (addressData == null) {
                return;
            }
            txtAddressName.setText(addressData.getUserName());
            txtAddressPhonenum.setText(addressData.getUserPhone());
            txtAddress.setText(addressData.getAddress());

            // This overrides any id taken from the cart reply, so the picker's choice is what the
            // next submit sends.
            addressId = addressData.getAddressId();
        }
    }

    @Override
    protected void requestSuccess(String action, String json) {
        super.requestSuccess(action, json);


        //商品列表 地址
        checkoutBean = gson.fromJson(json, CheckoutBean.class);
        if (checkoutBean.getData() != null) {
            // Without a user address, the tip stays visible and addressId keeps its previous
            // value.
            if (checkoutBean.getUserAddress() != null) {
            addressTip.setVisibility(View.GONE);

            addressId = checkoutBean.getUserAddress().getAddressId();

            txtAddressName.setText(checkoutBean.getUserAddress().getUserName());
            txtAddressPhonenum.setText(checkoutBean.getUserAddress().getUserPhone());
            txtAddress.setText(checkoutBean.getUserAddress().getAllAddress());
            }

            // The count is summed from the goods, while the price comes from the passed-in
            // totalPrice. For example, rows with goodsCnt "2" and "3" show 共5件商品.
            int totalCount = getTotalCount(checkoutBean);
            txtGoodsTotalCount.setText("共" + totalCount + "件商品");
            txtGoodsTotalPrice.setText("￥ " + totalPrice);
            txtTotalCount.setText("共" + totalCount + "件商品");
            txtTotalPrice.setText("￥ " + totalPrice);
            // Each cart reply builds a new adapter, which replaces any previous list.
            adapter = new GoodsAdapter(R.layout.item_checkout_goods, checkoutBean.getData());
            rvGoods.setAdapter(adapter);
            // Returning here keeps a cart reply from reaching the order-success branch below.
            return;
        }

        //下单成功 (a cart reply without goods is not an order)
        CommonBean commonBean = gson.fromJson(json, CommonBean.class);
        // Any other reply that parses is treated as success unless action contains "commonGet".
        // Result code 1 is set for the caller, and the success screen is started without finishing
        // this one.
        if (commonBean != null && !action.contains("commonGet")) {
            setResult(1);
            startActivity(new Intent(this, ActOrderSuccess.class));
        }

    }

    /**
     * Integer.parseInt throws NumberFormatException on a null or non-numeric goodsCnt. For
     * example, counts "1" and "4" give 5.
     */
    private int getTotalCount(CheckoutBean checkoutBean) {
        int totalCount = 0;
        List<CheckoutBean.CheckoutData> list = checkoutBean.getData();
        for (CheckoutBean.CheckoutData data : list) {
            totalCount += Integer.parseInt(data.getGoodsCnt());
        }
        return totalCount;
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Binds one CheckoutData per row. It is an inner class, so each instance holds a reference to
     * the activity.
     */
    public class GoodsAdapter extends BaseQuickAdapter<CheckoutBean.CheckoutData, BaseViewHolder> {

        public GoodsAdapter(int layoutResId, List<CheckoutBean.CheckoutData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, CheckoutBean.CheckoutData item) {

            helper.setText(R.id.txt_name, item.getGoodsName());
            helper.setText(R.id.txt_price, "￥" + item.getGoodsPrice());
            helper.setText(R.id.txt_count, "x" + item.getGoodsCnt());


            ImageView imgHead = helper.getView(R.id.img_head);
            // The whole getGoodsImgs value is appended to the base path here, whereas exchange
            // mode takes only the first element of its image list.
            Glide.with(mContext).load("https://shop.example/store/" + item.getGoodsImgs()).into(imgHead);

            // Registers these child ids for BaseQuickAdapter's child-click callback.
            helper.addOnClickListener(R.id.checkbox_all);
            helper.addOnClickListener(R.id.btn_jian);
            helper.addOnClickListener(R.id.btn_jia);

        }
    }

}
