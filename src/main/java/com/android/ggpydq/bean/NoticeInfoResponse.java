/*
 * Holds content and type Strings plus starttime and endtime as primitive longs.
 */
package com.android.ggpydq.bean;

public class NoticeInfoResponse {
    private String content;
    /**
     * Primitive longs start at 0, not null, so an unset time reads as 0. Nothing here checks that
     * starttime comes before endtime or defines a unit.
     */
    private long endtime;
    private long starttime;
    private String type;

    public NoticeInfoResponse() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
