/*
 * Shows an invoice attachment PDF downloaded from a remote address. initParams reads the file name
 * under the "pdf_img" key, and doBusiness appends it to a fixed base URL and adds a
 * RemotePDFViewPager to remotePdfRoot. The download callbacks then either attach a PDFPagerAdapter
 * or show a failure toast, and onDestroy closes the adapter.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.invoice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class ActInvoicePDF extends BaseActivity implements DownloadFile.Listener {

    LinearLayout actInvoicePdfLly;
    LinearLayout remotePdfRoot;
    private String pdf_img;
    private RemotePDFViewPager remotePDFViewPager;

    private PDFPagerAdapter adapter;


    @Override
    public void initParams(Bundle parms) {
        pdf_img = parms.getString("pdf_img");
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_pdf;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_invoice_pdf_lly));
        setToolBarTitle("发票附件");
    }

    @Override
    public void doBusiness(Context mContext) {
        // If pdf_img was never set, string concatenation puts the text null at the end of the
        // address instead of failing.
        downloadFile("https://www.store.example/files/" + pdf_img);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    private void downloadFile(String url) {
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
        remotePDFViewPager.setId(R.id.remote_pdf_root);

        // remotePdfRoot must already be bound at this point, or addView throws a
        // NullPointerException.
        remotePdfRoot.addView(remotePDFViewPager);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter stays null if the download failed or never finished, so close runs only on an
        // adapter that was created.
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is built from the file name taken from url, not from destinationPath.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
    }

    @Override
    public void onFailure(Exception e) {
        showToast("下载失败");
    }

}
