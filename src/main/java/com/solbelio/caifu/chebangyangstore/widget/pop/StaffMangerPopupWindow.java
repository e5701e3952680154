/*
 * A small wrap-content popup with three buttons that act on one StaffListRoot record given at
 * construction. Each button passes its own view id and that record to the OnViewClick listener and
 * then dismisses the popup. If no listener is set, a tap does nothing and the popup stays open.
 */
package com.solbelio.caifu.chebangyangstore.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.bean.staff.StaffListBean;

/**
 * @describe  员工管理pop
 */

public class StaffMangerPopupWindow extends PopupWindow {
    private LinearLayout btnDelete;
    private LinearLayout btnBaifang;
    private LinearLayout btnKaoqin;
    private OnViewClick onViewClick;
    /**
     * The record every button reports; it is fixed when the popup is created.
     */
    private StaffListBean.StaffListData.StaffListRoot assessmentProjectRoot;

    public StaffMangerPopupWindow(Context context, StaffListBean.StaffListData.StaffListRoot assessmentProjectRoot) {
        super(context);//参数为上下文
        this.assessmentProjectRoot=assessmentProjectRoot;
        // The popup takes the size of the inflated item_pop_staff_manager layout.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_staff_manager, null, false);
        setContentView(view);
        btnDelete = view.findViewById(R.id.btn_pop_delete);
        btnBaifang = view.findViewById(R.id.btn_pop_baifang);
        btnKaoqin = view.findViewById(R.id.btn_pop_kaoqin);
        // The listener tells the buttons apart by the view id: btn_pop_delete, btn_pop_baifang or
        // btn_pop_kaoqin.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.setAllViewClick(v.getId(),assessmentProjectRoot);
                    // Dismissing happens only inside the null check, so a popup with no listener
                    // stays open after a tap.
                    dismiss();
                }
            }
        });
        btnBaifang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.setAllViewClick(v.getId(),assessmentProjectRoot);
                    dismiss();
                }
            }
        });
        btnKaoqin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.setAllViewClick(v.getId(),assessmentProjectRoot);
                    dismiss();
                }
            }
        });
    }

    /**
     * 通过接口回调获取点击的view
     * @param onViewClick
     */
    public void setOnViewClick(OnViewClick onViewClick) {
        // Must be set before the user taps, or the taps are ignored.
        this.onViewClick = onViewClick;
    }

    /**
     * 接口定义
     */
    public interface OnViewClick {
        /**
         * viewId is the clicked button's resource id; the record is the one the popup was built
         * with.
         */
        void setAllViewClick(int viewId, StaffListBean.StaffListData.StaffListRoot assessmentProjectRoot);
    }
}
