/*
 * Shows a dialog listing two fixed assessment labels as rows, with its height chosen by the
 * caller. initViews fills the string list and binds it to an inner adapter on rvDialogCommon. On a
 * tap it hands the chosen label text to the registered OnItemClick, if there is one, and then
 * dismisses the dialog.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogBase;

import java.util.ArrayList;
import java.util.List;

public class DialogAssessmentAddStaff extends DialogBase {

    RecyclerView rvDialogCommon;
    TextView btnCannel;
    private List<String> dataList = new ArrayList<>();
    private DialogAssessmentStaffdAdapter assessmentStaffdAdapter;

    public DialogAssessmentAddStaff(Context context, int win_type, int height) {
        super(context, win_type, height);
    }

    @Override
    public void initViews(View mainRoot) {
        // Labels are appended on every initViews call, so each row appears once and in this order
        // only when initViews runs once per instance.
        dataList.add("转正考核");
        dataList.add("业绩考核");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvDialogCommon.setLayoutManager(layoutManager);
        assessmentStaffdAdapter = new DialogAssessmentStaffdAdapter(R.layout.item_dialog_common, dataList);
        rvDialogCommon.setAdapter(assessmentStaffdAdapter);
        assessmentStaffdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClick != null) {
                    // The listener receives the label string itself, so callers must match on the
                    // text rather than on a position or id; without a listener the tap only closes
                    // the dialog.
                    onItemClick.setOnitemClickListner(assessmentStaffdAdapter.getData().get(position));
                }
                dismiss();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_list_common;
    }

    public void onViewClicked() {
        dismiss();
    }

    public class DialogAssessmentStaffdAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DialogAssessmentStaffdAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final String item) {
            helper.setText(R.id.btn_dialog_item, item);
        }
    }

    public interface OnItemClick {
        void setOnitemClickListner(String assessment);
    }

    /**
     * Read only when a row is tapped, so it may be set at any time before that, even though it is
     * declared after initViews.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
