/*
 * Activity that only inflates the personal statistics layout; it loads no data and sets no
 * listeners.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.solbelio.caifu.R;

/**
 * 个人考勤统计界面activity
 */
public class PersonalStatisticsActivity extends AppCompatActivity
{


    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_statistics);

    }
}
