/*
 * Holds the fill colour, stroke colour, stroke width and corner radius for one view and builds a
 * new GradientDrawable background from them on every change. The constructor takes the fill from a
 * plain colour set in the layout and defaults to a 1dp stroke and 4dp corners.
 */
package com.solbelio.caifu.chebangyangstore.widget.roundview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

/**
 * 圆角视图的背景：填充色、描边色和圆角，改动后立即重建背景
 */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    private float cornerRadius;

    public RoundViewDelegate(View view) {
        this.view = view;
        // A plain colour set in the layout becomes the fill; the corners and stroke are added.
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) background).getColor();
        }
        strokeWidth = (int) dp(1);
        cornerRadius = dp(4);
        // Other drawables set in the layout are kept until a setter is called, which then replaces
        // them.
        if (background == null || background instanceof ColorDrawable) {
            setBgSelector();
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    private void setBgSelector() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        // A stroke colour of 0 means no stroke: the width drops to 0, so only the filled shape
        // with rounded corners is drawn.
        drawable.setStroke(strokeColor == 0 ? 0 : strokeWidth, strokeColor);
        view.setBackgroundDrawable(drawable);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                view.getResources().getDisplayMetrics());
    }
}
