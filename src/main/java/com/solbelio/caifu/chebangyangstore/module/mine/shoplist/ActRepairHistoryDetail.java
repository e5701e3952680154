/*
 * Shows the timeline of one repair record, passed in by ActRepairHistory under
 * "RepairHistoryRoot". doBusiness handles three stages the same way: the finished repair, the
 * assignment and the application. If a stage's key field is empty, both of its rows are hidden.
 * Otherwise the rows are shown with the full timestamp and a sentence built by getRepairInfo,
 * getAppointedInfo or getCreateInfo.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.repair.RepairHistoryBean;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

public class ActRepairHistoryDetail extends BaseActivity {

    /**
     * Read once in initParams. doBusiness and all three sentence builders rely on it being
     * non-null.
     */
    private RepairHistoryBean.RepairHistoryData.RepairHistoryRoot repairHistoryRoot;
    LinearLayout layoutRepairTime;
    TextView txtRepairTime;
    LinearLayout layoutRepairInfoTime;
    TextView txtRepairInfoTime;
    LinearLayout layoutAppointedTime;
    TextView txtAppointedTime;
    LinearLayout layoutAppointedInfoTime;
    TextView txtAppointedInfoTime;
    LinearLayout layoutCreateTime;
    TextView txtCreateTime;
    LinearLayout layoutCreateInfoTime;
    TextView txtCreateInfoTime;

    @Override
    public void initParams(Bundle parms) {
        repairHistoryRoot = (RepairHistoryBean.RepairHistoryData.RepairHistoryRoot) parms.getSerializable("RepairHistoryRoot");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_history_detail;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_repair_history_detail_lly));
        setToolBarTitle("记录详情");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        if (Utils.isStringEmpty(repairHistoryRoot.getMaintainTime())) {
            layoutRepairTime.setVisibility(View.GONE);
            layoutRepairInfoTime.setVisibility(View.GONE);
        } else {
            layoutRepairTime.setVisibility(View.VISIBLE);
            layoutRepairInfoTime.setVisibility(View.VISIBLE);
            txtRepairTime.setText(repairHistoryRoot.getMaintainTime());
            txtRepairInfoTime.setText(getRepairInfo());
        }

        // The assignment rows are switched by the appointer's name rather than the appointed time,
        // but they still display that time.
        if (Utils.isStringEmpty(repairHistoryRoot.getAppointerName())) {
            layoutAppointedTime.setVisibility(View.GONE);
            layoutAppointedInfoTime.setVisibility(View.GONE);
        } else {
            layoutAppointedTime.setVisibility(View.VISIBLE);
            layoutAppointedInfoTime.setVisibility(View.VISIBLE);
            txtAppointedTime.setText(repairHistoryRoot.getAppointedTime());
            txtAppointedInfoTime.setText(getAppointedInfo());
        }

        if (Utils.isStringEmpty(repairHistoryRoot.getCreateTime())) {
            layoutCreateTime.setVisibility(View.GONE);
            layoutCreateInfoTime.setVisibility(View.GONE);
        } else {
            layoutCreateTime.setVisibility(View.VISIBLE);
            layoutCreateInfoTime.setVisibility(View.VISIBLE);
            txtCreateTime.setText(repairHistoryRoot.getCreateTime());
            txtCreateInfoTime.setText(getCreateInfo());
        }
    }

    /**
     * Builds a sentence saying the staff member came to the store and completed the device repair,
     * then adds the repair time. Only the second space-separated token of the maintain time is
     * used, so "D 10:30" gives "10:30". It is called only when the maintain time is non-empty.
     */
    private String getRepairInfo() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(repairHistoryRoot.getStaffName())
                .append("到店完成")
                .append(repairHistoryRoot.getDeviceName())
                .append("维修。维修时间: ")
                .append(repairHistoryRoot.getMaintainTime().split(" ")[1]);
        return buffer.toString();
    }

    /**
     * Builds a sentence saying the appointer assigned the staff member to repair the device, then
     * adds the second space-separated token of the appointed time. It runs whenever the appointer
     * name is non-empty, whatever the appointed time holds.
     */
    private String getAppointedInfo() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(repairHistoryRoot.getAppointerName())
                .append("指派")
                .append(repairHistoryRoot.getStaffName())
                .append("进行")
                .append(repairHistoryRoot.getDeviceName())
                .append("维修。指派时间: ")
                .append(repairHistoryRoot.getAppointedTime().split(" ")[1]);
        return buffer.toString();
    }

    /**
     * Builds a sentence saying the user applied for a repair of the device, then adds the second
     * space-separated token of the create time. It is called only when that time is non-empty.
     */
    private String getCreateInfo() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(repairHistoryRoot.getUserName())
                .append("申请")
                .append(repairHistoryRoot.getDeviceName())
                .append("维修。申请时间: ")
                .append(repairHistoryRoot.getCreateTime().split(" ")[1]);
        return buffer.toString();
    }
}
