/*
 * Presents StaffZWQXData entries as a list of role names and returns the picked entry. The
 * constructor stores the given list, and initViews attaches a vertical layout manager and an
 * adapter whose convert writes getRoleName into each row. Tapping a row sends that row's data
 * object to the listener registered with setOnItemClick, then dismisses. The cancel button
 * dismisses without notifying anyone.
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
import com.solbelio.caifu.chebangyangstore.bean.staff.StaffZWQX;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class DialogStaffEditZWQX extends DialogBase {

    @BindView(R.id.rv_dialog_common)
    RecyclerView rvDialogCommon;
    @BindView(R.id.btn_cannel)
    TextView btnCannel;
    private DialogAssessmentAddAdapter assessmentAddAdapter;
    private OnItemClick onItemClick;

    /**
     * Refers to the caller's list directly, not a copy. The adapter created in initViews displays
     * it.
     */
    private List<StaffZWQX.StaffZWQXData> dataList;

    public DialogStaffEditZWQX(@NonNull Context context, int winType, List<StaffZWQX.StaffZWQXData> data) {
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
                    // The whole StaffZWQXData object is delivered, not just its name. The dismiss
                    // below runs whether or not a listener is registered.
                    onItemClick.setOnitemClickListner(assessmentAddAdapter.getData().get(position));
                }
                dismiss();
            }
        });

    }

    public class DialogAssessmentAddAdapter extends BaseQuickAdapter<StaffZWQX.StaffZWQXData, BaseViewHolder> {

        public DialogAssessmentAddAdapter(int layoutResId, @Nullable List<StaffZWQX.StaffZWQXData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final StaffZWQX.StaffZWQXData item) {

            // Rows show only the role name, so entries that share a name cannot be told apart on
            // screen, though each tap still returns its own object.
            helper.setText(R.id.btn_dialog_item, item.getRoleName());

        }
    }

    /**
     * 设置监听点击了dialog中的某一条
     */
    public interface OnItemClick {
        /**
         * Called with the StaffZWQXData at the tapped position, read from the adapter's data.
         */
        void setOnitemClickListner(StaffZWQX.StaffZWQXData data);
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
        // dialog_list_common must hold rv_dialog_common and btn_cannel for the two bound fields.
        return R.layout.dialog_list_common;
    }

}
