/*
 * Holds one row as plain fields with getters and setters and no logic. Two constructors exist: the
 * empty one leaves every field at its Java default, and the full one assigns all twenty-five
 * values in declaration order. tableId is a boxed Long beside the int id, so the two are separate
 * keys: tableId can be null while id cannot.
 */
package com.android.ggpydq.greendao.entity;

/**
 * An ad-voice template from the catalogue, with its prices (table AD_TEMPLATE_ENTITY).
 */
public class AdTemplateEntity {

    /**
     * Boxed Long, so null is a legal value, unlike every other numeric field here; unboxing a null
     * tableId into a long throws NullPointerException.
     */
    private Long tableId;
    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real 0.
     */
    private int id;
    /**
     * An int, so unset rows read as 0 and sort together with any row whose sortno really is 0.
     */
    private int sortno;
    /**
     * headlen and taillen are ints while speed, voleback and volfront are strings, so the numeric
     * and text settings need different handling.
     */
    private int headlen;
    private int taillen;
    private String bgid;
    private String bgmusicurl;
    private String bgname;
    private String isedit;
    /**
     * jb and rmb are both strings; comparing or summing them needs parsing, since string
     * comparison orders "10" before "9".
     */
    private String jb;
    private String musicurl;
    private String rmb;
    private String shareurl;
    private String smpid;
    private String smpname;
    private String smpstatus;
    private String smptext;
    private String speakername;
    private String speed;
    private String voleback;
    private String volfront;
    private String zbcover;
    private String zbid;
    /**
     * ctime and utime are longs that nothing here sets, so they stay 0 unless the full constructor
     * or a setter supplies values.
     */
    private long ctime;
    private long utime;

    public AdTemplateEntity() {
    }

    /**
     * Twenty-five positional parameters with a long run of adjacent Strings (bgid through zbid is
     * eighteen in a row); swapping two of them compiles and stores values in the wrong fields, so
     * callers must follow the declaration order exactly.
     */
    public AdTemplateEntity(Long tableId, int id, int sortno, int headlen, int taillen, String bgid, String bgmusicurl, String bgname, String isedit, String jb, String musicurl, String rmb, String shareurl, String smpid, String smpname, String smpstatus, String smptext, String speakername, String speed, String voleback, String volfront, String zbcover, String zbid, long ctime, long utime) {
        this.tableId = tableId;
        this.id = id;
        this.sortno = sortno;
        this.headlen = headlen;
        this.taillen = taillen;
        this.bgid = bgid;
        this.bgmusicurl = bgmusicurl;
        this.bgname = bgname;
        this.isedit = isedit;
        this.jb = jb;
        this.musicurl = musicurl;
        this.rmb = rmb;
        this.shareurl = shareurl;
        this.smpid = smpid;
        this.smpname = smpname;
        this.smpstatus = smpstatus;
        this.smptext = smptext;
        this.speakername = speakername;
        this.speed = speed;
        this.voleback = voleback;
        this.volfront = volfront;
        this.zbcover = zbcover;
        this.zbid = zbid;
        this.ctime = ctime;
        this.utime = utime;
    }

    public Long getTableId() {
        return tableId;
    }

    /**
     * The type allows setting tableId to null; the other setters take primitives or strings and
     * store them without checks.
     */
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

    public int getHeadlen() {
        return headlen;
    }

    public void setHeadlen(int headlen) {
        this.headlen = headlen;
    }

    public int getTaillen() {
        return taillen;
    }

    public void setTaillen(int taillen) {
        this.taillen = taillen;
    }

    public String getBgid() {
        return bgid;
    }

    public void setBgid(String bgid) {
        this.bgid = bgid;
    }

    public String getBgmusicurl() {
        return bgmusicurl;
    }

    public void setBgmusicurl(String bgmusicurl) {
        this.bgmusicurl = bgmusicurl;
    }

    public String getBgname() {
        return bgname;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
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

    public String getSpeakername() {
        return speakername;
    }

    public void setSpeakername(String speakername) {
        this.speakername = speakername;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getVoleback() {
        return voleback;
    }

    public void setVoleback(String voleback) {
        this.voleback = voleback;
    }

    public String getVolfront() {
        return volfront;
    }

    public void setVolfront(String volfront) {
        this.volfront = volfront;
    }

    public String getZbcover() {
        return zbcover;
    }

    public void setZbcover(String zbcover) {
        this.zbcover = zbcover;
    }

    public String getZbid() {
        return zbid;
    }

    public void setZbid(String zbid) {
        this.zbid = zbid;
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
