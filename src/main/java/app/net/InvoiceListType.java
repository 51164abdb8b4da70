package app.net;

import com.android.ggpydq.bean.InvoiceBean;

import java.util.ArrayList;

import reflection.GenericType;

/**
 * Type token letting Gson build ArrayList<InvoiceBean> from invoice_list.
 */
class InvoiceListType extends GenericType<ArrayList<InvoiceBean>> {
    public InvoiceListType() {
    }
}
