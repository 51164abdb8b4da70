/*
 * Holds an order result that carries a crgid, a nested object of WeChat pay parameters and a
 * single orderstr4alipay string. The nested bean turns itself back into JSON through toString,
 * which uses Gson and so honours the field's SerializedName.
 */
package com.android.ggpydq.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class CashOrderResponse {
    private String crgid;
    private Orderparams4webchatBean orderparams4webchat;
    private String orderstr4alipay;

    public CashOrderResponse() {
    }

    public String getCrgid() {
        return crgid;
    }

    public void setCrgid(String crgid) {
        this.crgid = crgid;
    }

    public Orderparams4webchatBean getOrderparams4webchat() {
        return orderparams4webchat;
    }

    public void setOrderparams4webchat(Orderparams4webchatBean orderparams4webchat) {
        this.orderparams4webchat = orderparams4webchat;
    }

    public String getOrderstr4alipay() {
        return orderstr4alipay;
    }

    public void setOrderstr4alipay(String orderstr4alipay) {
        this.orderstr4alipay = orderstr4alipay;
    }

    public static class Orderparams4webchatBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageValue and this annotation maps
         * it to and from the JSON key "package".
         */
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        /**
         * timestamp is a String, so toString writes it as a quoted JSON string, not a number.
         */
        private String timestamp;
        private String sign;

        public Orderparams4webchatBean() {
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /** The WeChat pay parameters as the JSON the pay helper reads. */
        @Override
        public String toString() {
            // Builds a new Gson on every call. The keys follow the field names except
            // packageValue, which is written as "package", and Gson's default settings leave null
            // fields out.
            return new Gson().toJson(this);
        }
    }
}
