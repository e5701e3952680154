/*
 * Edits an existing product: the product passed in the launching bundle under "data" pre-fills the
 * form, and confirm checks the form into a reusable EditProduct request and posts it. initParams
 * must run before doBusiness, because doBusiness reads item. onClick opens the category picker,
 * and onActivityResult uses its answer to replace the category ids and label. When the reply to
 * this request succeeds, the screen returns result code 1 to its caller and closes.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.product.EditProduct;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.mainproduct.MainProductBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class ReviseProductActivity extends BaseActivity {

    TextView productTypeTxt;
    EditText productNameEdt;
    EditText productNumEdt;
    EditText proPriceTopEdt;
    EditText proPriceBottomEdt;
    RadioButton shelvesRb;
    RadioButton offShelfRb;
    EditText unitEdt;
    EditText specificationEdt;
    EditText wrapEdt;
    EditText weightEdt;
    EditText volumeEdt;
    /**
     * Product being edited. It supplies the pre-filled values and also the id and stock, which the
     * form cannot change.
     */
    private MainProductBean.MainProductData.MainProductRoot item;
    /**
     * One request object that initParams, onActivityResult and confirm fill in piece by piece. It
     * lives as long as the activity, so values copied during a confirm attempt that stopped early
     * stay until they are overwritten.
     */
    private EditProduct editProduct=new EditProduct();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    public int bindLayout() {
        return R.layout.activity_revise_product;
    }

    @Override
    public void initParams(Bundle prams) {
        item= (MainProductBean.MainProductData.MainProductRoot) prams.getSerializable("data");
        // The original category ids are copied here so that an edit which never opens the category
        // picker still sends the product's current category.
        editProduct.goodsCatId1 = item.getGoodsCatId1();
        editProduct.goodsCatId2 = item.getGoodsCatId2();
        editProduct.goodsCatId3 = item.getGoodsCatId3();
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_main_product_lly));

        setToolBarTitle("商品修改");
    }

    @Override
    public void doBusiness(Context mContext) {
        // Shows the stored category name; a pick from the category screen later overwrites this
        // label.
        productTypeTxt.setText(item.getCatName());

        productNameEdt.setText(item.getGoodsName());

        productNumEdt.setText(item.getGoodsSn());

        proPriceTopEdt.setText(item.getGoodsMaxPrice());

        proPriceBottomEdt.setText(item.getGoodsMinPrice());

        // Only the exact string "1" checks the on-shelf button; every other status, such as "0",
        // checks the off-shelf one.
        if (item.getGoodsStatus().equals("1")) {
            shelvesRb.setChecked(true);
        } else {
            offShelfRb.setChecked(true);
        }
        unitEdt.setText(item.getGoodsUnit());

        weightEdt.setText(item.getUnitWeight());

        volumeEdt.setText(item.getUnitVolume());

        specificationEdt.setText(item.getPackingSpec());

        wrapEdt.setText(item.getPackageMax());

    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Checks each required field in form order and stops at the first empty one with a toast, so
     * at most one message shows per tap. Only emptiness is checked; prices are sent as typed, with
     * no numeric test and no comparison of upper and lower price.
     */
    public void confirm(View view){
        if (productNameEdt.getText().toString().isEmpty()){
            showToast("商品名称不能为空");
            return;
        }
        editProduct.goodsName = productNameEdt.getText().toString();

        if (productNumEdt.getText().toString().isEmpty()){
            showToast("商品编号不能为空");
            return;
        }
        editProduct.goodsSn = productNumEdt.getText().toString();

        if (proPriceTopEdt.getText().toString().isEmpty()){
            showToast("商品价格上限不能为空");
            return;
        }
        editProduct.goodsMaxPrice = proPriceTopEdt.getText().toString();

        if (proPriceBottomEdt.getText().toString().isEmpty()){
            showToast("商品价格下限不能为空");
            return;
        }
        editProduct.goodsMinPrice = proPriceBottomEdt.getText().toString();

        // If neither button is checked, goodsStatus keeps whatever value it already held.
        if (shelvesRb.isChecked()){
            editProduct.goodsStatus = "1";
        }else if (offShelfRb.isChecked()){
            editProduct.goodsStatus = "0";
        }

        // Unit, weight and volume are all checked before any of the three is copied, so a stop
        // here leaves their earlier values in editProduct.
        if (unitEdt.getText().toString().isEmpty()){
            showToast("商品单位不能为空");
            return;
        }

        if (weightEdt.getText().toString().isEmpty()){
            showToast("商品重量不能为空");
            return;
        }

        if (volumeEdt.getText().toString().isEmpty()){
            showToast("商品体积不能为空");
            return;
        }

        editProduct.goodsUnit = unitEdt.getText().toString();
        editProduct.unitWeight = weightEdt.getText().toString();
        editProduct.unitVolume = volumeEdt.getText().toString();

        if (specificationEdt.getText().toString().isEmpty()){
            showToast("商品规格不能为空");
            return;
        }
        editProduct.packingSpec = specificationEdt.getText().toString();

        if (wrapEdt.getText().toString().isEmpty()){
            showToast("商品包装不能为空");
            return;
        }

        // Id and stock come from the original item, not the form; the token is read from shared
        // preferences when the request is sent.
        editProduct.goodsId = item.getGoodsId();
        editProduct.goodsStock = item.getGoodsStock();
        editProduct.packageMax = wrapEdt.getText().toString();
        editProduct.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());

        request("https://www.store-service.example/api/index.php?m=App&c=APIFinance",editProduct);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // The action must contain this request's identifier, so replies to other requests made
        // through the base class are not treated as a finished edit.
        if (action.contains(editProduct.getA())){
            CommonBean commonBean=gson.fromJson(data,CommonBean.class);
            showToast(commonBean.getMsg());
            // Result code 1 tells the launching screen that the edit succeeded.
            setResult(1);
            finish();
        }
    }

    @Override
    protected void getEmptyData(String action, String data) {
        super.getEmptyData(action, data);
        // Empty-data replies still carry a message, which is shown as-is; the screen stays open.
        CommonBean commonBean=gson.fromJson(data,CommonBean.class);
        showToast(commonBean.getMsg());
    }
    public void onClick(){
        // Request code 1 is matched in onActivityResult below.
        Intent intent=new Intent(this,ProductTypeActivity.class);

        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1; for example, backing out of the picker without a choice leaves the
        // ids and the label unchanged. The label becomes the three names joined with dashes, such
        // as first-second-third.
        if (requestCode==1&&resultCode==1){
            editProduct.goodsCatId1 = data.getStringExtra("goodsCatId1");
            editProduct.goodsCatId2 = data.getStringExtra("goodsCatId2");
            editProduct.goodsCatId3 = data.getStringExtra("goodsCatId3");
            String catName1=data.getStringExtra("catName1");
            String catName2=data.getStringExtra("catName2");
            String catName3=data.getStringExtra("catName3");
            productTypeTxt.setText(catName1+"-"+catName2+"-"+catName3);
        }
    }
}
