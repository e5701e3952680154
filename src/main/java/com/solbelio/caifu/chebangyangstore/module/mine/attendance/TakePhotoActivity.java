package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.constant.Const;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能描述：
 * 考勤拍照：相机取景、拍照，把照片交给 PreviewActivity 加水印并上传。
 * 调用方的 extras（name、hour、day、wifi、address、dir）原样转给 PreviewActivity，
 * 另加 path（照片文件路径）和 currentCameraType（0 后置，1 前置）。
 * PreviewActivity 上传成功（结果 1，带 clockAnnex）时把结果原样返回给调用方；
 * 选择重拍（结果 2）或返回时回到取景。
 */
public class TakePhotoActivity extends BaseActivity implements SurfaceHolder.Callback {

    private static final int REQUEST_PREVIEW = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;

    private SurfaceView surfaceView;
    private Camera camera;
    /**
     * Camera.CameraInfo.CAMERA_FACING_BACK (0) or CAMERA_FACING_FRONT (1), the same values
     * PreviewActivity reads as currentCameraType.
     */
    private int currentCameraType = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean surfaceReady = false;
    /**
     * Set while a picture is being taken, so a second tap cannot start another capture before the
     * first JPEG arrives.
     */
    private boolean taking = false;
    private Bundle extras;
    private File photoFile;

    @Override
    public int bindLayout() {
        return R.layout.activity_take_photo;
    }

    @Override
    public void initParams(Bundle parms) {
        extras = parms != null ? parms : new Bundle();
    }

    @Override
    public void initView(View view) {
        surfaceView = $(R.id.take_photo_surface);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void setListener() {
        $(R.id.take_photo_btn).setOnClickListener(this);
        $(R.id.take_photo_switch).setOnClickListener(this);
        $(R.id.take_photo_cancel).setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.take_photo_btn:
                takePicture();
                break;
            case R.id.take_photo_switch:
                switchCamera();
                break;
            case R.id.take_photo_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            showToast("没有相机权限，无法拍照");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from PreviewActivity (retake or back key) the surface may still exist, so
        // the camera is reopened here as well as in surfaceCreated.
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }

    /**
     * Opens the camera facing currentCameraType and starts the preview. Does nothing until both
     * the surface and the permission are there, or while a camera is already open.
     */
    private void openCamera() {
        if (camera != null || !surfaceReady || !hasCameraPermission()) {
            return;
        }
        int cameraId = findCameraId(currentCameraType);
        if (cameraId < 0) {
            showToast("未找到可用的相机");
            return;
        }
        try {
            camera = Camera.open(cameraId);
            // The screen is portrait only, and the sensor is mounted landscape.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // The same rotation for both cameras; PreviewActivity turns front camera pictures the
            // other way up (currentCameraType 1).
            parameters.setRotation(90);
            camera.setParameters(parameters);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "openCamera: ", e);
            releaseCamera();
            showToast("相机打开失败");
        }
    }

    /**
     * Returns the id of the first camera facing the given way, or -1 if there is none.
     */
    private int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        taking = false;
    }

    /**
     * Switches between the back and the front camera; a phone with one camera keeps it.
     */
    private void switchCamera() {
        int other = currentCameraType == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        if (findCameraId(other) < 0) {
            showToast("没有可切换的相机");
            return;
        }
        releaseCamera();
        currentCameraType = other;
        openCamera();
    }

    private void takePicture() {
        if (camera == null || taking) {
            return;
        }
        taking = true;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                taking = false;
                photoFile = savePicture(data);
                if (photoFile == null) {
                    showToast("照片保存失败，请重拍");
                    // Preview stops after a capture, so it is restarted for the next try.
                    cam.startPreview();
                    return;
                }
                toPreview();
            }
        });
    }

    /**
     * Writes the JPEG into the same CaiFu folder PreviewActivity saves the watermarked copy to,
     * creating the folder first. Returns null when nothing could be written.
     */
    private File savePicture(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "CaiFu");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(data);
            return file;
        } catch (IOException e) {
            Log.e(TAG, "savePicture: ", e);
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void toPreview() {
        Intent intent = new Intent(this, PreviewActivity.class);
        Bundle b = new Bundle(extras);
        b.putString("path", photoFile.getAbsolutePath());
        b.putInt("currentCameraType", currentCameraType);
        intent.putExtras(b);
        startActivityForResult(intent, REQUEST_PREVIEW);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PREVIEW) {
            return;
        }
        if (resultCode == 1) {
            // Uploaded: hand clockAnnex on to the caller.
            setResult(Const.ATTENDANCE_TAKEPHOTO_RESULTCODE, data);
            finish();
        } else {
            // Retake (result 2) or back from the preview: drop the unused picture and stay on the
            // camera, which onResume reopens.
            if (photoFile != null && photoFile.exists()) {
                photoFile.delete();
            }
            photoFile = null;
        }
    }
}
