/*
 * Shows the signed-in staff member's photo, company, name and job title, with entries that open
 * the user info, feedback, settings and about screens. initView binds the views and setListener
 * attaches the click handlers. When BaseFragment calls onLazyLoad, the profile request is sent
 * through getUserInfo, and its reply arrives in requestSuccess, which fills the header. Each
 * navigation entry starts a new activity with a fresh intent.
 */
package com.solbelio.caifu.chebangyangstore.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.mine.EditUserName;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.mine.UserInfo;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.aboutus.AboutUsActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.my.ActSet;
import com.solbelio.caifu.chebangyangstore.module.mine.my.ActUserInfo;
import com.solbelio.caifu.chebangyangstore.module.shop.mine.ActShopFeedBack;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class FragmentMine extends BaseFragment {


    private TextView txtNameView;
    private TextView txtgsView;
    private TextView txtzhiweiView;
    private RoundedImageView imgHeadView;
    private LinearLayout btnUser;
    private LinearLayout btnFeedback;
    private LinearLayout btnSet;

    public static FragmentMine newInstance() {
        FragmentMine fragment = new FragmentMine();
        return fragment;
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        super.initView();
        txtNameView = findViewById(R.id.txt_mine_name);
        txtgsView = findViewById(R.id.txt_mine_gs);
        txtzhiweiView = findViewById(R.id.txt_mine_zhiwei);
        imgHeadView = findViewById(R.id.img_mine_head);
        btnUser = findViewById(R.id.btn_mine_user);
        btnFeedback = findViewById(R.id.btn_mine_feedback);
        btnSet =findViewById(R.id.btn_mine_set);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The profile is fetched on lazy load rather than in initView, so the request waits until
        // BaseFragment decides the page should load.
        getUserInfo();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // A method reference does the same job as the anonymous listeners below.
        findViewById(R.id.btn_about_us).setOnClickListener(this::goAboutUs);
        btnUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActUserInfo.class);
                startActivity(intent);
            }
        });
        btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActShopFeedBack.class);
                Bundle bundle = new Bundle();
                // Of all these entries, only the feedback screen receives an extra in its intent.
                bundle.putString("userFrom", "1");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActSet.class);
                startActivity(intent);
            }
        });
    }

    private void goAboutUs(View view) {
        startActivity(new Intent(getContext(), AboutUsActivity.class));
    }


    private void getUserInfo() {
        EditUserName editName = new EditUserName();
        // The request sends only the token, with no staff name, so it acts as a read of the
        // current profile.
        editName.setStaffName(null);
        editName.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        requestNoDialog("https://www.shop.example/CAIFU/index.php/app/APIStaff/getStaffData?", editName);
    }

    @Override
    protected void requestSuccess(String action, String content) {
        super.requestSuccess(action, content);
        // The reply is parsed with the gson instance inherited from BaseFragment.
        UserInfo userInfoBean = gson.fromJson(content, UserInfo.class);
        // When data is null the header views keep whatever they showed before, and no field is
        // touched.
        if (userInfoBean.getData() != null) {
            // The staff photo is a relative path, and it is appended to the site base before Glide
            // loads it into the rounded image.
            Glide.with(this).load("https://www.shop.example/CAIFU/" + userInfoBean.getData().getStaffPhoto())
                    .into(imgHeadView);
            txtgsView.setText(userInfoBean.getData().getCompanyName());
            txtNameView.setText(userInfoBean.getData().getStaffName());
            txtzhiweiView.setText(userInfoBean.getData().getJobTitle());
        }
    }
}
