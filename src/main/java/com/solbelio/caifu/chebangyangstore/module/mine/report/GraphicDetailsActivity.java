/*
 * Draws one labelled progress bar per GraphicBean passed in from GoodsReportActivity. initParams
 * reads the title and the GraphicDataBean from the Bundle. doBusiness shows the title, finds the
 * largest num into max and attaches GraphicAdapter. Each row's convert gives its ProgressGraphic
 * that shared max and the row's own num, so every bar is scaled against the biggest value.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.ProgressGraphic;

import java.util.List;

/***
 * 图标详情
 */
public class GraphicDetailsActivity extends BaseActivity {

    @BindView(R.id.title_txt)
    TextView                     titleTxt;
    @BindView(R.id.graphic_recycle)
    RecyclerView                 graphicRecycle;
    //头部数据
    private String titleName;
    private GraphicDataBean graphicDataBean = new GraphicDataBean();
    /**
     * Starts at 0 and stays 0 when the list is empty or no num is above 0.
     */
    private  int max = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initParams(Bundle params) {
        //获取Bundle数据  标题名称
        titleName = params.getString("titleName");
        // Both keys match those GoodsReportActivity.onItemClick puts into the Bundle.
        graphicDataBean = (GraphicDataBean) params.getSerializable("data");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_graphic_details;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_graphic_details_lly));
        setToolBarTitle("图标详情");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        titleTxt.setText(titleName);
        // The adapter is built before max is computed, but rows are only bound after setAdapter
        // below, by which time max is final.
        GraphicAdapter adapter = new GraphicAdapter(R.layout.item_graphic_details,graphicDataBean.getData());

        // For nums 3, 8 and 5, max ends as 8, so the bars show 3/8, 8/8 and 5/8.
        for (int i = 0; i<graphicDataBean.getData().size();i++){
            if (max < graphicDataBean.getData().get(i).getNum()){
                max = graphicDataBean.getData().get(i).getNum();
            }
        }
        graphicRecycle.setLayoutManager(new LinearLayoutManager(this));
        graphicRecycle.setAdapter(adapter);
    }

    @Override
    public void widgetClick(View v) {
    }

    //适配器
    private class GraphicAdapter extends BaseQuickAdapter<GraphicBean, BaseViewHolder> {

        public GraphicAdapter(int layoutResId, List<GraphicBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GraphicBean item) {
            helper.setText(R.id.item_title,item.getTitle());

            ProgressGraphic progressGraphic = helper.getView(R.id.progress);
            // Every row shares the same max, so bar lengths are comparable across rows.
            progressGraphic.setMax(max);
            progressGraphic.setNum(item.getNum());
        }
    }
}
