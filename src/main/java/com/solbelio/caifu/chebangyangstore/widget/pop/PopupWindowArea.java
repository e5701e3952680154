/*
 * Slides in a side panel that lists the child areas of one parent area, loaded from the server
 * when the panel is built. The constructor stores the parent area and the isParent flag, inflates
 * the list layout and calls initView. initView builds an Area request from the parent's area id
 * and the saved token, then passes it to the inherited request method. requestSuccess parses the
 * JSON reply into a CityBean and fills a new adapter. A tap reports the parent and the tapped
 * child to the registered OnItemClick, and the panel closes itself only when isParent is false.
 */
package com.solbelio.caifu.chebangyangstore.widget.pop;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shop.Area;
import com.solbelio.caifu.chebangyangstore.application.UIConfig;
import com.solbelio.caifu.chebangyangstore.bean.staff.CityBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.List;

public class PopupWindowArea extends PopupWindowBase {

    private Context mContext;
    private DialogAreaChildAdapter areaAdapter;
    /**
     * Decides two things: the panel width (screen width minus 100 dp when true, minus 200 dp when
     * false) and whether the panel stays open after a tap.
     */
    private boolean isParent;
    private CityBean.CityData cityData;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Optional; with no listener set, taps still dismiss the panel when isParent is false.
     */
    private OnItemClick onItemClick;

    public PopupWindowArea(Context context,CityBean.CityData item,boolean isParent) {
        super(context);

        mContext = context;
        this.cityData = item;
        this.isParent = isParent;

        this.setOutsideTouchable(true);
        // 设置焦点
        this.setFocusable(true);

        this.setBackgroundDrawable(context.getDrawable(R.color.color_66000000));

        View view = LayoutInflater.from(context).inflate(R.layout.pop_listview, null);
        this.setContentView(view);
        // Must be assigned before initView, which sets the layout manager on this view.
        recyclerView = view.findViewById(R.id.rv_pop);

        initView();
        Activity activity = (Activity) context;
        activity.findViewById(android.R.id.content).getHeight();
        // Example at density 3 on a 1080 px screen: isParent true gives 1080 - 300 = 780 px, false
        // gives 1080 - 600 = 480 px.
        this.setWidth(UIConfig.getUiConfig().getScreenW() - dp2px(isParent ? 100 : 200));
        // -1 equals MATCH_PARENT, so the panel takes the full available height.
        this.setHeight(-1);
        this.setFocusable(false);
        this.setOutsideTouchable(true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Starts the content shifted right by the full window width and animates it back to 0, so
        // the panel slides in from the right over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "translationX", getWidth(), 0);
        animator.setDuration(500).start();
    }

    private static int[] getScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Width first, then height, both in pixels.
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }

    /**
     * Uses the system display density rather than the context's resources, and adds 0.5 before
     * truncating to round: 33 dp at density 1.5 gives 49.5 + 0.5 = 50 px.
     */
    public static int dp2px(final float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private RecyclerView recyclerView;
    private void initView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        Area area = new Area();
        // The parent's area id is sent as the request's parent id.
        area.setParentId(cityData.getAreaId());
        area.setTokenId(SharedPreferencesUtils.getTokenId(mContext));
        request("https://api.example/CAIFU/index.php/app/APIPublic/getAreasByParentId?", area);
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // The reply must be JSON that maps onto CityBean; its data list becomes the rows.
        CityBean cityBean = new Gson().fromJson(result, CityBean.class);
        // A new adapter, with a new click listener, is created for each successful reply,
        // replacing any earlier list.
        areaAdapter = new DialogAreaChildAdapter(R.layout.item_city, cityBean.getData());
        recyclerView.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClick != null) {
                    // position indexes the adapter's current data, which is the list from the
                    // latest reply.
                    onItemClick.setOnitemClickListner(mContext,cityData,areaAdapter.getData().get(position));
                }
                if (!isParent){
                    dismiss();
                }

            }
        });
    }

    public interface OnItemClick {
        void setOnitemClickListner(Context context,CityBean.CityData parentArea,CityBean.CityData childArea);
    }

    public class DialogAreaChildAdapter extends BaseQuickAdapter<CityBean.CityData, BaseViewHolder> {

        public DialogAreaChildAdapter(int layoutResId, List<CityBean.CityData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CityBean.CityData item) {
            // Each row shows only the area name.
            helper.setText(R.id.txt_city_name, item.getAreaName());
        }
    }
}
