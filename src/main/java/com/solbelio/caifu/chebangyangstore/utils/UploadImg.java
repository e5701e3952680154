/*
 * Sends one file as a multipart/form-data POST over HttpURLConnection and returns the response
 * body. uploadFile writes the part header, streams the file in 4 KB chunks and writes the closing
 * boundary. It then reads the status and, on 200, the whole body as UTF-8 text. Once the
 * connection is opened, it is disconnected on every exit.
 */
package com.solbelio.caifu.chebangyangstore.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * 通过 multipart/form-data 上传单个文件
 */
public class UploadImg {

    private static final String TAG = "UploadImg";
    /**
     * Ten seconds, used for both the connect and each read.
     */
    private static final int TIME_OUT = 10 * 1000;
    private static final String CHARSET = "utf-8";
    private static final String LINE_END = "\r\n";
    private static final String PREFIX = "--";

    /**
     * Posts the file as the form field "File" (the field name UploadPic uses). Runs on the calling
     * thread, so call it off the main thread.
     *
     * @return 服务器返回的文本；HTTP 状态不是200或出错时返回null
     */
    public static String uploadFile(File file, String requestURL) {
        // A null or missing file returns null before any network work.
        if (file == null || !file.exists()) {
            return null;
        }
        // A random UUID boundary makes it unlikely that the file bytes contain the separator.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = null;
        try {
            URL url = new URL(requestURL);
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", CHARSET);
            conn.setRequestProperty("Connection", "keep-alive");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            StringBuilder head = new StringBuilder();
            // The body is "--boundary", the disposition line with field File and the file name, a
            // content type line, a blank line, the raw bytes, a CRLF, and finally "--boundary--".
            head.append(PREFIX).append(boundary).append(LINE_END);
            head.append("Content-Disposition: form-data; name=\"File\"; filename=\"")
                    .append(file.getName()).append("\"").append(LINE_END);
            head.append("Content-Type: application/octet-stream; charset=").append(CHARSET).append(LINE_END);
            head.append(LINE_END);
            // Header text is encoded as UTF-8, so a non-ASCII file name is sent in UTF-8.
            dos.write(head.toString().getBytes(CHARSET));

            InputStream is = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int len;
            try {
                while ((len = is.read(buffer)) != -1) {
                    dos.write(buffer, 0, len);
                }
            } finally {
                // The file stream is closed in finally even when writing to the connection fails.
                is.close();
            }
            dos.write(LINE_END.getBytes(CHARSET));
            dos.write((PREFIX + boundary + PREFIX + LINE_END).getBytes(CHARSET));
            dos.flush();
            dos.close();

            // The body has been fully written and the stream closed, so this waits for the
            // server's status.
            int code = conn.getResponseCode();
            Log.e(TAG, "response code:" + code);
            if (code != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream input = conn.getInputStream();
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            // The file buffer is reused for the response, and the whole body is held in memory
            // before conversion.
            while ((len = input.read(buffer)) != -1) {
                result.write(buffer, 0, len);
            }
            input.close();
            return result.toString(CHARSET);
        } catch (IOException e) {
            Log.e(TAG, "uploadFile: " + e.getMessage());
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
