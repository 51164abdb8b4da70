package com.android.ggpydq.view.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.SqlStatementWrapper;
import app.util2.AppPrefs;

import com.android.ggpydq.bean.ServiceMessageResponse;
import com.yz.studio.ggpydq.R;

import host.StandIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer service: the QR page and the smart chat. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void freshClicks() throws Exception {
        new LoginTest().freshClicks();
    }

    private static long storedRows() {
        return ((session.DaoSession) SqlStatementWrapper.getInstance().daoSession).serviceMessageEntityDao.count();
    }

    private static ServiceMessageResponse last(ServiceSmartActivity chat) {
        return (ServiceMessageResponse) chat.messages.get(chat.messages.size() - 1);
    }

    /** Lays a list out as a screen would, so its rows exist. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void chatGreetsAnswersAndKeepsItsHistory() throws Exception {
        ((session.DaoSession) SqlStatementWrapper.getInstance().daoSession).serviceMessageEntityDao.deleteAll();
        ActivityController<ServiceSmartActivity> first = Robolectric.buildActivity(ServiceSmartActivity.class).setup();
        ServiceSmartActivity chat = first.get();
        StandIn.settle(1000);
        assertEquals("problemList", last(chat).getType()); // the greeting's question list
        AccountTest.tap(chat.btnSend);
        assertEquals("发送消息不能为空", ShadowToast.getTextOfLatestToast());

        chat.etKeywords.setText("如何申请退款");
        shadowOf(chat).setCurrentFocus(chat.etKeywords); // the user typed there
        AccountTest.tap(chat.btnSend);
        StandIn.settle(1000);
        assertEquals("my_text", ((ServiceMessageResponse) chat.messages.get(chat.messages.size() - 2)).getType());
        assertTrue(last(chat).getMsgText().contains("退款"));

        // A question chosen from the greeting's list is sent the same way.
        RecyclerView list = laidOut(chat.recyclerView);
        list.scrollToPosition(0);
        laidOut(list);
        RecyclerView questions = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView_pro);
        laidOut(questions).findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIn.settle(1000);
        assertEquals("如何开通会员", ((ServiceMessageResponse) chat.messages.get(chat.messages.size() - 2)).getMsgText());
        int shown = chat.messages.size();
        assertEquals(shown, storedRows());

        first.pause().stop().destroy();
        ServiceSmartActivity again = Robolectric.buildActivity(ServiceSmartActivity.class).setup().get();
        StandIn.settle(1000);
        assertEquals("如何申请退款", ((ServiceMessageResponse) again.messages.get(1)).getMsgText());
        assertTrue(again.messages.size() > shown); // the history, then a new greeting
    }

    @Test
    public void theQrPageShowsTheBootConfigsCode() throws Exception {
        AppPrefs.putBoolean(RuntimeEnvironment.getApplication(), "first_launch", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        StandIn.settle(1500);
        String qr = AppPrefs.getString2(RuntimeEnvironment.getApplication(), "customer_service_qrcode", "");
        assertTrue(qr.endsWith(".png"));
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        StandIn.settle(1500);
        assertTrue(service.ivQrCode.getDrawable() instanceof BitmapDrawable);
    }
}
