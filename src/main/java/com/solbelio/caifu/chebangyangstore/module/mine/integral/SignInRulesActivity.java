/*
 * Shows the sign-in rules page: bindLayout supplies its layout, and initView switches the status
 * bar to dark immersive mode, pads the root layout and sets the title; the other hooks are left
 * empty.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class SignInRulesActivity extends BaseActivity {
    
    @Override
    public void initView(View view) {
        //改变状态栏
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        //由于设置了沉浸式状态栏,所以布局需要设置paddingTop,防止和头部内容重叠
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_sign_lly));
        setToolBarTitle("签到规则");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public int bindLayout() {
        // The inflated layout must contain act_sign_lly, which initView looks up by id to apply
        // the status-bar padding.
        return R.layout.activity_sign_in_rules;
    }
    
    @Override
    public void initParams(Bundle prams) {
    
    }
    
    @Override
    public void doBusiness(Context mContext) {

    }
    
    @Override
    public void widgetClick(View v) {
    
    }
    
    @Override
    public void setListener() {
    
    }
}
