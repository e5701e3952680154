/*
 * Base activity that owns one lazily created TakePhoto, forwards onCreate, onSaveInstanceState and
 * onActivityResult to it, and registers itself as the result listener. Subclasses call
 * getTakePhoto() to start a capture or a gallery pick and override the three callbacks. By default
 * the callbacks only log, and takeFail also shows its message as a toast.
 */
package com.solbelio.caifu.chebangyangstore.widget.pick;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.app.TakePhoto;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.app.TakePhotoImpl;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TResult;

/**
 * 需要拍照或选图的页面继承它：用 getTakePhoto() 取图，结果回到 takeSuccess / takeFail / takeCancel。
 */
public abstract class TakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forwarded before super.onCreate, so the saved capture path is back in place before
        // BaseActivity's creation runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so TakePhoto can handle its own request codes; other codes pass through
        // to the superclass unchanged.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        // Created on first use, even from onCreate, so every caller shares this one instance.
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
        showToast(msg);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, "takeCancel");
    }
}
