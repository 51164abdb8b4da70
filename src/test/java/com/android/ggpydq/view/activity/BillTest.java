/*
 * Checks BillActivity's two tabs against eleven paid orders. It loads a first page on each tab,
 * forces a gold load-more to fail by clearing the stored uid, retries both tabs, and refreshes the
 * cash tab. The fragments are reached by index in bills.fragments, and Session.until waits on
 * adapter sizes.
 */
package com.android.ggpydq.view.activity;

import app.util2.AppPrefs;

import com.android.ggpydq.view.fragment.BillCashFragment;
import com.android.ggpydq.view.fragment.BillGoldFragment;

import host.Session;
import host.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bill tabs: gold and cash bills page by page, refresh, and a failed page rolled back. */
@RunWith(RobolectricTestRunner.class)
public class BillTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void billsLoadPageByPageAndAFailedPageRollsBack() throws Exception {
        Session.signIn("13900000031");
        // Eleven orders with amounts 10 to 110 give one full page of 10 and a second page holding
        // 1.
        for (int i = 1; i <= 11; i++) {
            Session.paidOrder(String.valueOf(i), String.valueOf(i * 10));
        }
        BillActivity bills = Robolectric.buildActivity(BillActivity.class).setup().get();
        BillGoldFragment gold = (BillGoldFragment) bills.fragments.get(0);
        BillCashFragment cash = (BillCashFragment) bills.fragments.get(1);
        Session.until(() -> gold.adapter.getData().size() == 10 && cash.adapter.getData().size() == 10);
        assertEquals(10, gold.adapter.getData().size());
        // The first gold row carries 110, the amount of the eleventh order, so the newest order
        // comes first.
        assertEquals("110", gold.adapter.getData().get(0).getChangnum());
        assertEquals(10, cash.adapter.getData().size());
        // Signed out, the next gold page fails and the page goes back for the next try.
        String uid = AppPrefs.getString2(bills, "uid", "");
        // The uid read above is kept so it can be written back once the failure has been seen.
        AppPrefs.putString(bills, "uid", "");
        gold.onLoadMore(gold.mSmartRefresh);
        // currentPage returning to 1 shows the failed page 2 was not kept.
        Session.until(() -> gold.currentPage == 1);
        assertEquals(1, gold.currentPage);
        AppPrefs.putString(bills, "uid", uid);
        cash.onLoadMore(cash.mSmartRefresh);
        gold.onLoadMore(gold.mSmartRefresh);
        Session.until(() -> gold.adapter.getData().size() == 11 && cash.adapter.getData().size() == 11);
        assertEquals(11, cash.adapter.getData().size());
        assertEquals(11, gold.adapter.getData().size());
        // With all 11 rows loaded, the gold tab flags that no more data remains.
        assertTrue(gold.noMoreData);
        // A refresh reloads from the first page, so the cash list drops from 11 rows back to 10.
        cash.onRefresh(cash.mSmartRefresh);
        Session.until(() -> cash.adapter.getData().size() == 10);
        assertEquals(10, cash.adapter.getData().size());
    }
}
