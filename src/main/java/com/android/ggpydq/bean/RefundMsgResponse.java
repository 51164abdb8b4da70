/*
 * Holds one entry of a message thread: sender type, message type, content, stagid, stagname and
 * ctime, all as strings. As a MultiItemEntity it reports a row type through getItemType, which a
 * multi-type adapter from the same library reads to choose a row layout. Only sendmsgtype affects
 * that choice.
 */
package com.android.ggpydq.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RefundMsgResponse implements MultiItemEntity {
    private String sendmsgtype;
    private String msgtype;
    private String content;
    private String stagid;
    private String stagname;
    private String ctime;

    public RefundMsgResponse() {
    }

    /**
     * Stores all six values as given; the sendmsgtype passed here decides the row type later, so
     * passing "2" yields row type 2.
     */
    public RefundMsgResponse(String sendmsgtype, String msgtype, String content, String stagid, String stagname, String ctime) {
        this.sendmsgtype = sendmsgtype;
        this.msgtype = msgtype;
        this.content = content;
        this.stagid = stagid;
        this.stagname = stagname;
        this.ctime = ctime;
    }

    public String getSendmsgtype() {
        return sendmsgtype;
    }

    public void setSendmsgtype(String sendmsgtype) {
        this.sendmsgtype = sendmsgtype;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStagid() {
        return stagid;
    }

    public void setStagid(String stagid) {
        this.stagid = stagid;
    }

    public String getStagname() {
        return stagname;
    }

    public void setStagname(String stagname) {
        this.stagname = stagname;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    /** Row type: 1 = the official reply (left bubble), 2 = the user's message (right bubble). */
    @Override
    public int getItemType() {
        // The call is made on the literal, so a null sendmsgtype gives 1 instead of throwing; any
        // value other than exactly "2", such as "1" or " 2", also gives 1.
        return "2".equals(sendmsgtype) ? 2 : 1;
    }
}
