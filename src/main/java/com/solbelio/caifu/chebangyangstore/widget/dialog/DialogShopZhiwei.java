/*
 * Lists ShopRolesData items by role name in a dialog and hands the chosen item back. The
 * constructor keeps the caller's list, and initViews attaches the layout manager and adapter. The
 * adapter's convert shows getRoleName for each row. A tap passes the whole data object at that
 * position to the listener from setOnItemClick, then dismisses. Cancel dismisses with no callback.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopRolesBean;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class DialogShopZhiwei extends DialogBase {

    @BindView(R.id.rv_dialog_common)
    RecyclerView rvDialogCommon;
    @BindView(R.id.btn_cannel)
    TextView btnCannel;
    private DialogAssessmentAddAdapter assessmentAddAdapter;
    private OnItemClick onItemClick;

    /**
     * Holds the caller's list itself, not a copy. The adapter built in initViews renders it.
     */
    private List<ShopRolesBean.ShopRolesData> dataList;

    public DialogShopZhiwei(@NonNull Context context, int winType, List<ShopRolesBean.ShopRolesData> data) {
        super(context, winType, ViewGroup.LayoutParams.WRAP_CONTENT);
        dataList = data;
    }


    @Override
    public void initViews(View view) {

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvDialogCommon.setLayoutManager(linearLayoutManager);

        assessmentAddAdapter = new DialogAssessmentAddAdapter(R.layout.item_dialog_common, dataList);
        rvDialogCommon.setAdapter(assessmentAddAdapter);

        assessmentAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClick != null) {
                    // Passes the full object rather than the shown label, so the listener can use
                    // any of its fields. The dialog is dismissed even when no listener is set.
                    onItemClick.setOnitemClickListner(assessmentAddAdapter.getData().get(position));
                }
                dismiss();
            }
        });

    }

    public class DialogAssessmentAddAdapter extends BaseQuickAdapter<ShopRolesBean.ShopRolesData, BaseViewHolder> {

        public DialogAssessmentAddAdapter(int layoutResId, @Nullable List<ShopRolesBean.ShopRolesData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ShopRolesBean.ShopRolesData item) {

            // Only the role name is shown. Two entries with the same name look identical but still
            // deliver their own objects.
            helper.setText(R.id.btn_dialog_item, item.getRoleName());

        }
    }

    /**
     * 设置监听点击了dialog中的某一条
     */
    public interface OnItemClick {
        /**
         * Receives the ShopRolesData at the tapped position, taken from the adapter's data.
         */
        void setOnitemClickListner(ShopRolesBean.ShopRolesData data);
    }

    @OnClick(R.id.btn_cannel)
    public void onViewClicked() {
        dismiss();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getLayout() {
        // The layout must contain rv_dialog_common and btn_cannel for the bound fields.
        return R.layout.dialog_list_common;
    }

}
