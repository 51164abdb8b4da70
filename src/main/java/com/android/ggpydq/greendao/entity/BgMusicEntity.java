/*
 * Holds one track row as plain fields with accessors and no logic; the empty constructor leaves
 * Java defaults and the fourteen-argument one assigns every field in declaration order. Identity
 * is split three ways: tableId is a nullable Long, id an int and bgid a String.
 */
package com.android.ggpydq.greendao.entity;

/**
 * A background-music track from the catalogue (table BG_MUSIC_ENTITY).
 */
public class BgMusicEntity {

    /**
     * Boxed, so it may be null; unboxing null to long throws NullPointerException.
     */
    private Long tableId;
    private int id;
    /**
     * bgid is a String, so compare it with equals; == tests reference identity and can miss equal
     * text.
     */
    private String bgid;
    private String bgmusicurl;
    private String bgname;
    /**
     * bgtype, bgstatus and bgsubtype are strings with no fixed value set enforced here.
     */
    private String bgtype;
    private String bgstatus;
    private String bgsubtype;
    private String bgsubname;
    /**
     * bgscore, bgsortno and bgtimelen are ints defaulting to 0, so an unset row and a real zero
     * look alike.
     */
    private int bgscore;
    private int bgsortno;
    private int bgtimelen;
    /**
     * ctime and utime are longs, so they hold values past the int range without overflow.
     */
    private long ctime;
    private long utime;

    public BgMusicEntity() {
    }

    /**
     * Seven Strings sit between id and bgscore, and three ints follow; swapping any two of the
     * same type compiles and silently misplaces values.
     */
    public BgMusicEntity(Long tableId, int id, String bgid, String bgmusicurl, String bgname, String bgtype, String bgstatus, String bgsubtype, String bgsubname, int bgscore, int bgsortno, int bgtimelen, long ctime, long utime) {
        this.tableId = tableId;
        this.id = id;
        this.bgid = bgid;
        this.bgmusicurl = bgmusicurl;
        this.bgname = bgname;
        this.bgtype = bgtype;
        this.bgstatus = bgstatus;
        this.bgsubtype = bgsubtype;
        this.bgsubname = bgsubname;
        this.bgscore = bgscore;
        this.bgsortno = bgsortno;
        this.bgtimelen = bgtimelen;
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

    public String getBgtype() {
        return bgtype;
    }

    public void setBgtype(String bgtype) {
        this.bgtype = bgtype;
    }

    public String getBgstatus() {
        return bgstatus;
    }

    public void setBgstatus(String bgstatus) {
        this.bgstatus = bgstatus;
    }

    public String getBgsubtype() {
        return bgsubtype;
    }

    public void setBgsubtype(String bgsubtype) {
        this.bgsubtype = bgsubtype;
    }

    public String getBgsubname() {
        return bgsubname;
    }

    public void setBgsubname(String bgsubname) {
        this.bgsubname = bgsubname;
    }

    public int getBgscore() {
        return bgscore;
    }

    public void setBgscore(int bgscore) {
        this.bgscore = bgscore;
    }

    public int getBgsortno() {
        return bgsortno;
    }

    public void setBgsortno(int bgsortno) {
        this.bgsortno = bgsortno;
    }

    public int getBgtimelen() {
        return bgtimelen;
    }

    public void setBgtimelen(int bgtimelen) {
        this.bgtimelen = bgtimelen;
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
