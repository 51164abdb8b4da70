/*
 * Holds one sample row as plain fields with accessors and no logic. The empty constructor leaves
 * Java defaults (null, 0, 0L), and the seventeen-argument one assigns every field in declaration
 * order. Numbers are split by type: tableId is a nullable Long, id and sortno are ints, ctime and
 * utime are longs, and everything else, including size, is a String.
 */
package com.android.ggpydq.greendao.entity;

/**
 * A human-voice ad sample (table REAL_AD_ENTITY).
 */
public class RealAdEntity {

    /**
     * Boxed Long: null is legal here, and unboxing it into a long throws NullPointerException.
     */
    private Long tableId;
    private int id;
    private int sortno;
    /**
     * isedit is a String, not a boolean, so any flag test compares text; "true".equals(isedit)
     * works even when isedit is null.
     */
    private String isedit;
    private String jb;
    private String musicurl;
    private String rmb;
    private String shareurl;
    /**
     * size is a String, so sorting or summing sizes needs parsing; as text, "100" sorts before
     * "20".
     */
    private String size;
    private String smpid;
    private String smpname;
    private String smpstatus;
    private String smptext;
    /**
     * ssubtype and stype are separate strings, and nothing here links the two values.
     */
    private String ssubtype;
    private String stype;
    /**
     * ctime and utime default to 0 and are never derived here; only the full constructor or the
     * setters give them values.
     */
    private long ctime;
    private long utime;

    public RealAdEntity() {
    }

    /**
     * Twelve Strings run from isedit to stype with no other type between them; swapping two
     * compiles and stores values in the wrong fields.
     */
    public RealAdEntity(Long tableId, int id, int sortno, String isedit, String jb, String musicurl, String rmb, String shareurl, String size, String smpid, String smpname, String smpstatus, String smptext, String ssubtype, String stype, long ctime, long utime) {
        this.tableId = tableId;
        this.id = id;
        this.sortno = sortno;
        this.isedit = isedit;
        this.jb = jb;
        this.musicurl = musicurl;
        this.rmb = rmb;
        this.shareurl = shareurl;
        this.size = size;
        this.smpid = smpid;
        this.smpname = smpname;
        this.smpstatus = smpstatus;
        this.smptext = smptext;
        this.ssubtype = ssubtype;
        this.stype = stype;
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

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public String getIsedit() {
        return isedit;
    }

    public void setIsedit(String isedit) {
        this.isedit = isedit;
    }

    public String getJb() {
        return jb;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public void setMusicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSmpid() {
        return smpid;
    }

    public void setSmpid(String smpid) {
        this.smpid = smpid;
    }

    public String getSmpname() {
        return smpname;
    }

    public void setSmpname(String smpname) {
        this.smpname = smpname;
    }

    public String getSmpstatus() {
        return smpstatus;
    }

    public void setSmpstatus(String smpstatus) {
        this.smpstatus = smpstatus;
    }

    public String getSmptext() {
        return smptext;
    }

    public void setSmptext(String smptext) {
        this.smptext = smptext;
    }

    public String getSsubtype() {
        return ssubtype;
    }

    public void setSsubtype(String ssubtype) {
        this.ssubtype = ssubtype;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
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
