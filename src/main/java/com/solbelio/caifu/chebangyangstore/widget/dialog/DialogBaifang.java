/*
 * A visit check-in dialog. initViews starts a one-shot location request and fills in the staff
 * name, a text from shared preferences, today's date, the weekday, a 12-hour time and the shop
 * image. The location callback decides whether check-in is allowed by comparing the fix with the
 * visit's coordinates through AttendanceUtils.isFanwei. It then shows or hides the photo and note
 * inputs and switches the OK background. setImg shows and uploads a chosen photo. The OK tap reads
 * the location and isFanwei that the callback set, so it does nothing until a successful fix has
 * arrived.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.mine.UploadHead;
import com.solbelio.caifu.chebangyangstore.bean.visit.VisitBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.attendance.AttendanceUtils;
import com.solbelio.caifu.chebangyangstore.utils.BitmapUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.Calendar;

public class DialogBaifang extends DialogBase {

    private VisitBean.VisitData visitData;

    private OnItemClick onItemClick;

    TextView txtName;
    TextView txtZhiwei;
    TextView txtDate;
    TextView txtXingqi;
    TextView txtTime;
    TextView txtAddress;
    TextView txtFanwei;
    TextView txtCannel;
    TextView txtOk;
    RoundedImageView imgHead;
    /**
     * Public so the host can reach the image view as well as the dialog.
     */
    public ImageView imgUpload;
    LinearLayout layoutImg;
    EditText editBaifang;

    /**
     * Set only by a successful location callback, and read when OK is tapped.
     */
    public AMapLocation location;

    //声明mLocationOption对象
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * False until a successful fix passes the range check, which keeps OK inert before the
     * location is known.
     */
    private boolean isFanwei;

    public DialogBaifang(Context context, int winType, VisitBean.VisitData visitData) {
        super(context, winType, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.visitData = visitData;
    }

    @Override
    public void initViews(View view) {
        // Started before the text is filled in, but its result comes back later through the
        // listener.
        setLocation();
        txtName.setText(visitData.getStaffName());
        txtZhiwei.setText(SharedPreferencesUtils.getMyCar(getContext()));

        Calendar calendar = Calendar.getInstance();//获取系统的日历
        int year = calendar.get(Calendar.YEAR);//获取年
        // Calendar.MONTH is zero-based, so January (0) is shown as 1.
        int month = calendar.get(Calendar.MONTH) + 1;//获取月
        int day = calendar.get(Calendar.DATE);//获取日
        int xingqi = calendar.get(Calendar.DAY_OF_WEEK);//获取星期
        // HOUR is the 12-hour field (0 to 11), so 12:30 pm is shown as 下午0:30.
        int hour = calendar.get(Calendar.HOUR);//小时
        int minute = calendar.get(Calendar.MINUTE);//分
        int am_pm = calendar.get(Calendar.AM_PM);

        txtDate.setText(year + "年" + month + "月" + day + "日");
        txtXingqi.setText(getWeek(xingqi));
        // Minutes are not zero-padded, so 9:05 am is shown as 上午9:5.
        txtTime.setText((am_pm == 0 ? "上午" : "下午") + hour + ":" + minute);
        Glide.with(mContext).load("https://www.shop.example/mall/"+visitData.getShopImg()).into(imgHead);
    }

    private void setLocation() {
        mlocationClient = new AMapLocationClient(mContext);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                if (aMapLocation != null) {
                    // Any non-zero AMap error code only shows a failure toast and leaves location
                    // and isFanwei as they were.
                    if (aMapLocation.getErrorCode() == 0) {
                        location = aMapLocation;
                        // The radius is passed as the string "1000" together with the fix and the
                        // visit's coordinates as strings, and the result controls everything
                        // below.
                        isFanwei = AttendanceUtils.isFanwei("1000", String.valueOf(aMapLocation.getLatitude()),
                                String.valueOf(aMapLocation.getLongitude()), visitData.getLatitude(), visitData.getLongitude());
                        txtAddress.setText(aMapLocation.getAddress());
                        // In range, the photo area and note field appear and OK takes its enabled
                        // background. Out of range, they are hidden and a message names the 1000 m
                        // shop radius.
                        if (isFanwei) {
                            txtFanwei.setText("");
                            layoutImg.setVisibility(View.VISIBLE);
                            editBaifang.setVisibility(View.VISIBLE);
                            txtOk.setBackground(getContext().getDrawable(R.drawable.bg_baifang_ok));
                        } else {
                            txtFanwei.setText("当前未进入店铺1000米范围内");
                            layoutImg.setVisibility(View.GONE);
                            editBaifang.setVisibility(View.GONE);
                            txtOk.setBackground(getContext().getDrawable(R.drawable.bg_baifang_enable));
                        }
                    } else {
                        Utils.showShortToast(mContext, "定位失败");
                    }
                }

            }
        });
        // One-shot mode delivers a single fix, so the range state is worked out once for each
        // setLocation call, and only initViews calls it.
        mLocationOption.setOnceLocation(true);   //设置是否只定位一次,默认为false
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * decodeFile returns null for a path it cannot decode, which leaves the image empty, but the
     * upload below still runs.
     */
    public void setImg(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        imgUpload.setImageBitmap(bitmap);
        imgUpload.setVisibility(View.VISIBLE);
        uploadHead(path);
    }

    /**
     * Builds an upload of the compressed image under dir "visited", form name "file" and file name
     * "user.png" with the stored token, then sends it through DialogBase's request.
     */
    private void uploadHead(String path) {
        UploadHead uploadHead = new UploadHead();
        uploadHead.setDir("visited");
        uploadHead.setName("file");
        uploadHead.setFileName("user.png");
        uploadHead.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        uploadHead.setFiledata(new File(BitmapUtil.compressImage(path)));
        request("https://www.shop.example/mall/index.php/app/APIPublic/uploadPic?", uploadHead);
    }

    public interface OnItemClick {
        void callback(double latitude, double longitude, String shopId, String content);

        void uploadImg();
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to a Chinese weekday name.
     * Any other value returns an empty string.
     */
    public static String getWeek(int day) {
        String week = "";
        switch (day) {
            case 1:
                week = "星期日";
                break;
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            case 7:
                week = "星期六";
                break;
        }
        return week;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_baifang;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Picking the image is left to the listener, and setImg is where the chosen image path
            // is shown and uploaded.
            case R.id.btn_upload_img:
                if (onItemClick != null)
                    onItemClick.uploadImg();

                break;
            case R.id.txt_cannel:
                dismiss();
                break;
            case R.id.txt_ok:
                // Out of range or before any fix, the tap is silently ignored. When isFanwei is
                // true, location is non-null, because both are set in the same callback.
                if (!isFanwei)
                    return;
                if (onItemClick != null)
                    onItemClick.callback(location.getLatitude(),location.getLongitude(),visitData.getShopId(),editBaifang.getText().toString());
                break;
            default:
                break;
        }
    }

}
