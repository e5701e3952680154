/*
 * Shows a just-taken photo with attendance details stamped on it, saves the stamped copy as a
 * JPEG, and uploads that copy when the user commits. initView reads the photo path and the text
 * from the launching intent, draws the stamped image with createWatermark, shows it in previewImg
 * and writes it with saveImage. The field file links the two stages: onClick uploads only once it
 * is set. requestSuccess returns the server's stored path to the caller with result code 1, and
 * retaking returns code 2. decodeSampleBitmap and calculateInSampleSize are static helpers for
 * decoding a photo at reduced size.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.uploadpic.UploadPic;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：
 * 预览拍摄出来的照片
 */

public class PreviewActivity extends BaseActivity {
    /**
     * Stamped JPEG written by saveImage; it stays null if no path was given or the output stream
     * could not be opened, and onClick refuses to upload while it is null.
     */
    private File file;
    /**
     * Assigned by PreviewActivity_ViewBinding from R.id.preview_img; initView puts the stamped
     * bitmap into it.
     */
    ImageView previewImg;
    @Override
    public int bindLayout() {
        return R.layout.activity_preview;
    }

    @Override
    public void initParams(Bundle parms) {

    }
    /**
     * Comes from the launching intent and is -1 when absent; only the value 1 makes
     * createWatermark turn the photo by 180°.
     */
    private int currentCameraType;
    /**
     * Watermark text and the upload folder, all read from intent extras.
     */
    private String name,hour,day,wifi,address,dir;
    @Override
    public void initView(View view) {
        //图片所在路径
        String path=getIntent().getStringExtra("path");
        currentCameraType=getIntent().getIntExtra("currentCameraType",-1);
        Bundle b=getIntent().getExtras();
        // A missing extra becomes "", so drawText never receives null text.
        name=b.getString("name")!=null ? b.getString("name"):"";
        hour=b.getString("hour")!=null ? b.getString("hour"):"";
        day=b.getString("day")!=null ? b.getString("day"):"";
        wifi=b.getString("wifi")!=null ? b.getString("wifi"):"";
        address=b.getString("address")!=null ? b.getString("address"):"";
        // The upload folder falls back to "attendance" when the caller passes none.
        dir=b.getString("dir")!=null ? b.getString("dir"):"attendance";
        Bitmap beforeBitmap = BitmapFactory.decodeFile(path);

        // The image is drawn, shown and saved only when a path was supplied; otherwise file stays
        // null and commit only shows the retry toast.
        if (path!=null){
            Bitmap bitmap = createWatermark(beforeBitmap);
            previewImg.setImageBitmap(bitmap);
            file = saveImage(bitmap);
        }
    }



    /**
     * Copies the photo into a new ARGB_8888 bitmap of the same size and writes the text in white
     * at fixed dp offsets from the top-left corner, so the text position does not change with
     * photo size.
     */
    private Bitmap createWatermark(Bitmap beforeBitmap) {
        int w = beforeBitmap.getWidth();
        int h = beforeBitmap.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个相同大小的图片
        Canvas canvas = new Canvas(bitmap);
        //前置摄像头时将图片翻转180°
        if (currentCameraType==1) {
            // Turning about the centre (w/2, h/2) and then drawing at (0,0) puts the upside-down
            // photo exactly over the same bounds.
            canvas.rotate(180,w / 2, h / 2);
        }

        //把原始图片绘制到画布上
        Paint photoPaint = new Paint();
        photoPaint.setAntiAlias(true);
        canvas.drawBitmap(beforeBitmap, 0 , 0, photoPaint);

        // The opposite turn puts the canvas back upright, so the text drawn next is not upside
        // down.
        if (currentCameraType==1) {
            canvas.save();
            canvas.rotate(-180,w / 2, h / 2);//重置画布
        }
        //加姓名
        photoPaint.setColor(Color.parseColor("#FFFFFF"));
        // Every size and offset goes through dip2px: the name is 12dp text on a baseline 18dp
        // down, the time is larger 18dp text on the 46dp baseline, and the date shares that
        // baseline starting 102dp from the left.
        photoPaint.setTextSize(Utils.dip2px(this,12));
        canvas.drawText(name, Utils.dip2px(this,15), Utils.dip2px(this,18), photoPaint);
        //加时间
        photoPaint.setTextSize(Utils.dip2px(this,18));
        canvas.drawText(hour, Utils.dip2px(this,15), Utils.dip2px(this,46), photoPaint);
        //加日期
        photoPaint.setTextSize(Utils.dip2px(this,12));
        canvas.drawText(day, Utils.dip2px(this,102), Utils.dip2px(this,46), photoPaint);
        //加位置
        canvas.drawText(address, Utils.dip2px(this,15), Utils.dip2px(this,79), photoPaint);
        //加WiFi
        canvas.drawText(wifi, Utils.dip2px(this,15), Utils.dip2px(this,94), photoPaint);

        // This restore pops only the state pushed by the save just before it, so the pixels
        // already drawn into bitmap are kept.
        canvas.save();
        canvas.restore();
        return bitmap;
    }


    /**
     * Writes the bitmap as JPEG at quality 80 into a CaiFu folder under external storage. The
     * current milliseconds in the name give each capture its own file. It returns null only when
     * the stream cannot be opened.
     */
    private File saveImage(Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory().toString()+File.separator + "CaiFu" + File.separator
                + "watermark_" + System.currentTimeMillis() + ".jpg";
        File file = new File(path);//将要保存图片的路径
        // Creates the CaiFu folder on first use; without it FileOutputStream would throw
        // FileNotFoundException.
        file.getParentFile().mkdirs();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
    /**
     * 先设置  options.inJustDecodeBounds = true;再加载到内存     返回小的图片    bitmap
     * @param pathName
     * @param reqWidth  把图片压缩到多大（宽）
     * @param reqHeight     把图片压缩到多大（高）
     * @return  bitmap
     */
    public static Bitmap decodeSampleBitmap(String pathName,int reqWidth,int reqHeight){

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass: with inJustDecodeBounds set, decodeFile only fills outWidth and outHeight
        // and allocates no pixels; the second pass below decodes the pixels at the reduced size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    //获取多大
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example: a 4000x3000 photo with a 1000x1000 request gives midHeight round(3000/1000)=3
        // and midWidth round(4000/1000)=4, so the sample size is 4 and the image decodes at
        // 1000x750; a photo already within the request keeps 1.
        if (height > reqHeight || width > reqWidth) {
            final int midHeight = Math.round((float) height / reqHeight);
            final int midWidth = Math.round((float) width / reqWidth);

            // The larger ratio wins, so the more oversized side decides. Because of rounding the
            // result can still be slightly above the request; a ratio of 2.4 rounds to 2.
            inSampleSize = midHeight > midWidth ? midHeight: midWidth;
        }
        return inSampleSize;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds previewImg and both click handlers through PreviewActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }
    /**
     * One request object is reused; its dir, File and tokenId are overwritten before each upload,
     * and its getA() is how requestSuccess recognises the reply.
     */
    private UploadPic uploadPic=new UploadPic();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_take_photo:
                // Result code 2 means "retake"; code 1 is used only after a successful upload in
                // requestSuccess.
                setResult(2); //标识重拍
                finish();
                break;
            case R.id.commit_btn:
                if (file==null) {
                    showToast("准备中请重试。");
                    return;
                }
                uploadPic.dir=dir;
                uploadPic.File=file;
                // The session token is read from shared preferences at the moment of upload.
                uploadPic.tokenId= SharedPreferencesUtils.getTokenId(getApplicationContext());
                request("https://www.server.example/api/index.php?m=App&c=APIPublic", uploadPic);
                break;
            default:
                break;
        }
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Only replies whose action contains the upload's action name are handled here.
        if (action.contains(uploadPic.getA())) {
            String path;
            String savename;
            try {
                JSONObject jsonObject = new JSONObject(data);
                // The reply must hold a "File" object with savepath and savename; these are joined
                // as clockAnnex, e.g. "/up/" and "a.jpg" give "/up/a.jpg". A missing key raises
                // JSONException, which shows the failure toast and keeps the activity open.
                JSONObject file=jsonObject.getJSONObject("File");
                path=file.getString("savepath");
                savename=file.getString("savename");

                Intent intent = new Intent();
                intent.putExtra("clockAnnex", path+savename);
                setResult(1, intent);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("上传失败，请重试。");
            }

        }
    }
}
