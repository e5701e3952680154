/*
 * Two MediaStore helpers. saveImageWithAndroidQ creates an empty Pictures entry whose Uri can
 * receive a camera photo. copyToCache turns a content Uri into a java.io.File in the app cache for
 * upload. copyToCache first settles a file name, then copies the stream.
 */
package com.solbelio.caifu.chebangyangstore.utils.camera;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Android 10 起的分区存储：通过 MediaStore 创建图片
 */
public class FileQUtils {

    /**
     * 在相册（Pictures）中创建一张空图片，返回它的Uri，相机把照片写到这里
     */
    public static Uri saveImageWithAndroidQ(Context context, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The RELATIVE_PATH column exists from Android 10. ContentResolver.insert can return null,
        // which is passed on to the caller.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * 把选取的内容Uri复制到缓存目录（上传需要java.io.File），文件名取其显示名，没有时用defaultName
     */
    public static File copyToCache(Context context, Uri uri, String defaultName) {
        String name = null;
        // Looks up the display name. A null cursor or a missing column leaves name null, so the
        // fallbacks below apply.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (index >= 0 && cursor.moveToFirst()) {
                name = cursor.getString(index);
            }
            cursor.close();
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = defaultName;
        }
        // getName drops any directory part, so "a/b.jpg" becomes "b.jpg" in the cache. A later
        // copy with the same name overwrites the earlier one.
        File file = new File(context.getCacheDir(), new File(name).getName());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // A null stream returns null before any output file is created.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
