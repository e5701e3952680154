/*
 * Shows one product's detail screen: initParams reads the product id from the launch bundle,
 * initView sets up the web view and builds a bottom dialog for the parameter fields, and
 * doBusiness sends the detail request. When the reply reaches requestSuccess, it fills the banner,
 * price, name, sales line, dialog fields and HTML description. The banner auto-plays only between
 * onStart and onStop, and tapping the parameter text opens the dialog. filterImages is a static
 * helper that pulls image src values out of HTML.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.product;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.mainproduct.MainProductDetail;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.mainproduct.MainProductDetailBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.autoparts.GlideImageLoader;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.wheelview.BottomDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 产品详情
 */
public class ActMainProductDetail extends BaseActivity {
    /**
     * Product id from the "goodsId" bundle entry, sent with the detail request; a missing entry
     * leaves it null.
     */
    private String goodsId;

    /**
     * Built once in initView and reused for every tap on the parameter text.
     */
    private BottomDialog bottomDialog;

    /**
     * These views live in the dialog's layout, not the activity's, so they are found on the
     * inflated view rather than bound by annotation; only requestSuccess writes them.
     */
    private TextView weight, volume, packageMax, packingSpec;

    @Override
    public void initParams(Bundle parms) {
        // parms must not be null; getString gives null when the key is absent.
        goodsId = parms.getString("goodsId");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_product_detail;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_main_product_detail_lly));
        setToolBarTitle("产品详情");

        // JavaScript is on and network images are not blocked, so the HTML description can render
        // its inline images.
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        WebSettings webSettings = mWebView.getSettings();
        // SINGLE_COLUMN fits content to the view width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(true);//设置出现放大缩小的图标
        webSettings.setSupportZoom(true);//支持手势缩放放大
        // setMixedContentMode exists only from API 21, hence the version check; older releases
        // keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // A custom client replaces the default, so SSL errors get the explicit answer below.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView v, SslErrorHandler handler, SslError error) {
                // 证书无效时不加载页面
                handler.cancel();
            }
        });


        bottomDialog = new BottomDialog(this, R.style.dialog);
        // Inflated with a null parent because the dialog takes the view through setContentView.
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_canshu, null);
        weight = mView.findViewById(R.id.unit_weight);
        volume = mView.findViewById(R.id.unit_volume);
        packageMax = mView.findViewById(R.id.package_max);
        packingSpec = mView.findViewById(R.id.packing_spec);
        bottomDialog.setContentView(mView);

    }


    /**
     * ActMainProductDetail_ViewBinding assigns these fields from the activity layout, so they must
     * stay non-private.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.txt_main_product_detail_price)
    TextView txtMainProductDetailPrice;
    @BindView(R.id.txt_main_product_detail_name)
    TextView txtMainProductDetailName;
    @BindView(R.id.txt_main_product_detail_info)
    TextView txtMainProductDetailInfo;
    @BindView(R.id.txt_main_product_canshu)
    TextView txtMainProductCanshu;

    /**
     * initView configures this view, so it relies on the binding having run first.
     */
    @BindView(R.id.webview_detail)
    WebView mWebView;

    @Override
    public void onStart() {
        super.onStart();
        // The field is null before binding and after unbind, so auto-play is skipped in those
        // states.
        if (banner != null) {
            //开始轮播
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart so the banner stops cycling while the screen is hidden.
        if (banner != null) {
            //结束轮播
            banner.stopAutoPlay();
        }
    }

    @Override
    public void widgetClick(View v) {
        // No view is handled here; the dialog trigger has its own listener from setListener.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void setListener() {
        txtMainProductCanshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check stops repeated taps from calling show on a dialog that is
                // already visible.
                if (!bottomDialog.isShowing()) {
                    bottomDialog.show();
                }
            }
        });

    }

    @Override
    public void doBusiness(Context mContext) {
        // The only request this screen sends; its reply arrives in requestSuccess.
        loadDetail();
    }

    // ########################### Data Request #################################

    private void loadDetail() {
        // The request body carries the product id and the stored login token.
        MainProductDetail api = new MainProductDetail();
        api.setGoodsId(goodsId);
        api.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/CAIFU/index.php/app/APIFinance/getProductInfo?", api);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // The reply is parsed as a detail bean for every action, since loadDetail is the only
        // request here.
        MainProductDetailBean bean = gson.fromJson(data, MainProductDetailBean.class);
        // Nothing on screen changes when the payload has no data object.
        if (bean.getData() != null) {
            loadBanner(bean.getData().getGoodsImgs());
            txtMainProductDetailPrice.setText(getPriceInfo(bean.getData()));
            txtMainProductDetailName.setText(bean.getData().getGoodsName());
            txtMainProductDetailInfo.setText(getInfo(bean.getData()));

            // The unit is appended as text, so a null weight shows as "nullKg".
            weight.setText(bean.getData().getUnitWeight() + "Kg");
            volume.setText(bean.getData().getUnitVolume() + "m³");
            packageMax.setText(bean.getData().getPackageMax());
            packingSpec.setText(bean.getData().getPackingSpec());

            mWebView.loadData(bean.getData().getGoodsDetail(), "text/html", "UTF-8");

            // 图片宽度适配屏幕，相对路径补全为完整地址
            String html = bean.getData().getGoodsDetail().replace("<img", "<img  width='100%' ")
                    .replace("src=\"", "src=\"https://www.store.example");

            mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        }
    }

    /**
     * Scans HTML for tags spelled img or IMG and takes, from each, the first src or SRC value
     * quoted with ' or ", in order of appearance; e.g. "<img class=a src='x.png'/>" yields
     * ["x.png"], a tag without src adds nothing, and empty text yields an empty list.
     */
    public static List<String> filterImages(String compatText) {
        // Group 2 is the lazy tag body up to the first closing form, so the src search stays
        // inside one tag.
        String reg_exUrl = "<(img|IMG)(.*?)(/>|></img>|>)";
        List<String> listImgUrl = new ArrayList<String>();

        Pattern pattern = Pattern.compile(reg_exUrl);
        Matcher matcher = pattern.matcher(compatText);
        boolean result = matcher.find();
        while (result) {
            // Group 3 of this inner pattern is the value between the quotes; the pattern is
            // compiled again for each tag found.
            Matcher matcherSub = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')").matcher(matcher.group(2));//再匹配src
            if (matcherSub.find()) {
                listImgUrl.add(matcherSub.group(3));
            }
            result = matcher.find();
        }

        return listImgUrl;
    }

    /**
     * Joins the escaped currency sign, the minimum price, "~" and the maximum price; e.g. 10 and
     * 25 give the sign followed by "10~25", and both bounds show even when equal.
     */
    private String getPriceInfo(MainProductDetailBean.MainProductDetailData data) {
        StringBuffer error = new StringBuffer();
        error.append("\uffe5").append(data.getGoodsMinPrice()).append("~").append(data.getGoodsMaxPrice());
        return error.toString();
    }

    /**
     * Sales and stock separated by four spaces; e.g. sales 3, stock 40 give "销量:3    库存:40".
     */
    private String getInfo(MainProductDetailBean.MainProductDetailData data) {
        StringBuffer error = new StringBuffer();
        error.append("销量:").append(data.getGoodsSales()).append("    库存:").append(data.getGoodsStock());
        return error.toString();
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
    }

    /**
     * Turns relative image paths into full URLs and starts the banner; returns early, leaving the
     * banner as it was, when Utils.isStringEmpty reports the list empty.
     */
    private void loadBanner(List<String> images) {
        List<String> path = new ArrayList<>();
        List<String> title = new ArrayList<>();

        if (Utils.isStringEmpty(images)) return;

        for (int i = 0; i < images.size(); i++) {
            path.add("https://www.store.example/CAIFU/" + images.get(i));
            title.add(String.valueOf((i + 1)));
        }

        //设置banner样式
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImages(path)
                .setImageLoader(new GlideImageLoader())
                .start();
    }
}
