/*
 * A side-panel popup that lists the FuzerenPrincipal entries already held in a FuzerenData. Unlike
 * the request-based sibling popups, it fills the list at once in initView, with no network call.
 * The panel is the screen width minus 100dp and slides in from the right when shown. A tap sends
 * the chosen entry to the OnItemClick listener, if one is set, and then always dismisses the
 * popup.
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
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.application.UIConfig;
import com.solbelio.caifu.chebangyangstore.bean.arreas.FuzerenBean.FuzerenData;
import com.solbelio.caifu.chebangyangstore.bean.arreas.FuzerenBean.FuzerenData.FuzerenPrincipal;

import java.util.List;

/**
 * @describe pop负责人选择
 */

public class PopupWindowFuzeren extends PopupWindowBase {
    private DialogBumenChildAdapter principalAdapter;
    private Context mContext;
    private OnItemClick onItemClick;
    private RecyclerView recyclerView;
    private FuzerenData fuzerenData;

    public PopupWindowFuzeren(Context context, FuzerenData fuzerenData) {
        super(context);//参数为上下文
        mContext = context;
        this.fuzerenData=fuzerenData;
        // These flags are overridden at the end of the constructor, which leaves the popup not
        // focusable and outside-touchable.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getDrawable(R.color.color_66000000));

        View view = LayoutInflater.from(context).inflate(R.layout.pop_listview, null);
        setContentView(view);
        recyclerView = view.findViewById(R.id.rv_pop);

        // The list comes straight from fuzerenData.getPrincipalList(), so the popup is filled as
        // soon as the constructor returns.
        initView();
        ((Activity) context).findViewById(android.R.id.content).getHeight();
        // For example, a 1080px screen at density 3 gives 1080 - 300 = 780px.
        setWidth(UIConfig.getUiConfig().getScreenW() - dp2px(100));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setOutsideTouchable(true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The content starts one full popup width to the right and moves to 0 over 500 ms.
        super.showAtLocation(parent, gravity, x, y);
        //start the popup's slide in animation
        ObjectAnimator.ofFloat(getContentView(), "translationX", getWidth(), 0)
                .setDuration(500)
                .start();
    }

    private static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[] { metrics.widthPixels, metrics.heightPixels };
    }

    /**
     * Converts dp to pixels with the system density and rounds to nearest by adding 0.5 before
     * truncating; e.g. 100dp at density 1.5 gives 150.5, truncated to 150.
     */
    public static int dp2px(final float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        principalAdapter = new DialogBumenChildAdapter(R.layout.item_city, fuzerenData.getPrincipalList());
        recyclerView.setAdapter(principalAdapter);
        principalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is optional; the dismiss below runs either way.
                if (onItemClick != null) {
                    onItemClick.setOnitemClickListner(principalAdapter.getData().get(position));
                }
                dismiss();
            }
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives only the tapped FuzerenPrincipal, not the FuzerenData it came from.
     */
    public interface OnItemClick {
        void setOnitemClickListner(FuzerenPrincipal data);
    }

    public class DialogBumenChildAdapter extends BaseQuickAdapter<FuzerenPrincipal, BaseViewHolder> {

        public DialogBumenChildAdapter(int layoutResId, List<FuzerenPrincipal> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final FuzerenPrincipal item) {
            // Each row reads staffName-organizationName, joined by a hyphen.
            helper.setText(R.id.txt_city_name, item.getStaffName()+"-"+item.getOrganizationName());
        }
    }
}
