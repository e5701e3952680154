/*
 * Encodes a Bitmap to JPEG bytes in memory.
 */
package com.solbelio.caifu.chebangyangstore.widget.takephoto.uitl;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageRotateUtil {

    /**
     * 图片按 JPEG 编码成字节数组，图片为null时返回null
     */
    public static byte[] getBitmapByte(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail; the bitmap itself is not altered.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
