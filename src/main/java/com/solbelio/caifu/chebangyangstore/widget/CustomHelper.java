package com.solbelio.caifu.chebangyangstore.widget;

import com.solbelio.caifu.chebangyangstore.widget.takephoto.app.TakePhoto;

/**
 * 取图方式：0 拍照，1 从相册选取
 */
public class CustomHelper {

    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_GALLERY = 1;

    private CustomHelper() {
    }

    public static CustomHelper of() {
        return new CustomHelper();
    }

    public void onClick(int type, TakePhoto takePhoto) {
        switch (type) {
            case TYPE_CAMERA:
                takePhoto.onPickFromCapture();
                break;
            case TYPE_GALLERY:
                takePhoto.onPickFromGallery();
                break;
            default:
                break;
        }
    }
}
