/*
 * Shows a floating menu with delete, modify and show/hide actions for one assessment project item,
 * using the same item_pop_common layout as the detail popup. The constructor stores the item,
 * sizes the window to its content, sets both the visibility label and the eye icon from the item's
 * isShow value, and attaches one click path to all three buttons. Callers register an OnViewClick
 * through setOnViewClick before the user taps. Each tap hands the button's view id and the stored
 * item to that callback, which tells the actions apart by id, and then closes the window.
 */
package com.solbelio.caifu.chebangyangstore.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentProjectBean;

public class MyPopupWindow extends PopupWindow{
    private LinearLayout btnDelete;
    private LinearLayout btnModify;
    private LinearLayout btnYincang;
    /**
     * Stays null until setOnViewClick is called; until then, button taps are ignored and the popup
     * remains visible.
     */
    private OnViewClick onViewClick;

    /**
     * The icon next to the show/hide label, looked up from the same layout.
     */
    private ImageView eyeImg;
    private AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot assessmentProjectRoot;
    private TextView txtVisible;

    public MyPopupWindow(Context context, AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot item) {
        super(context);
        this.assessmentProjectRoot = item;
        // 设置popupWindow的宽和高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置外部可点击
        this.setOutsideTouchable(true);
        // 设置焦点
        this.setFocusable(true);
        // A transparent drawable keeps the window itself invisible, so only the inflated menu
        // shows.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_common,null,false);
        this.setContentView(view);
        btnDelete = view.findViewById(R.id.btn_pop_delete);
        btnModify = view.findViewById(R.id.btn_pop_modify);
        btnYincang = view.findViewById(R.id.btn_pop_yincang);
        txtVisible = view.findViewById(R.id.txt_visible);
        eyeImg = view.findViewById(R.id.eye_img);

        // isShow equal to "0" selects the first label text, and every other value selects the
        // second.
        txtVisible.setText(item.getIsShow().equals("0")?"显示":"隐藏");
        // Uses the same "0" test as the label, so text and icon always agree: "0" gives
        // item_xianshi, anything else gives item_yincang.
        eyeImg.setImageResource(item.getIsShow().equals("0")?R.drawable.item_xianshi:R.drawable.item_yincang);

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener reports and then dismisses, so the popup closes only when a
                // callback actually received the tap.
                if (onViewClick != null){
                    onViewClick.setAllViewClick(view.getId(),assessmentProjectRoot);
                    dismiss();
                }
            }
        });
        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewClick != null){
                    onViewClick.setAllViewClick(view.getId(),assessmentProjectRoot);
                    dismiss();
                }
            }
        });

        btnYincang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewClick != null){
                    onViewClick.setAllViewClick(view.getId(),assessmentProjectRoot);
                    dismiss();
                }
            }
        });

    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    public interface  OnViewClick {
        void setAllViewClick(int id, AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot item);
    }
}
