/*
 * Plain data holder for one sample-text row: a nullable Long tableId next to a separate primitive
 * int id, grouping strings (type, subtype, status), a sort number, the title and body text, and
 * two long timestamps. The accessors only pass values through.
 */
package com.android.ggpydq.greendao.entity;

/**
 * A sample text from the catalogue (table TEXT_SAMPLE_ENTITY).
 */
public class TextSampleEntity {

    /**
     * tableId and id are two distinct fields: tableId is boxed and may be null, while id is a
     * primitive int that defaults to 0, and nothing here links one to the other.
     */
    private Long tableId;
    private int id;
    private String smptxid;
    private String smptxstype;
    private String smptxsubtype;
    /**
     * Defaults to 0; nothing in this class sorts by it or rejects duplicates.
     */
    private int sortno;
    private String status;
    private String text;
    private String title;
    /**
     * ctime and utime are plain longs that default to 0; this class fixes no unit for them.
     */
    private long ctime;
    private long utime;

    public TextSampleEntity() {
    }

    /**
     * Assigns all eleven values in declaration order; text and title may be null or of any length.
     */
    public TextSampleEntity(Long tableId, int id, String smptxid, String smptxstype, String smptxsubtype, int sortno, String status, String text, String title, long ctime, long utime) {
        this.tableId = tableId;
        this.id = id;
        this.smptxid = smptxid;
        this.smptxstype = smptxstype;
        this.smptxsubtype = smptxsubtype;
        this.sortno = sortno;
        this.status = status;
        this.text = text;
        this.title = title;
        this.ctime = ctime;
        this.utime = utime;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSmptxid() {
        return smptxid;
    }

    public void setSmptxid(String smptxid) {
        this.smptxid = smptxid;
    }

    public String getSmptxstype() {
        return smptxstype;
    }

    public void setSmptxstype(String smptxstype) {
        this.smptxstype = smptxstype;
    }

    public String getSmptxsubtype() {
        return smptxsubtype;
    }

    public void setSmptxsubtype(String smptxsubtype) {
        this.smptxsubtype = smptxsubtype;
    }

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }
}
