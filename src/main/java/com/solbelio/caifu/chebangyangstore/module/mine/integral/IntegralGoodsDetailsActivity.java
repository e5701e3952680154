/*
 * Shows one score-priced good passed in by the score centre: its price, name, sales and stock, an
 * image banner and its HTML description in a web view. The good arrives as a Serializable under
 * "data" in initParams. It is read again in initView and when the exchange button passes it on to
 * checkout, so initParams must run first. Taps reach onClick through the view binding.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.module.autoparts.GlideImageLoader;
import com.solbelio.caifu.chebangyangstore.module.shop.checkout.ActCheckout;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoodsDetailsActivity extends BaseActivity {
    private UserScoreCenterBean.DataBean.IntegralGoodsBean integralGoodsBean;

    Banner actIntegralGoodsBanner;
    TextView needsIntegral;
    TextView integralGoodsName;
    TextView xiaoliangKucun;
    TextView goodsDetails;
    WebView integralGoodsWeb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams(Bundle parms) {
        // The key "data" matches the one IntegralActivity uses; a missing entry leaves the field
        // null, and initView then fails on its first read.
        integralGoodsBean= (UserScoreCenterBean.DataBean.IntegralGoodsBean) parms.getSerializable("data");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);

        needsIntegral.setText("积分"+integralGoodsBean.getNeedIntegral());
        integralGoodsName.setText(integralGoodsBean.getGoodsName());
        xiaoliangKucun.setText("销量："+integralGoodsBean.getGoodsSales()+"   库存："+integralGoodsBean.getGoodsStock());

        List<String> list = new ArrayList<>();
        list.clear();
        // Every image path gets the server prefix and keeps its order, so two paths give a
        // two-image banner.
        for (int i=0;i<integralGoodsBean.getGoodsImgs().size();i++){
            list.add("https://www.store.example/app/"+integralGoodsBean.getGoodsImgs().get(i));
        }

        // The banner is started only after both its image list and its Glide-based loader are set.
        actIntegralGoodsBanner.setImages(list).setImageLoader(new GlideImageLoader()).start();

        // Stretch images to full width and point relative image sources at the server
        String s = integralGoodsBean.getGoodsDetail()
                .replace("<img", "<img  width='100%' ")
                .replace("src=\"", "src=\"https://www.store.example");

        // There is no base URL here, so image sources must already be absolute after the replace
        // above. The string is passed as is, without percent or base64 encoding.
        integralGoodsWeb.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The exchange button passes the same bean on under the same "data" key, with
        // isFromIntegral set to true.
        if (i == R.id.exchange_btn) {
            Intent intent = new Intent(this, ActCheckout.class);
            Bundle bundle=new Bundle();
            bundle.putBoolean("isFromIntegral",true);
            bundle.putSerializable("data",integralGoodsBean);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.imageButton) {
            finish();
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_integral_goods_details;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {

    }

}
