/*
 * Starts the system camera or gallery, then turns the result into a local file path, compresses it
 * with BitmapUtil.compressImage and passes the original and compressed paths to the listener.
 * capturePath is the only state carried from starting the camera to its result, which is why it is
 * saved and restored with the instance state. onActivityResult ignores foreign request codes,
 * treats any non-OK result as takeCancel, and reports a missing, empty or uncopyable image as
 * takeFail with a null image.
 */
package com.solbelio.caifu.chebangyangstore.widget.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.solbelio.caifu.chebangyangstore.utils.camera.FileQUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.solbelio.caifu.chebangyangstore.utils.BitmapUtil;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TImage;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TResult;

import java.io.File;

/**
 * 通过系统相机和相册取图。照片先存到应用自己的图片目录，相册图片复制到缓存目录，
 * 再压缩一份，原图和压缩图的路径一起交给监听。
 */
public class TakePhotoImpl implements TakePhoto {

    private static final String TAG = "TakePhotoImpl";
    /**
     * Kept apart from the small request codes the screens use for their own results.
     */
    private static final int RC_PICK_FROM_CAPTURE = 1003;
    private static final int RC_PICK_FROM_GALLERY = 1005;
    private static final String KEY_CAPTURE_PATH = "takePhotoCapturePath";

    private final Activity activity;
    private final TakeResultListener listener;
    /**
     * Absolute path the camera was told to write to. It is set just before the camera starts and
     * is null after a restore where nothing was saved.
     */
    private String capturePath;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, and the app's cache
        // dir is used instead.
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Millisecond timestamps give each capture its own file name.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            Uri outputUri;
            if (Build.VERSION.SDK_INT >= 24) {
                outputUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
            } else {
                outputUri = Uri.fromFile(file);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            // These grants let the camera app write to the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Recorded before launching, so onSaveInstanceState can keep it if the host is
            // destroyed while the camera is open.
            capturePath = file.getAbsolutePath();
            activity.startActivityForResult(intent, RC_PICK_FROM_CAPTURE);
        } catch (Exception e) {
            // Failures to build the Uri or to start the camera are reported through takeFail
            // rather than thrown.
            Log.e(TAG, "onPickFromCapture: " + e.getMessage());
            listener.takeFail(TResult.of(null), "无法打开相机");
        }
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            activity.startActivityForResult(intent, RC_PICK_FROM_GALLERY);
        } catch (Exception e) {
            Log.e(TAG, "onPickFromGallery: " + e.getMessage());
            listener.takeFail(TResult.of(null), "无法打开相册");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString(KEY_CAPTURE_PATH);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // capturePath may be null, and then onCreate reads null back.
        outState.putString(KEY_CAPTURE_PATH, capturePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes belong to the host screen and are left for it to handle.
        if (requestCode != RC_PICK_FROM_CAPTURE && requestCode != RC_PICK_FROM_GALLERY) {
            return;
        }
        // Any non-OK result from either source counts as a cancel, including the user backing out.
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (requestCode == RC_PICK_FROM_CAPTURE) {
            File file = capturePath == null ? null : new File(capturePath);
            // A camera can return OK without writing anything, so an absent or zero-length file is
            // reported as a failure.
            if (file == null || !file.exists() || file.length() == 0) {
                listener.takeFail(TResult.of(null), "拍照失败");
                return;
            }
            deliver(file.getAbsolutePath());
        } else {
            // The gallery returns its Uri inside the Intent, and a null Intent or null data counts
            // as a failure.
            Uri uri = data == null ? null : data.getData();
            String path = uri == null ? null : copyToCache(uri);
            if (path == null) {
                listener.takeFail(TResult.of(null), "选择图片失败");
                return;
            }
            deliver(path);
        }
    }

    private void deliver(String originalPath) {
        // Compression runs synchronously inside onActivityResult, before takeSuccess is called.
        String compressPath = BitmapUtil.compressImage(originalPath);
        listener.takeSuccess(TResult.of(new TImage(originalPath, compressPath)));
    }

    /**
     * 相册返回的是内容Uri，复制成本地文件才有路径可用
     */
    private String copyToCache(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other schemes are copied under a timestamped name, and a null from the copy becomes
        // takeFail in onActivityResult.
        File target = FileQUtils.copyToCache(activity, uri, "pick_" + System.currentTimeMillis() + ".jpg");
        return target == null ? null : target.getAbsolutePath();
    }
}
