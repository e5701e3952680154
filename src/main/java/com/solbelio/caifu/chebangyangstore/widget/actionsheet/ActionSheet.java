/*
 * Builds and shows a bottom-anchored picture-source dialog in code. A white rounded block holds
 * two options split by a 1 px line, with a separate rounded cancel button below it. Tapping an
 * option passes its code (200 for taking a picture, 100 for the album) to the callback and then
 * dismisses the dialog. The cancel button, a touch outside or back all cancel the dialog, which
 * reaches the optional cancel listener instead of the callback.
 */
package com.solbelio.caifu.chebangyangstore.widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;

/**
 * 底部选择图片来源：拍照（200）、从相册选择（100）、取消
 */
public class ActionSheet {

    /**
     * 从相册选择
     */
    private static final int CHOOSE_PICTURE = 100;
    /**
     * 拍照
     */
    private static final int TAKE_PICTURE = 200;

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ActionSheet() {
    }

    /**
     * Receives only TAKE_PICTURE or CHOOSE_PICTURE. Cancelling never reaches this callback.
     */
    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    /**
     * Returns the dialog already showing. actionSheetSelected is only dereferenced when an option
     * is tapped, so a null callback fails on the first tap rather than here.
     */
    public static Dialog showSheet(Context context, final OnActionSheetSelected actionSheetSelected,
                                   DialogInterface.OnCancelListener cancelListener) {
        final Dialog dialog = new Dialog(context, R.style.ActionSheet);
        // The window feature has to be requested before setContentView further down, or the
        // framework rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The margin becomes side and bottom padding and the gap above cancel. At density 2.0, 10
        // dp gives 20 px.
        int margin = dp(context, 10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, 0, margin, margin);

        LinearLayout options = new LinearLayout(context);
        options.setOrientation(LinearLayout.VERTICAL);
        // Each rounded() call makes a new drawable, so the option block and the cancel button do
        // not share one background instance.
        options.setBackgroundDrawable(rounded(context));
        TextView takePicture = item(context, "拍照", "#4475F2");
        options.addView(takePicture, itemParams(context));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The divider is 1 px high on every density, because its height is not run through dp().
        options.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        TextView choosePicture = item(context, "从相册选择", "#4475F2");
        options.addView(choosePicture, itemParams(context));
        root.addView(options, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = item(context, "取消", "#666666");
        cancel.setBackgroundDrawable(rounded(context));
        LinearLayout.LayoutParams cancelParams = itemParams(context);
        // Separates the cancel button from the options block by the same margin used at the sides.
        cancelParams.topMargin = margin;
        root.addView(cancel, cancelParams);

        takePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheetSelected.onClick(TAKE_PICTURE);
                // Dismissing after the callback does not fire the cancel listener, so an option
                // pick and a cancel are never both reported.
                dialog.dismiss();
            }
        });
        choosePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheetSelected.onClick(CHOOSE_PICTURE);
                dialog.dismiss();
            }
        });
        // Cancelling goes through cancel(), so the caller's cancel listener hears about it.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.setContentView(root);
        // Touching outside the sheet also goes through cancel, so it reaches the same listener as
        // the cancel button.
        dialog.setCanceledOnTouchOutside(true);
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        // Only the rounded blocks stay visible because the window background is transparent. The
        // window is pinned to the bottom and is as wide as the screen.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    /**
     * Builds a centred 16 sp label. color must be a string that Color.parseColor accepts, or
     * parsing throws.
     */
    private static TextView item(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    /**
     * Every row is full width and 50 dp high.
     */
    private static LinearLayout.LayoutParams itemParams(Context context) {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50));
    }

    private static GradientDrawable rounded(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(context, 10));
        return drawable;
    }

    /**
     * The int cast truncates the pixel value, so 50 dp at density 1.33 becomes 66 px rather than
     * 66.5.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
