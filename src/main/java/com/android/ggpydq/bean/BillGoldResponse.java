/*
 * Uses the same page shape as BillCashResponse: two independent lists of the nested BillGoldBean,
 * named list and rows, plus total and lastPage. None of these is derived from the others.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class BillGoldResponse {
    private List<BillGoldBean> list;
    private List<BillGoldBean> rows;
    private int total;
    /**
     * lastPage is false and total is 0 until set.
     */
    private boolean lastPage;

    public BillGoldResponse() {
    }

    public List<BillGoldBean> getList() {
        return list;
    }

    public void setList(List<BillGoldBean> list) {
        this.list = list;
    }

    public List<BillGoldBean> getRows() {
        return rows;
    }

    public void setRows(List<BillGoldBean> rows) {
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
     * One entry made of five String fields, changnum among them, so any arithmetic needs parsing
     * first. A null field means it was never set.
     */
    public static class BillGoldBean {
        private String changnum;
        private String changtype;
        private String ctime;
        private String desp;
        private String opercodefrom;

        public BillGoldBean() {
        }

        public String getChangnum() {
            return changnum;
        }

        public void setChangnum(String changnum) {
            this.changnum = changnum;
        }

        public String getChangtype() {
            return changtype;
        }

        public void setChangtype(String changtype) {
            this.changtype = changtype;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getDesp() {
            return desp;
        }

        public void setDesp(String desp) {
            this.desp = desp;
        }

        public String getOpercodefrom() {
            return opercodefrom;
        }

        public void setOpercodefrom(String opercodefrom) {
            this.opercodefrom = opercodefrom;
        }
    }
}
