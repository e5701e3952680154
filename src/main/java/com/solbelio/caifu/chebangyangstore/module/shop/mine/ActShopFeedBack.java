/*
 * Feedback screen. The user picks one of four categories, types a message and attaches up to three
 * photos from the camera or the gallery. Each photo is uploaded as soon as it is taken, and the
 * server's saved path for it is kept in uploadPhotos. On submit those paths are joined into
 * feedbackAnnex and sent with the text, the mapped category, the token and userFrom. One request
 * callback tells the two replies apart by matching the action against each request object's getA
 * value. Deleting an image updates both the shown list and the saved path list, and then shows or
 * hides the add button.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.feed.FeedbackQuestion;
import com.solbelio.caifu.chebangyangstore.api.mine.Feedback;
import com.solbelio.caifu.chebangyangstore.api.uploadpic.UploadPic;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActShopFeedBack extends TakePhotoActivity {

    /**
     * Filled once in setListener with four entries whose type runs from 1 to 4, in display order.
     */
    private List<FeedbackQuestion> feedbackQuestionList = new ArrayList<>();
    private QuestionAdapter questionAdapter;

    private ImgAdapter imgAdapter;
    /**
     * Passed straight to ImgAdapter, which keeps this same list, so adding here and notifying the
     * adapter shows a new image.
     */
    private ArrayList<TImage> imgPathList = new ArrayList<>();

    //上传意见反馈 图片的集合
    private List<String> uploadPhotos = new ArrayList<>();

    /**
     * Single request objects are reused for every upload and for the submit; each send overwrites
     * their fields.
     */
    private UploadPic uploadPic = new UploadPic();
    private Feedback feedback = new Feedback();

    RecyclerView rvFb;
    EditText editFeedback;
    RecyclerView rvImg;
    ImageView btnAddImg;
    TextView btnSubmit;
    private CustomHelper customHelper;
    private String userFrom;

    @Override
    public int bindLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initParams(Bundle parms) {
        // A missing userFrom extra leaves the field null, and it is sent unchanged on submit.
        userFrom = parms.getString("userFrom");
    }

    @Override
    public void initView(View view) {
        //实现沉浸式状态栏
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_feedback_lly));
        setToolBarTitle("意见反馈");
    }

    @Override
    public void setListener() {

        //意见反馈的选项
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvFb.setLayoutManager(gridLayoutManager);

        // Builds the entries so that type equals list position plus one, which the click handler
        // relies on when it selects by position + 1.
        for (int i = 1; i <= 4; i++) {
            FeedbackQuestion feedbackQuestion = new FeedbackQuestion();
            feedbackQuestion.setType(i);
            if (i == 1) {
                feedbackQuestion.setName("功能异常");
            } else if (i == 2) {
                feedbackQuestion.setName("功能建议");
            } else if (i == 3) {
                feedbackQuestion.setName("性能体验");
            } else {
                feedbackQuestion.setName("其他");
            }
            feedbackQuestionList.add(feedbackQuestion);
        }

        questionAdapter = new QuestionAdapter(R.layout.item_feed_back_question, feedbackQuestionList);
        //设置选中的item（默认选中第一个）
        questionAdapter.setSelectId(1);
        rvFb.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //通过位置设置当前选中的item
                questionAdapter.setSelectId(position + 1);
            }
        });

        //上传的图片
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvImg.setLayoutManager(layoutManager);
        imgAdapter = new ImgAdapter(R.layout.item_feedback_img, imgPathList);
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_delete) {
                    // Removes the image from the adapter and its list. The same index is then
                    // dropped from uploadPhotos only if that index exists, because that list can
                    // be shorter.
                    imgAdapter.remove(position);
                    if (position < uploadPhotos.size()) {
                        uploadPhotos.remove(position);
                    }
                    visibleImgUpload();
                }
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // showTakePhoto uses customHelper, so photo capture depends on this having run first.
        customHelper = CustomHelper.of();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            //添加图片
            case R.id.btn_add_img:
                // The add button is hidden once three images exist, so a click that still arrives
                // then is ignored.
                if (btnAddImg.getVisibility() == View.VISIBLE) {
                    showTakePhoto();
                }
                break;
            //提交反馈
            case R.id.btn_submit:
                String content = editFeedback.getText().toString();
                if (Utils.isStringEmpty(content)) {
                    showToast("请输入内容");
                    return;
                }
                //内容
                feedback.content = content;
                feedback.feedbackAnnex = getFeedbackAnnex();
                // The select id is turned into the server's type code by getFeedbackType, not sent
                // directly.
                feedback.feedbackType = questionAdapter.getFeedbackType();
                feedback.tokenId = SharedPreferencesUtils.getTokenId(this);
                feedback.userFrom = userFrom;
                request("https://www.carstore.example/api/index.php?m=App&c=APIPublic", feedback);

                break;
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    private void showTakePhoto() {

        TakePhotoDialog takePhotoDialog = new TakePhotoDialog(this, 1, 20);
        takePhotoDialog.setOnItemClick(new TakePhotoDialog.OnItemClick() {
            @Override
            public void callback(int type) {
                if (type == TakePhotoDialog.Camera) {
                    customHelper.onClick(0, getTakePhoto());
                } else if (type == TakePhotoDialog.Pic) {
                    // Only the gallery path checks the three-image limit; the camera path relies
                    // on the add button being hidden at three.
                    if (imgAdapter.getData().size() >= 3) {
                        showToast("最多可上传3张图片");
                        return;
                    }
                    customHelper.onClick(1, getTakePhoto());
                }
            }
        });
        takePhotoDialog.showDialog(0,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void visibleImgUpload() {
        // The list is hidden when it holds no images; the add button is shown only while fewer
        // than three are attached.
        if (Utils.isStringEmpty(imgPathList)) {
            rvImg.setVisibility(View.GONE);
        } else {
            rvImg.setVisibility(View.VISIBLE);
        }
        if (imgPathList.size() >= 3) {
            btnAddImg.setVisibility(View.GONE);
        } else {
            btnAddImg.setVisibility(View.VISIBLE);
        }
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
        // A null image is ignored. Otherwise the image is shown first and then uploaded right
        // away, so it appears before its upload finishes.
        super.takeSuccess(result);
        TImage image = result.getImage();
        if (image == null) {
            return;
        }
        imgPathList.add(image);
        imgAdapter.notifyDataSetChanged();
        visibleImgUpload();
        uploadHead(image.getCompressPath());
    }

    private void uploadHead(String imgPath) {
        // The picker's compressed path goes through BitmapUtil.compressImage, and a File for the
        // path it returns is what gets sent.
        uploadPic.File = new File(BitmapUtil.compressImage(imgPath));
        uploadPic.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        uploadPic.dir = "feedbacks";
        request("https://www.carstore.example/api/index.php?m=App&c=APIPublic", uploadPic);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        Log.e("requestSuccess: ", action);
        //提交反馈成功
        if (action.contains(feedback.getA())) {
            showToast("反馈成功");
            finish();
        }
        //图片上传成功
        if (action.contains(uploadPic.getA())) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // The saved path is savepath followed by savename, for example "up/" and "a.jpg"
                // become "up/a.jpg"; if either key is missing, nothing is added and a failure
                // toast is shown.
                JSONObject file = jsonObject.getJSONObject("File");
                String savePath = file.getString("savepath");
                String saveName = file.getString("savename");
                uploadPhotos.add(savePath + saveName);
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("上传失败");
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        CommonBean commonBean = gson.fromJson(data, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
        }
    }

    /**
     * 获取意见反馈中的图片
     */
    private String getFeedbackAnnex() {
        // With no uploads the annex is empty. Otherwise every path is followed by a comma, so
        // ["a.jpg","b.jpg"] gives "a.jpg,b.jpg," with the trailing comma kept.
        if (Utils.isStringEmpty(uploadPhotos)) {
            return "";
        }
        StringBuffer sbPhotos = new StringBuffer();
        for (String photo : uploadPhotos) {
            sbPhotos.append(photo);
            sbPhotos.append(",");
        }

        return sbPhotos.toString();
    }

    /**
     * 反馈问题的适配器
     */
    private class QuestionAdapter extends BaseQuickAdapter<FeedbackQuestion, BaseViewHolder> {
        /**
         * 给类内部使用的变量采用private修饰
         */
        private int selectId;

        public QuestionAdapter(int layoutResId, List<FeedbackQuestion> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedbackQuestion item) {
            helper.setText(R.id.txt_question_name, item.getName());
            // An entry is drawn as selected when its type equals selectId.
            if (getSelectId() == item.getType()) {
                //被选中的问题
                helper.setTextColor(R.id.txt_question_name, getResources().getColor(R.color.color_white));
                helper.setBackgroundRes(R.id.txt_question_name, R.drawable.bg_btn_feedback_question_select);
            } else {
                //未选中的问题
                helper.setTextColor(R.id.txt_question_name, getResources().getColor(R.color.color_999999));
                helper.setBackgroundRes(R.id.txt_question_name, R.drawable.bg_btn_feedback_question);
            }
        }

        public int getSelectId() {
            return selectId;
        }

        public void setSelectId(int selectId) {
            this.selectId = selectId;
            // Rebinding every item moves the highlight off the old entry as well as onto the new
            // one.
            notifyDataSetChanged();
        }

        public int getFeedbackType() {
            // The mapping is reversed for the first three: select 1 sends 3, 2 sends 2 and 3 sends
            // 1, while 4 or any other value sends 0.
            if (selectId == 1) {
                return 3;
            } else if (selectId == 2) {
                return 2;
            } else if (selectId == 3) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * 图片展示的适配器
     */
    private class ImgAdapter extends BaseQuickAdapter<TImage, BaseViewHolder> {

        public ImgAdapter(int layoutResId, List<TImage> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TImage item) {
            ImageView imgHead = helper.getView(R.id.img_head);
            // The compressed file is decoded at full size on every bind, on the main thread.
            Bitmap bitmap = BitmapFactory.decodeFile(item.getCompressPath());
            imgHead.setImageBitmap(bitmap);
            // Registers the delete button so its taps reach the item child click listener set in
            // setListener.
            helper.addOnClickListener(R.id.btn_delete);
        }
    }

}
