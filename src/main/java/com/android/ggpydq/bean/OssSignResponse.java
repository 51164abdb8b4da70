/*
 * Carries one sign string, which stays null until setSign stores a value.
 */
package com.android.ggpydq.bean;

public class OssSignResponse {
    private String sign;

    public OssSignResponse() {
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
