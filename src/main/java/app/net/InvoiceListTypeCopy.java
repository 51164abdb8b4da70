package app.net;

import com.android.ggpydq.bean.InvoiceBean;

import java.util.ArrayList;

import reflection.GenericType;

/**
 * Type token for invoice_list, used by ParamSigningInterceptorV2.
 */
class InvoiceListTypeCopy extends GenericType<ArrayList<InvoiceBean>> {
    public InvoiceListTypeCopy() {
    }
}
