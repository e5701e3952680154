/*
 * Hosts a training's detail screen as three tabs for detail, sign-in and review, and loads the
 * data they share. initParams copies the trainId, trainStatus and userFrom extras into the
 * GetTrainingInfo request. initView builds the pager and tabs, and doBusiness sends the request.
 * Each reply is parsed once with gson and handed to all three fragments through their setData
 * methods. The sign-in tab calls loadData again after a sign-in to refresh the screen.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.train.GetTrainingInfo;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainDetailAct extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Fragment order here must match the titles list, because the adapter indexes both by the same
     * position.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private List<String> titles=new ArrayList<>();

    private DeatilFragment deatilFragment;
    private SignInFragment signInFragment;
    private AppraiseFragment appraiseFragment;

    private String trainId;
    private String trainStatus;
    private String userFrom;
    /**
     * Filled in initParams and reused by every loadData and requestAgain call.
     */
    private GetTrainingInfo getTrainingInfo=new GetTrainingInfo();

    @Override
    protected void onResume() {
        super.onResume();
        getToolbar().setNavigationIcon(R.drawable.back_white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams(Bundle prams) {
        // A key missing from the bundle gives null, and that null is stored in the request.
        trainId=prams.getString("trainId");
        trainStatus=prams.getString("trainStatus");
        userFrom=prams.getString("userFrom");

        getTrainingInfo.userFrom=userFrom;
        getTrainingInfo.tokenId= SharedPreferencesUtils.getTokenId(getApplicationContext());
        getTrainingInfo.trainId=trainId;
    }

    @Override
    public void initView(View view) {

        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this,$(R.id.act_repair_detail_lly));

        tabLayout = $(R.id.tab_layout);
        viewPager = $(R.id.tab_view_pager);
        // With three pages, a limit of 2 keeps every page's view alive once it is created, instead
        // of recreating it on swipe.
        viewPager.setOffscreenPageLimit(2);

        deatilFragment=new DeatilFragment();
        fragments.add(deatilFragment);
        signInFragment=new SignInFragment();
        fragments.add(signInFragment);
        appraiseFragment=new AppraiseFragment();
        fragments.add(appraiseFragment);

        titles.add("详情");
        titles.add("签到");
        titles.add("评价");

        // The fragments are created once and held in the list, so getItem returns the same
        // instances that requestSuccess later updates.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void doBusiness(Context mContext) {
        loadData();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    public void loadData(){
        request("https://www.shop-server.example/CAIFU/index.php?m=App&c=APIPublic", getTrainingInfo);
    }

    public void requestAgain(){
        // Unlike loadData, this sets result code 1 for the launching screen before reloading.
        setResult(1);
        request("https://www.shop-server.example/CAIFU/index.php?m=App&c=APIPublic", getTrainingInfo);
    }

    @Override
    protected void requestSuccess(String action, String response) {
        super.requestSuccess(action, response);
        if (action.contains(getTrainingInfo.getA())){
            // gson comes from the base class; one parsed bean is shared by all three tabs.
            GetTrainingBean trainingBean= gson.fromJson(response,GetTrainingBean.class);
            deatilFragment.setData(trainStatus,userFrom,trainingBean);
            signInFragment.setData(userFrom,trainingBean);
            appraiseFragment.setData(userFrom,trainingBean);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_train_detail;
    }
}
