/*
 * Holds jbsviplist as one String rather than a list, so any items must be parsed out of it.
 */
package com.android.ggpydq.bean;

public class VipPricesResponse {
    private String jbsviplist;

    public VipPricesResponse() {
    }

    public String getJbsviplist() {
        return jbsviplist;
    }

    public void setJbsviplist(String jbsviplist) {
        this.jbsviplist = jbsviplist;
    }
}
