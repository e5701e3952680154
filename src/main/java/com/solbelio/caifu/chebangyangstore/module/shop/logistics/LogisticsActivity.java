/*
 * Fetches and lists the tracking steps of one shipment. initParams copies the phone, express id
 * and tracking number extras into a Logistics request object. initView builds an empty list wired
 * to an adapter and an empty-text view, and doBusiness sends the request. requestSuccess parses
 * the reply and appends its steps to that list. All of these methods share the list, the adapter
 * and the request object, so initView must run before a response arrives.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.logistics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.base.adapter.MyBaseAdapter;
import com.solbelio.caifu.chebangyangstore.base.adapter.ViewHolder;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends BaseActivity {
    private TextView type;
    private TextView num;
    private TextView source;
    private TextView phone;
    private ImageView goodsImg;
    private ListView mListView;
    private LogisticsAdapter adapter;
    private List<CheckGoodsLogisticsBean.DataBeanX.ResultBean.ShowapiResBodyBean.DataBean> list;
    /**
     * Created when the field is initialised, so initParams can fill it and doBusiness can test it
     * even when no bundle arrives.
     */
    private Logistics logistics = new Logistics();
    private TextView empty;

    @Override
    public void initParams(Bundle prams) {
        if (prams == null) {
            return;
        }
        logistics.userPhone = prams.getString("userPhone");
        logistics.expressId = prams.getString("expressId");
        // The tracking number comes from the expressNo extra, not from a key named number.
        logistics.number = prams.getString("expressNo");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_logistics_lly));
        setToolBarTitle("物流详情");
        mListView = $(R.id.logistics_result_lv);
        empty = $(R.id.empty_act_logistics_txt);
        list = new ArrayList<>();
        adapter = new LogisticsAdapter(list, this, R.layout.item_logistics_result_lv);
        // The empty-text view stays visible while the list holds no rows, including when no
        // request is sent or no reply arrives.
        mListView.setEmptyView(empty);
        mListView.setAdapter(adapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_logistics;
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Without a tracking number no request goes out, and only the empty-text view shows.
        if (logistics.number == null) {
            return;
        }
        request("https://shop.example/index.php?m=App&c=APIPublic", logistics);
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Only actions that contain the string logistics are handled here. Any other action passes
        // through after the base handling.
        if (action.contains(logistics.getA())) {
            CheckGoodsLogisticsBean logisticsBean = gson.fromJson(result, CheckGoodsLogisticsBean.class);
            // Each matching response is appended without clearing earlier rows. A null at any
            // level of the getter chain throws NullPointerException.
            list.addAll(logisticsBean.getData().getResult().getShowapi_res_body().getData());
            adapter.notifyDataSetChanged();
        }
    }

    private class LogisticsAdapter extends MyBaseAdapter<CheckGoodsLogisticsBean.DataBeanX.ResultBean.ShowapiResBodyBean.DataBean> {

        public LogisticsAdapter(List<CheckGoodsLogisticsBean.DataBeanX.ResultBean.ShowapiResBodyBean.DataBean> list, Context mContext, int mRes) {
            super(list, mContext, mRes);
        }

        @Override
        public void setData(ViewHolder holder, int position) {
            TextView station = holder.findViewById(R.id.accept_station_tv);
            station.setText(list.get(position).getContext());
            TextView time = holder.findViewById(R.id.accept_time_tv);
            time.setText(list.get(position).getTime());
            // Row 0 gets the visible icon, the red top dot and the primary colour, and every other
            // row gets the plain dot and grey text. Both branches set all four properties because
            // row views can be reused for other positions.
            if (position == 0) {
                holder.findViewById(R.id.act_img).setVisibility(View.VISIBLE);
                ((ImageView) holder.findViewById(R.id.dot_iv)).setImageResource(R.drawable.dot_red_top);
                ((TextView) holder.findViewById(R.id.accept_time_tv)).setTextColor(getResources().getColor(R.color.colorPrimary));
                ((TextView) holder.findViewById(R.id.accept_station_tv)).setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the text stays aligned
                // with the first row.
                holder.findViewById(R.id.act_img).setVisibility(View.INVISIBLE);
                ((ImageView) holder.findViewById(R.id.dot_iv)).setImageResource(R.drawable.dot_other);
                ((TextView) holder.findViewById(R.id.accept_time_tv)).setTextColor(getResources().getColor(R.color.color_666666));
                ((TextView) holder.findViewById(R.id.accept_station_tv)).setTextColor(getResources().getColor(R.color.color_666666));
            }
        }
    }
}
