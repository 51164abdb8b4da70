/*
 * Holds a start-up payload as fifteen independent String fields with plain getters and setters and
 * no logic. Every value stays as text whatever it names, so callers parse any flag, number or
 * nested data themselves. An absent value reads as null.
 */
package com.android.ggpydq.bean;

public class AppBootUpResponse {
    private String alyloginsec;
    private String appcfg;
    /**
     * isatwill is a String, so any flag it carries is compared as text, not read as a boolean.
     */
    private String isatwill;
    /**
     * These three list-named fields are single Strings, not List types, so any list inside them
     * must be parsed by the caller.
     */
    private String jbrechargelist;
    private String jbsviplist;
    private String jbviplist;
    /**
     * The four oss fields are separate values; nothing here checks that they are all set together.
     */
    private String ossbucket;
    private String ossendpoint;
    private String osshttpurl;
    private String ossupdir;
    /**
     * startopenviptype is text like the rest; no set of allowed values is enforced here.
     */
    private String startopenviptype;
    private String ttsjblist;
    private String wkshareurlpre;
    private String wxappid;
    private String wxqrurl;

    /**
     * The no-argument constructor lets reflection-based deserializers such as Gson create the
     * object before filling its fields.
     */
    public AppBootUpResponse() {
    }

    public String getAlyloginsec() {
        return alyloginsec;
    }

    public void setAlyloginsec(String alyloginsec) {
        this.alyloginsec = alyloginsec;
    }

    public String getAppcfg() {
        return appcfg;
    }

    public void setAppcfg(String appcfg) {
        this.appcfg = appcfg;
    }

    public String getIsatwill() {
        return isatwill;
    }

    public void setIsatwill(String isatwill) {
        this.isatwill = isatwill;
    }

    public String getJbrechargelist() {
        return jbrechargelist;
    }

    public void setJbrechargelist(String jbrechargelist) {
        this.jbrechargelist = jbrechargelist;
    }

    public String getJbsviplist() {
        return jbsviplist;
    }

    public void setJbsviplist(String jbsviplist) {
        this.jbsviplist = jbsviplist;
    }

    public String getJbviplist() {
        return jbviplist;
    }

    public void setJbviplist(String jbviplist) {
        this.jbviplist = jbviplist;
    }

    public String getOssbucket() {
        return ossbucket;
    }

    public void setOssbucket(String ossbucket) {
        this.ossbucket = ossbucket;
    }

    public String getOssendpoint() {
        return ossendpoint;
    }

    public void setOssendpoint(String ossendpoint) {
        this.ossendpoint = ossendpoint;
    }

    public String getOsshttpurl() {
        return osshttpurl;
    }

    public void setOsshttpurl(String osshttpurl) {
        this.osshttpurl = osshttpurl;
    }

    public String getOssupdir() {
        return ossupdir;
    }

    public void setOssupdir(String ossupdir) {
        this.ossupdir = ossupdir;
    }

    public String getStartopenviptype() {
        return startopenviptype;
    }

    public void setStartopenviptype(String startopenviptype) {
        this.startopenviptype = startopenviptype;
    }

    public String getTtsjblist() {
        return ttsjblist;
    }

    public void setTtsjblist(String ttsjblist) {
        this.ttsjblist = ttsjblist;
    }

    public String getWkshareurlpre() {
        return wkshareurlpre;
    }

    public void setWkshareurlpre(String wkshareurlpre) {
        this.wkshareurlpre = wkshareurlpre;
    }

    public String getWxappid() {
        return wxappid;
    }

    public void setWxappid(String wxappid) {
        this.wxappid = wxappid;
    }

    public String getWxqrurl() {
        return wxqrurl;
    }

    public void setWxqrurl(String wxqrurl) {
        this.wxqrurl = wxqrurl;
    }
}
