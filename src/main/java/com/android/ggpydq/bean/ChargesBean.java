/*
 * Stores four text values (jb, rmb, txtmax and txtmin) with no logic. txtmin and txtmax are not
 * checked against each other, and any numeric use needs parsing first.
 */
package com.android.ggpydq.bean;

public class ChargesBean {
    private String jb;
    private String rmb;
    private String txtmax;
    private String txtmin;

    public ChargesBean() {
    }

    public String getJb() {
        return jb;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getTxtmax() {
        return txtmax;
    }

    public void setTxtmax(String txtmax) {
        this.txtmax = txtmax;
    }

    public String getTxtmin() {
        return txtmin;
    }

    public void setTxtmin(String txtmin) {
        this.txtmin = txtmin;
    }
}
