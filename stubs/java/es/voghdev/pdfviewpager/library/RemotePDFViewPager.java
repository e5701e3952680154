/*
 * Stand-in for PdfViewPager's RemotePDFViewPager (es.voghdev.pdfviewpager.library), written for this
 * project because no reachable registry serves the library. Only what the app calls: the constructor
 * (context, url, listener), which starts downloading the PDF into the app's cache directory under the
 * name FileUtil.extractFileNameFromURL(url) (where a PDFPagerAdapter given that name finds it) and
 * reports to the listener; the rest (setId, setAdapter) is the ViewPager it is.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl));
        new DownloadFile(listener).download(pdfUrl, destination.getAbsolutePath());
    }

    @Override
    protected void onDetachedFromWindow() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof PDFPagerAdapter) {
            ((PDFPagerAdapter) adapter).close();
        }
        super.onDetachedFromWindow();
    }
}
