/*
 * Runs one screen that either adds a new shop staff member or edits an existing one, collecting
 * every value into the shared StaffAdd request object. initParams reads an optional serialized
 * StaffRoot; when one is present, doBusiness prefills the form and hides the account and password
 * rows, and the submit button calls editSubmit instead of submit. Clicks go through onViewClicked
 * to the sex, role and photo pickers, whose callbacks write straight into staffAdd. requestSuccess
 * tells the replies apart by which parsed shape carries data: a role list opens the role dialog,
 * an upload reply sets the photo path, and a save reply closes the screen with result 1.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.addstaff;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.api.mine.EditUserPhoto;
import com.solbelio.caifu.chebangyangstore.api.mine.UploadHead;
import com.solbelio.caifu.chebangyangstore.api.shopmain.StaffAdd;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.mine.UploadImgBean;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.staff.StaffBean;
import com.solbelio.caifu.chebangyangstore.bean.staff.StaffZWQX;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.BitmapUtil;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.CustomHelper;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogSex;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogStaffEditZWQX;
import com.solbelio.caifu.chebangyangstore.widget.dialog.TakePhotoDialog;
import com.solbelio.caifu.chebangyangstore.widget.pick.TakePhotoActivity;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TImage;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TResult;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.List;

public class ActAddStaff extends TakePhotoActivity {

    RoundedImageView imgHead;
    EditText editAccount;
    EditText editPwd;
    EditText editLoginname;
    LinearLayout layoutLoginname;
    TextView txtXingbie;
    LinearLayout btnXingbie;
    TextView txtBumenzhiwei;
    LinearLayout btnZhiwei;
    EditText editPhonenum;
    EditText editEmail;
    EditText editQq;
    CheckBox btnAccountQy;
    CheckBox btnAccountTy;
    TextView btnSubmit;
    LinearLayout layoutAccount;

    LinearLayout layoutPwd;
    /**
     * Set to true when an avatar upload starts and set back to false when a save reply arrives.
     */
    private boolean isUpload = false;

    /**
     * Single request object shared by prefill, dialogs, checkboxes and both submit paths, so
     * values chosen earlier are still present when it is sent.
     */
    private StaffAdd staffAdd = new StaffAdd();
    private CustomHelper customHelper;
    /**
     * Null means add mode and non-null means edit mode; onViewClicked, doBusiness and
     * requestSuccess all branch on this.
     */
    private StaffBean.StaffData.StaffRoot staffRoot;
    /**
     * Id of the signed-in shop user, compared with the edited staff member's id in requestSuccess.
     */
    private String userId;




    @Override
    public void initParams(Bundle parms) {
        // With no extras, both staffRoot and userId stay null and the screen runs in add mode.
        if (parms == null) {
            return;
        }
        staffRoot = (StaffBean.StaffData.StaffRoot) parms.getSerializable("StaffRoot");
        userId = SharedPreferencesUtils.getUserInfoShop(ActAddStaff.this).getData().getUserId();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_staff_add;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(ActAddStaff.this);
        StatusBarUtil.immersive(ActAddStaff.this);
        StatusBarUtil.setPaddingSmart(ActAddStaff.this, $(R.id.act_staff_add_lly));
        setToolBarTitle("添加店员");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(final Context mContext) {
        customHelper = CustomHelper.of();
        // Edit mode copies each existing value into both the view and staffAdd, so fields the user
        // leaves untouched are still sent by editSubmit.
        if (staffRoot != null) {

            layoutAccount.setVisibility(View.GONE);
            layoutPwd.setVisibility(View.GONE);

            editLoginname.setText(staffRoot.getUserName());
            staffAdd.setUserName(staffRoot.getUserName());

            // Sex code "1" is shown as 男 (male); any other code is shown as 女 (female).
            txtXingbie.setText(staffRoot.getUserSex().equals("1") ? "男" : "女");
            staffAdd.setUserSex(staffRoot.getUserSex());

            txtBumenzhiwei.setText(staffRoot.getRoleName());
            staffAdd.setRoleName(staffRoot.getRoleName());
            staffAdd.setUserRoleId(staffRoot.getUserRoleId());

            // The optional contact fields are copied only when non-empty, otherwise staffAdd keeps
            // its unset value.
            if (!Utils.isStringEmpty(staffRoot.getUserPhone())) {
                editPhonenum.setText(staffRoot.getUserPhone());
                staffAdd.setUserPhone(staffRoot.getUserPhone());
            }

            if (!Utils.isStringEmpty(staffRoot.getUserEmail())) {
                editEmail.setText(staffRoot.getUserEmail());
                staffAdd.setUserEmail(staffRoot.getUserEmail());
            }

            if (!Utils.isStringEmpty(staffRoot.getUserQQ())) {
                editQq.setText(staffRoot.getUserQQ());
                staffAdd.setUserQQ(staffRoot.getUserQQ());
            }

            // Status "1" checks the enable box; every other value checks the disable box and is
            // stored as "0".
            if (staffRoot.getUserStatus().equals("1")) {
                btnAccountQy.setChecked(true);
                btnAccountTy.setChecked(false);
                staffAdd.setUserStatus("1");
            } else {
                btnAccountQy.setChecked(false);
                btnAccountTy.setChecked(true);
                staffAdd.setUserStatus("0");
            }

            // The stored photo is a server-relative path; only the image loaded for display gets
            // the server prefix.
            staffAdd.setUserPhoto(staffRoot.getUserPhoto());
            Glide.with(mContext).load("https://www.store.example/shop/"+staffRoot.getUserPhoto()).into(imgHead);


        } else {
            // Add mode starts with the enabled status "1" and a camera placeholder in place of an
            // avatar.
            layoutAccount.setVisibility(View.VISIBLE);
            layoutPwd.setVisibility(View.VISIBLE);

            btnAccountQy.setChecked(true);
            btnAccountTy.setChecked(false);
            staffAdd.setUserStatus("1");
            imgHead.setImageDrawable(getDrawable(R.drawable.img_camera));
        }

    }


    @Override
    public void widgetClick(View v) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                showTakePhoto();
                break;
            case R.id.btn_xingbie:
                showDialogSex();
                break;
            case R.id.btn_zhiwei:
                loadZhiweiList();
                break;
            // The two checkboxes act as a radio pair: each click sets both boxes, so exactly one
            // stays checked, and mirrors "1" or "0" into staffAdd.
            case R.id.btn_account_qy:
                btnAccountQy.setChecked(true);
                btnAccountTy.setChecked(false);
                staffAdd.setUserStatus("1");
                break;
            case R.id.btn_account_ty:
                btnAccountQy.setChecked(false);
                btnAccountTy.setChecked(true);
                staffAdd.setUserStatus("0");
                break;
            case R.id.btn_submit:
                if (staffRoot == null)
                    submit();
                else
                    editSubmit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Every reply is parsed as both a role list and an upload result, so the order of the
        // checks below decides which case wins. For example, an upload reply with savepath
        // "users/" and savename "a.png" has no role data, so the photo becomes "users/a.png".
        StaffZWQX zwqx = gson.fromJson(result, StaffZWQX.class);
        UploadImgBean bean = gson.fromJson(result, UploadImgBean.class);
        CommonBean commonBean = new CommonBean();
        if (zwqx.getData() != null) {
            showDialogQXZW(zwqx.getData());
        } else if (bean.getFiledata() != null) {
            staffAdd.setUserPhoto(bean.getFiledata().getSavepath() + bean.getFiledata().getSavename());
        }else if (action.contains(staffAdd.getA())) {
            if (isUpload) {
                isUpload = false;
            }
            // When the signed-in user edits their own record, the stored user name is updated to
            // the new name.
            if(staffRoot!=null && staffRoot.getUserId().equals(userId))
                SharedPreferencesUtils.putUserName(getApplicationContext(),staffAdd.getUserName());
            // Result code 1 tells the calling screen that a staff record was saved.
            setResult(1);
            finish();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        // A reply with empty data shows the server's msg as a toast.
        CommonBean commonBean = gson.fromJson(result, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
        }
    }

    private void loadZhiweiList() {
        // The role list reply comes back through requestSuccess, which opens the role dialog.
        CommonGet requestGet = new CommonGet();
        requestGet.setTokenId(SharedPreferencesUtils.getTokenId(ActAddStaff.this));
        request("https://www.store.example/shop/index.php/app/APIUser/getShopRoles?", requestGet);
    }

    /**
     * 调用接口上传头像
     */
    private void uploadHead(String imgPath) {
        // Compresses the picked image and posts it with the fixed dir "users", form field "file"
        // and file name "user.png". The saved path reaches staffAdd only when requestSuccess
        // handles the reply.
        isUpload = true;
        UploadHead uploadHead = new UploadHead();
        uploadHead.setDir("users");
        uploadHead.setName("file");
        uploadHead.setFileName("user.png");
        uploadHead.setTokenId(SharedPreferencesUtils.getTokenId(ActAddStaff.this));

        File file = new File(BitmapUtil.compressImage(imgPath));

        uploadHead.setFiledata(file);
        request("https://www.store.example/shop/index.php/app/APIPublic/uploadPic?", uploadHead);
    }

    /**
     * 上传完图片以后 提交个人的信息到服务上保存
     */
    private void editUserPhoto(UploadImgBean.FileDataData fileDataData) {
        EditUserPhoto editUserPhoto = new EditUserPhoto();
        // The photo path is savepath followed by savename, sent to the photo endpoint and also
        // mirrored into staffAdd.
        editUserPhoto.setStaffPhoto(fileDataData.getSavepath() + fileDataData.getSavename());
        editUserPhoto.setTokenId(SharedPreferencesUtils.getTokenId(ActAddStaff.this));
        request("https://www.store.example/shop/index.php/app/APIStaff/editUserPhoto?", editUserPhoto);
        staffAdd.setUserPhoto(fileDataData.getSavepath() + fileDataData.getSavename());
    }

    /**
     * 图片选择弹框
     */
    private void showTakePhoto() {
        TakePhotoDialog takePhoto = new TakePhotoDialog(this, 1, 20);
        takePhoto.setOnItemClick(new TakePhotoDialog.OnItemClick() {
            @Override
            public void callback(int type) {
                // Camera maps to mode 0 and Pic to mode 1 in customHelper. The picked image comes
                // back through takeSuccess, takeFail or takeCancel.
                switch (type) {
                    case TakePhotoDialog.Camera:
                        customHelper.onClick(0, getTakePhoto());
                        break;
                    case TakePhotoDialog.Pic:
                        customHelper.onClick(1, getTakePhoto());
                        break;
                    default:
                        break;
                }
            }
        });
        takePhoto.showDialog(0, -2);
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
        // Needs a non-null image with a compressed path. The preview appears at once, but
        // staffAdd's photo changes only after the upload reply, so the avatar check in submit
        // fails until then.
        if (image == null) {
            return;
        }
        if (Utils.isStringEmpty(image.getCompressPath())) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(image.getCompressPath());
        imgHead.setImageBitmap(bitmap);
        uploadHead(image.getCompressPath());
    }

    private void showDialogQXZW(List<StaffZWQX.StaffZWQXData> list) {
        DialogStaffEditZWQX dialog = new DialogStaffEditZWQX(this, 1, list);
        dialog.setOnItemClick(new DialogStaffEditZWQX.OnItemClick() {
            @Override
            public void setOnitemClickListner(StaffZWQX.StaffZWQXData item) {
                // The role name is shown, and both the name and the id go into staffAdd; the
                // submit paths check only the id.
                txtBumenzhiwei.setText(item.getRoleName());
                staffAdd.setRoleName(item.getRoleName());
                staffAdd.setUserRoleId(item.getRoleId());
            }
        });
        dialog.showDialog(0, -2);
    }

    private void showDialogSex() {
        DialogSex dialogSex = new DialogSex(this, 1);
        dialogSex.setOnItemClick(new DialogSex.OnItemClick() {
            @Override
            public void callback(String sex, String sexCode) {
                // The dialog returns display text and a code; only the code goes into the request.
                txtXingbie.setText(sex);
                staffAdd.setUserSex(sexCode);
            }
        });
        dialogSex.showDialog(0, -2);
    }

    private void submit() {
        //账号
        String account = editAccount.getText().toString();
        // Checks run in the order account, password, name, role, photo; the first missing one
        // shows a toast and stops the submit.
        if (Utils.isStringEmpty(account)) {
            showToast("请输入账号");
            return;
        }
        //密码
        String pwd = editPwd.getText().toString();
        if (Utils.isStringEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        //店员名称
        String username = editLoginname.getText().toString();
        if (Utils.isStringEmpty(username)) {
            showToast("请输入用户名");
            return;
        }

        //所属职位
        if (Utils.isStringEmpty(staffAdd.getUserRoleId())) {
            showToast("请选择职位");
            return;
        }
        //头像
        if (Utils.isStringEmpty(staffAdd.getUserPhoto())) {
            showToast("请上传头像");
            return;
        }

        // The loginKey is Base64 (URL_SAFE) of Base64(account) + "_" + Base64(password); for
        // example, "ab" encodes to "YWI=". Without the NO_WRAP flag, Android appends a line break
        // to each encoded piece, and those breaks stay in the joined string.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(Base64.encodeToString(account.getBytes(), Base64.URL_SAFE));
        stringBuffer.append("_");
        stringBuffer.append(Base64.encodeToString(pwd.getBytes(), Base64.URL_SAFE));

        String loginKey = Base64.encodeToString(stringBuffer.toString().getBytes(), Base64.URL_SAFE);
        staffAdd.setLoginKey(loginKey);
        staffAdd.setLoginName(account);
        // Unlike loginKey, this password is trimmed before encoding, so leading or trailing spaces
        // change the key but not loginPwd.
        String loginPwd = Base64.encodeToString(editPwd.getText().toString().trim().getBytes(), Base64.URL_SAFE);
        staffAdd.setLoginPwd(loginPwd);
        staffAdd.setUserName(username);

        String userPhone = editPhonenum.getText().toString();
        // Empty optional fields leave whatever staffAdd already holds.
        if (!Utils.isStringEmpty(userPhone))
            staffAdd.setUserPhone(userPhone);

        String userQQ = editQq.getText().toString();
        if (!Utils.isStringEmpty(userQQ))
            staffAdd.setUserQQ(userQQ);

        String userEmail = editEmail.getText().toString();
        if (!Utils.isStringEmpty(userEmail))
            staffAdd.setUserEmail(userEmail);

        staffAdd.setTokenId(SharedPreferencesUtils.getTokenId(ActAddStaff.this));
        request("https://www.store.example/shop/index.php/app/APIUser/addShopAssistant?", staffAdd);
    }

    private void editSubmit() {
        //店员名称
        String username = editLoginname.getText().toString();
        // Edit mode checks only the name, role and photo, because the account and password rows
        // are hidden. The hidden password text is still encoded, and an empty field encodes to an
        // empty string.
        if (Utils.isStringEmpty(username)) {
            showToast("请输入用户名");
            return;
        }
        //所属职位
        if (Utils.isStringEmpty(staffAdd.getUserRoleId())) {
            showToast("请选择职位");
            return;
        }
        //头像
        if (Utils.isStringEmpty(staffAdd.getUserPhoto())) {
            showToast("请上传头像");
            return;
        }
        String pwd = Base64.encodeToString(editPwd.getText().toString().trim().getBytes(),Base64.URL_SAFE);
        staffAdd.setLoginPwd(pwd);
        staffAdd.setUserName(username);
        String userPhone = editPhonenum.getText().toString();
        if (!Utils.isStringEmpty(userPhone))
            staffAdd.setUserPhone(userPhone);

        String userQQ = editQq.getText().toString();
        if (!Utils.isStringEmpty(userQQ))
            staffAdd.setUserQQ(userQQ);

        String userEmail = editEmail.getText().toString();
        if (!Utils.isStringEmpty(userEmail))
            staffAdd.setUserEmail(userEmail);

        // These three height values are set to "0" only on the edit request.
        staffAdd.setCellHeight("0");
        staffAdd.setExamineCriteriaHeight("0");
        staffAdd.setItemNameHeight("0");
        staffAdd.setTokenId(SharedPreferencesUtils.getTokenId(ActAddStaff.this));
        // The user id from staffRoot selects which staff record the server updates.
        staffAdd.setUserId(staffRoot.getUserId());
        request("https://www.store.example/shop/index.php/app/APIUser/editShopAssistant?", staffAdd);
    }
}
