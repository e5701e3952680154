/*
 * Shows one article as a paged PDF. initView reads the article passed as the Serializable extra
 * "article" and finds the container. setListener then appends the article's content path to the
 * server base address and adds a RemotePDFViewPager. The pager downloads the file and reports back
 * through the DownloadFile.Listener methods. Only onSuccess creates the adapter, so the pager
 * stays empty until the download finishes.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.news.ArticleBean;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class ArticleDetailAct extends BaseActivity implements DownloadFile.Listener {
    private LinearLayout rootView;
    private ArticleBean.DataBean.RootBean rootBean;
    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_article_detail_lly));
        setToolBarTitle("详情");
        rootView= findViewById(R.id.remote_pdf_root);
        rootBean= (ArticleBean.DataBean.RootBean) getIntent().getSerializableExtra("article");
    }

    @Override
    public void setListener() {
        // Depends on initView having set rootBean and rootView; the article's content field is
        // used as a path under the server base.
        downloadFile("https://www.store-server.example/STORE/"+rootBean.getArticleContent());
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

    private void downloadFile(String url) {
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
        remotePDFViewPager.setId(R.id.remote_pdf_root);
        rootView.addView(remotePDFViewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is still null when the download failed or never finished, so closing it is
        // guarded.
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter gets the file name cut from the URL, not destinationPath; for example
        // "a/b.pdf" gives "b.pdf".
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
    }

    @Override
    public void onFailure(Exception e) {
        // A failed download only shows a toast; the pager is left without an adapter.
        showToast("失败");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        
    }
}
