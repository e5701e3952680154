/*
 * Builds one knowledge-base article from a title, a visibility choice and a picked PDF. doBusiness
 * sets the token on both request objects. Picking a file copies it to the cache and uploads it,
 * and the upload reply fills knowledgeSubmit.articleContent, which submit requires before sending.
 * requestSuccess tells the two replies apart by their action, and the failure hooks reset the
 * upload count so later picks can complete.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.knowledge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.knowledge.KnowledgeSubmit;
import com.solbelio.caifu.chebangyangstore.api.updata.UploadFile;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.constant.Const;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.utils.camera.FileQUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传知识库文件：选一个 PDF 文件先上传（APIUser/uploadFile），再以标题、文件路径和显示/隐藏
 * 新增文章（APIBusiness/addArticle）。成功后以结果码 1 关闭，知识库列表据此刷新。
 * 文章内容 articleContent 存上传返回的 savepath + savename，阅读页把它接在文件地址后打开。
 */
public class ActUploadFile extends BaseActivity {
    /**
     * Matched in onActivityResult; only a result with this code starts an upload.
     */
    private static final int REQUEST_CHOOSE_FILE = 2;

    private EditText titleEdt;
    private TextView fileNameTxt;
    private RadioButton showRb;
    private UploadFile uploadFile = new UploadFile();
    /**
     * Filled piece by piece: the token in doBusiness, the file path from the upload reply, and the
     * title and visibility in submit.
     */
    private KnowledgeSubmit knowledgeSubmit = new KnowledgeSubmit();
    // Uploads sent and not yet answered; only the reply that brings it to zero is the latest pick.
    private int pendingUploads;

    @Override
    public int bindLayout() {
        return R.layout.activity_upload_file;
    }

    /**
     * No extras are read; the screen needs nothing from its opener.
     */
    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_upload_file_lly));
        setToolBarTitle("上传知识库");
        titleEdt = $(R.id.edt_article_title);
        fileNameTxt = $(R.id.txt_file_name);
        showRb = $(R.id.rb_show);
    }

    @Override
    public void setListener() {
        $(R.id.btn_choose_file).setOnClickListener(this);
        $(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        uploadFile.tokenId = SharedPreferencesUtils.getTokenId(this);
        // Target directory name sent with each upload.
        uploadFile.dir = "knowledge";
        knowledgeSubmit.tokenId = SharedPreferencesUtils.getTokenId(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choose_file:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_CHOOSE_FILE);
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the title first, then the uploaded file; if either is missing a toast shows and
     * nothing is sent.
     */
    private void submit() {
        String title = titleEdt.getText().toString().trim();
        if (Utils.isStringEmpty(title)) {
            showToast("请输入文件标题");
            return;
        }
        // Set only from the upload reply, so a file that is still uploading counts as missing.
        if (Utils.isStringEmpty(knowledgeSubmit.articleContent)) {
            showToast("请上传文件");
            return;
        }
        knowledgeSubmit.articleTitle = title;
        // "1" only when the show button is checked; any other state sends "0".
        knowledgeSubmit.isShow = showRb.isChecked() ? "1" : "0";
        request(Const.API_KNOWLEDGE_SUBMIT, knowledgeSubmit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            File file = FileQUtils.copyToCache(this, data.getData(), "knowledge.pdf");
            if (file == null) {
                showToast("读取文件失败");
                return;
            }
            fileNameTxt.setText(file.getName());
            // A new pick replaces the earlier upload only once its own reply arrives.
            knowledgeSubmit.articleContent = null;
            uploadFile.File = file;
            // Picks A then B raise the count to 2; A's reply lowers it to 1 and is dropped, and
            // B's lowers it to 0 and sets articleContent. Math.max lifts a -1 left by a late reply
            // after a reset.
            pendingUploads = Math.max(pendingUploads, 0) + 1;
            request(Const.API_KNOWLEDGE_UPLOAD_FILE, uploadFile);
        }
    }


    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Matches by substring of the action string rather than by equality.
        if (action.contains(uploadFile.getA())) {
            // Every upload reply lowers the count, including the ones that are ignored.
            if (--pendingUploads != 0) {
                return;
            }
            try {
                // {"File":{"savepath":...,"savename":...}}, joined with no separator.
                JSONObject file = new JSONObject(result).getJSONObject("File");
                knowledgeSubmit.articleContent = file.getString("savepath") + file.getString("savename");
                showToast("上传成功");
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("上传失败");
            }
        } else if (action.contains(knowledgeSubmit.getA())) {
            try {
                // The server's msg is shown if present; a reply without it is only logged, and the
                // screen still closes with code 1.
                showToast(new JSONObject(result).getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            setResult(1);
            finish();
        }
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        // An empty-data reply for either request clears the count, so the next pick starts from 1.
        pendingUploads = 0;
        try {
            showToast(new JSONObject(result).getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // A network failure of either request clears the count the same way.
        pendingUploads = 0;
        showToast("网络请求失败");
    }
}
