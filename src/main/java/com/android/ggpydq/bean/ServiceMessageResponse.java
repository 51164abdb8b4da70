/*
 * Represents one entry of a chat list as a MultiItemEntity, holding a type string, text, an image
 * string and an optional list of problem strings. The adapter reads getItemType to pick a row
 * layout, and only the type field drives that choice.
 */
package com.android.ggpydq.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ServiceMessageResponse implements MultiItemEntity {
    private String type;
    private String msgText;
    private String msgImage;
    private List<String> msgProblemList;

    public ServiceMessageResponse() {
    }

    public ServiceMessageResponse(String type, String msgText, String msgImage, List<String> msgProblemList) {
        this.type = type;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsgText() {
        return msgText;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public String getMsgImage() {
        return msgImage;
    }

    public void setMsgImage(String msgImage) {
        this.msgImage = msgImage;
    }

    public List<String> getMsgProblemList() {
        return msgProblemList;
    }

    public void setMsgProblemList(List<String> msgProblemList) {
        this.msgProblemList = msgProblemList;
    }

    /** Row type: 0 text, 1 image, 2 problem list, 3 the user's own text. */
    @Override
    public int getItemType() {
        // Each test calls equals on the literal, so a null type falls through all three tests and
        // yields 0. Matches are case-sensitive, so "IMG" also yields 0.
        if ("img".equals(type)) {
            return 1;
        }
        if ("problemList".equals(type)) {
            return 2;
        }
        if ("my_text".equals(type)) {
            return 3;
        }
        return 0;
    }
}
