/*
 * Pop-up menu for one staff row, inflated from widget_staff_popup_window, with two buttons. Both
 * buttons share a single listener that reports the clicked view's id together with the staffRoot
 * given at construction. Nothing happens when no OnViewClick has been set, and the click handler
 * itself does not dismiss the window.
 */
package com.solbelio.caifu.chebangyangstore.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentStaffBean;

/**
 * @describe 考核员工列表的更多操作pop：考核、前往
 */
public class StaffPopupWindow extends PopupWindow {
    private OnViewClick onViewClick;
    /**
     * The staff row this menu acts on; it is passed back unchanged with every click.
     */
    private AssessmentStaffBean.AssessmentStaffData.AssessmentStaffRoot staffRoot;

    public StaffPopupWindow(Context context, AssessmentStaffBean.AssessmentStaffData.AssessmentStaffRoot staffRoot) {
        super(context);
        this.staffRoot = staffRoot;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable and focusable with a background set, so taps outside the menu and the
        // back key close it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // Inflated with a null parent, so the size comes from the window's WRAP_CONTENT settings
        // above.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_staff_popup_window, null, false);
        setContentView(view);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver decides whether to dismiss, so a refused action can keep the menu
                // open.
                if (onViewClick != null) {
                    onViewClick.setAllViewClick(v.getId(), StaffPopupWindow.this.staffRoot);
                }
            }
        };
        // Only these two ids reach the callback, so a receiver can branch on btn_pop_assessment
        // versus btn_pop_go.
        view.findViewById(R.id.btn_pop_assessment).setOnClickListener(click);
        view.findViewById(R.id.btn_pop_go).setOnClickListener(click);
    }

    /**
     * 通过接口回调获取点击的view
     */
    public void setOnViewClick(OnViewClick onViewClick) {
        // Can be set after construction, because the click handler reads this field only when a
        // tap happens.
        this.onViewClick = onViewClick;
    }

    public interface OnViewClick {
        /**
         * id is btn_pop_assessment or btn_pop_go.
         */
        void setAllViewClick(int id, AssessmentStaffBean.AssessmentStaffData.AssessmentStaffRoot item);
    }
}
