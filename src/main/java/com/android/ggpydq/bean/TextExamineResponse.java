/*
 * Carries a suggestion string with a keywordlist of strings. The list is null until set, and the
 * getter returns the stored list itself rather than a copy.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class TextExamineResponse {
    private List<String> keywordlist;
    private String suggestion;

    public TextExamineResponse() {
    }

    public List<String> getKeywordlist() {
        return keywordlist;
    }

    public void setKeywordlist(List<String> keywordlist) {
        this.keywordlist = keywordlist;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
