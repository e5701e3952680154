/*
 * Prepares a picture for upload in four steps. compressImage reads only the image bounds to pick a
 * power-of-two sample size and decodes the reduced bitmap. It turns the bitmap upright through
 * readDegree and rotate, then re-encodes it as JPEG at falling quality until it fits the byte
 * limit or reaches the lowest quality. It writes those bytes to a new file. The bitmap passes from
 * step to step: rotate recycles it when a rotated copy replaces it, and compressImage recycles the
 * final one once the JPEG bytes exist.
 */
package com.solbelio.caifu.chebangyangstore.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import com.solbelio.caifu.chebangyangstore.application.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片
 */
public class BitmapUtil {

    /**
     * 长边最大像素
     */
    private static final int MAX_SIDE = 1280;
    /**
     * 压缩后最大字节数
     */
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * Scales the picture down to at most 1280 px on the long side, turns it upright by its EXIF
     * orientation and re-encodes it as JPEG below about 300 KB. Returns the path of the compressed
     * copy, or the original path when the file cannot be decoded or written.
     */
    public static String compressImage(String path) {
        // A null path returns null at once, before any file access.
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        int longSide = Math.max(options.outWidth, options.outHeight);
        // Doubles the sample until the long side divided by it fits in 1280. For a 4000 px side
        // the sample goes 1, 2, 4 and stops because 4000 is not above 5120, so the decode is about
        // 1000 px.
        while (longSide > MAX_SIDE * sample) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // If the file cannot be decoded, the caller gets the original path and uploads the file
        // untouched.
        if (bitmap == null) {
            return path;
        }
        // The result replaces bitmap, so the compress calls and the recycle below act on the
        // upright copy.
        bitmap = rotate(bitmap, readDegree(path));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Each pass lowers quality by 10 from 90, so there are at most six re-encodes, from 80
        // down to 30. At 30 the loop stops even if the bytes are still above MAX_BYTES.
        while (out.size() > MAX_BYTES && quality > 30) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The JPEG bytes are already held in out, so the pixels can be freed before the write.
        bitmap.recycle();

        // Uses the app cache directory when an App instance exists, otherwise the folder of the
        // source picture.
        File dir = App.getInstance() != null ? App.getInstance().getCacheDir() : new File(path).getParentFile();
        // The timestamp gives each call a new file name; nothing here deletes older copies.
        File target = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(target);
            fos.write(out.toByteArray());
            fos.flush();
            return target.getAbsolutePath();
        } catch (IOException e) {
            Log.e("BitmapUtil", "compressImage: " + e.getMessage());
            // If the write fails, the original path is returned so the caller can still upload.
            return path;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Maps the EXIF orientation to clockwise degrees. Mirrored, missing or unreadable orientation
     * gives 0, which leaves the picture as decoded.
     */
    private static int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * A degree of 0 returns the same object. Otherwise createBitmap draws a filtered, rotated
     * copy. The input is recycled only when a different object comes back, which keeps the input
     * alive if createBitmap hands back the source itself.
     */
    private static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
