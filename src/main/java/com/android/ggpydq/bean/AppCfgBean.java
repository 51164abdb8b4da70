/*
 * Maps a configuration object made mostly of String fields, plus two typed children (PayConfigBean
 * and SensitiveConfigBean) and a list of the nested ZifubaoBean. All members are plain accessors
 * with no checks. The nested classes are static, so they can be built without an enclosing
 * AppCfgBean instance, which reflection-based deserializers need.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class AppCfgBean {
    private String cishubao;
    private String customerserviceconfig;
    private String customerserviceqrcode;
    private String featurenumber;
    /**
     * issensitivecheck is text, so any flag in it is compared as a String. It is stored apart from
     * the sensitiveconfig object and not linked to it.
     */
    private String issensitivecheck;
    /**
     * payconfig is null until set, so callers that read pay settings must handle a missing object.
     */
    private PayConfigBean payconfig;
    private String qsyappid;
    private String qsyappsecret;
    /**
     * Like payconfig, this child is a typed object rather than text, so a deserializer fills its
     * fields directly.
     */
    private SensitiveConfigBean sensitiveconfig;
    private String startpic;
    /**
     * The element type is the nested ZifubaoBean. A null list and an empty list stay distinct,
     * since nothing here replaces null.
     */
    private List<ZifubaoBean> zifubao;
    private String zrkfurl;
    private String zrqyid;
    private String zrtype;

    public AppCfgBean() {
    }

    public String getCishubao() {
        return cishubao;
    }

    public void setCishubao(String cishubao) {
        this.cishubao = cishubao;
    }

    public String getCustomerserviceconfig() {
        return customerserviceconfig;
    }

    public void setCustomerserviceconfig(String customerserviceconfig) {
        this.customerserviceconfig = customerserviceconfig;
    }

    public String getCustomerserviceqrcode() {
        return customerserviceqrcode;
    }

    public void setCustomerserviceqrcode(String customerserviceqrcode) {
        this.customerserviceqrcode = customerserviceqrcode;
    }

    public String getFeaturenumber() {
        return featurenumber;
    }

    public void setFeaturenumber(String featurenumber) {
        this.featurenumber = featurenumber;
    }

    public String getIssensitivecheck() {
        return issensitivecheck;
    }

    public void setIssensitivecheck(String issensitivecheck) {
        this.issensitivecheck = issensitivecheck;
    }

    public PayConfigBean getPayconfig() {
        return payconfig;
    }

    public void setPayconfig(PayConfigBean payconfig) {
        this.payconfig = payconfig;
    }

    public String getQsyappid() {
        return qsyappid;
    }

    public void setQsyappid(String qsyappid) {
        this.qsyappid = qsyappid;
    }

    public String getQsyappsecret() {
        return qsyappsecret;
    }

    public void setQsyappsecret(String qsyappsecret) {
        this.qsyappsecret = qsyappsecret;
    }

    public SensitiveConfigBean getSensitiveconfig() {
        return sensitiveconfig;
    }

    public void setSensitiveconfig(SensitiveConfigBean sensitiveconfig) {
        this.sensitiveconfig = sensitiveconfig;
    }

    public String getStartpic() {
        return startpic;
    }

    public void setStartpic(String startpic) {
        this.startpic = startpic;
    }

    public List<ZifubaoBean> getZifubao() {
        return zifubao;
    }

    public void setZifubao(List<ZifubaoBean> zifubao) {
        this.zifubao = zifubao;
    }

    public String getZrkfurl() {
        return zrkfurl;
    }

    public void setZrkfurl(String zrkfurl) {
        this.zrkfurl = zrkfurl;
    }

    public String getZrqyid() {
        return zrqyid;
    }

    public void setZrqyid(String zrqyid) {
        this.zrqyid = zrqyid;
    }

    public String getZrtype() {
        return zrtype;
    }

    public void setZrtype(String zrtype) {
        this.zrtype = zrtype;
    }

    /**
     * Holds two text values and a check flag, with no link to any AppCfgBean field in this class.
     */
    public static class CiShubaoBean {
        private String csnum;
        private String rmb;
        /**
         * check is the only non-text field; it defaults to false rather than null.
         */
        private boolean check;

        public CiShubaoBean() {
        }

        public String getCsnum() {
            return csnum;
        }

        public void setCsnum(String csnum) {
            this.csnum = csnum;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * All four values are text, so any numeric value among them must be parsed by the caller, and
     * a missing one reads as null.
     */
    public static class ZifubaoBean {
        private String per;
        private String rmb;
        private String rmbshow;
        private String zfnum;

        public ZifubaoBean() {
        }

        public String getPer() {
            return per;
        }

        public void setPer(String per) {
            this.per = per;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public String getRmbshow() {
            return rmbshow;
        }

        public void setRmbshow(String rmbshow) {
            this.rmbshow = rmbshow;
        }

        public String getZfnum() {
            return zfnum;
        }

        public void setZfnum(String zfnum) {
            this.zfnum = zfnum;
        }
    }
}
