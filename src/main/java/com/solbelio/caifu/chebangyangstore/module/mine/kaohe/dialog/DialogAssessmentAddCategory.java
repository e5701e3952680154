/*
 * Shows a dialog, sized to its content's height, that lists AssessmentAddStaffData entries, one
 * row per entry labeled by its role name. initViews binds the given list to an inner
 * BaseQuickAdapter on rvDialogCommon. Tapping a row passes that row's entry to the registered
 * OnItemClick, if there is one, and then closes the dialog.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentAddStaffBean;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogBase;

import java.util.List;

public class DialogAssessmentAddCategory extends DialogBase {

    private List<AssessmentAddStaffBean.AssessmentAddStaffData> dataList;
    RecyclerView rvDialogCommon;
    TextView btnCannel;
    private DialogAssessmentAddAdapter assessmentAddAdapter;
    private OnItemClick onItemClick;

    /**
     * The list is kept and handed to the adapter in initViews, which shows it in list order; an
     * empty list yields a dialog with no rows.
     */
    public DialogAssessmentAddCategory(Context context, int win_type, List<AssessmentAddStaffBean.AssessmentAddStaffData> dataList) {
        super(context, win_type, WindowManager.LayoutParams.WRAP_CONTENT);
        this.dataList = dataList;
    }

    @Override
    public void initViews(View mainRoot) {
        // rvDialogCommon must already be non-null when initViews runs, since nothing in this class
        // assigns it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvDialogCommon.setLayoutManager(layoutManager);
        assessmentAddAdapter = new DialogAssessmentAddAdapter(R.layout.item_dialog_common, dataList);
        rvDialogCommon.setAdapter(assessmentAddAdapter);
        assessmentAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is read at tap time, so setOnItemClick may be called after the
                // dialog is built; with no listener a tap only dismisses the dialog.
                if (onItemClick != null) {
                    onItemClick.setOnitemClickListner((AssessmentAddStaffBean.AssessmentAddStaffData) assessmentAddAdapter.getData().get(position));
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

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void setOnitemClickListner(AssessmentAddStaffBean.AssessmentAddStaffData assessmentAddStaffData);
    }

    public class DialogAssessmentAddAdapter extends BaseQuickAdapter<AssessmentAddStaffBean.AssessmentAddStaffData, BaseViewHolder> {

        public DialogAssessmentAddAdapter(int layoutResId, List<AssessmentAddStaffBean.AssessmentAddStaffData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final AssessmentAddStaffBean.AssessmentAddStaffData item) {
            // Only the role name is displayed; the row's position is what selects the entry handed
            // to the listener.
            helper.setText(R.id.btn_dialog_item, item.getRoleName());
        }
    }
}
