/*
 * Carries a keyword and a type string; the two-argument constructor fills both in one step.
 * Neither value is checked, so null or empty text is stored as given.
 */
package com.android.ggpydq.bean;

public class ReportSensitiveRequest {
    private String keyword;
    private String type;

    public ReportSensitiveRequest() {
    }

    public ReportSensitiveRequest(String keyword, String type) {
        this.keyword = keyword;
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
