/*
 * Holds invoice state for observers: the invoice list, one invoice's detail and a raw reply. These
 * are filled by InvoicesObserver, InvoiceDetailObserver and InvoiceRawObserver.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.InvoiceDetailResponse;
import com.android.ggpydq.bean.InvoicesResponse;

/**
 * 发票
 */
public final class InvoiceViewModel extends ErrorViewModel {

    public static final int DEFAULT_CODE = 0;

    public MutableLiveData<InvoicesResponse> invoices = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> rawResponse = new MutableLiveData<>();
    public MutableLiveData<InvoiceDetailResponse> invoiceDetail = new MutableLiveData<>();
}
