/*
 * Shows the user's score centre: a score-centre request fills the score label, the streak label
 * and a two-column grid of goods priced in score, and a sign-in button sends a second request
 * whose reward is added on top. Both requests go to the same endpoint, and their replies come back
 * through requestSuccess, which tells them apart by each request object's getA() value. The loaded
 * bean and the sign-in bonus are shared state. The labels, the row colours and the affordability
 * check before a good's details open all read them. A toolbar subtitle opens a popup with four
 * links to rule and record pages.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.integral.UserScoreCenter;
import com.solbelio.caifu.chebangyangstore.api.integral.UserSigIn;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.SpaceItemDecoration;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralActivity extends BaseActivity {
    TextView toolbarSubtitle;

    TextView myScoreTxt;
    TextView signContinuousTxt;
    RecyclerView recycleView;

    private IntegralGoodsAdapter adapter;

    /**
     * Each request object is created once and reused, and its tokenId is filled from stored
     * preferences just before each send.
     */
    private UserScoreCenter userScoreCenter = new UserScoreCenter();
    private UserSigIn userSigIn = new UserSigIn();
    /**
     * Stays null until the first score-centre reply; the adapter and showGoodsDetails read it, and
     * the sign-in branch checks it first.
     */
    private UserScoreCenterBean userScoreCenterBean;
    /**
     * Holds the score granted by the last sign-in reply. It is added to the loaded score wherever
     * a price is compared or the total is shown, and it is reset to 0 on each score-centre reply.
     */
    private int signInScore;
    private PopupWindow morePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);

        StatusBarUtil.setPaddingSmart(this,$(R.id.act_integral_lly));
        setToolBarTitle("积分中心");

        // The popup is built once here and only shown later from the subtitle click, so its four
        // item listeners are set a single time.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_more, null);
        morePop = new PopupWindow(popView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        morePop.setFocusable(true);
        morePop.setOutsideTouchable(true);
        // Colour 0 is fully transparent, so the popup layout keeps its own look. With focusable
        // and outside-touchable on, a touch outside the popup dismisses it.
        morePop.setBackgroundDrawable(new ColorDrawable(0));

        // Each popup item opens one activity through the base class's startActivity(Class) helper;
        // the popup itself is not dismissed here.
        popView.findViewById(R.id.jifenduihuan).setOnClickListener(this::goIntegralRecord);
        popView.findViewById(R.id.duihuanjilu).setOnClickListener(this::goForRecord);
        popView.findViewById(R.id.qiandaoguize).setOnClickListener(this::goSignIn);
        popView.findViewById(R.id.duihunguize).setOnClickListener(this::goExchange);
    }

    private void goExchange(View view) {
        startActivity(ChangeRulesActivity.class);
    }

    private void goSignIn(View view) {
        startActivity(SignInRulesActivity.class);
    }

    private void goForRecord(View view) {
        startActivity(ForRecordActivity.class);
    }

    private void goIntegralRecord(View view) {
        startActivity(IntegralRecordActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The back icon is set again on every resume, after the base class's onResume has run.
        getToolbar().setNavigationIcon(R.drawable.back);   }

    @Override
    public void setListener() {
        // Only the subtitle is wired here; the sign button is hooked to onClick by the view
        // binding.
        toolbarSubtitle.setOnClickListener(this::showPopWind);
    }

    /**
     * A good whose price is above the score from the last score-centre response plus any sign-in
     * reward since then stops here with a toast and never opens. An equal score is enough, e.g. a price of 500 with a score of 500
     * opens the details page.
     */
    private void showGoodsDetails(BaseQuickAdapter adapter, View view, int position) {
        if (userScoreCenterBean.getData().getIntegralGoods().get(position).getNeedIntegral()
                >userScoreCenterBean.getData().getUserScore() + signInScore){
            showToast("你的积分不足");
            return;
        }
        Intent intent=new Intent(this,IntegralGoodsDetailsActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("data",userScoreCenterBean.getData().getIntegralGoods().get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private class IntegralGoodsAdapter extends BaseQuickAdapter<UserScoreCenterBean.DataBean.IntegralGoodsBean, BaseViewHolder> {
        public IntegralGoodsAdapter(int layoutResId, List<UserScoreCenterBean.DataBean.IntegralGoodsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserScoreCenterBean.DataBean.IntegralGoodsBean item) {
            helper.setText(R.id.goods_name,item.getGoodsName());
            // The price is the number followed by a fixed suffix, e.g. 500 is shown as "500积分".
            helper.setText(R.id.goods_integral,item.getNeedIntegral()+"积分");
            // Uses the same test as showGoodsDetails: #6a6a6a when the price exceeds the loaded
            // score plus the bonus, #4475f2 otherwise. For example, a price of 300 with a score of
            // 250 and a bonus of 50 gives 300 > 300, which is false, so the second colour is used.
            if (item.getNeedIntegral()>userScoreCenterBean.getData().getUserScore() + signInScore)
                ((RoundTextView)helper.getView(R.id.duihuan)).getDelegate().setBackgroundColor(Color.parseColor("#6a6a6a"));
                else
                ((RoundTextView)helper.getView(R.id.duihuan)).getDelegate().setBackgroundColor(Color.parseColor("#4475f2"));

            // Only the first image path is shown, prefixed with the server's app base address.
            loadOnImage("https://www.store.example/app/"+item.getGoodsImgs().get(0),
                    helper.getView(R.id.integral_goods_img));
        }


    }

    private void showPopWind(View view) {
        // Drops the popup just below the subtitle view, at the popup's wrap-content size.
        morePop.showAsDropDown(toolbarSubtitle);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The token is read fresh from preferences on each call, so a token stored since the last
        // call is picked up.
        userScoreCenter.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        requestNoDialog("https://www.store.example/app/index.php?m=App&c=APIUser", userScoreCenter);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // A reply is matched by whether its action contains the request's getA() value; if both
        // requests returned the same value, the score-centre branch would always be taken.
        if (action.contains(userScoreCenter.getA())) {
            userScoreCenterBean = gson.fromJson(data, UserScoreCenterBean.class);
            // Clears the bonus, so the freshly loaded score is shown and compared on its own until
            // the next sign-in reply.
            signInScore = 0;
            myScoreTxt.setText("我的积分\n" + userScoreCenterBean.getData().getUserScore());
            signContinuousTxt.setText("已连续签到"+userScoreCenterBean.getData().getSignInContinuous()+"天");

            // The layout manager, the spacing decoration and a new adapter are set on every
            // score-centre reply, with the grid showing two goods per row.
            recycleView.setLayoutManager(new GridLayoutManager(this, 2));
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(10);
            recycleView.addItemDecoration(spaceItemDecoration);

            adapter = new IntegralGoodsAdapter(R.layout.item_integral_goods,
                    userScoreCenterBean.getData().getIntegralGoods());
            recycleView.setAdapter(adapter);
            // A click passes its position to showGoodsDetails, which indexes the same list this
            // adapter was built from.
            adapter.setOnItemClickListener(this::showGoodsDetails);
        } else if (action.contains(userSigIn.getA())) {
            SiginBean siginBean = gson.fromJson(data, SiginBean.class);
            // The bonus becomes today's reward, and the shown total is the loaded score plus it,
            // e.g. a loaded 480 plus 20 earned shows 500.
            signInScore = siginBean.getToday_score();
            // A sign-in reply can arrive before the score-centre reply, and in that case only the
            // streak label and the toast are updated.
            if (userScoreCenterBean != null) {
                int score = userScoreCenterBean.getData().getUserScore() + signInScore;
                myScoreTxt.setText("我的积分\n" + score);
            }
            signContinuousTxt.setText("已连续签到"+siginBean.getToday_continuous()+"天");

            showToast(siginBean.getMsg());
        }
    }

    @Override
    protected void getEmptyData(String action, String data) {
        super.getEmptyData(action, data);
        // Only sign-in replies are handled here: the "msg" field of the raw JSON is toasted, and a
        // body that lacks it or is not valid JSON is only logged.
        if (action.contains(userSigIn.getA())){
            try {
                JSONObject jsonObject=new JSONObject(data);
                showToast(jsonObject.getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Called by the view binding when the sign button is tapped. It sends the sign-in request,
     * whose reply lands in requestSuccess or getEmptyData.
     */
    public void onClick() {
        userSigIn.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        requestNoDialog("https://www.store.example/app/index.php?m=App&c=APIUser", userSigIn);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_integral;
    }
}
