/*
 * Shows a caller-supplied list of strings in a vertical list dialog and reports which entry was
 * tapped. The constructor only stores the list. initViews attaches a layout manager and adapter to
 * the bound RecyclerView. A tap forwards the entry text and its position to the listener set
 * through setOnItemClick, then dismisses. The cancel button dismisses without calling the
 * listener.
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

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class DialogJS extends DialogBase {

    @BindView(R.id.rv_dialog_common)
    RecyclerView rvDialogCommon;
    @BindView(R.id.btn_cannel)
    TextView btnCannel;
    private DialogAssessmentAddAdapter assessmentAddAdapter;
    private OnItemClick onItemClick;

    /**
     * Holds the caller's list itself, not a copy, and is what the adapter built in initViews
     * renders.
     */
    private List<String> dataList;

    public DialogJS(@NonNull Context context, int winType, List<String> data) {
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

        // A tap reads the item back from the adapter's data at the tapped position, so the text
        // passed on matches the row shown. The dialog closes whether or not a listener was set.
        assessmentAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClick != null) {
                    onItemClick.setOnitemClickListner(assessmentAddAdapter.getData().get(position), position);
                }
                dismiss();
            }
        });

    }

    public class DialogAssessmentAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DialogAssessmentAddAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final String item) {

            helper.setText(R.id.btn_dialog_item, item);

        }
    }

    /**
     * 设置监听点击了dialog中的某一条
     */
    public interface OnItemClick {
        /**
         * Receives the tapped string and its zero-based position, e.g. index 2 for the third
         * entry.
         */
        void setOnitemClickListner(String string, int index);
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
        return R.layout.dialog_list_common;
    }

}
