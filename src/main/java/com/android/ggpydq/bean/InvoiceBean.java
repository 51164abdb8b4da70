/*
 * Holds crgid and rmb as Strings and lets Android pass them across a Parcel, writing and reading
 * the two in one fixed order.
 */
package com.android.ggpydq.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceBean implements Parcelable {
    private String crgid;
    private String rmb;

    public InvoiceBean() {
    }

    public InvoiceBean(String crgid, String rmb) {
        this.crgid = crgid;
        this.rmb = rmb;
    }

    public String getCrgid() {
        return crgid;
    }

    public void setCrgid(String crgid) {
        this.crgid = crgid;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    /**
     * Reads crgid, then rmb, matching the order writeToParcel writes them; changing one order
     * without the other would swap the two values.
     */
    protected InvoiceBean(Parcel in) {
        crgid = in.readString();
        rmb = in.readString();
    }
    
    /**
     * Android looks up this static CREATOR field to rebuild single instances and arrays when
     * unparceling.
     */
    public static final Creator<InvoiceBean> CREATOR = new Creator<InvoiceBean>() {
        @Override
        public InvoiceBean createFromParcel(Parcel in) {
            return new InvoiceBean(in);
        }
    
        @Override
        public InvoiceBean[] newArray(int size) {
            return new InvoiceBean[size];
        }
    };
    
    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives it back as null, so an unset field
        // survives the round trip.
        dest.writeString(crgid);
        dest.writeString(rmb);
    }
}
