/*
 * Exercises FeedbackActivity. Signed out, a submit leads to LoginActivity. Signed in, the form
 * checks content and then contact, takes two pictures through PicturePickingTest's helpers, and
 * sends the form; the stored record is then read back by its contact field. The class runs with
 * Robolectric's native graphics mode.
 */
package com.android.ggpydq.view.activity;

import com.yz.studio.ggpydq.R;

import host.Session;
import host.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static host.Session.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback: signed out it asks for sign-in; signed in the checked form goes with its pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void signedOutFeedbackLeadsToSignIn() throws Exception {
        Session.tapsEnabled();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.etFeedbackContent.setText("合成按钮没反应");
        click(feedback.tvSubmit);
        // A filled-in form is not enough while signed out; the submit starts LoginActivity
        // instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackWithPicturesIsSent() throws Exception {
        Session.signIn("13900000061");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Choosing tvException sets the type that later shows in the record as stype 2.
        click(feedback.tvException);
        click(feedback.tvSubmit);
        // With no content, the first check is the content toast; the contact check only comes
        // after content is filled.
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());
        feedback.etFeedbackContent.setText("合成按钮没反应");
        click(feedback.tvSubmit);
        assertEquals("请留下您的联系方式", ShadowToast.getTextOfLatestToast());
        feedback.etContactWay.setText("13900000061");
        PicturePickingTest.grantStorage();
        PicturePickingTest.tapAddPicture(feedback.mGridView);
        // PicturePickingTest answers the open picker with two generated pictures, a.png and b.png.
        PicturePickingTest.answerPicker(feedback, PicturePickingTest.picture("a.png", 300), PicturePickingTest.picture("b.png", 200));
        // imagePaths fills only after the picker's answer is handled, so the test waits for both
        // entries.
        Session.until(() -> feedback.imagePaths.size() == 2);
        assertEquals(2, feedback.imagePaths.size());
        click(feedback.tvSubmit);
        // Session.record looks up the stored feedback whose connect field equals the contact; it
        // stays empty until the submission arrives.
        Session.until(() -> !Session.record("feedback", "connect", "13900000061").isEmpty());
        String sent = Session.record("feedback", "connect", "13900000061");
        // The whole record is the failure message. The check covers the type, a tpurl2 value
        // beginning with http, and the typed content.
        assertTrue(sent, sent.contains("\"stype\":\"2\"") && sent.contains("\"tpurl2\":\"http") && sent.contains("合成按钮没反应"));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // A successful send shows the success toast and closes the screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void theCourseShowsItsEntries() {
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class).setup().get();
        // The course screen's title must read the tutorial heading.
        assertEquals("使用教程", ((android.widget.TextView) course.findViewById(R.id.common_title)).getText().toString());
    }
}
