/*
 * Three distinct int codes, one per payment outcome, for switch comparisons.
 */
package com.android.ggpydq.constant;

public class Constant {
    /** PayResultBean types. */
    public static final int PAY_WX = 1;
    public static final int PAY_ALI = 2;
    public static final int PAY_API_ERROR = 3;
}
