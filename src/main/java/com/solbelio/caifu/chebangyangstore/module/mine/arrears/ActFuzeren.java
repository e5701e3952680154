/*
 * Shows a list of areas fetched from the server and lets the user pick a principal for one area,
 * handing the choice back to the screen that opened it. doBusiness sends the list request with the
 * stored token id, and requestSuccess parses the reply with gson into FuzerenBean and puts its
 * data into a new FuzerenAdapter on rvFzr. A row click opens PopupWindowFuzeren for that area, and
 * a pick in the popup is returned with result code 23 before the activity finishes. rvFzr is set
 * by ActFuzeren_ViewBinding, so it must be bound before setListener or requestSuccess uses it.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.arrears;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.arrears.FuzerenList;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.arreas.FuzerenBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.pop.PopupWindowFuzeren;

import java.util.List;

/**
 * Description 选择负责人页面
 */
public class ActFuzeren extends BaseActivity {


    /**
     * Package-private so that ActFuzeren_ViewBinding, in the same package, can assign it.
     */
    RecyclerView rvFzr;
    /**
     * Replaced by a new adapter on each successful response, so a second response replaces the
     * rows rather than adding to them.
     */
    private FuzerenAdapter fuzerenAdapter;

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fuzeren;
    }

    @Override
    public void initView(View view) {
        //状态栏字体
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_fzr_lly));
        setToolBarTitle("选择售后专员");
    }

    @Override
    public void setListener() {
        //显示布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFzr.setLayoutManager(layoutManager);
    }

    @Override
    public void doBusiness(Context mContext) {
        FuzerenList fuzerenList = new FuzerenList();
        // The request carries only the stored token id; the reply arrives in requestSuccess, while
        // a failure runs only the base class handling.
        fuzerenList.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.shop.example/api/index.php/app/APIBusiness/shopPrincipalList?", fuzerenList);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // When getData() is null, no adapter or click listener is set and the list stays empty.
        FuzerenBean fuzerenBean = gson.fromJson(data, FuzerenBean.class);
        if (fuzerenBean.getData() != null) {
            fuzerenAdapter = new FuzerenAdapter(R.layout.item_fuzeren, fuzerenBean.getData());
            rvFzr.setAdapter(fuzerenAdapter);

            fuzerenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the same list that was passed to the adapter's
                    // constructor.
                    FuzerenBean.FuzerenData fuzerenData = fuzerenAdapter.getData().get(position);
                    // An area whose principal list is empty opens no popup, so clicking it does
                    // nothing.
                    if (!Utils.isStringEmpty(fuzerenData.getPrincipalList())) {
                        PopupWindowFuzeren popupWindowFuzeren = new PopupWindowFuzeren(ActFuzeren.this, fuzerenData);
                        popupWindowFuzeren.setOnItemClick(new PopupWindowFuzeren.OnItemClick() {
                            @Override
                            public void setOnitemClickListner(FuzerenBean.FuzerenData.FuzerenPrincipal item) {
                                Intent intent = new Intent();
                                // putExtra accepts item only because the principal type is
                                // Serializable or Parcelable; the caller reads it back under the
                                // "FuzerenPrincipal" key.
                                intent.putExtra("FuzerenPrincipal", item);
                                // The opening screen must check for result code 23 to receive the
                                // choice; finish closes this picker at once.
                                setResult(23, intent);
                                finish();
                            }
                        });
                        //显示在窗口右下角
                        popupWindowFuzeren.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
                    }
                }
            });
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Each row shows only the area name from its FuzerenData.
     */
    public class FuzerenAdapter extends BaseQuickAdapter<FuzerenBean.FuzerenData, BaseViewHolder> {
        public FuzerenAdapter(int layoutResId, List<FuzerenBean.FuzerenData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, FuzerenBean.FuzerenData item) {
            //省名
            helper.setText(R.id.txt_name, item.getAreaName());
        }
    }
}
