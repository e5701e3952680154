/*
 * Shows the full details of one resume passed in by a previous screen and lets the user change its
 * hiring status. The item from the intent supplies the resume id, and each load sends a detail
 * request carrying that id and the stored token id. requestSuccess parses every reply as a detail
 * bean: a reply with data fills the header, the text blocks, the hand-built work-history rows and
 * the family-member list; a reply without data is treated as the answer to an edit and triggers a
 * reload. The subtitle button opens an action dialog that either opens another screen for the same
 * resume or confirms and sends a recovery, deletion or status-change request.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.resume;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.resume.EditResume;
import com.solbelio.caifu.chebangyangstore.api.resume.RecoveryResume;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeDetail;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeEdit;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeItem;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.resume.ResumeDetailBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.CommomDialog;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogResume;

import java.util.List;

/**
 * Screen built on BaseActivity's hooks; views are bound by ButterKnife in onCreate, and server
 * replies come back through requestSuccess.
 */
public class ActResumeDetail extends BaseActivity{


    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;

    @BindView(R.id.btn_subtitle)
    ImageView btnSubtitle;

    @BindView(R.id.img_sex)
    ImageView imgSex;
    @BindView(R.id.txt_resume_yuanyin)
    TextView txtResumeYuanyin;
    @BindView(R.id.btn_resume_detail)
    TextView btnResumeDetail;
    @BindView(R.id.layout_resume_detail_zonghe)
    LinearLayout layoutResumeDetailZonghe;

    @BindView(R.id.txt_resume_zhpj)
    TextView txtResumeZhpj;

    @BindView(R.id.txt_resume_detail_name)
    TextView txtResumeDetailName;

    @BindView(R.id.txt_resume_detail_status)
    TextView txtResumeDetailStatus;

    @BindView(R.id.txt_resume_detail_userinfo)
    TextView txtResumeDetailUserinfo;

    @BindView(R.id.txt_resume_detail_sfinfo)
    TextView txtResumeDetailSfinfo;

    @BindView(R.id.txt_resume_detail_contact)
    TextView txtResumeDetailContact;

    @BindView(R.id.txt_resume_detail_qiuzhi)
    TextView txtResumeDetailQiuzhi;

    @BindView(R.id.txt_resume_detail_jy)
    TextView txtResumeDetailJy;

    /**
     * Plain container filled by hand in requestSuccess with one inflated row per work-experience
     * entry, not a RecyclerView.
     */
    @BindView(R.id.rv_resume_detail_wk)
    LinearLayout rvResumeDetailWorkHistory;

    /**
     * Family-member list; needs the layout manager set in setListener before its adapter can show
     * rows.
     */
    @BindView(R.id.rv_resume_detail_jt)
    RecyclerView rvResumeDetailJt;


    /**
     * Item read from the "resumeItem" extra; its id drives every request, its status and flag
     * decide the action dialog's options, and it is forwarded to child screens under "resumeRoot".
     * doBusiness checks it for null.
     */
    private ResumeItem.ResumeData.ResumeRoot resumeRoot;

    @Override
    public void initParams(Bundle parms) {
        resumeRoot = (ResumeItem.ResumeData.ResumeRoot) getIntent().getSerializableExtra("resumeItem");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_resume_detail_lly));
        setToolBarTitle("简历详情");

        // The subtitle button becomes the entry point for the action dialog handled in
        // onViewClicked.
        btnSubtitle.setVisibility(View.VISIBLE);
        btnSubtitle.setImageDrawable(getResources().getDrawable(R.drawable.img_title_point));
    }

    @Override
    public void setListener() {
        LinearLayoutManager linearLayoutManager_jz = new LinearLayoutManager(ActResumeDetail.this, LinearLayoutManager.VERTICAL, false);
        rvResumeDetailJt.setLayoutManager(linearLayoutManager_jz);

    }

    @Override
    public void doBusiness(Context mContext) {
        if (resumeRoot != null){
            // A sex value of "1" picks one icon; any other value picks the other.
            if (resumeRoot.getUserSex().equals("1")){
                imgSex.setImageDrawable(getDrawable(R.drawable.icon_resume_sex_nan));
            }else {
                imgSex.setImageDrawable(getDrawable(R.drawable.icon_resume_sex));
            }
            ResumeDetail resumeDetail = new ResumeDetail();
            resumeDetail.setResumeId(resumeRoot.getResumeId());
            resumeDetail.setTokenId(SharedPreferencesUtils.getTokenId(this));
            // The reply comes back to requestSuccess, which fills the screen from it.
            request("https://www.shop.example/CAIFU//index.php/app/APIHRmanagement/getResume?",resumeDetail);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail each time the screen returns to the foreground, so changes made on
        // the entry, elimination or evaluation screens show up here.
        ResumeDetail resumeDetail = new ResumeDetail();
        resumeDetail.setResumeId(resumeRoot.getResumeId());
        resumeDetail.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.shop.example/CAIFU//index.php/app/APIHRmanagement/getResume?",resumeDetail);

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Every reply, including answers to edit, recovery and status requests, is parsed as a
        // detail bean first; whether data is present decides which branch runs.
        ResumeDetailBean resumeDetailBean = gson.fromJson(result,ResumeDetailBean.class);
        if (resumeDetailBean.getData() != null){
            txtResumeDetailName.setText(resumeDetailBean.getData().getUserName());
            // A resumeFlag of "-1" shows the deleted label in place of the check-status label,
            // whatever the check status is.
            if (resumeDetailBean.getData().getResumeFlag().equals("-1")){
                txtResumeDetailStatus.setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_tt1));
                txtResumeDetailStatus.setText("已删除");
            }else {
                setCheckStatusString(resumeDetailBean.getData().getCheckStatus());
            }
            // The reason line is chosen by check status alone, so a deleted resume with status "6"
            // or "7" still shows its leaving or elimination reason.
            if (resumeDetailBean.getData().getCheckStatus().equals("6")){
                txtResumeYuanyin.setVisibility(View.VISIBLE);
                txtResumeYuanyin.setText("离职原因: "+resumeDetailBean.getData().getReasonForLeaving());
            }else if (resumeDetailBean.getData().getCheckStatus().equals("7")){
                txtResumeYuanyin.setVisibility(View.VISIBLE);
                txtResumeYuanyin.setText("淘汰原因: "+resumeDetailBean.getData().getEliminationReasons());
            }else {
                txtResumeYuanyin.setVisibility(View.GONE);
            }
            // Only assessmentStatus "1" shows the evaluation block; its visibility is also what
            // lets the detail button open the evaluation screen.
            if (resumeDetailBean.getData().getAssessmentStatus().equals("1")){
                layoutResumeDetailZonghe.setVisibility(View.VISIBLE);
            }else {
                layoutResumeDetailZonghe.setVisibility(View.GONE);
            }
            // An empty overview hides the summary text instead of showing a blank line.
            if (Utils.isStringEmpty(resumeDetailBean.getData().getOverView())){
                txtResumeZhpj.setVisibility(View.GONE);
            }else {
                txtResumeZhpj.setVisibility(View.VISIBLE);
                txtResumeZhpj.setText(resumeDetailBean.getData().getOverView());
            }

            txtResumeDetailUserinfo.setText(getUserInfo(resumeDetailBean.getData()));
            txtResumeDetailSfinfo.setText(getshenfen(resumeDetailBean.getData()));
            txtResumeDetailContact.setText(getContact(resumeDetailBean.getData()));
            txtResumeDetailQiuzhi.setText(getQZQW(resumeDetailBean.getData()));
            txtResumeDetailJy.setText(getLZYY(resumeDetailBean.getData()));

            // the detail is reloaded on every resume, so drop the rows of the previous load
            rvResumeDetailWorkHistory.removeAllViews();
            // Each row is inflated with no parent, so the root layout attributes in the row XML
            // are not applied; the container's default parameters are used when the row is added.
            for (ResumeDetailBean.ResumeDetailData.WorkExperience history : resumeDetailBean.getData().getWorkExperience()){
                View convertView = LayoutInflater.from(this).inflate(R.layout.item_resume_detail_wk_history,null,false);
                TextView txt_company = convertView.findViewById(R.id.txt_resume_detail_wk_gs);
                TextView txt_time = convertView.findViewById(R.id.txt_resume_detail_wk_time);
                TextView txt_mount = convertView.findViewById(R.id.txt_resume_detail_wk_mount);
                TextView txt_positionname = convertView.findViewById(R.id.txt_resume_detail_wk_positionname);
                TextView txt_lzyy = convertView.findViewById(R.id.txt_resume_detail_wk_lzyy);
                TextView txt_phone = convertView.findViewById(R.id.txt_resume_detail_wk_phone);


                txt_company.setText(history.getCompanyName());
                txt_time.setText(history.getWorkTime());
                txt_mount.setText(history.getCompensation());
                txt_positionname.setText(history.getPosition());
                txt_lzyy.setText(history.getLeavingReasons());
                txt_phone.setText(history.getCertifier());

                rvResumeDetailWorkHistory.addView(convertView);
            }

            // A new adapter is built for each reply, replacing the list from the previous load.
            JTCYAdapter jtcyAdapter = new JTCYAdapter(R.layout.item_resume_detail_jtcy_relation,resumeDetailBean.getData().getFamilyMember());
            rvResumeDetailJt.setAdapter(jtcyAdapter);
        }else {
            // an edit request answered; reload the resume
            CommonBean commonBean = gson.fromJson(result,CommonBean.class);
            // setResult(1) tells the screen that started this one that the resume changed; the
            // reload it sends returns here and, when it carries data, takes the display branch.
            if (commonBean != null && !action.contains("resumeDetail")){
                setResult(1);
                ResumeDetail resumeDetail = new ResumeDetail();
                resumeDetail.setResumeId(resumeRoot.getResumeId());
                resumeDetail.setTokenId(SharedPreferencesUtils.getTokenId(this));
                request("https://www.shop.example/CAIFU//index.php/app/APIHRmanagement/getResume?",resumeDetail);
            }
        }
    }

    /**
     * Binds one family member per row of the list in rvResumeDetailJt.
     */
    public class JTCYAdapter extends BaseQuickAdapter<ResumeDetailBean.ResumeDetailData.FamilyMember,BaseViewHolder> {

        public JTCYAdapter(int layoutResId, List<ResumeDetailBean.ResumeDetailData.FamilyMember> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ResumeDetailBean.ResumeDetailData.FamilyMember item) {
            helper.setText(R.id.txt_resume_detail_name,item.getName());
            helper.setText(R.id.txt_resume_detail_relation, item.getRelation());
            helper.setText(R.id.txt_resume_detail_phone, item.getPhone());
            // The view with the sex id actually receives the age and occupation text built by
            // getAge.
            helper.setText(R.id.txt_resume_detail_sex, getAge(item));
        }


    }

    /**
     * Builds the personal-info block: a first line joined with " · ", then one labelled line each
     * for height, birth date, political status and health. For age "25" and marriage "0" the first
     * line starts "25岁 · " and the marital part reads 未婚; any marriage value other than "0" gives
     * 已婚.
     */
    private String getUserInfo(ResumeDetailBean.ResumeDetailData data){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(data.getAge()+"岁");
        stringBuffer.append(" · ");
        stringBuffer.append(data.getEducation());
        stringBuffer.append(" · ");
        stringBuffer.append(data.getMarriage().equals("0")?"未婚":"已婚");
        stringBuffer.append(" · ");
        stringBuffer.append(data.getNation());
        stringBuffer.append("\n");
        stringBuffer.append("身高: "+data.getHeight());
        stringBuffer.append("\n");
        stringBuffer.append("出生年月: "+data.getBirthday());
        stringBuffer.append("\n");
        stringBuffer.append("政治面貌: "+data.getPoliticalStatus());
        stringBuffer.append("\n");
        stringBuffer.append("健康状况: "+data.getHealth());
        return stringBuffer.toString();

    }

    /**
     * Builds the identity block as newline-separated labelled lines for ID number, registered
     * address, current address and past medical history.
     */
    private String getshenfen(ResumeDetailBean.ResumeDetailData data){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("身份证号: "+data.getIdCard());
        stringBuffer.append("\n");
        stringBuffer.append("户籍地址: "+data.getResidenceAddress());
        stringBuffer.append("\n");
        stringBuffer.append("现居住地址: "+data.getCurrentAddress());
        stringBuffer.append("\n");
        stringBuffer.append("过往病史: ");
        return stringBuffer.toString();

    }

    /**
     * Builds the contact block as four labelled lines: phone, emergency contact, internal referrer
     * and email.
     */
    private String getContact(ResumeDetailBean.ResumeDetailData data){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("联系电话: "+data.getTelPhone());
        stringBuffer.append("\n");
        stringBuffer.append("紧急联系人: "+data.getEmergencyContact());
        stringBuffer.append("\n");
        stringBuffer.append("内部推荐人: "+data.getInternalReferrer());
        stringBuffer.append("\n");
        stringBuffer.append("邮箱地址: "+data.getEmail());
        return stringBuffer.toString();

    }

    /**
     * Joins the wanted position and the expected salary with two spaces, for example "<position>
     * <salary>".
     */
    private String getQZQW(ResumeDetailBean.ResumeDetailData data){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(data.getPositionName());
        stringBuffer.append("  ");
        stringBuffer.append(data.getExpectedSalary());
        return stringBuffer.toString();

    }

    /**
     * Builds the education block: school on the first line, then education and profession joined
     * by " · " with 专业 appended, then a labelled graduation time.
     */
    private String getLZYY(ResumeDetailBean.ResumeDetailData data){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(data.getGraduatedSchool());
        stringBuffer.append("\n");
        stringBuffer.append(data.getEducation());
        stringBuffer.append(" · ");
        stringBuffer.append(data.getProfession()+"专业");
        stringBuffer.append("\n");
        stringBuffer.append("毕业时间: "+data.getGraduationTime());
        return stringBuffer.toString();

    }

    /**
     * Produces the text shown in a family-member row, age with 岁 followed by " · " and the
     * member's occupation.
     */
    private String getAge(ResumeDetailBean.ResumeDetailData.FamilyMember data){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(data.getAge()+"岁");
        stringBuffer.append(" · ");
        stringBuffer.append(data.getProfession());

        return stringBuffer.toString();
    }

    /**
     * Maps a check status code to its label and badge background: "0" and "2" share one
     * background, "3" and "4" share another, and "6" and "7" share a third. For "4" the badge
     * shows 试用中. A code outside "0" to "7" leaves the label empty and keeps whatever background
     * the badge already had.
     */
    private void setCheckStatusString(String checkStatus){
        String sCheckStatus = "";
        if (checkStatus.equals("0")){
            txtResumeDetailStatus.setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_dd1));
            sCheckStatus = "待筛选";
        }else if (checkStatus.equals("1")){
            txtResumeDetailStatus.setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_daimianshi1));
            sCheckStatus = "待面试";
        }else if (checkStatus.equals("2")){
            txtResumeDetailStatus.setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_dd1));
            sCheckStatus = "待定中";
        }else if (checkStatus.equals("3")){
            txtResumeDetailStatus.setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_shigangzhong1));
            sCheckStatus = "试岗中";
        }else if (checkStatus.equals("4")){
            txtResumeDetailStatus.setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_shigangzhong1));
            sCheckStatus = "试用中";
        }else if (checkStatus.equals("5")){
            txtResumeDetailStatus.setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_yizhuanzheng1));
            sCheckStatus = "已转正";
        }else if (checkStatus.equals("6")){
            txtResumeDetailStatus.setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_tt1));
            sCheckStatus = "已离职";
        }else if (checkStatus.equals("7")){
            txtResumeDetailStatus.setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_tt1));
            sCheckStatus = "已淘汰";
        }
        txtResumeDetailStatus.setText(sCheckStatus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife looks the bound views up in the activity, so the layout from bindLayout must
        // be set by the time this runs; the bound fields stay null until then.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_resume_detail;
    }

    @OnClick({R.id.btn_resume_detail,R.id.btn_subtitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_resume_detail:
                // The evaluation screen opens only while the evaluation block is visible, that is,
                // after a load that reported assessmentStatus "1".
                if (layoutResumeDetailZonghe.getVisibility() == View.VISIBLE){
                    Intent intent = new Intent(ActResumeDetail.this, ActResumeEvluationInfo.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("resumeRoot", resumeRoot);// 键 值
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }
                break;
            case R.id.btn_subtitle:
                showDialogJS();
                break;
        }
    }
    /**
     * Reused request objects; token id and resume id are overwritten on every confirmation, just
     * before sending.
     */
    private EditResume editResume = new EditResume();
    private RecoveryResume recoveryResume = new RecoveryResume();
    private void showDialogJS() {
        // The dialog's options come from the status and flag of the item passed in, not from the
        // detail reloaded by requestSuccess.
        DialogResume dialogResume = new DialogResume(ActResumeDetail.this,1,resumeRoot.getCheckStatus(),resumeRoot.getResumeFlag());
        dialogResume.setOnItemClick(new DialogResume.OnItemClick() {
            @Override
            public void setOnitemClickListner(String select,String selectStatus) {
                // The labels for entry and elimination open their own screens for the same resume;
                // recovery and deletion ask for confirmation first; any other choice is treated as
                // a status change, with selectStatus as the new status code.
                if (select.equals("入职试用")){
                    Intent intent = new Intent(ActResumeDetail.this, ActResumeRuzhi.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("resumeRoot", resumeRoot);// 键 值
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }else if (select.equals("淘汰")){
                    Intent intent = new Intent(ActResumeDetail.this, ActResumeTaoTai.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("resumeRoot", resumeRoot);// 键 值
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }else if (select.equals("恢复简历状态")){
                    CommomDialog commomDialog = new CommomDialog(ActResumeDetail.this, R.style.dialog, "确认恢复"+resumeRoot.getUserName()+"的简历", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // The request is sent only on confirm; the dialog is dismissed either
                            // way.
                            if (confirm) {
                                recoveryResume.tokenId = SharedPreferencesUtils.getTokenId(ActResumeDetail.this.getApplicationContext());
                                recoveryResume.resumeId = resumeRoot.getResumeId();
                                request("https://www.shop.example/CAIFU/index.php?m=App&c=APIHRmanagement",recoveryResume);
                            }
                            dialog.dismiss();
                        }
                    });
                    commomDialog.show();
                }else if (select.equals("删除简历")){
                    CommomDialog commomDialog = new CommomDialog(ActResumeDetail.this, R.style.dialog, "确认删除"+resumeRoot.getUserName()+"的简历", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Deletion goes through the edit-resume request object, sent to the
                            // same endpoint as recovery; its reply reaches requestSuccess like any
                            // other.
                            if (confirm) {
                                editResume.tokenId = SharedPreferencesUtils.getTokenId(ActResumeDetail.this.getApplicationContext());
                                editResume.resumeId = resumeRoot.getResumeId();
                                request("https://www.shop.example/CAIFU/index.php?m=App&c=APIHRmanagement",editResume);
                            }
                            dialog.dismiss();
                        }
                    });
                    commomDialog.show();
                }else {
                    submitStatusDialog(select,selectStatus);
                }
            }
        });
        dialogResume.showDialog(0,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks for confirmation with a message built from the chosen label and the candidate's name;
     * only a confirm passes the status code on to submitStatus.
     */
    private void submitStatusDialog(String tip,final String checkStatus) {
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, "确认"+tip+resumeRoot.getUserName(), new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                   submitStatus(checkStatus);
                }
                dialog.dismiss();
            }
        });
        commomDialog.show();
    }

    /**
     * Sends the new check status for this resume with the stored token id. With no data in its
     * reply, requestSuccess treats it as an edit result, sets the result code and reloads the
     * detail.
     */
    private void submitStatus(String status){
        ResumeEdit resumeEdit = new ResumeEdit();
        resumeEdit.setTokenId(SharedPreferencesUtils.getTokenId(ActResumeDetail.this));
        resumeEdit.setCheckStatus(status);
        resumeEdit.setResumeId(resumeRoot.getResumeId());
        request("https://www.shop.example/CAIFU/index.php/app/APIHRmanagement/editResume?",resumeEdit);
    }
}
