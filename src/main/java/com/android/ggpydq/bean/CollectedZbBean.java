/*
 * Pairs a collectedType string with an int position. position defaults to 0 when not set, so a 0
 * cannot tell an unset value from the first slot.
 */
package com.android.ggpydq.bean;

public class CollectedZbBean {
    private String collectedType;
    private int position;

    public CollectedZbBean() {
    }

    public String getCollectedType() {
        return collectedType;
    }

    public void setCollectedType(String collectedType) {
        this.collectedType = collectedType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
