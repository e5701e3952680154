package com.solbelio.caifu.chebangyangstore.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框：标题、提示内容、“取消”和“确定”。
 * 确定只回调 onClick(dialog, true)，由调用方决定是否关闭；取消回调 onClick(dialog, false) 后自行关闭。
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private String content;
    private String title = "提示";
    private String positiveName = "确定";
    private String negativeName = "取消";
    private OnCloseListener listener;

    private TextView titleTxt;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * 设置标题，空标题时隐藏标题栏
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        if (titleTxt != null) {
            bindTitle();
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        Context context = getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackgroundDrawable(background);

        titleTxt = new TextView(context);
        titleTxt.setGravity(Gravity.CENTER);
        titleTxt.setTextColor(Color.parseColor("#333333"));
        titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTxt.setPadding(dp(16), dp(16), dp(16), 0);
        root.addView(titleTxt, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bindTitle();

        TextView contentTxt = new TextView(context);
        contentTxt.setGravity(Gravity.CENTER);
        contentTxt.setText(content);
        contentTxt.setTextColor(Color.parseColor("#666666"));
        contentTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentTxt.setMinHeight(dp(60));
        contentTxt.setPadding(dp(16), dp(16), dp(16), dp(16));
        root.addView(contentTxt, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelTxt = button(negativeName, "#666666");
        TextView submitTxt = button(positiveName, "#4475F2");
        cancelTxt.setId(android.R.id.button2);
        submitTxt.setId(android.R.id.button1);
        cancelTxt.setOnClickListener(this);
        submitTxt.setOnClickListener(this);
        buttons.addView(cancelTxt, new LinearLayout.LayoutParams(0, dp(48), 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(submitTxt, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void bindTitle() {
        titleTxt.setText(title);
        titleTxt.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    private TextView button(String text, String color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == android.R.id.button2) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (v.getId() == android.R.id.button1) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
