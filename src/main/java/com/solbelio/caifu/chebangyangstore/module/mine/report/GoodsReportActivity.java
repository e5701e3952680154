/*
 * Shows a product statistics screen and opens a bar-chart detail screen for one of its two lists.
 * doBusiness sends a ProductStatistics request carrying the stored token. When a reply whose
 * action contains "productStatistics" arrives, requestSuccess keeps the parsed reply, fills the
 * three header texts and builds a two-row menu. Tapping a row turns either the purchase_goods or
 * the purchase_shops entries of the kept reply into GraphicBean rows. It wraps them in a
 * GraphicDataBean and starts GraphicDetailsActivity with that data and a title.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.report.ProductStatistics;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.liang530.views.recyclerview.swipe.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/***
 * 产品统计
 */
public class GoodsReportActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Rebuilt on every row tap; holds the title/number pairs handed to the detail screen.
     */
    private List<GraphicBean>        graphicList;
    @BindView(R.id.company_name_txt)
    TextView                         companyNameTxt;
    @BindView(R.id.goods_num)
    TextView                         goodsNum;
    @BindView(R.id.sales_volume)
    TextView                         salesVolume;
    @BindView(R.id.report_rcl)
    RecyclerView                     reportRcl;            //列表
    /**
     * One request object reused for each statistics call; its tokenId is refreshed just before
     * sending.
     */
    private ProductStatistics        productStatistics = new ProductStatistics();
    /**
     * Assigned only in requestSuccess; onItemClick reads it, and the menu rows and their click
     * listener only exist once this has been set.
     */
    private ProductStatisticsBean    productStatisticsBean;   //总数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        getToolbar().setNavigationIcon(R.drawable.back);
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_report;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_goods_report_lly));
        setToolBarTitle("产品统计");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // The token is reread from shared preferences each time doBusiness runs, and the request
        // is sent without a progress dialog.
        productStatistics.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        requestNoDialog("https://shop.example/app/index.php?m=App&c=APIHRmanagement",productStatistics);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Only replies whose action name contains "productStatistics" are handled here; all others
        // get only the base class handling.
        if (action.contains("productStatistics")){
            productStatisticsBean = gson.fromJson(data,ProductStatisticsBean.class);     //总数据
            companyNameTxt.setText(productStatisticsBean.getData().getCompany());
            goodsNum.setText(productStatisticsBean.getData().getTotalGoods());
            salesVolume.setText(productStatisticsBean.getData().getTotalSales());

            // The layout manager, divider and adapter are attached only after a reply, so until
            // then the list stays empty and no tap can reach onItemClick.
            reportRcl.setLayoutManager(new LinearLayoutManager(this));
            //添加分割线
            reportRcl.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#eeeeee")));

            // The order of these two labels matters: onItemClick maps position 0 to goods and any
            // other position to shops.
            List<String> list = new ArrayList<>();
            list.add("单品采购统计（近一年）");
            list.add("店铺采购统计（近一年）");
            //设置适配器
            ReportItemAdapter itemAdapter= new ReportItemAdapter(R.layout.item_report, list);
            reportRcl.setAdapter(itemAdapter);

            itemAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A fresh list per tap, so rows from an earlier tap are not carried over.
        graphicList = new ArrayList<>();
        Intent intent = new Intent(this,GraphicDetailsActivity.class);
        Bundle arguments = new Bundle();
        if (position == 0){        //单品采购
            arguments.putCharSequence("titleName","单品采购统计（近一年）");
            // Each goods entry becomes one bar, with its goods total as the number and the goods
            // name as the title; an empty purchase_goods list sends empty data.
            for (int i=0 ; i <productStatisticsBean.getData().getPurchase_goods().size(); i++){
                GraphicBean graphicBean = new GraphicBean();
                graphicBean.setNum(productStatisticsBean.getData().getPurchase_goods().get(i).getGoodsNums_total());    //单品商品数量
                graphicBean.setTitle(productStatisticsBean.getData().getPurchase_goods().get(i).getGoodsName());        //单品商品名称

                graphicList.add(graphicBean);
            }
        }else {
            arguments.putCharSequence("titleName","店铺采购统计（近一年）");
            for (int i=0 ; i <productStatisticsBean.getData().getPurchase_shops().size(); i++){
                GraphicBean graphicBean = new GraphicBean();
                // The shop total is turned into text and parsed back to an int, so a value such as
                // "12.5" makes Integer.parseInt throw NumberFormatException.
                graphicBean.setNum(Integer.parseInt(productStatisticsBean.getData().getPurchase_shops().get(i).getGoodsNums_total()+""));    //店铺商品数量
                graphicBean.setTitle(productStatisticsBean.getData().getPurchase_shops().get(i).getShopName());        //店铺名称

                graphicList.add(graphicBean);
            }
        }
        // Wrapping the list in the Serializable bean lets it travel in the Bundle under "data",
        // the key GraphicDetailsActivity.initParams reads along with "titleName".
        GraphicDataBean graphicDataBean = new GraphicDataBean();
        graphicDataBean.setData(graphicList);
        arguments.putSerializable("data",graphicDataBean);
        intent.putExtras(arguments);
        startActivity(intent);
    }
}
