/*
 * Holds the Camera folder under the shared DCIM directory. The path is built once when the class
 * loads and ends with a separator, so a file name can be appended directly.
 */
package com.solbelio.caifu.chebangyangstore.utils.camera;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    /**
     * 系统相机照片的保存目录（Android 10 以下）
     */
    public static final String CAMERA_PHOTO_DIR = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM).getPath() + File.separator + "Camera" + File.separator;
}
