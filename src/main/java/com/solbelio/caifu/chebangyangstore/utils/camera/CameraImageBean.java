/*
 * Keeps, for the whole process, the Uri that a camera capture writes to, read back when the
 * capture returns. It holds a single value in memory, so each setPath replaces the previous one.
 */
package com.solbelio.caifu.chebangyangstore.utils.camera;

import android.net.Uri;

/**
 * 保存拍照输出的Uri，拍照返回后从这里读取图片
 */
public class CameraImageBean {

    private static final CameraImageBean INSTANCE = new CameraImageBean();

    private Uri path = null;

    private CameraImageBean() {
    }

    public static CameraImageBean getInstance() {
        return INSTANCE;
    }

    public Uri getPath() {
        return path;
    }

    public void setPath(Uri path) {
        this.path = path;
    }
}
