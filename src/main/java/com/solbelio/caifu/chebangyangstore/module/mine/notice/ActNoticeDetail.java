/*
 * Shows one notice handed over in the launching intent's extras. initParams reads the serialized
 * row stored under "NoticeBean", and doBusiness then sets the status bar and toolbar title and
 * fills the title, content, inscription and creation-time texts from that row.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.notice;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.news.NoticeBean;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class ActNoticeDetail extends BaseActivity {

    TextView toolbarFirst;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actNoticeDetail;
    TextView txtNoticeDetailTitle;
    TextView txtNoticeDetailContent;
    TextView txtNoticeDetailInscribe;
    TextView txtNoticeDetailCreatetime;

    /**
     * Row read from the extras; doBusiness dereferences it, so initParams must set it before
     * doBusiness runs.
     */
    private NoticeBean.DataBean.RootBean rootBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initParams(Bundle parms) {
        rootBean = (NoticeBean.DataBean.RootBean) parms.getSerializable("NoticeBean");
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_notice_detail));
        setToolBarTitle("公告详情");
        txtNoticeDetailTitle.setText(rootBean.getNoticeTitle());
        // The content is parsed as HTML, so tags in it render as formatting rather than as text.
        txtNoticeDetailContent.setText(Html.fromHtml(rootBean.getNoticeContent()));
        txtNoticeDetailInscribe.setText(rootBean.getInscribe());
        txtNoticeDetailCreatetime.setText(rootBean.getCreateTime());

    }

    @Override
    public void widgetClick(View v) {

    }
}
