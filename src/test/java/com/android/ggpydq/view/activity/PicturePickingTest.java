/*
 * Tests picking a picture in OrderDoubtActivity and provides helpers to OrderDoubtTest. The album
 * choice comes first; without storage permission StorageDialogFragment asks, a refusal is stored
 * as "refuse_Storage" and turns the next try into AuthorizationDialogFragment, which opens the
 * app's settings. With permission granted, answerPicker plays the system picker by answering the
 * activity's PICK_IMAGES request with a file written by picture, and the test checks that the
 * server got an image message. NATIVE graphics mode lets Bitmap encode real PNG data.
 */
package com.android.ggpydq.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.util2.AppPrefs;

import com.yz.studio.ggpydq.R;

import host.Session;
import host.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a picture: the storage permission first, then the system picker, then compress and upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturePickingTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    static DialogFragment shown(FragmentActivity activity, String tag) throws Exception {
        // Settles first, since the dialog is added only after the click's work runs; returns null
        // when no fragment has that tag.
        StandIn.settle(100);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** A picture of the user's on the device. */
    static File picture(String name, int width) throws Exception {
        // Written under the app's own external files folder.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Height is half the width: a width of 4000 gives 4000 by 2000, 8,000,000 pixels.
            Bitmap.createBitmap(width, width / 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The system picker answers the request the activity made with the file. */
    static void answerPicker(Activity activity, File... files) throws Exception {
        // The activity's next request for a result must be the PICK_IMAGES action.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.provider.action.PICK_IMAGES", request.intent.getAction());
        // The first file always goes in data; with more files, ClipData holds the first one again
        // followed by the rest.
        Intent data = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            data.setClipData(ClipData.newRawUri("", data.getData()));
            for (int i = 1; i < files.length; i++) {
                data.getClipData().addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
        }
        // Delivers RESULT_OK with the files to the activity, matched to its request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** Taps the grid's last cell, the one that adds pictures. */
    static void tapAddPicture(AdapterView<?> grid) {
        // Layout gives the grid its children, and the last child is the add cell.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 600);
        int last = grid.getChildCount() - 1;
        grid.performItemClick(grid.getChildAt(last), last, grid.getItemIdAtPosition(last));
    }

    /** The messages the server holds about the order. */
    static String sent(String crgid) {
        // The refundMsgs dump is a JSON object keyed by crgid; with no entry String.valueOf gives
        // "null", so contains checks fail rather than throw.
        return String.valueOf(com.google.gson.JsonParser.parseString(ApiServer.dump("refundMsgs")).getAsJsonObject().get(crgid));
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void refusingStorageSwitchesToTheSettingsTips() throws Exception {
        Session.tapsEnabled();
        OrderDoubtActivity doubt = Robolectric.buildActivity(OrderDoubtActivity.class).setup().get();
        doubt.findViewById(R.id.iv_add_doubt).performClick();
        // Without permission, the album choice opens StorageDialogFragment.
        shown(doubt, "AlbumDialogFragment").getDialog().findViewById(R.id.tv_album).performClick();
        DialogFragment storage = shown(doubt, "StorageDialogFragment");
        storage.getDialog().findViewById(R.id.tv_cancel).performClick();
        // Cancel stores "refuse_Storage", and the next album tap opens AuthorizationDialogFragment
        // instead.
        assertTrue(AppPrefs.getBoolean2(doubt, "refuse_Storage", false));
        doubt.findViewById(R.id.iv_add_doubt).performClick();
        shown(doubt, "AlbumDialogFragment").getDialog().findViewById(R.id.tv_album).performClick();
        DialogFragment tips = shown(doubt, "AuthorizationDialogFragment");
        tips.getDialog().findViewById(R.id.tv_sure).performClick();
        StandIn.settle(100);
        // Its confirm opens the app-details settings screen.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(doubt).getNextStartedActivity().getAction());
    }

    @Test
    public void aPickedPictureIsCompressedUploadedAndSent() throws Exception {
        Session.signIn("13900000021");
        String crgid = Session.paidOrder("10", "100");
        OrderDoubtActivity doubt = OrderDoubtTest.doubtAbout(crgid);
        doubt.findViewById(R.id.iv_add_doubt).performClick();
        shown(doubt, "AlbumDialogFragment").getDialog().findViewById(R.id.tv_album).performClick();
        // Confirming only requests the permission; it is then granted by hand, and the album is
        // tapped again to reach the picker.
        shown(doubt, "StorageDialogFragment").getDialog().findViewById(R.id.tv_sure).performClick();
        assertNotNull(shadowOf(doubt).getLastRequestedPermission());
        grantStorage();
        doubt.findViewById(R.id.iv_add_doubt).performClick();
        shown(doubt, "AlbumDialogFragment").getDialog().findViewById(R.id.tv_album).performClick();
        answerPicker(doubt, picture("big.png", 4000));
        // The image message appears on the server with msgtype "2", and as local message 0.
        Session.until(() -> sent(crgid).contains("\"msgtype\":\"2\""));
        assertEquals("2", doubt.messages.get(0).getMsgtype());
        assertTrue(sent(crgid).contains("\"msgtype\":\"2\""));
    }
}
