/*
 * Stand-in for PdfViewPager's PDFPagerAdapter (es.voghdev.pdfviewpager.library), written for this project
 * because no reachable registry serves the library. Only the constructor the app calls (context, path):
 * opens the PDF (a bare file name is looked up in the app's cache directory, where RemotePDFViewPager
 * downloads) with android.graphics.pdf.PdfRenderer and shows one page per pager page, rendered to a
 * bitmap as wide as the screen in an ImageView. A file that cannot be opened (or a runtime without the
 * platform's PDF renderer) gives no pages.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

public class PDFPagerAdapter extends PagerAdapter {

    private static final String TAG = "PDFPagerAdapter";

    private final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File file = new File(pdfPath);
        if (!file.isAbsolute()) {
            file = new File(context.getCacheDir(), pdfPath);
        }
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException | LinkageError e) {
            // LinkageError: a runtime without the platform's PDF code (such as a plain JVM host)
            Log.e(TAG, "cannot open " + file, e);
            close();
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.WHITE);
        if (renderer != null) {
            PdfRenderer.Page page = renderer.openPage(position);
            try {
                int width = context.getResources().getDisplayMetrics().widthPixels;
                if (width <= 0) {
                    width = page.getWidth();
                }
                int height = Math.max(1, Math.round((float) width * page.getHeight() / page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                imageView.setImageBitmap(bitmap);
            } finally {
                page.close();
            }
        }
        container.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView imageView = (ImageView) object;
        container.removeView(imageView);
        Drawable drawable = imageView.getDrawable();
        imageView.setImageDrawable(null);
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
    }

    /** Closes the PDF (the pager calls this when it leaves the screen). */
    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // nothing left to release
            }
            descriptor = null;
        }
    }
}
