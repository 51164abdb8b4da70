/*
 * Groups three SensitiveCheckBean settings, piccheck, ttscheck and writecheck, each of which is
 * null until set. The nested static class carries a thirdcheckcount int and three status strings,
 * and can be built in one call or filled through its setters. The outer getters return the nested
 * objects themselves, so a change made on one of them is visible through this config.
 */
package com.android.ggpydq.bean;

public class SensitiveConfigBean {
    private SensitiveCheckBean piccheck;
    private SensitiveCheckBean ttscheck;
    private SensitiveCheckBean writecheck;

    public SensitiveConfigBean() {
    }

    public SensitiveCheckBean getPiccheck() {
        return piccheck;
    }

    public void setPiccheck(SensitiveCheckBean piccheck) {
        this.piccheck = piccheck;
    }

    public SensitiveCheckBean getTtscheck() {
        return ttscheck;
    }

    public void setTtscheck(SensitiveCheckBean ttscheck) {
        this.ttscheck = ttscheck;
    }

    public SensitiveCheckBean getWritecheck() {
        return writecheck;
    }

    public void setWritecheck(SensitiveCheckBean writecheck) {
        this.writecheck = writecheck;
    }

    /**
     * Because the class is static, instances can be created without an outer SensitiveConfigBean.
     * If the same instance is set into two slots it is one object, so changing it changes both
     * slots.
     */
    public static class SensitiveCheckBean {
        private int thirdcheckcount;
        private String isopenthirdcheck;
        private String isexaminestatus;
        private String isnoexaminestatus;

        public SensitiveCheckBean() {
        }

        /**
         * Arguments are stored in parameter order without any checks, so a negative count or a
         * null status is kept as given.
         */
        public SensitiveCheckBean(int thirdcheckcount, String isopenthirdcheck, String isexaminestatus, String isnoexaminestatus) {
            this.thirdcheckcount = thirdcheckcount;
            this.isopenthirdcheck = isopenthirdcheck;
            this.isexaminestatus = isexaminestatus;
            this.isnoexaminestatus = isnoexaminestatus;
        }

        public int getThirdcheckcount() {
            return thirdcheckcount;
        }

        public void setThirdcheckcount(int thirdcheckcount) {
            this.thirdcheckcount = thirdcheckcount;
        }

        public String getIsopenthirdcheck() {
            return isopenthirdcheck;
        }

        public void setIsopenthirdcheck(String isopenthirdcheck) {
            this.isopenthirdcheck = isopenthirdcheck;
        }

        public String getIsexaminestatus() {
            return isexaminestatus;
        }

        public void setIsexaminestatus(String isexaminestatus) {
            this.isexaminestatus = isexaminestatus;
        }

        public String getIsnoexaminestatus() {
            return isnoexaminestatus;
        }

        public void setIsnoexaminestatus(String isnoexaminestatus) {
            this.isnoexaminestatus = isnoexaminestatus;
        }
    }
}
