/*
 * Shows a remote PDF as pages the user swipes through. initParams stores a file name from the
 * launch bundle. doBusiness appends that name to a fixed base address and adds a
 * RemotePDFViewPager to remotePdfRoot, with this activity as its download listener. The callbacks
 * attach a PDFPagerAdapter on success or show a toast on failure, and onDestroy closes that
 * adapter.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.knowledge;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class ActKnowLedgePDF extends BaseActivity implements DownloadFile.Listener {

    LinearLayout actKlPdfLly;
    LinearLayout remotePdfRoot;
    private String pdf_file;
    private PDFPagerAdapter adapter;
    private RemotePDFViewPager remotePDFViewPager;

    @Override
    public void initParams(Bundle parms) {
        pdf_file = parms.getString("pdf_file");
        Log.e(TAG, "initParams: "+pdf_file );

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_knowledge_pdf;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_kl_pdf_lly));
        setToolBarTitle("详情");
        getSubTitle().setVisibility(View.VISIBLE);
        getSubTitle().setText("左右翻页");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // If the bundle had no "pdf_file" entry, pdf_file is null and string concatenation makes
        // the address end in "null".
        String urll ="https://www.docserver.example/files/"+pdf_file;
        downloadFile(urll);
        showDialog();
    }

    @Override
    public void widgetClick(View v) {

    }

    private void downloadFile(String url) {
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
        remotePDFViewPager.setId(R.id.remote_pdf_root);
        remotePdfRoot.addView(remotePDFViewPager);
    }

    @Override
    protected void onDestroy() {
        // adapter is set only in onSuccess, so it is still null here when the download failed or
        // never completed.
        if (adapter != null) {
            adapter.close();
        }
        super.onDestroy();
    }


    @Override
    public void onSuccess(String url, String destinationPath) {
        dimissDialog();
        // The adapter opens the file by the name taken from the URL, not by destinationPath.
        adapter = new PDFPagerAdapter(ActKnowLedgePDF.this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
    }

    @Override
    public void onFailure(Exception e) {
        dimissDialog();
        showToast("下载失败");

    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        // The loading dialog is dismissed on the first progress report, so it disappears once data
        // starts arriving rather than when the download finishes.
        dimissDialog();

    }


}
