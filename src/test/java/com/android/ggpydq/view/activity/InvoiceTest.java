/*
 * Covers invoicing in InvoiceActivity: open paid orders are listed, selected rows are summed, and
 * InvoiceDialogFragment checks its fields for company and personal titles before the application
 * reaches ApiServer. apply taps the screen's apply button, settles briefly and returns the dialog
 * found by tag, or null if none opened. type fills a field inside that dialog. After a company
 * application the invoice_info preference holds the company; a personal one leaves it empty.
 */
package com.android.ggpydq.view.activity;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util2.AppPrefs;

import com.yz.studio.ggpydq.R;

import host.Session;
import host.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static host.Session.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Invoices: choosing open orders with their sum, the checked form, applying, and the details. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    private static void type(DialogFragment dialog, int id, String text) {
        ((EditText) dialog.getDialog().findViewById(id)).setText(text);
    }

    private static DialogFragment apply(InvoiceActivity invoices) throws Exception {
        click(invoices.findViewById(R.id.tv_apply));
        StandIn.settle(100);
        return (DialogFragment) invoices.getSupportFragmentManager().findFragmentByTag("InvoiceDialogFragment");
    }

    @Test
    public void openOrdersAreInvoicedTogetherAndTheCompanyIsKept() throws Exception {
        Session.signIn("13900000041");
        // The value returned for the first order is looked for later in the stored invoices.
        String first = Session.paidOrder("10", "100");
        Session.paidOrder("28", "300");
        InvoiceActivity invoices = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        Session.until(() -> invoices.invoiceList.size() == 2);
        assertEquals(2, invoices.invoiceList.size());
        click(invoices.findViewById(R.id.tv_apply));
        // With nothing selected, apply only shows a toast and opens no dialog.
        assertEquals("请选择您要开发票的订单", ShadowToast.getTextOfLatestToast());
        // Row 0 is the 28 order, the newer one, so selecting it alone shows ¥28.00.
        Session.tapRow(invoices.mRecyclerView, 0);
        assertEquals("¥28.00", invoices.tvMoney.getText().toString());
        // tvSelected selects every open order: 10 + 28 gives 2 orders and ¥38.00.
        click(invoices.tvSelected);
        StandIn.settle(100);
        assertEquals("已选择2笔，共", invoices.tvNum.getText().toString());
        assertEquals("¥38.00", invoices.tvMoney.getText().toString());
        DialogFragment form = apply(invoices);
        type(form, R.id.et_company, "测试科技有限公司");
        click(form.getDialog().findViewById(R.id.tv_apply));
        // After the company name, the taxpayer id is the next required field.
        assertEquals("请填写纳税人识别号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_tfn, "91110000MA01ABCDEF");
        type(form, R.id.et_company_emial, "caiwu@example.com");
        click(form.getDialog().findViewById(R.id.tv_apply));
        Session.until(() -> ApiServer.dump("invoices").contains(first));
        String sent = ApiServer.dump("invoices");
        // Two orders are sent as one merged invoice. kpje is matched on its 38 prefix, so either
        // 38 or 38.00 passes.
        assertTrue(sent, sent.contains(first) && sent.contains("\"ismerge\":\"1\"") && sent.contains("\"kpje\":\"38"));
        // The company title is saved in invoice_info for the next form.
        assertTrue(AppPrefs.getString2(invoices, "invoice_info", "").contains("测试科技有限公司"));
        // Invoiced rows open their details.
        Session.tapRow(invoices.mRecyclerView, 1);
        InvoiceDetailsActivity details = Session.next(invoices, InvoiceDetailsActivity.class);
        Session.until(() -> "测试科技有限公司".equals(((TextView) details.findViewById(R.id.tv_company)).getText().toString()));
        assertEquals("测试科技有限公司", ((TextView) details.findViewById(R.id.tv_company)).getText().toString());
    }

    @Test
    public void aPersonalInvoiceNeedsTheName() throws Exception {
        Session.signIn("13900000042");
        Session.paidOrder("10", "100");
        InvoiceActivity invoices = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        Session.until(() -> invoices.invoiceList.size() == 1);
        Session.tapRow(invoices.mRecyclerView, 0);
        DialogFragment form = apply(invoices);
        // Switching to the personal title makes the name required; the email alone is not enough.
        click(form.getDialog().findViewById(R.id.tv_person_ticket));
        type(form, R.id.et_person_emial, "me@example.com");
        click(form.getDialog().findViewById(R.id.tv_apply));
        assertEquals("请填写您的姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "张三");
        click(form.getDialog().findViewById(R.id.tv_apply));
        Session.until(() -> ApiServer.dump("invoices").contains("\"ttmc\":\"张三\""));
        assertTrue(ApiServer.dump("invoices").contains("\"ttmc\":\"张三\""));
        // A personal application leaves invoice_info at its empty default, so personal titles are
        // not kept.
        assertEquals("", AppPrefs.getString2(invoices, "invoice_info", ""));
    }
}
