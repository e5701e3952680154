/*
 * Displays one notice that the notice list passes in as the Serializable extra "notice". All the
 * work happens in initView, which fills the title, content, inscription and creation-time views
 * from that object. The other lifecycle hooks do nothing.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.news;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.news.NoticeBean;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class NoticeDetailAct extends BaseActivity {
    private NoticeBean.DataBean.RootBean rootBean;
    private TextView titleView,contentView,inscribeView,createTimeView;
    @Override
    public int bindLayout() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_notice_detail));
        setToolBarTitle("公告详情");
        // The activity must be started with this extra; every line below dereferences rootBean.
        rootBean= (NoticeBean.DataBean.RootBean) getIntent().getSerializableExtra("notice");
        titleView= findViewById(R.id.txt_notice_detail_title);
        contentView= findViewById(R.id.txt_notice_detail_content);
        inscribeView= findViewById(R.id.txt_notice_detail_inscribe);
        createTimeView= findViewById(R.id.txt_notice_detail_createtime);
        titleView.setText(rootBean.getNoticeTitle());
        // the notice content arrives HTML-escaped, so it is decoded once before being rendered
        contentView.setText(Html.fromHtml(Html.fromHtml(rootBean.getNoticeContent()).toString()));
        // The inscription and creation time are shown as received, with no formatting.
        inscribeView.setText(rootBean.getInscribe());
        createTimeView.setText(rootBean.getCreateTime());
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParams(Bundle parms) {

    }
}
