/*
 * Wraps one suggestion string, which stays null when it is never set.
 */
package com.android.ggpydq.bean;

public class PicExamineResponse {
    private String suggestion;

    public PicExamineResponse() {
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
