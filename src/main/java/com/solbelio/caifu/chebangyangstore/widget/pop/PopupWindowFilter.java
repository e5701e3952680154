/*
 * A side-panel popup that loads and lists the child ProductFilterData entries of one
 * ProductFilterData. The constructor inflates the list layout, sends the request through initView,
 * and then sizes the panel. The asynchronous reply reaches requestSuccess, which parses it and
 * installs a new adapter. A tap hands the parent and the chosen item to the OnItemClick listener,
 * and the popup closes unless isParent is true. showAtLocation slides the panel in from the right.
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
import com.solbelio.caifu.chebangyangstore.api.shop.ProductFilter;
import com.solbelio.caifu.chebangyangstore.application.UIConfig;
import com.solbelio.caifu.chebangyangstore.bean.shop.ProductFilterBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * @describe pop类型筛选
 */

public class PopupWindowFilter extends PopupWindowBase {
    private DialogAreaChildAdapter filterAdapter;
    private Context mContext;
    private OnItemClick onItemClick;
    private RecyclerView recyclerView;
    private ProductFilterBean.ProductFilterData productFilterData;
    /**
     * When true, the panel is 100dp narrower than the screen instead of 200dp and stays open after
     * a pick.
     */
    private boolean isParent;

    public PopupWindowFilter(Context context, ProductFilterBean.ProductFilterData productFilterData, boolean isParent) {
        super(context);//参数为上下文
        mContext = context;
        this.productFilterData=productFilterData;
        this.isParent=isParent;
        // These flags are overridden at the end of the constructor, which leaves the popup not
        // focusable and outside-touchable.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getDrawable(R.color.color_66000000));

        View view = LayoutInflater.from(context).inflate(R.layout.pop_listview, null);
        setContentView(view);
        recyclerView = view.findViewById(R.id.rv_pop);

        // recyclerView must be assigned before this call because initView gives it a layout
        // manager; the list fills in later, when the reply arrives.
        initView();
        ((Activity) context).findViewById(android.R.id.content).getHeight();
        // For example, on a 1080px-wide screen with density 3, dp2px(100) is 300, giving 780px;
        // with isParent false, dp2px(200) is 600, giving 480px.
        setWidth(UIConfig.getUiConfig().getScreenW() - dp2px(isParent?100:200));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setOutsideTouchable(true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The content starts shifted right by the popup's full width and moves to 0 over 500 ms,
        // which makes it slide in from the right edge.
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
     * Uses the system display density and adds 0.5 before the int cast, which rounds to the
     * nearest pixel; e.g. 10dp at density 2.625 is 26.25 + 0.5, truncated to 26.
     */
    public static int dp2px(final float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The request carries the parent's catId and the stored token; the reply is handled by
        // requestSuccess below.
        ProductFilter productFilter = new ProductFilter();
        productFilter.setCatId(productFilterData.getCatId());
        productFilter.setTokenId(SharedPreferencesUtils.getTokenId(mContext));
        request("https://www.store.example/STORE/index.php/app/APIFinance/productType?", productFilter);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Keeps the base behaviour, a network-error toast.
     */
    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void requestSuccess(String action, String s) {
        super.requestSuccess(action, s);
        // Each successful reply builds a new adapter from getData(), replacing any earlier one and
        // its click listener.
        ProductFilterBean filterBean = new Gson().fromJson(s, ProductFilterBean.class);
        filterAdapter = new DialogAreaChildAdapter(R.layout.item_city, filterBean.getData());
        recyclerView.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, a tap only closes the popup (or does nothing when isParent
                // is true).
                if (onItemClick != null) {
                    onItemClick.setOnitemClickListner(mContext,productFilterData, filterAdapter.getData().get(position));
                }
                if(!isParent){
                    dismiss();
                }
            }
        });
    }


    /**
     * Receives the context, the parent ProductFilterData the popup was opened for, and the tapped
     * child.
     */
    public interface OnItemClick {
        void setOnitemClickListner(Context context,ProductFilterBean.ProductFilterData productFilterData, ProductFilterBean.ProductFilterData data);
    }

    /**
     * Shows each entry's catName in the txt_city_name row of item_city.
     */
    public class DialogAreaChildAdapter extends BaseQuickAdapter<ProductFilterBean.ProductFilterData, BaseViewHolder> {

        public DialogAreaChildAdapter(int layoutResId, List<ProductFilterBean.ProductFilterData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ProductFilterBean.ProductFilterData item) {
            helper.setText(R.id.txt_city_name, item.getCatName());
        }
    }
}
