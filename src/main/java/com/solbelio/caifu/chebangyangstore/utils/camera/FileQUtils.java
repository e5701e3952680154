package com.solbelio.caifu.chebangyangstore.utils.camera;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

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
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
