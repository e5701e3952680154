/*
 * Shows and edits the profile of the user tied to the stored token. doBusiness loads the profile,
 * and every server reply comes back through requestSuccess. That method fills the screen from user
 * data, turns an upload reply into a photo update, or shows any other reply's message and reloads
 * the profile. Row taps, wired up by ActShopUserInfo_ViewBinding, open a dialog for the chosen
 * field, and each dialog sends one changed field plus the token to the same edit address. A new
 * head photo goes from the photo picker to takeSuccess, then to an upload, then to a second
 * request that saves the returned path.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.api.mine.EditUserPhoto;
import com.solbelio.caifu.chebangyangstore.api.mine.UploadHead;
import com.solbelio.caifu.chebangyangstore.api.shopmain.ShopUser;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.mine.UploadImgBean;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.ShopUserBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.BitmapUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.CustomHelper;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogEdit;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogSex;
import com.solbelio.caifu.chebangyangstore.widget.dialog.TakePhotoDialog;
import com.solbelio.caifu.chebangyangstore.widget.pick.TakePhotoActivity;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TImage;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TResult;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.uitl.ImageRotateUtil;

import java.io.File;

//用户信息
public class ActShopUserInfo extends TakePhotoActivity {


    /**
     * Filled in by ActShopUserInfo_ViewBinding, which is in the same package and so can write
     * these package-private fields. They are null until that binding runs and again after its
     * unbind.
     */
    ImageView imgUserinfoHead;
    LinearLayout btnUserinfoHead;
    TextView txtUserinfoName;
    LinearLayout btnUserinfoChangeUsername;
    TextView txtSex;
    LinearLayout btnSex;
    TextView txtPhonenum;
    LinearLayout btnPhonenum;
    TextView txtEmail;
    LinearLayout btnEmail;
    TextView txtQq;
    LinearLayout btnQq;
    TextView txtJifen;
    LinearLayout btnJifen;
    TextView txtStatus;
    LinearLayout btnStatus;

    /**
     * Created in doBusiness and used only when a photo source is picked, so showTakePhoto relies
     * on doBusiness having run first.
     */
    private CustomHelper customHelper;

    @Override
    public void doBusiness(Context mContext) {
        customHelper = CustomHelper.of();
        loadUser();
    }


    /**
     * 获得用户信息
     */
    private void loadUser() {
        // The request carries only the token; its reply has a data part, which requestSuccess
        // sends to setUserInfo.
        CommonGet commonGet = new CommonGet();
        commonGet.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/api/index.php/app/APIUser/getUserData?", commonGet);
    }

    public void onViewClicked(View view) {
        // Only the six row ids wired by the binding have a case; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.btn_userinfo_head://头像
                showTakePhoto();
                break;
            case R.id.btn_userinfo_change_username://名字
                changeUserName();
                break;
            case R.id.btn_sex://性别
                showDialogSex();
                break;
            case R.id.btn_phonenum://电话号码
                showDialogPhoneNum();
                break;
            case R.id.btn_email://邮箱
                showDialogEamil();
                break;
            case R.id.btn_qq://qq号码
                showDialogQQ();
                break;

        }
    }

    /**
     * 设置用户信息
     */
    private void setUserInfo(ShopUserBean bean) {
        // The photo path from the reply is appended to the fixed site prefix before Glide loads it
        // into the head view.
        Glide.with(this).load("https://www.store.example/api/" + bean.getData().getUserPhoto())
                .into(imgUserinfoHead);
        txtUserinfoName.setText(bean.getData().getUserName());
        // Sex arrives as a code string: "1" shows as male and any other value as female.
        txtSex.setText(bean.getData().getUserSex().equals("1")?"男":"女");
        txtPhonenum.setText(bean.getData().getUserPhone());
        txtEmail.setText(bean.getData().getUserEmail());
        txtQq.setText(bean.getData().getUserQQ());
        txtJifen.setText(bean.getData().getUserScore());
        // Status uses the same rule: "1" shows as enabled, anything else as disabled.
        txtStatus.setText(bean.getData().getUserStatus().equals("1")?"启用":"停用");

    }


    /**
     * 上传头像
     */
    private void uploadHead(String data) {
        // Sends the image under the folder, field name and file name set here, along with the
        // token. The file is built from the result of compressing the path once more with
        // BitmapUtil. The reply carries filedata, which requestSuccess passes to editUserPhoto.
        UploadHead uploadHead = new UploadHead();
        uploadHead.setDir("staffs");
        uploadHead.setName("file");
        uploadHead.setFileName("user.png");
        uploadHead.setTokenId(SharedPreferencesUtils.getTokenId(this));
        uploadHead.setFiledata(new File(BitmapUtil.compressImage(data)));
        request("https://www.store.example/api/index.php/app/APIPublic/uploadPic?", uploadHead);
    }

    /**
     * 更新头像
     */
    private void editUserPhoto(UploadImgBean.FileDataData uploadFileData) {
        EditUserPhoto editUserPhoto = new EditUserPhoto();
        // The saved photo is the save path joined directly to the save name, with nothing in
        // between: a save path "p/" and name "x.png" give "p/x.png", so any separator must already
        // end the save path.
        editUserPhoto.setStaffPhoto(uploadFileData.getSavepath() + uploadFileData.getSavename());
        editUserPhoto.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/api/index.php/app/APIUser/editUserPhoto", editUserPhoto);
    }

    /**
     * 显示拍照图片的dialog
     */
    private void showTakePhoto() {
        TakePhotoDialog dialog = new TakePhotoDialog(this, 1, 20);
        dialog.setOnItemClick(new TakePhotoDialog.OnItemClick() {
            @Override
            public void callback(int type) {
                // The camera choice passes 0 and the gallery choice passes 1 to the helper, along
                // with this activity's TakePhoto; any other type does nothing. The result comes
                // back through takeSuccess, takeFail or takeCancel.
                if (type == TakePhotoDialog.Camera) {
                    customHelper.onClick(0, getTakePhoto());
                } else if (type == TakePhotoDialog.Pic) {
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

        // Nothing happens when there is no image or no compressed file path, so only a compressed
        // image is shown and uploaded.
        TImage image = result.getImage();
        if (image == null) return;

        if (Utils.isStringEmpty(image.getCompressPath())) return;

        Bitmap bitmap = BitmapFactory.decodeFile(image.getCompressPath());

        // The picked image shows at once, before the upload ends; the server copy replaces it when
        // loadUser's reply reaches setUserInfo.
        imgUserinfoHead.setImageBitmap(bitmap);

      ImageRotateUtil.getBitmapByte(bitmap);

        // 上传文件
        uploadHead(image.getCompressPath());


    }

    /**
     * 修改名字的dialog
     */
    private void changeUserName() {
        DialogEdit dialogEdit = new DialogEdit(this, 1, "请输入姓名");
        dialogEdit.setOnItemClick(new DialogEdit.OnItemClick() {
            @Override
            public void callback(String data) {
                // Empty input only shows the prompt as a toast; no request is sent.
                if (Utils.isStringEmpty(data)) {
                    showToast("请输入姓名");
                    return;
                }

                // Only the name is set on ShopUser, so the request carries just the name and the
                // token. Its reply falls to the plain-result branch of requestSuccess, which
                // reloads the profile.
                ShopUser shopUser = new ShopUser();
                shopUser.setUserName(data);
                shopUser.setTokenId(SharedPreferencesUtils.getTokenId(ActShopUserInfo.this));
                request("https://www.store.example/api/index.php/app/APIUser/editUserData?", shopUser);
            }
        });
        dialogEdit.showDialog(0, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
    //改变性别dialog
    private void showDialogSex(){
        DialogSex dialogSex = new DialogSex(this,1);
        dialogSex.setOnItemClick(new DialogSex.OnItemClick() {
            @Override
            public void callback(String data,String sex) {
                // Unlike the text dialogs, this one has no empty check; the sex value from the
                // dialog goes out as chosen.
                ShopUser shopUser = new ShopUser();
                shopUser.setUserSex(sex);
                shopUser.setTokenId(SharedPreferencesUtils.getTokenId(ActShopUserInfo.this));
                request("https://www.store.example/api/index.php/app/APIUser/editUserData?", shopUser);

            }
        });
        dialogSex.showDialog(0,ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    //电话号码
    private void showDialogPhoneNum(){
        DialogEdit dialogEdit = new DialogEdit(this, 1, "请输入电话号码");
        dialogEdit.setOnItemClick(new DialogEdit.OnItemClick() {
            @Override
            public void callback(String data) {
                // Same pattern as the name edit: empty input is refused with a toast, otherwise
                // only the phone number and token are sent.
                if (Utils.isStringEmpty(data)) {
                    showToast("请输入电话号码");
                    return;
                }

                ShopUser shopUser = new ShopUser();
                shopUser.setUserPhone(data);
                shopUser.setTokenId(SharedPreferencesUtils.getTokenId(ActShopUserInfo.this));
                request("https://www.store.example/api/index.php/app/APIUser/editUserData?", shopUser);
            }
        });
        dialogEdit.showDialog(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    //邮箱
    private void showDialogEamil(){
        DialogEdit dialogEdit = new DialogEdit(this, 1, "请输入邮箱");
        dialogEdit.setOnItemClick(new DialogEdit.OnItemClick() {
            @Override
            public void callback(String data) {
                // Empty input is refused with a toast; otherwise only the email and token go out.
                if (Utils.isStringEmpty(data)) {
                    showToast("请输入邮箱");
                    return;
                }

                ShopUser shopUser = new ShopUser();
                shopUser.setUserEmail(data);
                shopUser.setTokenId(SharedPreferencesUtils.getTokenId(ActShopUserInfo.this));
                request("https://www.store.example/api/index.php/app/APIUser/editUserData?", shopUser);
            }
        });
        dialogEdit.showDialog(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Same edit flow for the QQ number: empty input is refused, otherwise the number and token are
     * sent to the edit address.
     */
    private void showDialogQQ(){
        DialogEdit dialogEdit = new DialogEdit(this, 1, "请输入QQ号码");
        dialogEdit.setOnItemClick(new DialogEdit.OnItemClick() {
            @Override
            public void callback(String data) {
                if (Utils.isStringEmpty(data)) {
                    showToast("请输入QQ号码");
                    return;
                }

                ShopUser shopUser = new ShopUser();
                shopUser.setUserQQ(data);
                shopUser.setTokenId(SharedPreferencesUtils.getTokenId(ActShopUserInfo.this));
                request("https://www.store.example/api/index.php/app/APIUser/editUserData?", shopUser);
            }
        });
        dialogEdit.showDialog(0, ViewGroup.LayoutParams.WRAP_CONTENT);

    }





    /**
     * Every reply arrives here and is told apart by its shape, not by action. Order matters. A reply
     * with data is taken as user info. Failing that, a reply with filedata starts the photo
     * update. Anything else is treated as a plain result: its msg is shown and the user is
     * reloaded, so the screen refreshes after each edit.
     */
    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);

        // Gson fills only the fields the reply has, so the checks below tell reply kinds apart by
        // which part is non-null.
        ShopUserBean userBean = gson.fromJson(data, ShopUserBean.class);
        if (userBean.getData() != null) {
            setUserInfo(userBean);
            return;
        }

        UploadImgBean imgBean = gson.fromJson(data, UploadImgBean.class);
        if (imgBean.getFiledata() != null) {
            // For example, a reply with filedata but no data ends here and starts editUserPhoto. A
            // later reply with neither part falls to the last branch, which shows its msg and
            // calls loadUser. A reply with data then redraws the screen.
            editUserPhoto(imgBean.getFiledata());
            return;
        }


        CommonBean commonBean = gson.fromJson(data, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
            loadUser();
            return;
        }
    }

    @Override
    public int bindLayout() {
        // This layout must hold every id the binding looks up, or the binding throws when the
        // screen opens.
        return R.layout.activity_shop_userinfo;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void widgetClick(View v) {
    }
}
