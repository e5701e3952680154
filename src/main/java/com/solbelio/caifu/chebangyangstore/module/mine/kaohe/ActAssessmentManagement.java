/*
 * Shows the assessment management menu, whose three entries open the project, staff and ranking
 * screens. initView styles the status bar, sets the title and hides entries based on the stored
 * user info. The entry fields and their click routing are set by
 * ActAssessmentManagement_ViewBinding.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class ActAssessmentManagement extends BaseActivity {
    LinearLayout btnAssessmentProject;
    LinearLayout btnAssessmentStaff;
    LinearLayout btnKaoheList;

    @Override
    public int bindLayout() {
        return R.layout.activity_assessment_management;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    /**
     * This method uses btnAssessmentProject and btnAssessmentStaff, so they must already be bound
     * when it runs, or the setVisibility calls throw NullPointerException.
     */
    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_assessment_management_lly));

        setToolBarTitle("考核管理");
        // Hide entries the user has no permission for
        if (!SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfkhgl_01")) {
            // GONE also removes the entry's space from the layout, so the remaining entries close
            // the gap.
            btnAssessmentProject.setVisibility(View.GONE);
        }

        // Each check reads the user info again; btnKaoheList is never checked, so it always stays
        // visible.
        if (!SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfkhgl_04")) {
            btnAssessmentStaff.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    /**
     * Chooses the target screen from the clicked view's id; the three cases match the ids that the
     * binding sends here, and any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_assessment_project:
                startActivity(new Intent(ActAssessmentManagement.this,ActAssessmentProject.class));
                break;
            case R.id.btn_assessment_staff:
                startActivity(new Intent(ActAssessmentManagement.this,ActAssessmentStaff.class));
                break;
            case R.id.btn_kaohe_list:
                startActivity(new Intent(this, KaoHeRankingActivity.class));
                break;
            default:
                break;
        }
    }
}
