/*
 * Scans a code from the live camera preview or from an image picked in the album, and returns the
 * first text found to the caller. On the camera side, one preview frame is requested at a time.
 * onPreviewFrame hands that frame to a background HandlerThread, which decodes it with a shared
 * MultiFormatReader and posts the result to the main thread; there the activity either finishes or
 * asks for the next frame. On the album side, a down-sampled bitmap is decoded with a fresh reader
 * and the try-harder hint. Both paths end in handleResult, whose finished flag makes the activity
 * answer only once.
 */
package com.solbelio.caifu.chebangyangstore.module.zxing.android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.camera.StartCamera;
import com.solbelio.caifu.chebangyangstore.widget.camera.RequestCodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * 扫一扫：相机预览的每一帧交给 zxing 的 MultiFormatReader 识别，也可从相册选一张图片识别。
 * 识别出的文字以 RESULT_OK 和 extra "codedContent" 返回给调用方（培训签到）。
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Callers read the decoded text from the result Intent under this key.
     */
    public static final String DECODED_CONTENT_KEY = "codedContent";
    /**
     * Request code for the runtime camera permission; it is matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    /**
     * Bitmaps from the album are scaled down to at most this many pixels per side before decoding.
     */
    private static final int MAX_IMAGE_SIDE = 1024;

    private SurfaceView previewView;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private Camera.Size previewSize;
    /**
     * Apart from setHints in initView, only the decode thread uses this reader, and decode()
     * resets it after each frame.
     */
    private final MultiFormatReader frameReader = new MultiFormatReader();
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Brings decode results back to the UI thread, where the camera and the finished flag are
     * used.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True once a result has been handed back, so late frames are ignored.
     */
    private boolean finished = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_capture;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        setToolBarTitle("扫一扫");
        getSubTitle().setVisibility(View.VISIBLE);
        getSubTitle().setText("相册");
        previewView = $(R.id.capture_preview_view);
        surfaceHolder = previewView.getHolder();
        // Preview frames decode without TRY_HARDER so each frame takes less time; the album path
        // turns it on.
        frameReader.setHints(buildHints(false));
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        // The looper only exists after start(), so the handler must be built after the thread
        // starts.
        decodeHandler = new Handler(decodeThread.getLooper());
    }

    @Override
    public void setListener() {
        // The toolbar subtitle serves as the album button; widgetClick checks its id.
        getSubTitle().setOnClickListener(this);
        // Once registered, the camera opens from surfaceCreated, when there is a surface to show
        // the preview on.
        surfaceHolder.addCallback(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.toolbar_subtitle) {
            StartCamera.openGallery(this, RequestCodes.PICK_PHOTO);
        }
    }

    // ########################### Camera #################################

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The camera opens only when the permission is already granted; otherwise the answer to
        // the request arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released together with the surface, for example when the screen goes to
        // the background; surfaceCreated opens it again.
        closeCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The surface may have been destroyed while the permission dialog was showing, so
                // the camera opens only if the surface is still valid.
                if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                    openCamera();
                }
            } else {
                // The album path still works without the camera.
                showToast("没有相机权限，可从相册选择二维码图片");
            }
        }
    }

    private void openCamera() {
        // Opening a camera that is already held would fail, so a second call does nothing.
        if (camera != null) return;
        try {
            // Camera.open() returns the first back-facing camera, or null when the device has
            // none.
            camera = Camera.open();
            if (camera == null) {
                showToast("无法打开相机");
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is set only when supported, because setParameters throws on an
            // unsupported mode.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Read after setParameters, so the width and height match the frames onPreviewFrame
            // will receive.
            previewSize = camera.getParameters().getPreviewSize();
            // The screen is locked to portrait while the back camera delivers landscape frames.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            // Starts the one-frame-at-a-time loop.
            requestFrame();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Releases a half-opened camera so that a later attempt can open it again.
            closeCamera();
            showToast("无法打开相机");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no frame arrives after release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void requestFrame() {
        if (camera != null && !finished) {
            // One-shot: the camera calls back once and then drops the callback, so frames never
            // pile up on the decode thread.
            camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * One frame at a time: the next frame is asked for only after this one failed to decode.
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // previewSize stays null until openCamera has read it.
        if (finished || previewSize == null) return;
        // Copied into finals now, so the background runnable reads a fixed size even if the camera
        // is reopened later.
        final int width = previewSize.width;
        final int height = previewSize.height;
        // This callback runs on the main thread, where the camera was opened, so the decoding is
        // moved to the background handler.
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                // NV21 frames start with the full-size luminance plane, which is all zxing needs.
                final String text = decode(frameReader,
                        new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
                // Back on the main thread, where finished and camera are read.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            handleResult(text);
                        } else {
                            // No code was found in this frame, so ask for the next one; this does
                            // nothing if the camera is closed or a result has already been
                            // returned.
                            requestFrame();
                        }
                    }
                });
            }
        });
    }

    // ########################### Album #################################

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancel, or a reply without a URI is ignored.
        if (requestCode == RequestCodes.PICK_PHOTO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = loadBitmap(data.getData());
            // A failed load gives null, so the user sees the same toast as for an image with no
            // code.
            String text = bitmap == null ? null : decodeBitmap(bitmap);
            if (text != null) {
                handleResult(text);
            } else {
                showToast("未识别到二维码");
            }
        }
    }

    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image size, without allocating pixels.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // The sample doubles until both sides fit. For example, a 4000×3000 image tries 1, 2
            // and 4, and at sample 4 it becomes 1000×750.
            while (options.outWidth / sample > MAX_IMAGE_SIDE || options.outHeight / sample > MAX_IMAGE_SIDE) {
                sample *= 2;
            }
            // Fresh options are needed, because the first pass left inJustDecodeBounds true, which
            // would return no bitmap.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            // May return null for data BitmapFactory cannot read; the caller treats that as no
            // code found.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes a QR code (or another format zxing reads) in a bitmap; null when none is found.
     */
    public static String decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, so a 1024×768 bitmap needs 786,432 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // A new reader for each call keeps this static method apart from the preview reader used
        // on the decode thread.
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(buildHints(true));
        return decode(reader, new RGBLuminanceSource(width, height, pixels));
    }

    // ########################### Decoding #################################

    private static Map<DecodeHintType, Object> buildHints(boolean tryHarder) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only these four formats are tried, so other barcode types are not read.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.CODE_128, BarcodeFormat.EAN_13));
        // Text bytes in the code are read as UTF-8, so non-ASCII content decodes correctly.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        if (tryHarder) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        return hints;
    }

    /**
     * Tries the local-threshold binarizer first, then the global one, which copes better with
     * evenly lit images.
     */
    private static String decode(MultiFormatReader reader, LuminanceSource source) {
        Result result = null;
        try {
            // decodeWithState uses the hints already set on the reader, while plain decode() would
            // clear them.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            try {
                result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (ReaderException e1) {
                // no code in this image
            }
        } finally {
            // Reset in finally, so the next frame starts clean whether or not a code was found.
            reader.reset();
        }
        return result == null ? null : result.getText();
    }

    private void handleResult(String text) {
        // Both the camera and the album can reach this method; only the first result is returned.
        if (finished) return;
        finished = true;
        Intent intent = new Intent();
        intent.putExtra(DECODED_CONTENT_KEY, text);
        setResult(Activity.RESULT_OK, intent);
        // Finishing destroys the surface, and surfaceDestroyed then closes the camera.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A second close is harmless, because closeCamera does nothing once camera is null.
        closeCamera();
        if (decodeThread != null) {
            // Stops the decode looper; any runnables still queued are dropped.
            decodeThread.quit();
        }
    }
}
