/*
 * Shows the user's exported attendance reports in a list and opens a report when its row is
 * tapped. doBusiness sends the request with the stored token, and requestSuccess appends the
 * parsed rows to the list the adapter already wraps. A tap shows a dialog, downloads the report
 * file on a background thread, then on the UI thread dismisses the dialog and hands the saved path
 * to QbSdk's file reader. setListener uses the adapter that initView creates, so it must run after
 * initView. recyclerView is assigned by HistoroyReportActivity_ViewBinding.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.attendance.ExportReportRecord;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoroyReportActivity extends BaseActivity
{


    /**
     * Package-private so the binding class in the same package can assign it; it is still null
     * until that binding has run.
     */
    RecyclerView recyclerView;
    /**
     * Request object: doBusiness sets its tokenId, and requestSuccess uses its getA() to recognise
     * the matching reply.
     */
    private ExportReportRecord exportReportRecord = new ExportReportRecord();
    /**
     * The adapter holds this same list instance, so appending to it and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private List<ExportReportRecordBean.DataBean> list;
    private HistoryReportAdapter adapter;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }


    @Override
    public int bindLayout ()
    {
        return R.layout.activity_historoy_report;
    }

    @Override
    public void initParams (Bundle prams)
    {

    }

    @Override
    public void initView (View view)
    {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_attendance_history_lly));
        setToolBarTitle("导出记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // Created here, before setListener attaches the click handler to it.
        adapter = new HistoryReportAdapter(R.layout.item_export_report_record, list);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void setListener ()
    {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick (BaseQuickAdapter adapter, View view, final int position)
            {
                // The dialog stays up for the whole download and is dismissed on the UI thread
                // whether or not the download worked.
                showDialog();
                // The download runs off the main thread because Android forbids network I/O there.
                new Thread(new Runnable() {

                    @Override
                    public void run ()
                    {
                        // The row's getReportURL() is appended to the fixed base address;
                        // downloadFile returns null on any failure.
                        final String path = downloadFile("https://api.store.example/app/" + list.get(position).getReportURL());
                        Log.e(TAG, "run: " + path);
                        // Dialog and reader calls must run on the main thread, so the result is
                        // posted back with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run ()
                            {
                                dimissDialog();
                                // A null path means the download failed; nothing is opened and no
                                // message is shown.
                                if (path != null) {
                                    openFileReader(HistoroyReportActivity.this, path);
                                }
                            }
                        });
                    }
                }).start();

            }
        });
    }

    /**
     * Builds the extra map ("local" set to "true" and "menuData" holding a JSON object with the
     * app's package name) and passes it with the file path to QbSdk.openFileReader, with no
     * callback.
     */
    public void openFileReader (Context context, String pathName)
    {
        HashMap<String, String> extraData = new HashMap<String, String>();
        //extraData for local
        extraData.put("local", "true");
        JSONObject object = new JSONObject();
        // If put threw, the exception is only printed and menuData is the text of whatever the
        // object holds at that point.
        try {
            object.put("pkgName", context.getApplicationContext().getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        extraData.put("menuData", object.toString());
        // The returned value is not used.
        QbSdk.getMiniQBVersion(context);
        QbSdk.openFileReader(context, pathName, extraData, null);
    }

    /**
     * Streams the URL into a file in the external storage root, named after the last path segment,
     * and returns that file's path, or null if any exception occurs. For example, a URL ending in
     * "/files/report.xls" is saved as root + "/report.xls". An existing file with that name is
     * overwritten.
     */
    public String downloadFile(String urlStr) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
            long beginTime = System.currentTimeMillis();
            String FILE_PATH = DOWNLOAD_PATH;
            // With no "/" in the URL, lastIndexOf returns -1 and the whole string becomes the file
            // name; a query string would stay in the name.
            String filename = urlStr.substring(urlStr.lastIndexOf("/") + 1);
            URL url = new URL(urlStr);
            URLConnection conn = url.openConnection();
            // 开始连接
            conn.connect();
            // 获取文件大小
            is = conn.getInputStream();
            int fileSize = conn.getContentLength();
            // A reported length of 0 is treated as a failure, and the method returns null. An
            // unknown length (-1, e.g. a chunked reply) is read to the end of the stream.
            if (fileSize == 0) {
                throw new RuntimeException("无法获知文件大小 ");
            }
            if (is == null) {
                throw new RuntimeException("stream is null");
            }
            // 把数据存入路径+文件名
            File dir = new File(FILE_PATH);
            // The result of mkdirs is not checked; if the directory still can't be made,
            // FileOutputStream throws and the method returns null.
            if(!dir.exists()){//判断文件目录是否存在
                dir.mkdirs();
            }
            fos = new FileOutputStream(FILE_PATH + "/" + filename);
            byte buf[] = new byte[1024];
            // 读取到的数据长度
            int numRead;
            // Only numRead bytes are written each time, so a short final chunk (for example 300 of
            // the 1024 bytes) is not padded.
            while ( (numRead = is.read(buf)) != -1) {
                // 写入文件
                fos.write(buf, 0, numRead);
            }
            // 完毕，关闭所有链接
            Log.i("DOWNLOAD", "download success");
            long time = System.currentTimeMillis() - beginTime;
            Log.i("DOWNLOAD", "totalTime=" + time);

            // Closed before returning the path; the finally block closes them again, which also
            // covers the failure path.
            is.close();
            fos.close();
            return FILE_PATH + "/" + filename;

        } catch (Exception e) {
            Log.e("DOWNLOAD", "error: " + e.getMessage(), e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    @Override
    public void widgetClick (View v)
    {

    }


    @Override
    public void doBusiness (Context mContext)
    {
        // The token comes from SharedPreferences and must be set before the request is built.
        exportReportRecord.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        request("https://api.store.example/app/index.php?m=App&c=APIHRmanagement", exportReportRecord);
    }

    @Override
    protected void requestSuccess (String action, String data)
    {
        super.requestSuccess(action, data);
        // Only the response whose action contains this request's getA() is parsed here.
        if (action.contains(exportReportRecord.getA())) {
            // If the reply has no data array, getData() returns null and addAll throws a
            // NullPointerException. Rows are appended without clearing the list first.
            ExportReportRecordBean exportReportRecordBean = gson.fromJson(data, ExportReportRecordBean.class);
            list.addAll(exportReportRecordBean.getData());
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Binds one export record to a row, combining fixed labels with values from the item.
     */
    private class HistoryReportAdapter extends BaseQuickAdapter<ExportReportRecordBean.DataBean, BaseViewHolder>
    {
        public HistoryReportAdapter (int layoutResId, List<ExportReportRecordBean.DataBean> data)
        {
            super(layoutResId, data);
        }

        @Override
        protected void convert (BaseViewHolder helper, ExportReportRecordBean.DataBean item)
        {
            // Fixed text, the same on every row and not read from the item.
            helper.setText(R.id.yuanshijilu, "原始记录");
            helper.setText(R.id.date, item.getCreateTime());
            // A start date "s" and an end date "e" give "日期范围：s~e"; a null value appears as
            // "null".
            helper.setText(R.id.date_fanwei, "日期范围：" + item.getStartDate() + "~" + item.getEndDate());
            helper.setText(R.id.renyuanfanwei, "人员范围：" + item.getPersonnelScope());
            // Always shows success text, whatever the record holds.
            helper.setText(R.id.rrlest, "导出成功");
        }
    }
}
