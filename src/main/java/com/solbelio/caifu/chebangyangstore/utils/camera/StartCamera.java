/*
 * Launches the system camera or gallery for a result from the given Activity. takePhoto chooses an
 * output Uri by SDK level, records it in the CameraImageBean singleton, then passes it to the
 * camera.
 */
package com.solbelio.caifu.chebangyangstore.utils.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

public class StartCamera {
    /**
     * 启动系统相机拍照
     */
    public static void takePhoto(Activity mActivity, int REQUEST_TAKE_PHOTO) {
        // The millisecond timestamp gives each capture a distinct file name.
        String fileName = "Chebangyang" + System.currentTimeMillis() + ".png";
        Uri photoUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(Build.VERSION.SDK_INT>=29){
            //Android 10创建图片文件的方法
            photoUri = FileQUtils.saveImageWithAndroidQ(mActivity, fileName);
        }else {
            File outputImage = new File(FileUtil.CAMERA_PHOTO_DIR, fileName);
            if (Build.VERSION.SDK_INT >= 24) {
                photoUri = FileProvider.getUriForFile(mActivity, "com.chebangyang.www.chebangyangstore.fileProvider", outputImage);
            } else {
                photoUri = Uri.fromFile(outputImage);
            }
        }
        // 保存输出Uri，拍照返回后通过它读取图片
        CameraImageBean.getInstance().setPath(photoUri);
        // 照相得到的照片放在指定位置
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        mActivity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /**
     * 启动系统相册
     */
    public static void openGallery(Activity mActivity, int SCAN_OPEN_PHONE) {
        // The picked image's Uri returns in the result Intent's data, not in CameraImageBean.
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, SCAN_OPEN_PHONE);
    }
}
