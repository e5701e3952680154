/*
 * Draws a horizontal bar whose length is num as a share of max, scaled to at most 80% of the view
 * width. It then writes num, cut to an integer, 20px to the right of the bar and centred
 * vertically. The setters only store values, so the view must be redrawn to show them.
 */
package com.solbelio.caifu.chebangyangstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 矩形小图表view
 * 依据设定的颜色及数值比例画矩形及右边文字
 */

public class ProgressGraphic extends View {

    private int color = Color.parseColor("#4f74ea");     //#4f74ea
    private Paint paintProgress;
    private Paint paintText;
    private float max;
    private float num;

    private float textPadding = 20f;

    public ProgressGraphic(Context context) {
        this(context, null);
    }

    public ProgressGraphic(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressGraphic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        paintProgress = new Paint();
        paintProgress.setColor(Color.parseColor("#4f74ea"));
        paintProgress.setStyle(Paint.Style.FILL);

        paintText = new Paint();
        paintText.setColor(Color.parseColor("#333333"));
        paintText.setTextSize(30);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is getWidth()*0.8*num/max; for example a 500px view with num 30 and max 60
        // gives 200px. max must be nonzero for the width to be finite.
        RectF progressRect = new RectF(
                0,
                0,
                getWidth() * 0.8f * num / max,
                getHeight());

        // The colour is applied on each draw, so a value from setColor shows on the next redraw.
        paintProgress.setColor(color);
        canvas.drawRect(progressRect, paintProgress);

        /*
        * 计算文字高度
        * 1.getTextBounds(text,0, text.length(), bounds);
        * 2.getFontMetricsInt()*/
        Paint.FontMetricsInt fontMetricsInt = paintText.getFontMetricsInt();
        // This is the offset from the vertical centre to the baseline. With top -32 and bottom 8
        // it is 40/2-8 = 12, so the text is drawn at height/2+12.
        int baseline = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;

        paintText.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(Integer.toString((int) this.num), getWidth() * 0.8f * num / max + textPadding, getHeight() / 2 + baseline, paintText);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }


    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }
}
