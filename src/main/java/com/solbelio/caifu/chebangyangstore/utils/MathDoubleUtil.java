/*
 * Does arithmetic on doubles in BigDecimal. decimal turns each operand into its shortest decimal
 * string, the operation is exact, and the result is converted back, so add(0.1, 0.2) gives 0.3
 * instead of 0.30000000000000004.
 */
package com.solbelio.caifu.chebangyangstore.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * double 精确运算
 */
public class MathDoubleUtil {

    public static double add(double v1, double v2) {
        return decimal(v1).add(decimal(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return decimal(v1).subtract(decimal(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return decimal(v1).multiply(decimal(v2)).doubleValue();
    }

    /**
     * 除法，结果四舍五入保留 scale 位小数
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("scale must not be negative");
        }
        // Rounds half up at the given scale: div(2, 3, 2) gives 0.67. A divisor of 0 makes
        // BigDecimal throw ArithmeticException.
        return decimal(v1).divide(decimal(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static boolean equal(double v1, double v2) {
        // compareTo ignores scale and sign of zero, so 0.0 and -0.0 count as equal.
        return decimal(v1).compareTo(decimal(v2)) == 0;
    }

    /**
     * 保留两位小数，例如 18 显示为 "18.00"
     */
    public static String format(double v) {
        // decimal reads 2.345 as exactly "2.345", so format(2.345) gives "2.35" rather than a
        // value rounded down by binary error.
        return decimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * NaN or an infinite value makes the BigDecimal constructor throw NumberFormatException, so
     * every public method here throws on such input.
     */
    private static BigDecimal decimal(double v) {
        return new BigDecimal(Double.toString(v));
    }
}
