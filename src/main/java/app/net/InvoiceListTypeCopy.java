/*
 * Gson type token capturing ArrayList of InvoiceBean, used when parsing the invoice_list field.
 */
package app.net;

import com.android.ggpydq.bean.InvoiceBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class InvoiceListTypeCopy extends TypeToken<ArrayList<InvoiceBean>> {
    public InvoiceListTypeCopy() {
    }
}
