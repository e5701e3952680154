/*
 * Hosts PersonalStatisticsFragment in the staff_record_fly container and passes it this activity's
 * parameter bundle as arguments. initParams keeps the bundle, and initView then either adds a new
 * fragment or shows the one the fragment manager already holds, for example after the activity is
 * recreated.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class StaffAttendanceRecordActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_staff_attendance_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Stays null when no parameters arrive, and then the fragment gets null arguments.
     */
    private Bundle bundle;
    @Override
    public void initParams(Bundle prams) {
        if (prams!=null) {
            bundle=prams;
        }
    }

    private Fragment personalFragment;
    private FragmentManager manager;
    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_staff_record_lly));
        setToolBarTitle("个人统计");
        manager = getSupportFragmentManager();
        // After recreation the manager already holds the fragment, so looking it up first prevents
        // adding a second copy.
        personalFragment = manager.findFragmentById(R.id.staff_record_fly);
        FragmentTransaction transaction = manager.beginTransaction();
        if (personalFragment == null) {
            personalFragment = new PersonalStatisticsFragment();
            personalFragment.setArguments(bundle);
            transaction.add(R.id.staff_record_fly, personalFragment).commit();
        } else {
            // The existing fragment keeps the arguments it was created with; this bundle is not
            // applied to it again.
            transaction.show(personalFragment).commit();
        }

    }


    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }
}
