/*
 * Fetches the legal and privacy text from the public API and shows it as HTML in a WebView.
 * doBusiness sends the GetPrivacyRight request. requestSuccess keeps the reply whose action
 * contains that request's action name, parses it with Gson and loads the article content. initView
 * finds the WebView that reply later uses.
 */
package com.solbelio.caifu.chebangyangstore.module.aboutus;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.privacy.GetPrivacyRight;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.GetClauseAgreementBean;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class PrivacyActivity extends BaseActivity {
    /**
     * One request object is kept so its action name can be matched against replies.
     */
    private GetPrivacyRight getPrivacyRight =new GetPrivacyRight();
    private WebView mWebView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_privacy;
    }
    @Override
    public void initParams(Bundle prams) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_privacy_lly));
        setToolBarTitle("法律责任及隐私政策");
        mWebView = findViewById(R.id.web_view);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        request("https://www.shop.example/CAIFU/index.php?m=App&c=APIPublic",getPrivacyRight);
    }

    @Override
    public void widgetClick(View v) {

    }
    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Replies for other actions are left untouched.
        if (action.contains(getPrivacyRight.getA())){
            GetClauseAgreementBean clauseAgreementBean=gson.fromJson(data,GetClauseAgreementBean.class);
            if (clauseAgreementBean.getData().getArticleContent()!=null){
                // The article body is HTML, so it is loaded as text/html in utf-8 with no base
                // URL; null content leaves the page blank.
                mWebView.loadDataWithBaseURL(null,clauseAgreementBean.getData().getArticleContent(),"text/html","utf-8",null);
            }
        }
    }
}
