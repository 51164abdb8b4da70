/*
 * Holds account status values, and all seven fields are Strings, so flags and times arrive as text
 * and callers must parse or compare them as strings.
 */
package com.android.ggpydq.bean;

public class UserRichResponse {
    private String jb;
    /**
     * sviptime and viptime are text, not numbers, so compare them only after parsing, since string
     * order differs from numeric order for unequal lengths: "9" sorts after "10".
     */
    private String sviptime;
    private String viptime;
    private String viptype;
    // Stored as "user_rich" and read back as LoginResponse.UserRichBean (the VIP checks).
    private String isvalidvip;
    private String isvalidsvip;
    private String sviptype;

    public UserRichResponse() {
    }

    public String getJb() {
        return jb;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public String getSviptime() {
        return sviptime;
    }

    public void setSviptime(String sviptime) {
        this.sviptime = sviptime;
    }

    public String getViptime() {
        return viptime;
    }

    public void setViptime(String viptime) {
        this.viptime = viptime;
    }

    public String getViptype() {
        return viptype;
    }

    public void setViptype(String viptype) {
        this.viptype = viptype;
    }
}
