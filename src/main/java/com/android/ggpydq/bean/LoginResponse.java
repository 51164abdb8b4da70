/*
 * Bundles two nested records, userinfo and userrich, each with its own String fields. A new
 * instance has both references null, so a nested value is reachable only after the matching setter
 * has run. Both nested classes are static, so they can be built on their own and attached later.
 */
package com.android.ggpydq.bean;

public class LoginResponse {
    /**
     * Kept by reference, so changes made through the object returned by getUserinfo also show up
     * here.
     */
    private UserInfoBean userinfo;
    private UserRichBean userrich;

    public LoginResponse() {
    }

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public UserRichBean getUserrich() {
        return userrich;
    }

    public void setUserrich(UserRichBean userrich) {
        this.userrich = userrich;
    }

    /**
     * Nine Strings, sorted by name. did, id and uid are separate fields, so setting one never
     * fills the others.
     */
    public static class UserInfoBean {
        private String alipayunqid;
        private String avatar;
        private String ctime;
        /**
         * Shares its name with the did of DeviceInfoResponse, but nothing in either class copies
         * one into the other.
         */
        private String did;
        private String id;
        private String nickname;
        private String phone;
        private String uid;
        private String wechatopenid;

        public UserInfoBean() {
        }

        public String getAlipayunqid() {
            return alipayunqid;
        }

        public void setAlipayunqid(String alipayunqid) {
            this.alipayunqid = alipayunqid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getWechatopenid() {
            return wechatopenid;
        }

        public void setWechatopenid(String wechatopenid) {
            this.wechatopenid = wechatopenid;
        }
    }

    /**
     * Seven Strings. isvalidsvip and isvalidvip are text rather than booleans, so testing either
     * as a flag means a string comparison.
     */
    public static class UserRichBean {
        private String isvalidsvip;
        private String isvalidvip;
        private String jb;
        /**
         * sviptime and viptime are text as well; this class does no date parsing or comparison.
         */
        private String sviptime;
        private String sviptype;
        private String viptime;
        private String viptype;

        public UserRichBean() {
        }

        public String getIsvalidsvip() {
            return isvalidsvip;
        }

        public void setIsvalidsvip(String isvalidsvip) {
            this.isvalidsvip = isvalidsvip;
        }

        public String getIsvalidvip() {
            return isvalidvip;
        }

        public void setIsvalidvip(String isvalidvip) {
            this.isvalidvip = isvalidvip;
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

        public String getSviptype() {
            return sviptype;
        }

        public void setSviptype(String sviptype) {
            this.sviptype = sviptype;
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
}
