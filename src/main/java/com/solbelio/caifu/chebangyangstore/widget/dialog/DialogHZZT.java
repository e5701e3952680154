/*
 * List dialog over strings supplied by the caller. initViews shows them in a vertical
 * RecyclerView, and tapping a row sends the row's string and its position to OnItemClick, then
 * closes the dialog. onViewClicked closes the dialog without any callback.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;

import java.util.List;

public class DialogHZZT extends DialogBase {
    private OnItemClick onItemClick;
    RecyclerView rvDialogCommon;
    /**
     * The caller's list, used as the adapter's data; it is read when onCreate runs initViews.
     */
    private List<String> dataList;
    TextView btnCannel;
    private DialogAssessmentAddAdapter assessmentAddAdapter;

    public DialogHZZT(Context context, int winType, List<String> dataList) {
        super(context, winType, LayoutParams.WRAP_CONTENT);
        this.dataList = dataList;
    }

    @Override
    public void initViews(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvDialogCommon.setLayoutManager(layoutManager);
        // Rows use item_dialog_common inside the dialog_list_common layout.
        assessmentAddAdapter = new DialogAssessmentAddAdapter(R.layout.item_dialog_common, dataList);
        rvDialogCommon.setAdapter(assessmentAddAdapter);

        assessmentAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is the adapter index, so position 2 pairs with the third string. The
                // dialog closes after every tap, with or without a callback.
                if (onItemClick != null) {
                    onItemClick.setOnitemClickListner(assessmentAddAdapter.getData().get(position), position);
                }
                dismiss();
            }
        });


    }

    /**
     * The listener reads this field at tap time, so setting it after show also works.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_list_common;
    }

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
        /**
         * Receives the tapped string and its index in the list.
         */
        void setOnitemClickListner(String item, int position);
    }

    /**
     * Closes the dialog without calling onItemClick.
     */
    public void onViewClicked() {
        dismiss();
    }
}
