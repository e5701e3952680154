/*
 * Shows a human-resources summary screen: `doBusiness` sends the saved token with an
 * `HRStatistics` request. `requestSuccess` then parses the reply into `hrReportBean`, fills the
 * header counts and lists ten report titles. Tapping a title makes `onItemClick` turn the matching
 * part of the parsed data into `GraphicBean` rows and open `GraphicDetailsActivity` with them. The
 * response must arrive before any row can be tapped, because the list adapter is created only
 * inside `requestSuccess`.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.report.HRStatistics;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.liang530.views.recyclerview.swipe.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's item click listener, so row taps come back to `onItemClick`
 * with the row index.
 */
public class HRReportActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These four views are package-private and have no initializer because
     * `HRReportActivity_ViewBinding` assigns them from the layout; making them private would stop
     * that class from compiling.
     */
    TextView companyNameTxt;
    TextView partmentNum;
    TextView peopleNum;
    RecyclerView reportRcl;
    /**
     * One request object is kept for the activity's life; `doBusiness` writes the token into it,
     * and `requestSuccess` compares its action against the reply.
     */
    private HRStatistics hrStatistics = new HRStatistics();
    /**
     * Null until the first matching reply is parsed; `onItemClick` reads it on every tap.
     */
    private HRReportBean hrReportBean;
    /**
     * Replaced with a new list on every tap, so rows from an earlier chart never leak into the
     * next one.
     */
    private List<GraphicBean> graphicList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView(View view) {
        // Switches the status bar to dark mode and immersive layout, then pads the root layout so
        // content is not drawn under the transparent bar.
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_hr_report_lly));

        setToolBarTitle("人事统计");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The navigation icon is set on every resume instead of once in `initView`.
        getToolbar().setNavigationIcon(R.drawable.back);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The token is read from shared preferences just before sending, so the request carries
        // whatever token is stored at that moment.
        hrStatistics.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        // Sends the request with no progress dialog; the reply is delivered to `requestSuccess`
        // with an action string and the raw JSON.
        requestNoDialog("https://www.store-api.example/CAIFU/index.php?m=App&c=APIHRmanagement", hrStatistics);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Other replies handled by the base class also pass through here; only one whose action
        // contains this request's action is parsed as HR data.
        if (action.contains(hrStatistics.getA())) {
            // Keeps the whole parsed bean, because `onItemClick` later builds each chart from its
            // sub-lists.
            hrReportBean = gson.fromJson(data, HRReportBean.class);
            companyNameTxt.setText(hrReportBean.getData().getCompany());
            // Appending an empty string turns the count into text, so `setText` receives a
            // `CharSequence`; if the getter yields an int, `setText(int)` would otherwise look it
            // up as a resource id.
            partmentNum.setText(hrReportBean.getData().getDepartmentCount() + "");
            peopleNum.setText(hrReportBean.getData().getStaff_active() + "");
            // The layout manager and divider are attached here rather than in `initView`. A
            // one-unit-thick light grey divider is drawn between rows.
            reportRcl.setLayoutManager(new LinearLayoutManager(this));
            reportRcl.addItemDecoration(new RecycleViewDivider(this, 0, 1,
                    Color.parseColor("#eeeeee")));
            // The order of these titles fixes the row positions: position 0 through 9 in
            // `onItemClick` must stay in this same order, or a tap opens the wrong chart.
            List<String> list = new ArrayList<>();
            list.add("在职员工构成统计");
            list.add("在职员工司龄统计（不包含上限）");
            list.add("在职员工学历统计");
            list.add("在职员工年龄统计");
            list.add("在职员工性别统计");
            list.add("在职员工已婚统计");
            list.add("区域分布统计");
            list.add("岗位分布统计");
            list.add("在职员工生肖统计");
            list.add("在职员工星座统计");
            // Because the adapter exists only after `hrReportBean` has been assigned above, any
            // tap reaches `onItemClick` with parsed data.
            ReportItemAdapter adapter = new ReportItemAdapter(R.layout.item_report, list);
            reportRcl.setAdapter(adapter);
            adapter.setOnItemClickListener(this);

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hrreport;
    }

    @Override
    public void initParams(Bundle parms) {

    }


    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each branch below sets the `titleName` extra and fills `graphicList`. A position with no
        // branch sends an empty list and no title.
        graphicList = new ArrayList<>();
        Intent intent = new Intent(HRReportActivity.this, GraphicDetailsActivity.class);
        Bundle bundle = new Bundle();
        // Composition chart: two slices built from the trial-period and regular staff counts.
        if (position == 0) {
            bundle.putCharSequence("titleName", "在职员工构成统计");
            GraphicBean graphicBean = new GraphicBean();
            graphicBean.setNum(hrReportBean.getData().getStaff_trialPeriod());
            graphicBean.setTitle("试用");
            graphicList.add(graphicBean);
            GraphicBean graphicBean1 = new GraphicBean();
            graphicBean1.setNum(hrReportBean.getData().getStaff_regular());
            graphicBean1.setTitle("转正");
            graphicList.add(graphicBean1);
        } else if (position == 1) {
            bundle.putCharSequence("titleName", "在职员工司龄统计（不包含上限）");
            // Seniority values arrive as a list whose index picks the band label. For example, a
            // list of [4, 10, 3] yields rows ("1年以下", 4), ("1-3年", 10), ("3-5年", 3).
            for (int i = 0; i < hrReportBean.getData().getSeniority().size(); i++) {
                GraphicBean graphicBean = new GraphicBean();
                graphicBean.setNum(hrReportBean.getData().getSeniority().get(i));
                String title = "";
                // Only indices 0 to 5 have a label; any further entries from the server keep the
                // initial title.
                switch (i) {
                    case 0:
                        title = "1年以下";
                        break;
                    case 1:
                        title = "1-3年";
                        break;
                    case 2:
                        title = "3-5年";
                        break;
                    case 3:
                        title = "5-10年";
                        break;
                    case 4:
                        title = "10-15年";
                        break;
                    case 5:
                        title = "15年以上";
                        break;
                }
                graphicBean.setTitle(title);
                graphicList.add(graphicBean);
            }
        } else if (position == 2) {
            bundle.putCharSequence("titleName", "在职员工学历统计");
            // Education counts are matched by index to eight levels, from primary school at 0 to
            // doctorate at 7.
            for (int i = 0; i < hrReportBean.getData().getEducation().size(); i++) {
                GraphicBean graphicBean = new GraphicBean();
                graphicBean.setNum(hrReportBean.getData().getEducation().get(i));
                String title = "";
                switch (i) {
                    case 0:
                        title = "小学";
                        break;
                    case 1:
                        title = "初中";
                        break;
                    case 2:
                        title = "高中";
                        break;
                    case 3:
                        title = "中专";
                        break;
                    case 4:
                        title = "大专";
                        break;
                    case 5:
                        title = "本科";
                        break;
                    case 6:
                        title = "硕士";
                        break;
                    case 7:
                        title = "博士";
                        break;
                }
                graphicBean.setTitle(title);
                graphicList.add(graphicBean);
            }
        } else if (position == 3) {
            bundle.putCharSequence("titleName", "在职员工年龄统计");
            // Age counts are matched by index to eight bands; the server list must use the same
            // order as these cases.
            for (int i = 0; i < hrReportBean.getData().getAge().size(); i++) {
                GraphicBean graphicBean = new GraphicBean();
                graphicBean.setNum(hrReportBean.getData().getAge().get(i));
                String title = "";
                switch (i) {
                    case 0:
                        title = "18周岁以下";
                        break;
                    case 1:
                        title = "18-25周岁";
                        break;
                    case 2:
                        title = "26-30周岁";
                        break;
                    case 3:
                        title = "31-35周岁";
                        break;
                    case 4:
                        title = "36-40周岁";
                        break;
                    case 5:
                        title = "41-45周岁";
                        break;
                    case 6:
                        title = "46-50周岁";
                        break;
                    case 7:
                        title = "50周岁以上";
                        break;
                }
                graphicBean.setTitle(title);
                graphicList.add(graphicBean);
            }
        } else if (position == 4) {
            bundle.putCharSequence("titleName", "在职员工性别统计");
            GraphicBean graphicBean = new GraphicBean();
            // The value is turned into text and parsed back to an int, which works for any getter
            // type whose text is a plain integer. Otherwise `parseInt` throws
            // `NumberFormatException` and the tap fails.
            graphicBean.setNum(Integer.parseInt(hrReportBean.getData().getSex_male()+""));
            graphicBean.setTitle("男");
            graphicList.add(graphicBean);
            GraphicBean graphicBean1 = new GraphicBean();
            graphicBean1.setNum(Integer.parseInt(hrReportBean.getData().getSex_woman()+""));
            graphicBean1.setTitle("女");
            graphicList.add(graphicBean1);
        } else if (position == 5) {
            // Marital chart: two fixed slices, unmarried first, then married.
            bundle.putCharSequence("titleName", "在职员工已婚统计");
            GraphicBean graphicBean = new GraphicBean();
            graphicBean.setNum(hrReportBean.getData().getMarriage_unmarried());
            graphicBean.setTitle("未婚");
            graphicList.add(graphicBean);
            GraphicBean graphicBean1 = new GraphicBean();
            graphicBean1.setNum(hrReportBean.getData().getMarriage_married());
            graphicBean1.setTitle("已婚");
            graphicList.add(graphicBean1);
        } else if (position == 6) {
            bundle.putCharSequence("titleName", "区域分布统计");
            // Region rows take both the count and the label from the server objects, so no index
            // mapping is needed and the list may be any length.
            for (int i = 0; i < hrReportBean.getData().getArealDistribution_staffs().size(); i++) {
                GraphicBean graphicBean = new GraphicBean();
                graphicBean.setNum(hrReportBean.getData().getArealDistribution_staffs().get(i).getStaffCount());
                graphicBean.setTitle(hrReportBean.getData().getArealDistribution_staffs().get(i).getAreaName());
                graphicList.add(graphicBean);
            }
        } else if (position == 7) {
            bundle.putCharSequence("titleName", "岗位分布统计");
            // Post rows work like region rows but are labelled with the organization name of each
            // entry.
            for (int i = 0; i < hrReportBean.getData().getPostDistribution_staffs().size(); i++) {
                GraphicBean graphicBean = new GraphicBean();
                graphicBean.setNum(hrReportBean.getData().getPostDistribution_staffs().get(i).getStaffCount());
                graphicBean.setTitle(hrReportBean.getData().getPostDistribution_staffs().get(i).getOrganizationName());
                graphicList.add(graphicBean);
            }
        } else if (position == 8) {
            bundle.putCharSequence("titleName", "在职员工生肖统计");
            // Zodiac counts are mapped by index to the twelve animals in traditional order,
            // starting from the rat at 0.
            for (int i = 0; i < hrReportBean.getData().getZodiacs().size(); i++) {
                GraphicBean graphicBean = new GraphicBean();
                graphicBean.setNum(hrReportBean.getData().getZodiacs().get(i));
                String title = "";
                switch (i) {
                    case 0:
                        title = "鼠";
                        break;
                    case 1:
                        title = "牛";
                        break;
                    case 2:
                        title = "虎";
                        break;
                    case 3:
                        title = "兔";
                        break;
                    case 4:
                        title = "龙";
                        break;
                    case 5:
                        title = "蛇";
                        break;
                    case 6:
                        title = "马";
                        break;
                    case 7:
                        title = "羊";
                        break;
                    case 8:
                        title = "猴";
                        break;
                    case 9:
                        title = "鸡";
                        break;
                    case 10:
                        title = "狗";
                        break;
                    case 11:
                        title = "猪";
                        break;
                }
                graphicBean.setTitle(title);
                graphicList.add(graphicBean);
            }
        } else if (position == 9) {
            bundle.putCharSequence("titleName", "在职员工星座统计");
            // Star sign counts are mapped by index to twelve signs, starting with Capricorn at 0.
            for (int i = 0; i < hrReportBean.getData().getAstrology().size(); i++) {
                GraphicBean graphicBean = new GraphicBean();
                graphicBean.setNum(hrReportBean.getData().getAstrology().get(i));
                String title = "";
                switch (i) {
                    case 0:
                        title = "魔羯座";
                        break;
                    case 1:
                        title = "水瓶座";
                        break;
                    case 2:
                        title = "双鱼座";
                        break;
                    case 3:
                        title = "白羊座";
                        break;
                    case 4:
                        title = "金牛座";
                        break;
                    case 5:
                        title = "双子座";
                        break;
                    case 6:
                        title = "巨蟹座";
                        break;
                    case 7:
                        title = "狮子座";
                        break;
                    case 8:
                        title = "处女座";
                        break;
                    case 9:
                        title = "天平座";
                        break;
                    case 10:
                        title = "天蝎座";
                        break;
                    case 11:
                        title = "射手座";
                        break;
                }
                graphicBean.setTitle(title);
                graphicList.add(graphicBean);
            }
        }
        // The rows are wrapped in one object and put under the "data" key. `putSerializable`
        // requires `GraphicDataBean` to be `Serializable`, so everything inside it must be
        // serializable too.
        GraphicDataBean graphicDataBean = new GraphicDataBean();
        graphicDataBean.setData(graphicList);
        bundle.putSerializable("data", graphicDataBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
