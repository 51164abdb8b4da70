/*
 * Holds one page of cash bill records: two lists of the nested BillCashBean named list and rows, a
 * total count and a lastPage flag. The fields are independent. Nothing derives lastPage from total
 * or from the list sizes, and nothing copies one list into the other. A caller reads whichever
 * list the payload filled and treats the other as possibly null.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class BillCashResponse {
    private List<BillCashBean> list;
    private List<BillCashBean> rows;
    /**
     * total defaults to 0 and lastPage to false, so a payload missing both looks like a page that
     * is not the last and has no total.
     */
    private int total;
    private boolean lastPage;

    public BillCashResponse() {
    }

    public List<BillCashBean> getList() {
        return list;
    }

    public void setList(List<BillCashBean> list) {
        this.list = list;
    }

    public List<BillCashBean> getRows() {
        return rows;
    }

    public void setRows(List<BillCashBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * One record in which every field, amounts and status included, is a String, so sums or
     * comparisons need parsing first.
     */
    public static class BillCashBean {
        private String crgid;
        private String ctime;
        private String ordername;
        private String payid;
        private String paytype;
        private String rctype;
        /**
         * refundje and rmb are separate strings; nothing here relates one to the other or checks
         * their format.
         */
        private String refundje;
        private String rmb;
        private String shicon;
        private String shname;
        /**
         * status is plain text; no set of allowed values is enforced here.
         */
        private String status;

        public BillCashBean() {
        }

        public String getCrgid() {
            return crgid;
        }

        public void setCrgid(String crgid) {
            this.crgid = crgid;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getOrdername() {
            return ordername;
        }

        public void setOrdername(String ordername) {
            this.ordername = ordername;
        }

        public String getPayid() {
            return payid;
        }

        public void setPayid(String payid) {
            this.payid = payid;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getRctype() {
            return rctype;
        }

        public void setRctype(String rctype) {
            this.rctype = rctype;
        }

        public String getRefundje() {
            return refundje;
        }

        public void setRefundje(String refundje) {
            this.refundje = refundje;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public String getShicon() {
            return shicon;
        }

        public void setShicon(String shicon) {
            this.shicon = shicon;
        }

        public String getShname() {
            return shname;
        }

        public void setShname(String shname) {
            this.shname = shname;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
