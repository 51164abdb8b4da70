/*
 * Holds a title, a text and a showAll flag that starts false. The flag changes only through
 * setShowAll and is independent of the text.
 */
package com.android.ggpydq.bean;

public class TextSampleBean {
    private String text;
    private String title;
    private boolean showAll;

    public TextSampleBean() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
