/*
 * A contract for picking one image with the camera or from the gallery. Callers start a pick and
 * forward the host's creation, saved state and activity results; outcomes arrive through
 * TakeResultListener as success, failure or cancel.
 */
package com.solbelio.caifu.chebangyangstore.widget.takephoto.app;

import android.content.Intent;
import android.os.Bundle;

import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TResult;

/**
 * 拍照或从相册选一张图片，结果通过 TakeResultListener 返回
 */
public interface TakePhoto {

    /**
     * 打开系统相机拍照
     */
    void onPickFromCapture();

    /**
     * 打开系统相册选图
     */
    void onPickFromGallery();

    /**
     * 恢复被系统回收前保存的拍照路径
     */
    void onCreate(Bundle savedInstanceState);

    /**
     * Pairs with onCreate: what is saved here is what onCreate restores after the host is
     * recreated.
     */
    void onSaveInstanceState(Bundle outState);

    /**
     * 由所在 Activity 的 onActivityResult 转交
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
