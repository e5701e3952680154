/*
 * A frame holding a vertical letter strip on the right and a centred overlay that shows the
 * touched letter. The inner LetterBar maps the touch height to an index in LETTERS, highlights
 * that letter and calls onLetterTouched, which shows the overlay and tells the listener; lifting
 * the finger hides the overlay. OnItemScrollUpdateText works the other way, highlighting a letter
 * for the list without calling the listener. Drawing, hit testing and lookup all index the same
 * LETTERS table, so they agree.
 */
package com.solbelio.caifu.chebangyangstore.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 通讯录右侧的 A–Z 字母索引。按住或滑过字母时在中间显示该字母，并通过
 * OnSideBarLayoutListener 通知列表滚动；列表滚动时用 OnItemScrollUpdateText 反过来高亮当前字母。
 */
public class SideBarLayout extends FrameLayout {

    /**
     * 27 entries: A to Z, then '#' last.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final LetterBar letterBar;
    private final TextView selectedTxt;
    private OnSideBarLayoutListener listener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedTxt = new TextView(context);
        selectedTxt.setGravity(Gravity.CENTER);
        selectedTxt.setTextColor(Color.WHITE);
        selectedTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(dp(8));
        selectedTxt.setBackgroundDrawable(background);
        selectedTxt.setVisibility(GONE);
        addView(selectedTxt, new LayoutParams(dp(60), dp(60), Gravity.CENTER));

        letterBar = new LetterBar(context);
        addView(letterBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * 列表滚动时高亮首个可见条目的字母
     */
    public void OnItemScrollUpdateText(String word) {
        // Matching ignores case, so "b" highlights B. A word not in LETTERS, including null or a
        // longer string, leaves the highlight unchanged.
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equalsIgnoreCase(word)) {
                // Only the highlight moves; the overlay and the listener are left alone, so list
                // scrolling does not trigger another scroll.
                letterBar.setSelected(i);
                return;
            }
        }
    }

    private void onLetterTouched(int index) {
        // index must lie within LETTERS; onTouchEvent clamps it before calling here.
        String letter = LETTERS[index];
        selectedTxt.setText(letter);
        selectedTxt.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onSideBarScrollUpdateItem(letter);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public interface OnSideBarLayoutListener {
        /**
         * @param word 选中的字母
         */
        void onSideBarScrollUpdateItem(String word);
    }

    /**
     * 竖排字母条
     */
    private class LetterBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * -1 means no letter is highlighted until the first touch or scroll update.
         */
        private int selected = -1;

        LetterBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                    getResources().getDisplayMetrics()));
        }

        void setSelected(int index) {
            if (selected != index) {
                selected = index;
                invalidate();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Each letter gets an equal slice of the height, so a 540px strip gives 20px per
            // letter.
            float itemHeight = (float) getHeight() / LETTERS.length;
            for (int i = 0; i < LETTERS.length; i++) {
                paint.setColor(i == selected ? Color.parseColor("#4475F2") : Color.parseColor("#666666"));
                paint.setFakeBoldText(i == selected);
                // ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down enough to centre the glyph in its slice.
                float baseline = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
                canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A touch at y=250 on a 540px strip gives 250/540*27 = 12.5, which truncates to 12,
            // the letter M. Touches above or below the strip fall outside 0..26 and are clamped on
            // the next line.
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            index = Math.max(0, Math.min(LETTERS.length - 1, index));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // While moving, the listener fires only when the finger crosses into a new
                    // letter; a fresh press always fires, even on the letter already highlighted.
                    if (index != selected || event.getAction() == MotionEvent.ACTION_DOWN) {
                        setSelected(index);
                        onLetterTouched(index);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The highlight stays on the last letter; only the overlay is hidden.
                    selectedTxt.setVisibility(GONE);
                    return true;
                default:
                    // Returning true for every action, ACTION_DOWN included, keeps the rest of the
                    // gesture coming to this view.
                    return true;
            }
        }
    }
}
