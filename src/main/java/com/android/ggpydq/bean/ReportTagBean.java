/*
 * Describes one tag with icon, phonenum, stagid and stagname strings and a selected flag. The flag
 * starts false and is the only non-string field. setSelected changes it on this instance, so every
 * holder of the same reference sees the change.
 */
package com.android.ggpydq.bean;

public class ReportTagBean {
    private String icon;
    private String phonenum;
    private String stagid;
    private String stagname;
    private boolean selected;

    public ReportTagBean() {
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
