/*
 * Shows the shop user's own page: a header with photo and three stored texts, plus three rows that
 * open the shop info, feedback and settings screens. initView looks the views up by id,
 * setListener attaches click handlers that start those activities, and onResume refreshes the
 * header from stored values each time the fragment resumes.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.UserInfoShop;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.my.ShopInfoActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.mine.ActSaveSet;
import com.solbelio.caifu.chebangyangstore.module.shop.mine.ActShopFeedBack;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class FragmentShopMine extends BaseFragment {
    private TextView txtNameView;
    private TextView txtgsView;
    private TextView txtzhiweiView;
    private RoundedImageView imgHeadView;
    private LinearLayout btnUser;
    private LinearLayout btnFeedback;
    private LinearLayout btnSet;
    private UserInfoShop userInfoShop;

    /**
     * Creates the fragment with no arguments; everything it shows is read from stored values at
     * resume time.
     */
    public static FragmentShopMine newInstance() {
        return new FragmentShopMine();
    }

    @Override
    protected void initView() {
        super.initView();
        // The ids below must exist in fragment_mine; every view field used in onResume and
        // setListener is assigned only here.
        txtNameView = findViewById(R.id.txt_mine_name);
        txtgsView = findViewById(R.id.txt_mine_gs);
        txtzhiweiView = findViewById(R.id.txt_mine_zhiwei);
        imgHeadView = findViewById(R.id.img_mine_head);
        btnUser = findViewById(R.id.btn_mine_user);
        btnFeedback = findViewById(R.id.btn_mine_feedback);
        btnSet = findViewById(R.id.btn_mine_set);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The photo is loaded only when a stored file name exists; otherwise imgHeadView keeps
        // whatever image it already had.
        if (!Utils.isStringEmpty(SharedPreferencesUtils.getUserPhoto(getContext())))
            Glide.with(this).load("https://img.example/media/" + SharedPreferencesUtils.getUserPhoto(getContext())).into(imgHeadView);
        txtgsView.setText(SharedPreferencesUtils.getShopName(getContext()));
        txtNameView.setText(SharedPreferencesUtils.getUserName(getContext()));
        // txtzhiweiView shows the value from getMyCar, the same value FragmentShopMain puts in its
        // location text.
        txtzhiweiView.setText(SharedPreferencesUtils.getMyCar(getContext()));
    }

    @Override
    protected void setListener() {
        // Dereferences the three button fields, so initView must have assigned them before this
        // runs.
        super.setListener();
        btnUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShopInfoActivity.class);
                startActivity(intent);
            }
        });
        btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActShopFeedBack.class);
                Bundle bundle = new Bundle();
                // userFrom is passed as the string "2", not a number, so the receiving activity
                // must read it with getString.
                bundle.putString("userFrom", "2");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActSaveSet.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_mine;
    }
}
