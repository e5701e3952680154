/*
 * Draws a ring showing number out of total as a clockwise arc from the top, with "n/m" and a label
 * in the centre. setNumber stores the values and invalidates. onMeasure asks for a 120 dp square
 * by default. onDraw fits the ring inside the view using the paints configured in the constructor.
 */
package com.solbelio.caifu.chebangyangstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 圆环进度：已出勤人数 / 应出勤人数，圆心显示 "n/m" 和 "出勤人数"
 */
public class CircleProgressView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A single RectF reused on every draw instead of allocating one in onDraw.
     */
    private final RectF oval = new RectF();
    private int number;
    private int total;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both ring paints use the same 8 dp stroke, so the progress arc lies exactly over the
        // grey track.
        float stroke = dp(8);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Round caps extend each end of the arc by half the stroke width.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#4475F2"));
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setColor(Color.parseColor("#333333"));
        numberPaint.setTextSize(sp(20));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.parseColor("#999999"));
        labelPaint.setTextSize(sp(12));
    }

    /**
     * @param number 已出勤人数
     * @param total  应出勤人数
     */
    public void setNumber(int number, int total) {
        // No range check is done here; onDraw clamps the values when drawing.
        this.number = number;
        this.total = total;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(120);
        // resolveSize keeps an exact size, uses the smaller of 120 dp and an at-most limit, and
        // uses 120 dp when unconstrained. That is 360 px at density 3.
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = backgroundPaint.getStrokeWidth() / 2;
        // Insets by half the stroke on each side so the stroke stays inside the bounds. A 300 px
        // square with a 24 px stroke gives a 276 px diameter at left and top 12.
        float diameter = Math.min(getWidth(), getHeight()) - 2 * half;
        float left = (getWidth() - diameter) / 2;
        float top = (getHeight() - diameter) / 2;
        oval.set(left, top, left + diameter, top + diameter);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        // A total of 0 skips the arc, which avoids dividing by zero; a number of 0 or below draws
        // no arc.
        if (total > 0 && number > 0) {
            // 3 of 4 gives 270°. A number above total is capped, giving a full 360°.
            float sweep = 360f * Math.min(number, total) / total;
            canvas.drawArc(oval, -90, sweep, false, progressPaint);
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The centre is the number's baseline, so the digits sit above the middle. The label's
        // baseline is one label text size plus 4 dp lower: 36 + 12 = 48 px for 12 sp at density 3
        // with the default font scale.
        canvas.drawText(number + "/" + total, cx, cy, numberPaint);
        canvas.drawText("出勤人数", cx, cy + labelPaint.getTextSize() + dp(4), labelPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
