/*
 * Groups small helpers: empty-text checks, dp conversion, toasts, dates, e-mail matching, pinyin
 * initials and tab indicator spacing. getFirstSpell walks a string and passes each non-ASCII
 * character to getCharSpell. getCharSpell encodes it in GB2312, derives a position number and
 * finds its interval in SPELL_POSITIONS. SPELL_LETTERS[i] covers positions from SPELL_POSITIONS[i]
 * up to but not including SPELL_POSITIONS[i + 1], so the position table has one more entry than
 * the letter table.
 */
package com.solbelio.caifu.chebangyangstore.utils;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class Utils {

    /**
     * GB2312 区位码中每个拼音首字母开始的位置，最后一个是一级汉字的结束位置
     */
    private static final int[] SPELL_POSITIONS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594,
            2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249,
            5590};
    private static final char[] SPELL_LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K',
            'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    /**
     * Anchored at both ends: a local part of letters, digits and ._%+-, an @, a domain, then a dot
     * and at least two letters.
     */
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * null、空白和 "null" 都算空
     */
    public static boolean isStringEmpty(String str) {
        // Trims first, so " null " counts as empty while "NULL" does not, because equals is
        // case-sensitive.
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /**
     * 列表为null或没有元素
     */
    public static boolean isStringEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * null 显示为空字符串
     */
    public static String getNullString(String str) {
        return str == null ? "" : str;
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static int dipToPixel(Context context, float dip) {
        // applyDimension gives a float and the cast truncates: 1.5 dp at density 3 is 4.5, which
        // becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    /**
     * dp 转像素，同 dipToPixel
     */
    public static int dip2px(Context context, float dip) {
        return dipToPixel(context, dip);
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm
     */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * yyyy-MM-dd 格式的日期转毫秒时间戳，无法解析时返回0
     */
    public static long timeToStamp(String time) {
        try {
            // Does the same as UtilDate.dateToMillis, returning 0 when the text cannot be parsed.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * 汉字取拼音首字母（大写），字母转大写，其他字符原样保留。只认 GB2312 一级汉字。
     * For example "张三" gives "ZS".
     */
    public static String getFirstSpell(String str) {
        StringBuilder sb = new StringBuilder();
        if (str == null) {
            return "";
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Upper-cases ASCII letters; digits and symbols pass through toUpperCase unchanged.
            if (c < 128) {
                sb.append(Character.toUpperCase(c));
                continue;
            }
            sb.append(getCharSpell(c));
        }
        return sb.toString();
    }

    private static char getCharSpell(char c) {
        byte[] bytes;
        try {
            // If the platform lacks the GB2312 charset, the character itself is returned.
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return c;
        }
        // Any character that does not encode to exactly two bytes is returned unchanged.
        if (bytes.length != 2) {
            return c;
        }
        // Each byte minus 160 gives the zone and position. A code of 1700 lies in [1637, 1833), so
        // it gets index 1, letter 'B'.
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        // A code below the first entry or at or above the last is returned unchanged. This also
        // keeps i + 1 in the loop inside the 24 entries.
        if (code < SPELL_POSITIONS[0] || code >= SPELL_POSITIONS[SPELL_POSITIONS.length - 1]) {
            return c;
        }
        for (int i = 0; i < SPELL_LETTERS.length; i++) {
            if (code >= SPELL_POSITIONS[i] && code < SPELL_POSITIONS[i + 1]) {
                return SPELL_LETTERS[i];
            }
        }
        return c;
    }

    /**
     * 设置TabLayout下划线的左右间距（dp），下划线随之变短
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Treats the first child as the strip holding the tab views; if it is missing or not a
        // LinearLayout, nothing changes.
        if (tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        int left = dipToPixel(tabs.getContext(), leftDip);
        int right = dipToPixel(tabs.getContext(), rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 shares the strip equally among the tabs. The margins narrow
            // each tab and its underline, and the padding is cleared. Only the current tabs
            // change, so call this after adding them.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
