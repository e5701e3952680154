/*
 * Shows the signed-in staff member's profile and lets them change their display name and head
 * photo. doBusiness fetches the profile with the stored token, and requestSuccess fills the text
 * and image views from the reply. Picking a photo leads to takeSuccess, which uploads the
 * compressed file. The upload reply makes editUserPhoto save the new path, and the reply to any
 * edit starts a fresh profile fetch. Every reply arrives in the one requestSuccess callback, so
 * each step of this chain depends on how the previous reply parses.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.mine.EditUserName;
import com.solbelio.caifu.chebangyangstore.api.mine.EditUserPhoto;
import com.solbelio.caifu.chebangyangstore.api.mine.UploadHead;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.mine.UploadImgBean;
import com.solbelio.caifu.chebangyangstore.bean.mine.UserInfo;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.BitmapUtil;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.CustomHelper;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogEdit;
import com.solbelio.caifu.chebangyangstore.widget.dialog.TakePhotoDialog;
import com.solbelio.caifu.chebangyangstore.widget.pick.TakePhotoActivity;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TImage;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TResult;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.uitl.ImageRotateUtil;

import java.io.File;

/**
 * Description: 个人資料
 */

public class ActUserInfo extends TakePhotoActivity {

    private LinearLayout btnUserInfoHead,//頭像
            btnUserInfoChangeName;//編輯姓名
    private ImageView imgUserInfoHeadView;//頭像
    private TextView txtUserInfoName,//姓名
            txtUserInfoAccount,//賬號
            txtUserInfoZhiwu,//職務
            txtUserInfoGs,//歸屬公司
            txtUserInfoZone,//上級區域
            txtUserInfoCode,//用戶編碼
            txtUserInfoState,
            txtUserInfoOnline,
            txtUserInfoRange,//管理範圍
            txtUserInfoLoginTime,//登錄時間
            txtUserInfoLoginIp,//登錄ip
            txtUserInfoShebei;//常用設備

    /**
     * Created in doBusiness and used by showTakePhoto to start a camera or gallery pick, so
     * doBusiness must run before the photo dialog is used.
     */
    private CustomHelper customHelper;


    @Override
    public int bindLayout() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_userinfo_lly));

        setToolBarTitle("个人资料");


        btnUserInfoHead = findViewById(R.id.btn_userinfo_head);
        btnUserInfoChangeName = findViewById(R.id.btn_userinfo_change_username);
        imgUserInfoHeadView = findViewById(R.id.img_userinfo_head);
        txtUserInfoName = findViewById(R.id.txt_userinfo_name);
        txtUserInfoAccount = findViewById(R.id.txt_userinfo_account);
        txtUserInfoZhiwu = findViewById(R.id.txt_userinfo_zhiwu);
        txtUserInfoGs = findViewById(R.id.txt_userinfo_gs);
        txtUserInfoZone = findViewById(R.id.txt_userinfo_zone);
        txtUserInfoCode = findViewById(R.id.txt_userinfo_code);
        txtUserInfoState = findViewById(R.id.txt_userinfo_state);
        txtUserInfoOnline = findViewById(R.id.txt_userinfo_online);
        txtUserInfoRange = findViewById(R.id.txt_userinfo_range);
        txtUserInfoLoginTime = findViewById(R.id.txt_userinfo_login_time);
        txtUserInfoLoginIp = findViewById(R.id.txt_userinfo_login_ip);
        txtUserInfoShebei = findViewById(R.id.txt_userinfo_shebei);

    }

    @Override
    public void setListener() {
        btnUserInfoHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTakePhoto();
            }
        });
        btnUserInfoChangeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUserName();
            }
        });
    }

    @Override
    public void widgetClick(View view) {

    }

    /**
     * 上傳頭像
     */
    private void uploadHead(String path){
        // Directory, name and file name are fixed values, so every upload from this screen is
        // labelled the same way whatever file was picked.
        UploadHead uploadHead = new UploadHead();
        uploadHead.setDir("staffs");
        uploadHead.setName("file");
        uploadHead.setFileName("user.png");
        uploadHead.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // The path returned by the compression step replaces the argument, so the File sent is the
        // compressed copy rather than the picked image.
        path = BitmapUtil.compressImage(path);
        uploadHead.setFiledata(new File(path));
        // The reply reaches requestSuccess, where a non-null filedata field sends it on to
        // editUserPhoto.
        request("https://shop.example/store/index.php/app/APIPublic/uploadPic?", uploadHead);
    }

    /**
     * 編輯頭像
     */
    private void editUserPhoto(UploadImgBean.FileDataData file){
        // The image view shows the new photo from the saved path before the edit request returns.
        // The profile stores only the relative path, savepath joined to savename: for example "p/"
        // and "n.png" give "p/n.png".
        loadOnRoundImage("https://shop.example/store/" + file.getSavepath() + file.getSavename(), imgUserInfoHeadView);
        EditUserPhoto photo = new EditUserPhoto();
        photo.setStaffPhoto(file.getSavepath() + file.getSavename());
        photo.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://shop.example/store/index.php/app/APIStaff/editUserPhoto?", photo);
    }

    /**
     * 修改用戶名
     */
    private void changeUserName(){
        // Empty input only shows a toast and sends nothing. A non-empty name is sent as an edit,
        // and that reply later falls to the CommonBean branch, which refetches the profile.
        DialogEdit edit = new DialogEdit(this, 2, "请输入姓名");
        edit.setOnItemClick(new DialogEdit.OnItemClick() {
            @Override
            public void callback(String value) {
                if (Utils.isStringEmpty(value)){
                    showToast("请输入姓名");
                    return;
                }
                EditUserName editUserName = new EditUserName();
                editUserName.setStaffName(value);
                editUserName.setTokenId(SharedPreferencesUtils.getTokenId(ActUserInfo.this));
                request("https://shop.example/store/index.php/app/APIStaff/editStaffData?", editUserName);
            }
        });
        edit.showDialog(2, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 獲取用戶信息
     */
    private void getUserInfo(){
        // The EditUserName request object is reused with its name set to null, so this request
        // carries the token rather than a new name.
        EditUserName editUserName = new EditUserName();
        editUserName.setStaffName(null);
        editUserName.setTokenId(SharedPreferencesUtils.getTokenId(this));
        requestNoDialog("https://shop.example/store/index.php/app/APIStaff/getStaffData?", editUserName);
    }

    /**
     * 拍照
     */
    private void showTakePhoto() {
        // Camera maps to helper action 0 and gallery to action 1. Any other value the dialog
        // returns is ignored.
        TakePhotoDialog dialog = new TakePhotoDialog(this, 1, 20);
        dialog.setOnItemClick(new TakePhotoDialog.OnItemClick() {
            @Override
            public void callback(int value) {
                if (value == TakePhotoDialog.Camera) {
                    customHelper.onClick(0, getTakePhoto());
                } else if (value == TakePhotoDialog.Pic) {
                    customHelper.onClick(1, getTakePhoto());
                }
            }
        });
        dialog.showDialog(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        TImage image = result.getImage();
        // A missing image or an empty compressed path ends the flow here with no upload and no
        // message.
        if (image == null) return;
        if (Utils.isStringEmpty(image.getCompressPath())) {
            return;
        }
        // The decoded bitmap goes only to the rotate utility. The upload that follows uses the
        // compressed file path, not this bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(image.getCompressPath());
        ImageRotateUtil.getBitmapByte(bitmap);
        uploadHead(image.getCompressPath());
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Responses are told apart by their shape, not by action. A non-null data field means the
        // profile fetch. Otherwise a filedata field means the upload finished. Any other non-null
        // parse counts as a finished edit.
        UserInfo info = gson.fromJson(data, UserInfo.class);
        if (info.getData() != null){
            loadOnRoundImage("https://shop.example/store/" + info.getData().getStaffPhoto(), imgUserInfoHeadView);//头像
            txtUserInfoName.setText(info.getData().getStaffName());//姓名
            txtUserInfoAccount.setText(info.getData().getLoginName());//賬號
            // Department and job title are joined with a hyphen: for example "Sales" and "Lead"
            // show as "Sales-Lead".
            txtUserInfoZhiwu.setText(info.getData().getDepartment() + "-" + info.getData().getJobTitle());//職務
            txtUserInfoGs.setText(info.getData().getCompanyName());//归属公司
            txtUserInfoZone.setText(info.getData().getAreaName());//上级区域
            txtUserInfoCode.setText(info.getData().getStaffNo());//用戶編碼
            // Only the exact string "1" shows enabled (启用). Every other value shows disabled (停用).
            // The work-status line below uses the same rule for employed (在职) and left (离职).
            txtUserInfoOnline.setText(info.getData().getStaffStatus().equals("1")?"启用":"停用");//用戶狀態
            txtUserInfoState.setText(info.getData().getWorkStatus().equals("1")?"在职":"离职");//在職狀态
            // The management range is fixed text meaning nationwide, not a value from the reply.
            txtUserInfoRange.setText("全国");//管理範圍
            txtUserInfoLoginTime.setText(info.getData().getLastTime());//登錄時間
            txtUserInfoLoginIp.setText(info.getData().getLastIP());//登錄ip
            txtUserInfoShebei.setText(info.getData().getCommonEquipment());//常用設備
        }else {
            UploadImgBean bean = gson.fromJson(data, UploadImgBean.class);
            if (bean.getFiledata() != null){
                editUserPhoto(bean.getFiledata());
            }else {
                // Reached only when the reply has neither a data field nor a filedata field. Any
                // reply that parses, such as a name or photo edit, triggers a refetch.
                CommonBean commonBean = gson.fromJson(data, CommonBean.class);
                if (commonBean != null){
                    getUserInfo();
                }
            }
        }

    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        // Replies routed here as empty data show the server's message as a toast when they parse.
        CommonBean commonBean = gson.fromJson(data, CommonBean.class);
        if (commonBean != null){
            showToast(commonBean.getMsg());
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        customHelper = CustomHelper.of();
        getUserInfo();
    }
}
