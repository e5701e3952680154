/*
 * Shows one product handed over by ActCgProduct: an image banner, price, name, a line with spec,
 * sales and stock, and a WebView that loads the first image found in the product's HTML detail.
 * initParams has to run before doBusiness, which reads productData without checking it. The
 * add-to-cart button checks the stored user info for a permission marker and then opens
 * DialogAddCar. That dialog's callbacks either post an AddCar request or open a quantity entry
 * dialog that validates the number and passes it back. Success and empty replies are both parsed
 * as CommonBean and their message shown as a toast.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.caigou;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shopmain.AddCar;
import com.solbelio.caifu.chebangyangstore.application.App;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.caigou.ProductBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.autoparts.GlideImageLoader;
import com.solbelio.caifu.chebangyangstore.module.shop.main.ActShopMain;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogAddCar;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActShopProductDetail extends BaseActivity {
    Banner banner;
    TextView txtMainProductDetailPrice;
    TextView txtMainProductDetailName;
    TextView txtMainProductDetailInfo;
    WebView webviewDetail;

    /**
     * Filled from the start extras under the key "ProductData", which ActCgProduct writes.
     */
    private ProductBean.ProductData productData;

    @Override
    public void initParams(Bundle parms) {
        // Requires a bundle that carries a "ProductData" entry; nothing here checks for null.
        productData = (ProductBean.ProductData) parms.getSerializable("ProductData");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_main_product_detail_lly));
        setToolBarTitle("商品详情");
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        if (null != banner) {
            // Autoplay runs only between onStart and onStop, so the carousel is paused while the
            // screen is hidden.
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        if (null != banner) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void setListener() {
        //设计webview可以缩放
        webviewDetail.getSettings().setSupportZoom(true);// 设置webview支持网页的手动缩放
        webviewDetail.getSettings().setBuiltInZoomControls(true);
        webviewDetail.getSettings().setDisplayZoomControls(false); // 隐藏缩放按钮
        webviewDetail.getSettings().setUseWideViewPort(true);// 调整图片至适合webview的大小
        webviewDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 缩放至屏幕的大小
        webviewDetail.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
    }

    @Override
    public void doBusiness(Context mContext) {
        // Banner images come from the same goodsImgs list that the grid cell used.
        loadBanner(productData.getGoodsImgs());
        txtMainProductDetailPrice.setText("￥" + productData.getShopGoodsPrice());
        txtMainProductDetailName.setText(productData.getGoodsName());
        txtMainProductDetailInfo.setText(getInfo());
        // The first src is appended directly to the host, so a value like /x/a.jpg becomes
        // host/x/a.jpg; unlike the banner, no /mall/ segment is inserted.
        List<String> imgs = filterImages(productData.getGoodsDetail());
        // With no img tags the WebView is left blank.
        if (!imgs.isEmpty()) {
            webviewDetail.loadUrl("https://www.store.example"+imgs.get(0));
        }
    }

    /**
     * Two-stage scan. The outer pattern finds each img tag written in all lowercase or all
     * uppercase, and group 2 captures its attributes. The inner pattern takes the first quoted src
     * value (group 3) from those attributes. For <img class="a" src="/p/1.jpg"> the result is
     * /p/1.jpg. Tags without a quoted src are skipped, and the order of the document is kept. text
     * must not be null, because Pattern.matcher throws on null.
     */
    public static List<String> filterImages(String text) {
        List<String> imagelist = new ArrayList<String>();
        // The lazy group 2 stops at the earliest closer, so one match never runs on into the next
        // tag.
        String patternstr = "<(img|IMG)(.*?)(/>|></img>|>)";
        Pattern patt = Pattern.compile(patternstr);
        Matcher matcher = patt.matcher(text);
        boolean rs = matcher.find();
        while (rs) {
            String groupstr = matcher.group(2);
            // Opening and closing quotes are matched separately, so the value ends at the first
            // following single or double quote.
            String regxpForImgSrc = "(src|SRC)=(\"|')(.*?)(\"|')";
            Pattern pattsrc = Pattern.compile(regxpForImgSrc);
            Matcher matchersrc = pattsrc.matcher(groupstr);
            if (matchersrc.find()) {
                imagelist.add(matchersrc.group(3));
            }
            rs = matcher.find();
        }
        return imagelist;
    }


    /**
     * Joins packing spec, package max, sales and stock, separated by two spaces; for example spec
     * 10ml, max 12, sales 5 and stock 30 give "10ml  12", then the sales label with 5 and the
     * stock label with 30.
     */
    private String getInfo() {
        return new StringBuffer().append(productData.getPackingSpec()).append("  ").append(productData.getPackageMax())
                .append("  销量:").append(productData.getGoodsSales())
                .append("  库存:").append(productData.getGoodsStock()).toString();
    }


    /**
     * If Utils.isStringEmpty reports the list as empty, the banner stays unconfigured. Otherwise
     * each relative path gets the site's /mall/ base and the banner is started with the Glide
     * loader.
     */
    private void loadBanner(List<String> urllists) {
        List<String> lists = new ArrayList<>();
        if (Utils.isStringEmpty(urllists)) {

        } else {
            for (String pic : urllists) {
                lists.add("https://www.store.example/mall/"+pic);
            }
            // Images and loader have to be set before start.
            banner.setImages(lists).setImageLoader(new GlideImageLoader()).start();
        }
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // The only request sent from this screen is add-to-cart, so every success reply is read as
        // CommonBean no matter what action it has.
        CommonBean bean=gson.fromJson(data,CommonBean.class);
        if(bean!=null){
            showToast(bean.getMsg());
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        // An empty-data reply also carries a message, so it is shown the same way as a success.
        CommonBean bean=gson.fromJson(data,CommonBean.class);
        if(bean!=null){
            showToast(bean.getMsg());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the main shop screen on tab index 1. The new activity is started before
            // App.getInstance().exit() is called.
            case R.id.btn_go_car:
                Intent mIntent = new Intent(ActShopProductDetail.this, ActShopMain.class);
                Bundle mBundle = new Bundle();
                mBundle.putInt("tabIndex", 1);
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
                App.getInstance().exit();
                break;
            case R.id.btn_add_car:
                String userInfo = SharedPreferencesUtils.getUserInfo(getApplicationContext());
                // Adding to the cart is allowed only when the stored user info string contains
                // this marker; otherwise a toast is shown and the dialog is never opened.
                if (userInfo.contains("dpdcgqd_01")) {

                } else {
                    showToast("您没有添加购物车权限");
                    return;
                }
                final DialogAddCar dialogAddCar = new DialogAddCar(this, 1, productData);
                dialogAddCar.setOnItemClick(new DialogAddCar.OnItemClick() {
                    @Override
                    public void callback(ProductBean.ProductData productData, int num) {
                        AddCar addCar = new AddCar();
                        addCar.setGoodsId(productData.getGoodsId());
                        addCar.setGoodsNum(String.valueOf(num));
                        addCar.setTokenId(SharedPreferencesUtils.getTokenId(ActShopProductDetail.this));
                        // The reply arrives in requestSuccess or getEmptyData, and both show its
                        // message.
                        request("https://www.store.example/mall/index.php/app/APICart/addToCart?", addCar);

                    }
                });
                dialogAddCar.setEdtNum(new DialogAddCar.edtNum() {
                    @Override
                    public void edtNum(int num) {
                        final Dialog dialog = new Dialog(ActShopProductDetail.this);
                        View dv = LayoutInflater.from(ActShopProductDetail.this).inflate(R.layout.dialog_edt_num, null);
                        final EditText edtNum = dv.findViewById(R.id.num_edt);
                        dv.findViewById(R.id.cancel_rtxt).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dv.findViewById(R.id.submit_rtxt).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String edtStr = edtNum.getText().toString();
                                // Empty input is rejected before parsing, and the dialog stays
                                // open.
                                if (edtStr.isEmpty()) {
                                    showToast("请输入数量");
                                    return;
                                }
                                // Values of zero or below are rejected with a toast; for example
                                // "0" keeps the dialog open, while "3" sets the quantity to 3 and
                                // closes it.
                                if (Integer.parseInt(edtStr) <= 0) {
                                    showToast("数量必须大于0");
                                    return;
                                }
                                dialogAddCar.setNum(Integer.parseInt(edtStr));
                                dialog.dismiss();
                            }
                        });
                        dialog.setContentView(dv);
                        dialog.show();
                    }
                });
                dialogAddCar.showDialog(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_product_detail;
    }

    @Override
    public void widgetClick(View v) {

    }
}
