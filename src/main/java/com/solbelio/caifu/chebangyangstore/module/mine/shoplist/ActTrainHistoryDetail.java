/*
 * Shows one training record received from the list screen. initParams unpacks the serializable
 * record. doBusiness then shows or hides three groups of rows (training, appointment and
 * application), depending on whether their key text is empty. Each visible group is filled with a
 * sentence built by one of the private helpers. The view fields are assigned by the companion
 * binding class.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.train.TrainHistoryBean;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.R;

/**
 * 培训记录详情
 */
public class ActTrainHistoryDetail extends BaseActivity {
    private TrainHistoryBean.TrainHistoryData.TrainHistoryRoot trainHistoryRoot;
    TextView txtTrainTime;
    LinearLayout layoutTrainTime;
    TextView txtTrainInfoTime;
    LinearLayout layoutTrainInfoTime;
    TextView txtAppointedInfoTime;
    LinearLayout layoutAppointedInfoTime;
    TextView txtCreateTime;
    LinearLayout layoutCreateTime;
    TextView txtCreateInfoTime;
    LinearLayout layoutCreateInfoTime;

    @Override
    public void initParams(Bundle parms) {
        // Expects the extra under "TrainHistoryRoot", as the list screen puts it; doBusiness reads
        // the record directly, so the extra is required.
        trainHistoryRoot = (TrainHistoryBean.TrainHistoryData.TrainHistoryRoot) parms.getSerializable("TrainHistoryRoot");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_train_history_detail;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_train_history_detail_lly));
        setToolBarTitle("记录详情");

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // The two training-time rows are shown or hidden together, keyed on whether a training
        // time is set.
        if (Utils.isStringEmpty(trainHistoryRoot.getTrainTime())) {
            layoutTrainTime.setVisibility(View.GONE);
            layoutTrainInfoTime.setVisibility(View.GONE);
        } else {
            layoutTrainTime.setVisibility(View.VISIBLE);
            layoutTrainInfoTime.setVisibility(View.VISIBLE);
            txtTrainTime.setText(trainHistoryRoot.getTrainTime());
            txtTrainInfoTime.setText(getTrainInfo());
        }
        // Visibility follows the appointer name, while the sentence also reads the appointed time.
        if (Utils.isStringEmpty(trainHistoryRoot.getAppointerName())) {
            layoutAppointedInfoTime.setVisibility(View.GONE);
        } else {
            layoutAppointedInfoTime.setVisibility(View.VISIBLE);
            txtAppointedInfoTime.setText(getAppointedInfo());
        }
        if (Utils.isStringEmpty(trainHistoryRoot.getCreateTime())) {
            layoutCreateTime.setVisibility(View.GONE);
            layoutCreateInfoTime.setVisibility(View.GONE);
        } else {
            layoutCreateTime.setVisibility(View.VISIBLE);
            layoutCreateInfoTime.setVisibility(View.VISIBLE);
            txtCreateTime.setText(trainHistoryRoot.getCreateTime());
            txtCreateInfoTime.setText(getCreateInfo());
        }
    }

    @Override
    public void widgetClick(View v) {
    }

    /**
     * Appends only the part of the training time after the first space, so "D T" yields "T"; the
     * value must therefore contain a space.
     */
    private String getTrainInfo() {
        StringBuffer trainInfoBuffer = new StringBuffer();
        trainInfoBuffer.append(trainHistoryRoot.getStaffName())
                .append("到店完成营销培训。培训时间: ")
                .append(trainHistoryRoot.getTrainTime().split(" ")[1]);
        return trainInfoBuffer.toString();
    }

    /**
     * Same pattern as getTrainInfo, using the appointer name and the appointed time.
     */
    private String getAppointedInfo() {
        StringBuffer appointedBuffer = new StringBuffer();
        appointedBuffer.append(trainHistoryRoot.getAppointerName())
                .append("到店完成营销培训。培训时间: ")
                .append(trainHistoryRoot.getAppointedTime().split(" ")[1]);
        return appointedBuffer.toString();
    }

    /**
     * Uses the applicant's user name and the part of the creation time after the first space.
     */
    private String getCreateInfo() {
        StringBuffer createBuffer = new StringBuffer();
        createBuffer.append(trainHistoryRoot.getUserName())
                .append("申请设备培训。申请时间: ")
                .append(trainHistoryRoot.getCreateTime().split(" ")[1]);
        return createBuffer.toString();
    }
}
