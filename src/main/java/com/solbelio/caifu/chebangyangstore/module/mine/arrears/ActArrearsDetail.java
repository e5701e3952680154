/*
 * Shows one arrears record and lets the user move it forward according to its amountStatus. Status
 * "1" lets the user assign a responsible staff member: ActFuzeren is opened for a result, and the
 * pick is sent to the dunningPrincipal endpoint. Status "2" needs a photo of the payment voucher:
 * the photo is taken or picked, compressed and uploaded, and the saved path from the reply goes to
 * setDunningStatus. Status "3" only displays the record and loads its stored certificate image.
 * Every server reply arrives in requestSuccess, which tells an upload reply from a final reply by
 * whether it carries file data.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.arrears;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.arrears.ArrearsUploadImg;
import com.solbelio.caifu.chebangyangstore.api.arrears.ZPFuzeren;
import com.solbelio.caifu.chebangyangstore.api.mine.UploadHead;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.arreas.ArrearsImgUpload;
import com.solbelio.caifu.chebangyangstore.bean.arreas.ArreasBean;
import com.solbelio.caifu.chebangyangstore.bean.arreas.FuzerenBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.BitmapUtil;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.CustomHelper;
import com.solbelio.caifu.chebangyangstore.widget.dialog.TakePhotoDialog;
import com.solbelio.caifu.chebangyangstore.widget.pick.TakePhotoActivity;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TImage;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TResult;

import java.io.File;

public class ActArrearsDetail extends TakePhotoActivity {
    /**
     * Read from the launch Bundle in initParams and used by every other method. The Bundle must
     * carry it, or doBusiness fails when it reads the status.
     */
    private ArreasBean.ArreasData.ArreasRoot arreasRoot;
    TextView txtArrearsName;
    LinearLayout layoutName;
    TextView txtArrearsAmount;
    LinearLayout layoutAmount;
    TextView txtArrearsTime;
    LinearLayout layoutTime;
    TextView txtArrearsFuzeren;
    LinearLayout layoutFuzeren;

    TextView txtArrearsStatus;
    LinearLayout layoutStatus;
    TextView txtArrearsZpTime;
    LinearLayout layoutZpTime;
    LinearLayout layoutInfo;
    ImageView imgUpload;
    LinearLayout layoutUpload;
    TextView btnSubmit;
    TextView btnZpFuzeren;

    /**
     * Pending assignment request. Its staff id stays empty until a pick comes back from
     * ActFuzeren, and zhipaifuzeren refuses to send while it is empty.
     */
    private ZPFuzeren zpFuzeren = new ZPFuzeren();
    private CustomHelper customHelper;
    TextView txtArrearsJsTime;
    LinearLayout layoutJsTime;
    ImageView btnBack;
    TextView txtTitle;
    TextView txtUpload;
    /**
     * Reassigned on every successful reply. After a photo upload it holds the server's file data,
     * and the status "2" submit depends on that.
     */
    private ArrearsImgUpload arrearsImgUpload;

    @Override
    public void initParams(Bundle parms) {
        // The key here is "ArreasRoot", while goFuzeren passes the record onward under
        // "arreasRoot".
        arreasRoot = (ArreasBean.ArreasData.ArreasRoot) parms.getSerializable("ArreasRoot");

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_arrears_detail_lly));

    }

    @Override
    public void setListener() {
        // Created here because showTakePhoto hands it the photo source the user chose.
        customHelper = CustomHelper.of();
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each status shows a different set of views and title; a status other than "1", "2" or "3"
     * leaves the layout's defaults. The text fields below are filled for every status.
     */
    @Override
    public void doBusiness(Context mContext) {
        if (arreasRoot.getAmountStatus().equals("1")) {
            txtUpload.setVisibility(View.VISIBLE);
            layoutStatus.setVisibility(View.GONE);
            layoutZpTime.setVisibility(View.GONE);

            btnZpFuzeren.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            layoutJsTime.setVisibility(View.GONE);
            txtTitle.setText("欠款中");
        } else if (arreasRoot.getAmountStatus().equals("2")) {
            txtUpload.setVisibility(View.VISIBLE);
            layoutStatus.setVisibility(View.VISIBLE);
            layoutZpTime.setVisibility(View.VISIBLE);

            btnZpFuzeren.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
            layoutJsTime.setVisibility(View.GONE);
            txtArrearsStatus.setText("收款中");
            txtTitle.setText("收款中");
        } else if (arreasRoot.getAmountStatus().equals("3")) {
            txtUpload.setVisibility(View.GONE);
            layoutStatus.setVisibility(View.VISIBLE);
            layoutZpTime.setVisibility(View.VISIBLE);

            btnZpFuzeren.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            layoutJsTime.setVisibility(View.VISIBLE);
            txtArrearsStatus.setText("已结清");
            txtTitle.setText("已结清");
            // The certificate is stored as a relative path and loaded only when non-empty,
            // prefixed with the portal base address.
            if (!Utils.isStringEmpty(arreasRoot.getCertificate())) {
                Glide.with(ActArrearsDetail.this).load("https://www.store.example/portal/" + arreasRoot.getCertificate()).into(imgUpload);
            }

        }
        txtArrearsName.setText(arreasRoot.getShopName());
        // Amount is shown with a currency prefix, e.g. "120" becomes "￥ 120".
        txtArrearsAmount.setText("￥ " + arreasRoot.getAmount());
        txtArrearsTime.setText(arreasRoot.getAmountTime());
        txtArrearsFuzeren.setText(arreasRoot.getStaffName());
        txtArrearsZpTime.setText(arreasRoot.getAppointedTime());
        txtArrearsJsTime.setText(arreasRoot.getSettlementTime());
    }


    @Override
    public void widgetClick(View v) {

    }

    /**
     * Receives clicks from the binding class for four views. txt_arrears_fuzeren has no case, so
     * tapping it does nothing here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zp_fuzeren:
                //指派负责人
                if (arreasRoot.getAmountStatus().equals("1")) {
                    goFuzeren();
                }
                break;
            case R.id.btn_submit:
                //发起收款

                if (arreasRoot.getAmountStatus().equals("2")) {
                    if (arrearsImgUpload == null) {
                        showToast("请上传凭证");
                        return;
                    }
                    ArrearsUploadImg uploadImg = new ArrearsUploadImg();
                    uploadImg.setArrearsId(arreasRoot.getArrearsId());
                    uploadImg.setCertificate(arrearsImgUpload.getFiledata().getSavepath()+arrearsImgUpload.getFiledata().getSavename());
                    uploadImg.setTokenId(SharedPreferencesUtils.getTokenId(this));
                    request("https://www.store.example/portal/index.php/app/APIBusiness/setDunningStatus?", uploadImg);
                } else if (arreasRoot.getAmountStatus().equals("1")) {
                    zhipaifuzeren();
                }
                break;
            case R.id.img_upload:
                //上传凭证
                if (arreasRoot.getAmountStatus().equals("2")) {
                    showTakePhoto();
                }
                break;
        }
    }

    /**
     * Sends the assignment after checking that a staff member has been picked; the record id and
     * token are filled in just before sending.
     */
    private void zhipaifuzeren() {
        if (Utils.isStringEmpty(zpFuzeren.getStaffId())) {
            showToast("请选择负责人");
            return;
        }
        zpFuzeren.setArrearsId(arreasRoot.getArrearsId());
        zpFuzeren.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/portal/index.php/app/APIBusiness/dunningPrincipal?", zpFuzeren);
    }

    /**
     * Passes the record to the picker; request code 23 is the one onActivityResult checks for.
     */
    private void goFuzeren() {
        Intent intent = new Intent(this, ActFuzeren.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("arreasRoot", arreasRoot);
        intent.putExtras(bundle);
        startActivityForResult(intent, 23);
    }

    /**
     * Compresses the image at path and uploads the compressed file. The reply is parsed in
     * requestSuccess and kept in arrearsImgUpload for the later submit.
     */
    private void uploadHead(String path) {
        {
            UploadHead uploadHead = new UploadHead();
            uploadHead.setDir("staffs");
            uploadHead.setName("file");
            uploadHead.setFileName("user.png");
            uploadHead.setTokenId(SharedPreferencesUtils.getTokenId(this));
            String compressImage = BitmapUtil.compressImage(path);
            File file = new File(compressImage);
            uploadHead.setFiledata(file);
            request("https://www.store.example/portal/index.php/app/APIPublic/uploadPic?", uploadHead);
        }
    }


    private void showTakePhoto() {
        TakePhotoDialog dialog = new TakePhotoDialog(this, 1, 20);
        // Camera choices go to customHelper with 0 and gallery choices with 1, each together with
        // the activity's TakePhoto instance.
        dialog.setOnItemClick(new TakePhotoDialog.OnItemClick() {
            @Override
            public void callback(int type) {
                if (type == TakePhotoDialog.Camera) {
                    customHelper.onClick(0, getTakePhoto());
                } else if (type == TakePhotoDialog.Pic) {
                    customHelper.onClick(1, getTakePhoto());
                }
            }
        });
        dialog.showDialog(0, -2);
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
        // Previews the compressed image and then uploads the same file. A missing image or an
        // empty compressed path stops here, so nothing is uploaded.
        super.takeSuccess(result);
        TImage imageObj = result.getImage();
        if (imageObj == null) {
            return;
        }
        String path = imageObj.getCompressPath();
        if (Utils.isStringEmpty(path)) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        imgUpload.setImageBitmap(bitmap);
        uploadHead(imageObj.getCompressPath());


    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void requestSuccess(String action, String json) {
        super.requestSuccess(action, json);
        // An upload reply has file data and keeps the screen open for the submit. Any other reply
        // is read as CommonBean, its message is shown, and the screen closes.
        arrearsImgUpload = gson.fromJson(json, ArrearsImgUpload.class);
        if (arrearsImgUpload.getFiledata() != null) {
            return;
        }
        CommonBean commonBean = gson.fromJson(json, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers result 23 with the picked staff member; backing out of it assigns
        // nobody. The pick's id and name are copied into the pending assignment, the name is shown
        // and the assignment is sent.
        if (requestCode == 23 && resultCode == 23) {
            FuzerenBean.FuzerenData.FuzerenPrincipal fuzerenPrincipal = (FuzerenBean.FuzerenData.FuzerenPrincipal) data.getSerializableExtra("FuzerenPrincipal");
            txtArrearsFuzeren.setText(fuzerenPrincipal.getStaffName());
            zpFuzeren.setStaffId(fuzerenPrincipal.getStaffId());
            zpFuzeren.setStaffName(fuzerenPrincipal.getStaffName());
            zhipaifuzeren();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs ActArrearsDetail_ViewBinding, which fills the view fields and installs the click
        // listeners that call onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_arrears_detail;
    }
}
