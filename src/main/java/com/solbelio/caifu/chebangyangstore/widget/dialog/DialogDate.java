/*
 * List dialog of six month strings. The constructor fills the list, initViews shows it in a
 * vertical RecyclerView, and tapping a row hands its string to the OnItemClick callback and closes
 * the dialog. rvDialogCommon is filled by DialogDate_ViewBinding before initViews runs.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;

import java.util.ArrayList;
import java.util.List;

public class DialogDate extends DialogBase {
    private OnItemClick onItemClick;
    RecyclerView rvDialogCommon;
    /**
     * Filled in the constructor, before onCreate builds the adapter from it.
     */
    private List<String> dataList = new ArrayList<>();

    private DialogAssessmentAddAdapter assessmentAddAdapter;

    public DialogDate(Context context, int winType) {
        super(context, winType, LayoutParams.WRAP_CONTENT);
        // Entries come from UtilDate.getMonthAgo with 0, -1 down to -5, in that order, so row 0
        // holds the value for argument 0.
        dataList.add(UtilDate.getMonthAgo(0));
        dataList.add(UtilDate.getMonthAgo(-1));
        dataList.add(UtilDate.getMonthAgo(-2));
        dataList.add(UtilDate.getMonthAgo(-3));
        dataList.add(UtilDate.getMonthAgo(-4));
        dataList.add(UtilDate.getMonthAgo(-5));
    }

    @Override
    public void initViews(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvDialogCommon.setLayoutManager(layoutManager);
        assessmentAddAdapter = new DialogAssessmentAddAdapter(R.layout.item_dialog_common, dataList);
        rvDialogCommon.setAdapter(assessmentAddAdapter);

        assessmentAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog closes on every tap, whether or not a callback was set.
                if (onItemClick != null) {
                    onItemClick.setOnitemClickListner( assessmentAddAdapter.getData().get(position));
                }
                dismiss();
            }
        });
    }

    /**
     * The click listener reads this field at tap time, so setting it after show also works.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_date_common;
    }

    /**
     * Each row shows its string in btn_dialog_item of the item_dialog_common layout.
     */
    public class DialogAssessmentAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DialogAssessmentAddAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final String item) {

            helper.setText(R.id.btn_dialog_item, item);
        }

    }

    public interface OnItemClick {
        void setOnitemClickListner(String item);
    }

}
