/*
 * Loads the child organizations of a department from the server and lets the user pick one.
 * initViews sets up the RecyclerView and sends a request through the inherited request method,
 * carrying the parent's organizationId and the stored token. The list stays empty until
 * requestSuccess parses the JSON with Gson into BumenBean and builds the adapter. A tap hands the
 * chosen BumenData to the listener from setOnItemClick and dismisses. No cancel button is bound
 * here, and the dialog is created with MATCH_PARENT height.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.staff.StaffBumenChild;
import com.solbelio.caifu.chebangyangstore.bean.staff.BumenBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.List;

import butterknife.BindView;

public class DialogStaffBumenChild extends DialogBase {

    @BindView(R.id.rv_dialog)
    RecyclerView rvDialog;
    private DialogBumenChildAdapter dialogBumenChildAdapter;

    private OnItemClick onItemClick;
    /**
     * The parent department. Only its organizationId is used, to build the request.
     */
    private BumenBean.BumenData bumenData;

    public DialogStaffBumenChild(@NonNull Context context, int winType, BumenBean.BumenData data) {
        super(context, winType, ViewGroup.LayoutParams.MATCH_PARENT);
        bumenData = data;
    }


    @Override
    public void initViews(View view) {

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvDialog.setLayoutManager(linearLayoutManager);

        // The request body carries the parent's organizationId and the token saved in
        // SharedPreferences. It is sent from initViews, so each call of initViews sends one
        // request.
        StaffBumenChild child = new StaffBumenChild();
        child.setOrganizationId(bumenData.getOrganizationId());
        child.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        String url = "https://www.store.example/index.php/app/APIHRmanagement/getOrganizationalInfo?";
        request(url, child);

    }

    public class DialogBumenChildAdapter extends BaseQuickAdapter<BumenBean.BumenData, BaseViewHolder> {

        public DialogBumenChildAdapter(int layoutResId, @Nullable List<BumenBean.BumenData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final BumenBean.BumenData item) {

            helper.setText(R.id.txt_city_name, item.getOrganizationName());

        }
    }

    /**
     * 设置监听点击了dialog中的某一条
     */
    public interface OnItemClick {
        void setOnitemClickListner(BumenBean.BumenData b);
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void requestFailed() {
        // Adds nothing to the inherited failure handling. On failure no adapter is set and the
        // list shows no rows.
        super.requestFailed();
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // 获取数据
        BumenBean bean = new Gson().fromJson(result, BumenBean.class);

        dialogBumenChildAdapter = new DialogBumenChildAdapter(R.layout.item_city, bean.getData());
        rvDialog.setAdapter(dialogBumenChildAdapter);

        dialogBumenChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClick != null) {
                    // Reads the item back from the adapter at the tapped position, so the listener
                    // receives the same object shown in that row.
                    onItemClick.setOnitemClickListner(dialogBumenChildAdapter.getData().get(position));
                }
                dismiss();
            }
        });

    }

    @Override
    public int getLayout() {
        // dialog_bumen_child must contain rv_dialog. Rows use item_city, whose txt_city_name view
        // shows the organization name.
        return R.layout.dialog_bumen_child;
    }

}
