/*
 * Plain data holder for one chat message: a nullable Long key, type, text, image and problem-list
 * strings, and a Boolean sender flag. Each field has a getter and setter that pass values through
 * with no checks or conversion.
 */
package com.android.ggpydq.greendao.entity;

/**
 * One message of the customer-service chat (table SERVICE_MESSAGE_ENTITY).
 */
public class ServiceMessageEntity {

    /**
     * Boxed Long, so it can be null; the no-argument constructor leaves it and every other field
     * null.
     */
    private Long nonSenseId;
    private String msgType;
    private String msgText;
    private String msgImage;
    private String msgProblemList;
    /**
     * Boxed Boolean with three states, null included, so a caller unboxing it into a boolean must
     * handle null first or get a NullPointerException.
     */
    private Boolean isMyMessage;

    public ServiceMessageEntity() {
    }

    /**
     * Stores all six values as given, in declaration order, without validation; nulls are kept.
     */
    public ServiceMessageEntity(Long nonSenseId, String msgType, String msgText, String msgImage, String msgProblemList, Boolean isMyMessage) {
        this.nonSenseId = nonSenseId;
        this.msgType = msgType;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
        this.isMyMessage = isMyMessage;
    }

    public Long getNonSenseId() {
        return nonSenseId;
    }

    public void setNonSenseId(Long nonSenseId) {
        this.nonSenseId = nonSenseId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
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

    public String getMsgProblemList() {
        return msgProblemList;
    }

    public void setMsgProblemList(String msgProblemList) {
        this.msgProblemList = msgProblemList;
    }

    public Boolean getIsMyMessage() {
        return isMyMessage;
    }

    public void setIsMyMessage(Boolean isMyMessage) {
        this.isMyMessage = isMyMessage;
    }
}
