/*
 * Shows one training request and drives its workflow: assigning a responsible staff member, then
 * uploading a photo with remarks to mark it done. setData fills the views from a GetTrainingBean
 * and sets trainStatus, which onClick reads to choose between sending the assignment request and
 * opening the bottom result dialog. The staff picker and the camera return through
 * onActivityResult under request codes 1 and 2. The captured photo is saved to a file and
 * uploaded, and the stored path it returns is what commit requires. requestSuccess routes each
 * reply by action, and after an assignment or completion it asks TrainDetailAct to reload.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.train.SetTrainingStatus;
import com.solbelio.caifu.chebangyangstore.api.train.TrainingPrincipal;
import com.solbelio.caifu.chebangyangstore.api.uploadpic.UploadPic;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.arreas.FuzerenBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.arrears.ActFuzeren;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogImg;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;
import com.solbelio.caifu.chebangyangstore.widget.wheelview.BottomDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DeatilFragment extends BaseFragment {
    TextView shopName;
    TextView xiangmu;
    TextView timeApply;
    TextView people;
    TextView status;
    TextView timeZhipai;
    TextView locationPeixun;
    TextView daishangchun;
    TextView contentTxt;
    ImageView img;
    RoundTextView shangchuanZhipairen;
    private FuzerenBean.FuzerenData.FuzerenPrincipal fuzerenPrincipal;

    /**
     * Set only by setData from the request's status: 1 waits for assignment, 2 is in training, 3
     * is finished. It stays 0 until then, and in the read-only userFrom "2" case it is not
     * changed; onClick acts only on 1 and 2.
     */
    private int trainStatus;
    private BottomDialog bottomDialog;
    private EditText result;
    private ImageView resultImg;

    /**
     * These three request objects are reused across calls, so values set on one, such as
     * trainImage after an upload, persist until overwritten.
     */
    private TrainingPrincipal trainingPrincipal = new TrainingPrincipal();
    private SetTrainingStatus setTrainingStatus = new SetTrainingStatus();
    private UploadPic uploadPic = new UploadPic();
    /**
     * Timestamp base name of the most recently saved photo, reassigned on each saveScreenShot
     * call.
     */
    private String image_save_path;
    /**
     * Assigned only in setData; the image click, onClick and commit all read it, so setData must
     * run before any of them.
     */
    private GetTrainingBean.DataBean.TrainInfoBean trainInfoBean;


    /**
     * Puts the given content into the fragment arguments under "key". This class does not read
     * that argument back.
     */
    public static DeatilFragment getDeatilFragment(String content) {
        DeatilFragment deatilFragment = new DeatilFragment();
        Bundle args = new Bundle();
        args.putString("key", content);
        deatilFragment.setArguments(args);
        return deatilFragment;
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_deatil;
    }

    @Override
    protected void setListener() {
        super.setListener();

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("onClick: ", "===========");
                // With no stored image there is nothing to preview, so the click does nothing.
                if (Utils.isStringEmpty(trainInfoBean.getTrainImage())) {
                    return;
                }
                DialogImg dialogImg = new DialogImg(getContext(), 2, trainInfoBean.getTrainImage());
                dialogImg.showDialog(2, -1);

            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // Hidden until setData decides from the request's status whether an action button applies.
        shangchuanZhipairen.setVisibility(View.GONE);

        // The result dialog is built once here and shown again on each status-2 click, so the
        // remark text and picture persist between openings.
        bottomDialog = new BottomDialog(getContext(), R.style.dialog);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.train_bottom_dialog, null);
        result = dialogView.findViewById(R.id.result_edit);
        resultImg = dialogView.findViewById(R.id.take_photo_iv);
        resultImg.setOnClickListener(view -> uploadImg(view));
        dialogView.findViewById(R.id.commit_btn).setOnClickListener(view -> commit(view));
        bottomDialog.setContentView(dialogView);
    }

    //拍照上传
    private void uploadImg(View view) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an output URI the camera returns only a thumbnail Bitmap in the "data" extra.
        // Request code 2 routes the result to the upload branch of onActivityResult.
        startActivityForResult(intent, 2);
    }

    //提交按钮
    private void commit(View view) {
        // Remarks are checked before the image, so with both missing only the remarks prompt is
        // shown.
        if (result.getText().toString().isEmpty()) {
            showToast("请输入培训备注");
            return;
        }

        // trainImage is set only after a successful upload in requestSuccess, so this blocks
        // commits until the upload has finished.
        if (setTrainingStatus.trainImage == null || setTrainingStatus.trainImage.isEmpty()) {
            showToast("请上传图片");
            return;
        }
        setTrainingStatus.tokenId = SharedPreferencesUtils.getTokenId(getContext());
        setTrainingStatus.trainId = trainInfoBean.getTrainId();
        setTrainingStatus.trainRemarks = result.getText().toString();
        // The dialog is dismissed as soon as the request is sent; the outcome arrives later in
        // requestSuccess or flagFailed.
        request("https://www.carstore.example/CAIFU/index.php?m=App&c=APIBusiness", setTrainingStatus);
        bottomDialog.dismiss();

    }


    /**
     * Bound to the action button by DeatilFragment_ViewBinding. Its effect depends on trainStatus:
     * with 1 it needs a staff member picked through ActFuzeren, with 2 it opens the result dialog,
     * and otherwise it does nothing.
     */
    public void onClick() {
        //指派负责人
        if (trainStatus == 1) {
            if (fuzerenPrincipal == null) {
                showToast("请选择负责人");
                return;
            }
            trainingPrincipal.tokenId = SharedPreferencesUtils.getTokenId(getContext());
            trainingPrincipal.trainId = trainInfoBean.getTrainId();
            trainingPrincipal.staffId = fuzerenPrincipal.getStaffId();
            trainingPrincipal.staffName = fuzerenPrincipal.getStaffName();
            request("https://www.carstore.example/CAIFU/index.php?m=App&c=APIBusiness", trainingPrincipal);
        }
        else if (trainStatus == 2) {
            bottomDialog.show();
        }
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Dispatches on which request's getA() value the action contains. Checks run in order, so
        // the first match wins.
        if (action.contains(trainingPrincipal.getA())) {
            showToast("指派成功");
            TrainDetailAct trainDetailAct = (TrainDetailAct) getActivity();
            trainDetailAct.requestAgain();
        } else if (action.contains(uploadPic.getA())) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject file = jsonObject.getJSONObject("File");
                String savepath = file.getString("savepath");
                String savename = file.getString("savename");
                // The display URL is the site base plus the path, but only the relative path
                // savepath+savename is sent later with the completion request.
                loadOnImage("https://www.carstore.example/CAIFU/" + savepath + savename, resultImg);
                setTrainingStatus.trainImage= savepath+savename;
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("上传失败");
                return;
            }
            showToast("上传成功");
        } else if (action.contains(setTrainingStatus.getA())) {
            showToast("培训完成");
            TrainDetailAct trainDetailAct = (TrainDetailAct) getActivity();
            trainDetailAct.requestAgain();
        }
    }

    @Override
    protected void flagFailed(String action, String result) {
        // Shows the server's "msg" field. If the reply is not JSON or lacks "msg", the error is
        // only printed and no toast appears.
        super.flagFailed(action, result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            showToast(jsonObject.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setData(String zhuangtai, String userFrom, GetTrainingBean getTrainingBean) {
        trainInfoBean = getTrainingBean.getData().getTrainInfo();
        shopName.setText("店铺：" + trainInfoBean.getShopName());

        String trainTypeLabel = "设备培训";
        // Any trainType other than "1", including an unknown value, is shown as marketing
        // training.
        if (trainInfoBean.getTrainType().equals("1")) {
            trainTypeLabel = "设备培训";
        } else {
            trainTypeLabel = "营销培训";
        }

        xiangmu.setText("培训项目：" + trainTypeLabel);
        timeApply.setText("申请时间：" + trainInfoBean.getCreateTime());

        // For userFrom "2" the page is read-only: the status label comes from zhuangtai rather
        // than the request's own status, and any value other than "1" or "2" is shown as
        // completed.
        if (userFrom.equals("2")) {
            shangchuanZhipairen.setVisibility(View.GONE);
            people.setClickable(false);
            people.setText("负责人：" + trainInfoBean.getAppointerName());
            shangchuanZhipairen.setVisibility(View.GONE);
            if (zhuangtai.equals("1")) {
                status.setText("培训状态：待受理");
            } else if (zhuangtai.equals("2")) {
                status.setText("培训状态：待培训");
            } else {
                status.setText("培训状态：已完成");
            }

            timeZhipai.setText("指派时间：" + trainInfoBean.getAppointedTime());
            daishangchun.setVisibility(View.GONE);
            contentTxt.setVisibility(View.VISIBLE);
            contentTxt.setText(trainInfoBean.getTrainRemarks());
            // Loads the image only when a path is stored; the path is relative and gets the site
            // base prepended.
            if (trainInfoBean.getTrainImage() != null && !trainInfoBean.getTrainImage().isEmpty()) {
                loadOnImage("https://www.carstore.example/CAIFU/" + trainInfoBean.getTrainImage(), img);
            }

        }
        else {
            //待受理
            if (trainInfoBean.getTrainStatus().equals("1")) {
                shangchuanZhipairen.setVisibility(View.VISIBLE);
                shangchuanZhipairen.setText("指派负责人");
                trainStatus = 1;
                people.setText("负责人：请选择");
                people.setClickable(true);

                people.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("TAG", "onClick: ");
                        Intent intent = new Intent(getContext(), ActFuzeren.class);
                        // Request code 1 sends the picker's result to the first branch of
                        // onActivityResult.
                        startActivityForResult(intent, 1);
                    }
                });
            } else if (trainInfoBean.getTrainStatus().equals("2")) {
                people.setClickable(false);
                people.setText("负责人：" + trainInfoBean.getAppointerName());
                shangchuanZhipairen.setVisibility(View.VISIBLE);
                shangchuanZhipairen.setText("上传结果");
                status.setText("培训状态：培训中");
                timeZhipai.setText("指派时间：" + trainInfoBean.getAppointedTime());
                trainStatus = 2;
            } else if (trainInfoBean.getTrainStatus().equals("3")) {
                people.setClickable(false);
                people.setText("负责人：" + trainInfoBean.getAppointerName());
                shangchuanZhipairen.setVisibility(View.GONE);
                status.setText("培训状态：已完成");
                timeZhipai.setText("指派时间：" + trainInfoBean.getAppointedTime());
                daishangchun.setVisibility(View.GONE);
                contentTxt.setVisibility(View.VISIBLE);
                contentTxt.setText(trainInfoBean.getTrainRemarks());
                if (trainInfoBean.getTrainImage() != null && !trainInfoBean.getTrainImage().isEmpty()) {
                    loadOnImage("https://www.carstore.example/CAIFU/" + trainInfoBean.getTrainImage(), img);
                }
                trainStatus = 3;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //指派人
        if (requestCode == 1 && resultCode == 23) {
            fuzerenPrincipal = (FuzerenBean.FuzerenData.FuzerenPrincipal) data.getSerializableExtra("FuzerenPrincipal");
            if (fuzerenPrincipal != null) {
                people.setText("负责人：" + fuzerenPrincipal.getStaffName());
            }
        }

        // -1 is Activity.RESULT_OK, so a cancelled camera is ignored.
        if (requestCode == 2 && resultCode == -1) {
            if (data != null) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // The thumbnail is written to a file first, because the upload sends a File.
                // Success is handled in requestSuccess under uploadPic's action.
                String filePath = saveScreenShot(bitmap);
                if (filePath == null) {
                    return;
                }

                Log.e("onActivityResult: ", "获取图品成功");
                uploadPic.dir = "train";
                uploadPic.tokenId = SharedPreferencesUtils.getTokenId(getContext());
                uploadPic.File = new File(filePath);
                request("https://www.carstore.example/CAIFU/index.php?m=App&c=APIPublic", uploadPic);
            }

        }
    }

    /**
     * Writes the bitmap as a full-quality JPEG in the external storage root, named by the current
     * time to the second with the pattern yyyyMMddHHmmss plus ".JPEG". Two photos in the same
     * second get the same name, and the later one overwrites the earlier.
     */
    private String saveScreenShot(Bitmap bitmap) {

        //获取内置SD卡路径
        String sdCardPath = Environment.getExternalStorageDirectory().toString();
        //图片名
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        image_save_path = format.format(date);
        //保存图片
        File file = new File(sdCardPath, image_save_path + ".JPEG");
        String filePath = file.getPath();
        try {
            try (OutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }

            //通知媒体库扫描该文件
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            getContext().sendBroadcast(intent);
        } catch (Exception e) {
            showToast("保存失败");
            return null;
        }
        // Null is returned when writing failed. The failure is also reported by the toast.
        return filePath;
    }
}
