/*
 * Holds one int count that reads 0 until setCount is called.
 */
package com.android.ggpydq.bean;

public class PreservationCountBean {
    private int count;

    public PreservationCountBean() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
