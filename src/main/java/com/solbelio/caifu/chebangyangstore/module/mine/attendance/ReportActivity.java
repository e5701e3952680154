/*
 * Opens a remote document given as the "url" parameter. doBusiness downloads it on a worker thread
 * into the external storage root while a dialog shows. Back on the UI thread, it passes the local
 * path to QbSdk's file reader and to the bundled pdf.js viewer page in the WebView. initView must
 * run first so mWebView exists, and the reader's result comes back through onReceiveValue.
 * openFile, parseName and parseFormat prepare a local file for tbsReaderView, which onDestroy
 * stops.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：报告
 */
public class ReportActivity extends BaseActivity implements TbsReaderView.ReaderCallback, ValueCallback<String> {

    @Override
    public int bindLayout() {
        return R.layout.activity_report;
    }
    FrameLayout rlRoot;
    /**
     * Used by openFile and stopped in onDestroy; onDestroy checks it for null.
     */
    TbsReaderView tbsReaderView;
    private TbsReaderView mTbsReaderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {

    }
    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer actionType, Object args, Object result) {
        }
    };

    @Override
    public void initParams(Bundle prams) {
        // Without a "url" entry filePathUrl stays null and doBusiness does nothing.
        if (prams != null) {
            filePathUrl = prams.getString("url");
        }
    }

    private WebView mWebView;

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_report_lly));
        setToolBarTitle("详情");
        mWebView = findViewById(R.id.web_view);
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript and file access let the asset viewer page run and read the downloaded file;
        // universal access from file URLs stays off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }


    /**
     * Sends local=true and a menuData JSON holding the app's package name. Passing this as the
     * ValueCallback routes the reader's result to onReceiveValue.
     */
    public void openFileReader(Context context, String path) {
        HashMap<String, String> params = new HashMap<>();
        params.put("local", "true");
        JSONObject json=new JSONObject();
        try {
            json.put("pkgName", context.getApplicationContext().getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("menuData", json.toString());
        QbSdk.getMiniQBVersion(context);
        QbSdk.openFileReader(context, path, params, this);
    }


    /**
     * Gives the reader the file path and the external storage root as its temp folder, and opens
     * the file only if preOpen accepts its extension.
     */
    private void openFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            showToast("文件不存在");
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        boolean result = tbsReaderView.preOpen(parseFormat(parseName(path)), false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }
    /**
     * Takes the text after the last slash, e.g. "/sdcard/r.pdf" gives "r.pdf"; a path ending in a
     * slash gives an empty name, which is replaced by the current milliseconds.
     */
    private String parseName(String path) {
        String name = null;
        try {
            name = path.substring(path.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(name)) {
                name = String.valueOf(System.currentTimeMillis());
            }
        }
        return name;
    }
    /**
     * Takes the text after the last dot, e.g. "r.pdf" gives "pdf"; with no dot, lastIndexOf
     * returns -1 and the whole name is returned.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("tag", "FileDisplayActivity-->onDestroy");
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }

    }


    @Override
    public void setListener() {

    }
    private String filePathUrl;
    @Override
    public void doBusiness(Context mContext) {
        // The dialog is shown before the download starts and is dismissed on the UI thread
        // whatever the result.
        if (filePathUrl!=null && !filePathUrl.isEmpty()) {
            showDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Network work stays off the main thread; path is null after any failure.
                    final String path=downloadFile(filePathUrl);
                    Log.e(TAG, "run: "+path);
                    // The dialog and WebView must be touched on the main thread, hence the switch
                    // back.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dimissDialog();
                            if (path!=null) {
                                openFileReader(ReportActivity.this,path);
                                // The local path is added to the viewer URL as the raw file query
                                // value.
                                mWebView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file="+path);
                            }

                        }
                    });
                }
            }).start();
        }
    }
    //下载网络文件
    public String downloadFile(String urlPath) {
        try {
            String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            long startTime = System.currentTimeMillis();
            String fileName=urlPath.substring((urlPath.lastIndexOf("/")+1));
            URL url = new URL(urlPath);
            URLConnection connection = url.openConnection();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            try {
                int lenghtOfFile = connection.getContentLength();
                // getContentLength gives -1 when the size is unknown; only 0 is rejected, so
                // downloads of unknown length still go ahead.
                if (lenghtOfFile == 0) {
                    throw new RuntimeException("无法获知文件大小 ");
                }
                if (inputStream == null) {
                    throw new RuntimeException("stream is null");
                }
                File sdCardDir = new File(sdCardPath);
                if (!sdCardDir.exists()) {
                   sdCardDir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(sdCardPath+"/"+fileName);
                try {
                    byte[] buf = new byte[1024];
                    int ch = -1;
                    // Copies in 1 KB chunks until read returns -1 at end of stream.
                    while ((ch = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, ch);
                    }
                } finally {
                    // The nested finally blocks close the output and then the input, even when
                    // copying throws.
                    fos.close();
                }
                Log.i("DOWNLOAD", "download success");
                Log.i("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                return sdCardPath+"/"+fileName;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }

        } catch (Exception e) {
            Log.e("DOWNLOAD", "error: " + e.getMessage(), e);
        }
        return null;
    }

    @Override
    public void widgetClick(View v) {

    }


    /**
     * Receives the result string from QbSdk.openFileReader; it is only logged.
     */
    @Override
    public void onReceiveValue(String s) {
        Log.d("test", "onReceiveValue,val =" + s);
    }
}
