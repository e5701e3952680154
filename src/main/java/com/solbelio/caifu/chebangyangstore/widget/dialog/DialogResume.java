/*
 * Builds a menu of resume actions from the resumeFlag and status strings given to the constructor
 * and reports the tapped label with a status code. initViews fills dataList from one of the fixed
 * option lists before it creates the adapter. A tap looks the label up in OPTION_STATUS to produce
 * the code, calls the listener set via setOnItemClick, and dismisses. The cancel button only
 * dismisses.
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
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Action menu for a resume. The choices depend on resumeFlag and status, and the tapped label is
 * reported together with the status it leads to.
 */
public class DialogResume extends DialogBase {

    @BindView(R.id.rv_dialog_common)
    RecyclerView rvDialogCommon;
    @BindView(R.id.btn_cannel)
    TextView btnCannel;
    private DialogAssessmentAddAdapter assessmentAddAdapter;
    private OnItemClick onItemClick;

    private String resumeFlag;
    private String status;

    /**
     * Each CONTENT_n list holds the options for status "n" when resumeFlag is "1". CONTENT_6 and
     * CONTENT_7 hold the same single entry.
     */
    private ArrayList<String> CONTENT_0 = new ArrayList<String>() {{
        add("面试");
        add("淘汰");
    }};
    private ArrayList<String> CONTENT_1 = new ArrayList<String>() {{
        add("待定");
        add("试岗");
        add("淘汰");
    }};
    private ArrayList<String> CONTENT_2 = new ArrayList<String>() {{
        add("试岗");
        add("淘汰");
    }};
    private ArrayList<String> CONTENT_3 = new ArrayList<String>() {{
        add("待定");
        add("入职试用");
        add("淘汰");
    }};
    private ArrayList<String> CONTENT_4 = new ArrayList<String>() {{
        add("待定");
        add("淘汰");
        add("办理离职");
        add("办理转正");
    }};
    private ArrayList<String> CONTENT_5 = new ArrayList<String>() {{
        add("淘汰");
        add("办理离职");
    }};
    private ArrayList<String> CONTENT_6 = new ArrayList<String>() {{
        add("待定");
    }};
    private ArrayList<String> CONTENT_7 = new ArrayList<String>() {{
        add("待定");
    }};

    /**
     * The status each option leads to is its index here: the codes of ActResumeList's chips.
     */
    private static final List<String> OPTION_STATUS = Arrays.asList("", "面试", "待定", "试岗", "入职试用", "办理转正", "办理离职", "淘汰");

    /**
     * Starts empty and is filled only in initViews. The adapter shows exactly this list.
     */
    private List<String> dataList = new ArrayList<>();

    public DialogResume(@NonNull Context context, int winType, String status, String resumeFlag) {
        super(context, winType, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.status = status;
        this.resumeFlag = resumeFlag;
    }


    @Override
    public void initViews(View view) {

        // Both resumeFlag and status have equals called on them, so both must be non-null. When
        // resumeFlag is "1" but status is none of "0" to "7", no option is added and the dialog
        // shows no rows.
        if (resumeFlag.equals("1")) {
            if (status.equals("0")) {
                dataList.addAll(CONTENT_0);
            } else if (status.equals("1")) {
                dataList.addAll(CONTENT_1);
            } else if (status.equals("2")) {
                dataList.addAll(CONTENT_2);
            } else if (status.equals("3")) {
                dataList.addAll(CONTENT_3);
            } else if (status.equals("4")) {
                // For status "4" the rows are 待定, 淘汰, 办理离职 and 办理转正. Tapping the last one reports
                // status "5".
                dataList.addAll(CONTENT_4);
            } else if (status.equals("5")) {
                dataList.addAll(CONTENT_5);
            } else if (status.equals("6")) {
                dataList.addAll(CONTENT_6);
                // The extra delete option is added only for statuses "6" and "7", and only when
                // the stored user info string contains the "ryjlgl_03" marker.
                String userInfo = SharedPreferencesUtils.getUserInfo(getContext());
                if (userInfo.contains("ryjlgl_03")) {
                    dataList.add("删除简历");
                }
            } else if (status.equals("7")) {
                dataList.addAll(CONTENT_7);
                String userInfo = SharedPreferencesUtils.getUserInfo(getContext());
                if (userInfo.contains("ryjlgl_03")) {
                    dataList.add("删除简历");
                }
            }
        } else {
            // Any resumeFlag other than "1" ignores status and offers only the restore entry.
            dataList.add("恢复简历状态");
        }

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvDialogCommon.setLayoutManager(linearLayoutManager);

        assessmentAddAdapter = new DialogAssessmentAddAdapter(R.layout.item_dialog_common, dataList);
        rvDialogCommon.setAdapter(assessmentAddAdapter);

        assessmentAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClick != null) {
                    // The callback gets the tapped label and the status that option leads to, not
                    // the position, so listeners must match on the label text.
                    String label = assessmentAddAdapter.getData().get(position);
                    // indexOf maps the label to its position in OPTION_STATUS: "试岗" gives "3" and
                    // "淘汰" gives "7". "删除简历" and "恢复简历状态" are not in OPTION_STATUS, so they arrive
                    // with status "-1".
                    onItemClick.setOnitemClickListner(label, String.valueOf(OPTION_STATUS.indexOf(label)));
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
         * status is the decimal string of the OPTION_STATUS index computed in the click handler,
         * not the status passed to the constructor.
         */
        void setOnitemClickListner(String string, String status);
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
