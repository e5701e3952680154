/*
 * Collects a staff member's account, name, role, region, department, jurisdiction, status, resume
 * and photo in a single StaffEdit request and posts it to the staff-account endpoint. Editing
 * starts from a StaffDetailData passed in the start bundle, and adding starts from defaults.
 * Picker screens, the role dialog and the photo flow each write their choice into staffEdit and
 * onto the matching label. Network replies come back through requestSuccess, getEmptyData and
 * requestFailed, which tell uploads, role lists and the final submit apart. The pendingUploads
 * counter makes sure only the newest photo upload reply sets the photo path.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.api.staff.StaffEdit;
import com.solbelio.caifu.chebangyangstore.api.uploadpic.UploadPic;
import com.solbelio.caifu.chebangyangstore.bean.staff.BumenBean;
import com.solbelio.caifu.chebangyangstore.bean.staff.CityBean;
import com.solbelio.caifu.chebangyangstore.bean.staff.StaffDetailBean;
import com.solbelio.caifu.chebangyangstore.bean.staff.StaffZWQX;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.BitmapUtil;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.CustomHelper;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogStaffEditZWQX;
import com.solbelio.caifu.chebangyangstore.widget.dialog.TakePhotoDialog;
import com.solbelio.caifu.chebangyangstore.widget.pick.TakePhotoActivity;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TImage;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TResult;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The photo flow relies on the parent class: showTakePhoto hands getTakePhoto() to customHelper,
 * and the picked image comes back through the takeSuccess override.
 */
public class ActStaffDetailEdit extends TakePhotoActivity{

    @BindView(R.id.toolbar_first)
    TextView toolbarFirst;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_bumen)
    LinearLayout btnBumen;
    @BindView(R.id.txt_bumenzhiwei)
    TextView txtBumenzhiwei;
    @BindView(R.id.btn_quanxian)
    LinearLayout btnQuanxian;
    @BindView(R.id.txt_zhiweiquanxian)
    TextView txtZhiweiquanxian;
    @BindView(R.id.btn_diqu)
    LinearLayout btnDiqu;
    @BindView(R.id.txt_diqu)
    TextView txtDiqu;
    @BindView(R.id.btn_fanwei)
    LinearLayout btnFanwei;
    @BindView(R.id.txt_fanwei)
    TextView txtFanwei;

    @BindView(R.id.btn_qiyong)
    CheckBox btnQiyong;
    @BindView(R.id.btn_tingyong)
    CheckBox btnTingyong;
    @BindView(R.id.btn_zaizhi)
    CheckBox btnZaizhi;
    @BindView(R.id.btn_lizhi)
    CheckBox btnLizhi;

    @BindView(R.id.img_head)
    RoundedImageView imgHead;
    @BindView(R.id.edit_phonenum)
    EditText editPhonenum;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.layout_pwd)
    LinearLayout layoutPwd;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.act_staff_detail_edit_lly)
    LinearLayout actStaffDetailEditLly;
    @BindView(R.id.btn_jianli)
    LinearLayout btnJianli;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.edit_bianhao)
    TextView editBianhao;

    /**
     * onActivityResult matches Result_City, Result_Bumen and Result_FANWEI against the result code
     * the picker returns. Result_Resume is matched as the request code, together with result code
     * 1.
     */
    public static final int Result_City = 11;
    public static final int Result_Bumen = 13;
    public static final int Result_FANWEI = 12;
    public static final int Result_Resume= 14 ;

    //带过来的职员信息
    private StaffDetailBean.StaffDetailData staffDetailBean;

    /**
     * This is assigned in doBusiness, so showTakePhoto only works after doBusiness has run.
     */
    private CustomHelper customHelper;

    /**
     * This is the single request body for the submit. initData, the pickers, the dialog and the
     * photo upload all write into it, and send posts it. Its getA() value is how requestSuccess
     * recognises the submit reply.
     */
    private StaffEdit staffEdit = new StaffEdit();
    /**
     * The same instance is reused for every upload, and its fields are overwritten each time. Its
     * getA() value is how requestSuccess picks out upload replies.
     */
    private UploadPic uploadPic = new UploadPic();
    // Uploads sent and not yet answered; only the reply that brings it to zero is the latest pick.
    private int pendingUploads;

    /**
     * With no bundle or no "StaffDetailBean" entry, staffDetailBean stays null, and the whole
     * screen runs in add mode.
     */
    @Override
    public void initParams(Bundle parms) {
        if (parms == null)
            return;
        staffDetailBean = (StaffDetailBean.StaffDetailData) parms.getSerializable("StaffDetailBean");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_staff_detail_edit_lly));
        // The title follows the mode: "添加员工" when adding and "编辑职员信息" when editing.
        setToolBarTitle(staffDetailBean == null ? "添加员工" : "编辑职员信息");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_staff_detail_edit;
    }

    @Override
    public void setListener() {

    }

    /**
     * The token is set before initData runs, and customHelper is created here.
     */
    @Override
    public void doBusiness(Context mContext) {

        customHelper = CustomHelper.of();

        // 注入token
        staffEdit.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        //把员工数据放进eidt里面
        initData();
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * In edit mode the existing values are copied into staffEdit first, so fields the user leaves
     * alone are resent unchanged and the required-id checks in send already pass.
     */
    private void initData() {
        //初始化staffEidt
        if (staffDetailBean != null) {
            staffEdit.staffId = staffDetailBean.getStaffId();
            staffEdit.loginName = staffDetailBean.getLoginName();
            staffEdit.staffName = staffDetailBean.getStaffName();
            staffEdit.staffRoleId = staffDetailBean.getStaffRoleId();
            staffEdit.workStatus = staffDetailBean.getWorkStatus();
            staffEdit.staffStatus = staffDetailBean.getStaffStatus();
            staffEdit.areaId = staffDetailBean.getAreaId1();
            staffEdit.organizationId = staffDetailBean.getOrganizationId();
            staffEdit.staffNo = staffDetailBean.getStaffNo();
            staffEdit.staffPhoto = staffDetailBean.getStaffPhoto();
            staffEdit.resumeId = staffDetailBean.getResumeId();
            staffEdit.jurisdiction = staffDetailBean.getJurisdiction();

            //初始化界面
            editPhonenum.setText(staffDetailBean.getLoginName());
            editName.setText(staffDetailBean.getStaffName());
            if (Utils.isStringEmpty(staffDetailBean.getUserName())) {
                txtInfo.setText("暂无");
            } else {
                txtInfo.setText(staffDetailBean.getUserName() + "-" + staffDetailBean.getTelPhone());
            }
            txtBumenzhiwei.setText(staffDetailBean.getOrganizationName());
            txtZhiweiquanxian.setText(staffDetailBean.getRoleName());
            txtDiqu.setText(staffDetailBean.getAreaName());

            editBianhao.setEnabled(true);
            editBianhao.setText(staffDetailBean.getStaffNo());

            // A work status of "1" ticks the 在职 box, and any other value ticks 离职. The two boxes
            // are always set as an opposite pair, here and in onViewClicked.
            if (staffDetailBean.getWorkStatus().equals("1")) {
                btnZaizhi.setChecked(true);
                btnLizhi.setChecked(false);
            } else {
                btnZaizhi.setChecked(false);
                btnLizhi.setChecked(true);
            }
            if (staffDetailBean.getStaffStatus().equals("1")) {
                btnQiyong.setChecked(true);
                btnTingyong.setChecked(false);
            } else {
                btnQiyong.setChecked(false);
                btnTingyong.setChecked(true);
            }

            // A jurisdiction code of "1" shows 全国, "0" shows 无, and any other code shows the name
            // the server supplied.
            if (staffDetailBean.getJurisdiction().equals("1")) {
                txtFanwei.setText("全国");
            } else if (staffDetailBean.getJurisdiction().equals("0")) {
                txtFanwei.setText("无");
            } else {
                txtFanwei.setText(staffDetailBean.getJurisdictionName());
            }

            if (staffDetailBean.getStaffPhoto() != null && !staffDetailBean.getStaffPhoto().isEmpty()) {
                // The placeholder avatar is shown while loading, for an empty address and on
                // failure. RGB_565 decoding and memory and disk caching keep repeated displays
                // cheap.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.user_photo) // 设置图片下载期间显示的图片
                        .showImageForEmptyUri(R.drawable.user_photo) // 设置图片Uri为空或是错误的时候显示的图片
                        .showImageOnFail(R.drawable.user_photo) // 设置图片加载或解码过程中发生错误显示的图片
                        .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                        .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                        .cacheOnDisk(true)// 设置下载的图片是否缓存在磁盘中
                        .build();
                // The stored photo value is a relative path joined onto the service's base
                // address. requestSuccess builds the same relative form from savepath plus
                // savename.
                imageLoader.displayImage("https://api.example/store/" + staffDetailBean.getStaffPhoto(), imgHead, options);
            } else {
                imgHead.setImageResource(R.drawable.user_photo);

            }

            //详情中没有密码修改项
            layoutPwd.setVisibility(View.GONE);
        } else {
            editPhonenum.setText("");
            editName.setText("");
            txtInfo.setText("");
            txtBumenzhiwei.setText("");
            txtZhiweiquanxian.setText("");
            txtDiqu.setText("");
            btnZaizhi.setChecked(true);
            btnLizhi.setChecked(false);
            btnQiyong.setChecked(true);
            btnTingyong.setChecked(false);

            txtInfo.setText("请选择");
            txtBumenzhiwei.setText("请选择");
            txtZhiweiquanxian.setText("请选择");
            txtDiqu.setText("请选择");

            //新建的职员详情中有密码项
            layoutPwd.setVisibility(View.VISIBLE);

            // A new staff member starts with the camera icon, which invites a tap to pick a photo.
            imgHead.setImageDrawable(getDrawable(R.drawable.img_camera));

            //修改初始化数据为1
            staffEdit.workStatus="1";
            staffEdit.staffStatus="1";
        }
    }

    /**
     * The reply arrives in requestSuccess, and non-null data there opens the role dialog.
     */
    private void loadZhiweiList() {
        CommonGet commonGet = new CommonGet();
        commonGet.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://api.example/store/index.php/app/APIHRmanagement/getAccountRolesList?", commonGet);
    }

    /**
     * Picking a role sets staffRoleId, which send requires before it submits.
     */
    private void showDialogQXZW(List<StaffZWQX.StaffZWQXData> data) {
        DialogStaffEditZWQX dialog = new DialogStaffEditZWQX(this, 1, data);
        dialog.setOnItemClick(new DialogStaffEditZWQX.OnItemClick() {
            @Override
            public void setOnitemClickListner(StaffZWQX.StaffZWQXData data) {
                txtZhiweiquanxian.setText(data.getRoleName());
                staffEdit.staffRoleId = data.getRoleId();
            }
        });
        dialog.showDialog(0, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns without any
     * request. For example, a filled account with an empty name stops at "姓名不能为空", and the role,
     * region and later checks are never reached.
     */
    private void send() {
        String loginName = editPhonenum.getText().toString();//电话号码
        if (Utils.isStringEmpty(loginName)) {
            showToast("账号不能为空");
            return;
        } else {
            staffEdit.loginName = loginName;
        }

        String staffName = editName.getText().toString();//员工姓名
        if (Utils.isStringEmpty(staffName)) {
            showToast("姓名不能为空");
            return;
        } else {
            staffEdit.staffName = staffName;
        }

        if (Utils.isStringEmpty(staffEdit.staffRoleId)) {
            showToast("职位权限不能为空");
            return;
        }

        if (Utils.isStringEmpty(staffEdit.areaId)) {
            showToast("所属地区不能为空");
            return;
        }

        if (Utils.isStringEmpty(staffEdit.organizationId)) {
            showToast("部门职位不能为空");
            return;
        }

        if (Utils.isStringEmpty(staffEdit.jurisdiction)) {
            showToast("管辖范围不能为空");
            return;
        }

        staffEdit.loginName = loginName;
        staffEdit.staffName = staffName;
        //将员工编号放上
        staffEdit.staffNo = editBianhao.getText().toString();

        // A password is only required and sent in add mode. In edit mode the password row is
        // hidden and loginPwd is left unset.
        if (staffDetailBean == null) {
            //是新建员工
            //判断密码是否为空
            String pwd = "";
            if (Utils.isStringEmpty(editPwd.getText().toString().trim())) {
                showToast("请输入密码");
                return;
            } else {
                // The trimmed text is turned into bytes with the platform charset and encoded with
                // the URL-safe alphabet. Because NO_WRAP is not passed, the output ends with a
                // line terminator: "abc" becomes "YWJj" followed by a newline.
                pwd = Base64.encodeToString(editPwd.getText().toString().trim().getBytes(), Base64.URL_SAFE);
                staffEdit.loginPwd = pwd;
            }

        }
        // Adding and editing both post to this endpoint. In add mode staffId is never set on this
        // screen.
        request("https://api.example/store/index.php/app/APIHRmanagement/addAccountNumber?", staffEdit);

    }

    /**
     * Resetting the counter means the next upload counts from 1 and is not held back waiting for
     * replies that will never come.
     */
    @Override
    protected void requestFailed() {
        super.requestFailed();
        pendingUploads = 0;
    }

    /**
     * Every reply is first parsed as a role list. Any reply with non-null data is treated as one
     * and opens the dialog. Only replies without data go on to be matched by action.
     */
    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        StaffZWQX staffZWQX = gson.fromJson(result, StaffZWQX.class);
        if (staffZWQX.getData() != null) {
            showDialogQXZW(staffZWQX.getData());
            return;
        }
        if (action.contains(uploadPic.getA())) {
            // Each reply lowers the counter. For example, two quick picks make it 2: the first
            // reply drops it to 1 and is ignored, and the second drops it to 0 and is applied. A
            // reply that lands after a reset drops it to -1 and is also ignored.
            if (--pendingUploads != 0) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject itemObj = jsonObject.getJSONObject("File");
                String savepath = itemObj.getString("savepath");
                String savename = itemObj.getString("savename");
                // The photo is stored as the relative path savepath plus savename, the form that
                // initData joins onto the base address for display.
                staffEdit.staffPhoto = savepath + savename;
                Log.e("requestSuccess: ", "staffEdit");
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("上传失败");
            }
        } else if (action.contains(staffEdit.getA())) {
            showToast("提交成功");
            finish();
        }
    }

    /**
     * A reply with no data also ends any wait for uploads. The server's "msg" text is shown, and
     * if it cannot be parsed nothing is shown.
     */
    @Override
    protected void getEmptyData(String action, String result) {
        super.getEmptyData(action, result);
        pendingUploads = 0;
        try {
            JSONObject jsonObject = new JSONObject(result);
            showToast(jsonObject.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The CheckBox pairs are kept exclusive by hand. Each tap ticks the tapped box, unticks its
     * partner and writes "1" or "0" into staffEdit.
     */
    @OnClick({R.id.btn_qiyong, R.id.btn_tingyong, R.id.btn_zaizhi, R.id.btn_lizhi, R.id.img_head, R.id.btn_submit, R.id.btn_bumen, R.id.btn_quanxian, R.id.btn_diqu, R.id.btn_fanwei, R.id.btn_jianli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_qiyong:
                //启用
                btnQiyong.setChecked(true);
                btnTingyong.setChecked(false);
                staffEdit.staffStatus = "1";
                break;
            case R.id.btn_tingyong:
                //停用
                btnTingyong.setChecked(true);
                btnQiyong.setChecked(false);
                staffEdit.staffStatus = "0";
                break;
            case R.id.btn_zaizhi:
                //在职
                btnZaizhi.setChecked(true);
                btnLizhi.setChecked(false);
                staffEdit.workStatus = "1";
                break;
            case R.id.btn_lizhi:
                //离职
                btnZaizhi.setChecked(false);
                btnLizhi.setChecked(true);
                staffEdit.workStatus = "0";
                break;
            case R.id.img_head:
                //选择头像
                showTakePhoto();
                break;
            case R.id.btn_submit:
                //提交
                send();
                break;
            case R.id.btn_bumen:
                //部门职位
                startActivityForResult(new Intent(this, ActStaffBumen.class), Result_Bumen);
                break;
            case R.id.btn_quanxian:
                //职位权限
                loadZhiweiList();
                break;
            case R.id.btn_diqu:
                //选地区
                startActivityForResult(new Intent(this, ActCityList.class), Result_City);
                break;
            case R.id.btn_fanwei:
                //管辖范围
                Intent intent = new Intent(this, ActZXFW.class);
                Bundle bundle = new Bundle();
                if (staffDetailBean != null) {
                    if (staffDetailBean.getJurisdiction().equals("1")) {
                        bundle.putString("city", "全国");
                        bundle.putString("join", "-1");
                    } else if (staffDetailBean.getJurisdiction().equals("0")) {
                    } else {
                        bundle.putString("city", staffDetailBean.getJurisdictionName());
                        bundle.putString("join", staffDetailBean.getJurisdiction());
                    }
                } else {
                    if (!Utils.isStringEmpty(staffEdit.jurisdiction)) {
                        bundle.putString("city", txtFanwei.getText().toString());
                        bundle.putString("join", staffEdit.jurisdiction);
                    }
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, Result_FANWEI);
                break;
            case R.id.btn_jianli:
                //简历
                if( editPhonenum.getText().toString().isEmpty()){
                    showToast("请输入账号（手机号）");
                    return;
                }
                Intent resumeIntent = new Intent(this, ResumeActivity.class);
                Bundle resumeBundle = new Bundle();
                resumeBundle.putString("loginName", editPhonenum.getText().toString());
                resumeIntent.putExtras(resumeBundle);
                startActivityForResult(resumeIntent, Result_Resume);
                break;
        }
    }

    /**
     * The first three branches test only resultCode, while the resume branch needs both the
     * request code and result code 1. A cancelled return carries code 0, matches no branch, and
     * never reads the possibly null data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Result_City) {
            //所属地区
            CityBean.CityData cityData = (CityBean.CityData) data.getSerializableExtra("cityData");
            staffEdit.areaId = cityData.getAreaId();
            txtDiqu.setText(cityData.getAreaName());
        } else if (resultCode == Result_Bumen) {
            //部门职位
            BumenBean.BumenData bumenData = (BumenBean.BumenData) data.getSerializableExtra("BumenData");
            BumenBean.BumenData bumenData_parent = (BumenBean.BumenData) data.getSerializableExtra("BumenData_parent");
            BumenBean.BumenData bumenData_root = (BumenBean.BumenData) data.getSerializableExtra("BumenData_root");


            staffEdit.organizationId = bumenData.getOrganizationId();
            txtBumenzhiwei.setText(bumenData_root.getOrganizationName() + "-" + bumenData_parent.getOrganizationName() + "-" + bumenData.getOrganizationName());
        } else if (resultCode == Result_FANWEI) {
            //选择了管理范围
            staffEdit.jurisdiction = data.getStringExtra("setJurisdiction");
            Log.e("onActivityResult: ", data.getStringExtra("setJurisdiction"));
            txtFanwei.setText(data.getStringExtra("city"));
        }else  if (requestCode == Result_Resume &&resultCode == 1){
            //简历选中资源ID
            staffEdit.resumeId = data.getStringExtra("resumeId");
            txtInfo.setText(data.getStringExtra("resumeName"));
        }
    }

    /**
     * Choosing the camera passes 0 and choosing the gallery passes 1 to customHelper along with
     * the take-photo instance. The picked image returns through takeSuccess.
     */
    private void showTakePhoto() {
        TakePhotoDialog dialog = new TakePhotoDialog(this, 1, 20);
        dialog.setOnItemClick(new TakePhotoDialog.OnItemClick() {
            @Override
            public void callback(int result) {
                if (result == TakePhotoDialog.Camera) {
                    customHelper.onClick(0, getTakePhoto());
                } else if (result == TakePhotoDialog.Pic) {
                    customHelper.onClick(1, getTakePhoto());
                }
            }
        });
        dialog.showDialog(0, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * Nothing happens without an image or a compressed path. Otherwise the preview updates at
     * once, before the upload reply arrives, and staffEdit.staffPhoto only changes when that reply
     * is applied.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        TImage image = result.getImage();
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

    /**
     * The compressed path is run through BitmapUtil.compressImage again, and the resulting file is
     * sent to the "staffs" directory with the current token.
     */
    private void uploadHead(String uri) {
        uploadPic.dir = "staffs";
        uploadPic.tokenId = SharedPreferencesUtils.getTokenId(this);
        File file = new File(BitmapUtil.compressImage(uri));
        uploadPic.File = file;
        // Clamping at zero clears a negative count left by late replies. For example, -1 becomes 0
        // + 1 = 1, so this upload's own reply brings the count back to zero and is applied.
        pendingUploads = Math.max(pendingUploads, 0) + 1;
        request("https://api.example/store/index.php/app/APIPublic/uploadPic?", uploadPic);

    }
}
