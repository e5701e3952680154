/*
 * Shows a shop user's profile and lets them edit name, phone, email, QQ, sex and photo. One
 * EditShopAssistant object is shared state: the profile fetch copies each returned field into it,
 * and each edit changes one field and sends the whole object. The fetch must therefore finish
 * before any edit, so that edits carry current values. requestSuccess routes each reply by whether
 * its action contains a request object's getA() value. A fetch reply fills the views and
 * preferences, an upload reply sets the photo path and sends the edit, and an edit reply refetches
 * the profile.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.my;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.mine.EditShopAssistant;
import com.solbelio.caifu.chebangyangstore.api.mine.GetUserData;
import com.solbelio.caifu.chebangyangstore.api.uploadpic.UploadPic;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.CustomHelper;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogEdit;
import com.solbelio.caifu.chebangyangstore.widget.dialog.TakePhotoDialog;
import com.solbelio.caifu.chebangyangstore.widget.pick.TakePhotoActivity;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TImage;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TResult;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopInfoActivity extends TakePhotoActivity {


     /**
      * Radio buttons inside the sex dialog. Their checked state is read only when OK is tapped.
      */
     private RadioButton man;
    private RadioButton wom;
    /**
     * Built once in initView and reused. It is shown from onClick when the sex row is tapped.
     */
    private Dialog dialog;
    /**
     * The three request objects are kept as fields so their getA() values can be matched against
     * actions in requestSuccess, and so the token and edited values persist between requests.
     */
    private GetUserData getUserData = new GetUserData();
    private EditShopAssistant editShopAssistant = new EditShopAssistant();
    private UploadPic uploadPic = new UploadPic();
    private CustomHelper customHelper;

    TextView txtUserinfoName;
    ImageView imgUserinfoHead;
    TextView sexTxt;
    TextView phoneTxt;
    TextView mailTxt;
    TextView qqTxt;
    TextView scoreTxt;
    TextView statusTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_userinfo_lly));

        setToolBarTitle("个人资料");
        // The dialog and its dialog_sex content are built once here. Cancel only dismisses it,
        // without changing or sending anything.
        dialog = new Dialog(ShopInfoActivity.this, R.style.ActionSheet);
        View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        man = view2.findViewById(R.id.rb_man);
        wom = view2.findViewById(R.id.rb_woman);
        view2.findViewById(R.id.btn_cannel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view2.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Man sends "1" and woman sends "2". If neither is checked, userSex keeps its
                // earlier value, usually the one copied from the fetch, and the request is still
                // sent.
                if (man.isChecked()) {
                    editShopAssistant.userSex = "1";
                } else if (wom.isChecked()) {
                    editShopAssistant.userSex = "2";
                }
                // The reply matches the edit branch in requestSuccess, which refetches the
                // profile.
                request("https://shop.example/store/index.php?m=App&c=APIUser", editShopAssistant);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view2);
    }

    @Override
    public void doBusiness(Context mContext) {
        customHelper = CustomHelper.of();

        // Both the fetch and the edit objects take the stored token. uploadHead later copies
        // getUserData.tokenId, so uploads depend on this step having run.
        getUserData.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        editShopAssistant.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        request("https://shop.example/store/index.php?m=App&c=APIUser",getUserData);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Branches are checked in order: fetch, then upload, then edit. An action containing more
        // than one getA() value goes to the first match.
        if (action.contains(getUserData.getA())) {
            ShopInfoBean shopInfoBean = gson.fromJson(data, ShopInfoBean.class);
            ShopInfoBean.DataBean shopInfo = shopInfoBean.getData();
            txtUserinfoName.setText(shopInfo.getUserName());
            // "1" shows male (男) and any other value shows female (女). Status works the other way
            // round: only "0" shows disabled (停用) and anything else shows enabled (启用).
            String sex = shopInfo.getUserSex().equals("1")?"男":"女";
            sexTxt.setText(sex);
            phoneTxt.setText(shopInfo.getUserPhone());
            mailTxt.setText(shopInfo.getUserEmail());
            qqTxt.setText(shopInfo.getUserQQ());
            scoreTxt.setText(shopInfo.getUserScore());
            String status = shopInfo.getUserStatus().equals("0")?"停用":"启用";
            statusTxt.setText(status);
            loadOnRoundImage("https://shop.example/store/" + shopInfo.getUserPhoto(), imgUserinfoHead) ;
            // Every returned field is copied into the edit object, so a later edit of one field
            // resends the current values of all the others.
            editShopAssistant.userId=shopInfo.getUserId();
            editShopAssistant.userName=shopInfo.getUserName();
            editShopAssistant.userRoleId=shopInfo.getUserRoleId();
            editShopAssistant.userPhoto=shopInfo.getUserPhoto();
            editShopAssistant.userQQ=shopInfo.getUserQQ();
            editShopAssistant.userEmail=shopInfo.getUserEmail();
            editShopAssistant.userSex=shopInfo.getUserSex();
            editShopAssistant.userStatus=shopInfo.getUserStatus();
            editShopAssistant.userPhone=shopInfo.getUserPhone();
            // The name, shop name, photo path and role name (stored through putMyCar) are saved to
            // preferences from this reply.
            SharedPreferencesUtils.putUserName(getApplicationContext(),shopInfoBean.getData().getUserName());
            SharedPreferencesUtils.putShopName(getApplicationContext(),shopInfoBean.getData().getShopName());
            SharedPreferencesUtils.putUserPhoto(getApplicationContext(),shopInfoBean.getData().getUserPhoto());
            SharedPreferencesUtils.putMyCar(getApplicationContext(),shopInfoBean.getData().getRoleName());

        }else if (action.contains(uploadPic.getA())){
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
                // The upload reply must hold a "File" object with savepath and savename. If
                // parsing fails, the user is shown a message and the photo is not saved to the
                // profile.
                JSONObject fileJson = jsonObject.getJSONObject("File");
                String path = fileJson.getString("savepath");
                String name = fileJson.getString("savename");
                // The stored photo is the relative path: for example savepath "p/" and savename
                // "n.png" give "p/n.png".
                editShopAssistant.userPhoto = path + name;
                // Sends the whole edit object. Its reply goes to the edit branch, which refetches
                // the profile.
                request("https://shop.example/store/index.php?m=App&c=APIUser", editShopAssistant);
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("头像上传失败");
            }
        }else if (action.contains(editShopAssistant.getA())){
            // Refetching after each edit makes the views and preferences show what the server
            // saved.
            request("https://shop.example/store/index.php?m=App&c=APIUser",getUserData);
        }
    }

    /**
     * Type codes: 0 name, 1 phone, 2 email, 3 QQ. For example, type 1 with input "123" sets
     * userPhone to "123" and sends the edit.
     */
    private void editShopInfo(final int type, String message) {
        DialogEdit edit = new DialogEdit(this, 2, message);
        edit.setOnItemClick(new DialogEdit.OnItemClick() {
            @Override
            public void callback(String value) {
                if (Utils.isStringEmpty(value)) {
                    showToast("请输入内容");
                    return;
                }
                // Any other type changes no field but still sends the edit object unchanged.
                switch (type) {
                    case 0:
                        editShopAssistant.userName = value;
                        break;
                    case 1:
                        editShopAssistant.userPhone = value;
                        break;
                    case 2:
                        editShopAssistant.userEmail = value;
                        break;
                    case 3:
                        editShopAssistant.userQQ = value;
                        break;
                }
                request("https://shop.example/store/index.php?m=App&c=APIUser", editShopAssistant);
            }
        });
        edit.showDialog(2, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        CommonBean commonBean = gson.fromJson(data, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        // Each profile row opens its own editor. The sex row shows the dialog built in initView.
        switch (v.getId()) {
            case R.id.btn_userinfo_head:
                showTakePhoto();
                break;
            case R.id.btn_userinfo_change_username:
                editShopInfo(0, "请输入姓名");
                break;
            case R.id.phone_rly:
                editShopInfo(1, "请输入电话");
                break;
            case R.id.mail_rly:
                editShopInfo(2, "请输入邮箱");
                break;
            case R.id.qq_rly:
                editShopInfo(3, "请输入qq");
                break;
            case R.id.sex_rly:
                dialog.show();
                break;
        }
    }

    /**
     * 拍照
     */
    private void showTakePhoto() {
        TakePhotoDialog dialog = new TakePhotoDialog(this, 1, 20);
        dialog.setOnItemClick(new TakePhotoDialog.OnItemClick() {
            @Override
            public void callback(int value) {
                // Camera maps to helper action 0 and gallery to action 1. Any other value the
                // dialog returns is ignored.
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
        uploadHead(image.getCompressPath());
    }
    /**
     * 上傳頭像
     */
    private void uploadHead(String path){
        // The upload reuses the fetch request's token, saves under the "users" directory and sends
        // the compressed file passed in from takeSuccess.
        uploadPic.tokenId = getUserData.tokenId;
        uploadPic.dir = "users";
        uploadPic.File = new File(path);
        request("https://shop.example/store/index.php?m=App&c=APIPublic", uploadPic);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_info;
    }

    @Override
    public void initParams(Bundle prams) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }
}
