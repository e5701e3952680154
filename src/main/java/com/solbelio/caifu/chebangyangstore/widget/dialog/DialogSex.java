/*
 * Offers the two fixed entries 男 and 女 in a list dialog and reports the chosen label with a
 * numeric code. The constructor fills dataList. initViews wires the RecyclerView and adapter over
 * that list. A tap calls the listener from setOnItemClick, then dismisses. The cancel button
 * dismisses without a callback.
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

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class DialogSex extends DialogBase {

    @BindView(R.id.rv_dialog_common)
    RecyclerView rvDialogCommon;
    @BindView(R.id.btn_cannel)
    TextView btnCannel;
    private DialogSexAdapter dialogSexAdapter;

    private OnItemClick onItemClick;
    /**
     * Filled in the constructor, so it already holds both entries when initViews builds the
     * adapter.
     */
    private List<String> dataList = new ArrayList<>();

    public DialogSex(@NonNull Context context, int winType) {
        super(context, winType, ViewGroup.LayoutParams.WRAP_CONTENT);
        dataList.add("男");
        dataList.add("女");
    }


    @Override
    public void initViews(View view) {

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvDialogCommon.setLayoutManager(linearLayoutManager);

        dialogSexAdapter = new DialogSexAdapter(R.layout.item_dialog_common, dataList);
        rvDialogCommon.setAdapter(dialogSexAdapter);

        dialogSexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The code depends only on position: 0 (男) gives "1", and any other position, here
                // only 1 (女), gives "2". Reordering the adds in the constructor would change which
                // label maps to which code.
                String sex = position == 0 ? "1" : "2";
                if (onItemClick != null) {
                    // The label is read back from the adapter at the same position, so it always
                    // matches the code computed above.
                    onItemClick.callback(dialogSexAdapter.getData().get(position), sex);
                }
                dismiss();
            }
        });

    }

    public class DialogSexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DialogSexAdapter(int layoutResId, @Nullable List<String> data) {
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
         * sex is the displayed label, and sexType is the "1" or "2" code from the click handler.
         */
        void callback(String sex, String sexType);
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
        // The layout must contain rv_dialog_common and btn_cannel, since both are bound as
        // required views.
        return R.layout.dialog_list_common;
    }

}
