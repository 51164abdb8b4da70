/*
 * Replays a text script of user steps inside one Robolectric test. It keeps its own stack of open
 * activities, screens, where a device would keep a task. play runs each script line through step
 * and then settle. settle pumps StandIn and calls follow, which opens the activities the app
 * started, grants the permissions it asks for, and closes finished activities, delivering their
 * results. Intents addressed to other packages are kept in outside and outsideIntent until an
 * answer step returns a result. find, pick, back, shot and screen all work on window(), where a
 * shown dialog covers the top activity.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start command (run.sh): boots the app in Robolectric and plays a user's
 * steps from the file named by -Dsteps, one a line, printing each step and what follows it. Between
 * steps it runs the main looper, waits for background work, and follows started and finished
 * activities and their results, as a device would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
    /** One open activity, and who started it for a result. */
    static final class Screen {
        /**
         * Drives the activity's lifecycle. caller is null and requestCode is -1 unless the
         * activity was started for a result; follow delivers a result only when requestCode is 0
         * or more and the caller is still open.
         */
        final ActivityController<? extends Activity> controller;
        final Screen caller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Screen caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * Ordered from bottom to top; top(), follow and bringForward all treat the last element as the
     * visible activity.
     */
    final List<Screen> screens = new ArrayList<>();
    /** The last request to another app (the system picture picker) and who made it. */
    Screen outside;
    /**
     * Always set together with outside. An answer step taken before any outside request throws,
     * and play prints the error.
     */
    Intent outsideIntent;
    final PrintStream out = System.out;
    /**
     * Permission requests already granted. getLastRequestedPermission keeps returning the same
     * request, so this set keeps follow from granting it again on every pass.
     */
    final java.util.Set<Object> answered = new java.util.HashSet<>();

    @Test
    public void play() throws Exception {
        String steps = System.getProperty("steps");
        // Without -Dsteps the test returns at once and passes, so an ordinary test run does
        // nothing here.
        if (steps == null) {
            return;
        }
        out.println("  server stand-in at " + StandIn.start().baseUrl());
        StandIn.device();
        for (String line : Files.readAllLines(new File(steps).toPath())) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            // A failing step only prints its throwable, so the script goes on. settle(300) runs
            // after every line, including failed ones.
            try {
                step(line);
            } catch (Throwable e) {
                out.println("  ! " + e);
            }
            settle(300);
        }
    }

    void step(String line) throws Exception {
        // The line splits into at most three parts, so rest keeps its spaces: "type etName two
        // words" gives arg etName and rest "two words". tap, longtap and answer instead take
        // everything after the command word, so a view's shown text may contain spaces.
        String[] w = line.split("\\s+", 3);
        String arg = w.length > 1 ? w[1] : "";
        String rest = w.length > 2 ? w[2] : "";
        switch (w[0]) {
            case "launch": launch(arg.isEmpty() ? null : arg); break;
            case "tap": touched(find(line.substring(4).trim())).performClick(); break;
            case "longtap": find(line.substring(8).trim()).performLongClick(); break;
            case "type": type((EditText) find(arg), rest); break;
            case "check": find(arg).performClick(); break;
            // The row index comes from rest; a missing or non-numeric value throws
            // NumberFormatException, which play prints.
            case "pick": pick(arg, Integer.parseInt(rest.trim())); break;
            case "back": back(); break;
            case "allow": allow(); break;
            case "wait": settle(Long.parseLong(arg)); break;
            case "screen": screen(); break;
            case "toast": out.println("  toast: " + ShadowToast.getTextOfLatestToast()); break;
            case "shot": shot(arg); break;
            case "prefs": prefs(); break;
            case "files": files(device(arg)); break;
            case "put": put(new File(arg), device(rest)); break;
            case "pay": pay(); break;
            case "answer": answer(line.substring(6).trim().split("\\s+")); break;
            default: out.println("  ? unknown step");
        }
    }

    /** The user pays the newest unpaid order in the wallet app: the stand-in's test hook marks it paid. */
    void pay() {
        String crgid = null;
        // Scans every order in the dump. Any status other than "1" counts as unpaid, and the last
        // such entry in the dump's key order wins.
        for (Map.Entry<String, com.google.gson.JsonElement> e
                : com.google.gson.JsonParser.parseString(standin.ApiServer.dump("orders")).getAsJsonObject().entrySet()) {
            if (!"1".equals(e.getValue().getAsJsonObject().get("status").getAsString())) {
                crgid = e.getKey();
            }
        }
        // Prints null and false when no unpaid order exists.
        out.println("  paid " + crgid + ": " + (crgid != null && standin.ApiServer.markOrderPaid(crgid)));
    }

    /** The other app (the system picker) answers the last request with the device files. */
    void answer(String[] files) {
        // The first file is always the data URI. With more files, a ClipData starts with that same
        // URI, and the rest are appended in script order.
        Intent data = new Intent().setData(android.net.Uri.fromFile(device(files[0])));
        if (files.length > 1) {
            data.setClipData(android.content.ClipData.newRawUri("", data.getData()));
            for (int i = 1; i < files.length; i++) {
                data.getClipData().addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(device(files[i]))));
            }
        }
        // The result goes to the activity that made the outside request and is matched to that
        // intent, as it would be when the other app returns.
        shadowOf(outside.activity()).receiveResult(outsideIntent, Activity.RESULT_OK, data);
    }

    /** Starts the launcher activity, or a named one, as the launcher's intent would. */
    void launch(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        if (name == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Takes the first MAIN/LAUNCHER activity in the app's package; an app with none throws
            // IndexOutOfBoundsException.
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            intent.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        } else {
            // A name without a dot is taken as a simple class name in the app's activity package.
            String cls = name.contains(".") ? name : "com.android.ggpydq.view.activity." + name;
            intent = new Intent().setComponent(new ComponentName(app, cls));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open(intent, null, -1);
    }

    @SuppressWarnings("unchecked")
    void open(Intent intent, Screen caller, int requestCode) throws Exception {
        // Class.forName throws for a component class that is not on the test classpath.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // A launcher intent while screens are open only prints a note and adds no screen; a named
        // launch has no launcher category and always goes on.
        if (!screens.isEmpty() && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            out.println("  (the running task comes forward)");
            return;
        }
        if (bringForward(cls, intent)) {
            return;
        }
        if (!screens.isEmpty()) {
            // The old top is paused and stopped before the new activity is set up, so only the top
            // screen stays resumed.
            screens.get(screens.size() - 1).controller.pause().stop();
        }
        // setup takes the new activity through create, start and resume until it is visible.
        Screen screen = new Screen(Robolectric.buildActivity(cls, intent), caller, requestCode);
        screens.add(screen);
        screen.controller.setup();
    }

    /**
     * As a device does for a started activity whose open instance its launch mode (singleTask, or
     * singleTop on top) or CLEAR_TOP reuses: the activities above it finish and it gets the intent.
     */
    boolean bringForward(Class<? extends Activity> cls, Intent intent) throws Exception {
        int at = screens.size() - 1;
        // Searches down from the top for the nearest open activity of the same class.
        while (at >= 0 && screens.get(at).activity().getClass() != cls) {
            at--;
        }
        if (at < 0) {
            return false;
        }
        // The launch mode is read from the manifest through the package manager.
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        boolean top = at == screens.size() - 1;
        // Reuse happens only for singleTask or singleInstance, for CLEAR_TOP, or for single-top
        // when the instance is already on top; in every other case a new instance is stacked.
        if (mode != ActivityInfo.LAUNCH_SINGLE_TASK && mode != ActivityInfo.LAUNCH_SINGLE_INSTANCE
                && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0
                && !(top && (mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0))) {
            return false;
        }
        // For a stack A, B, C with A started again with CLEAR_TOP, C and then B are destroyed, and
        // A gets the new intent and restarts.
        while (screens.size() - 1 > at) {
            screens.remove(screens.size() - 1).controller.pause().stop().destroy();
        }
        Screen screen = screens.get(at);
        screen.controller.newIntent(intent);
        if (!top) {
            screen.controller.restart().start().resume();
        }
        return true;
    }

    /** Runs the main looper and lets background threads work for about ms milliseconds. */
    void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        // The loop runs at least once, even for 0 ms. Each round gives StandIn 20 ms and then
        // calls follow, so activities started by server answers open during the wait.
        do {
            StandIn.settle(20);
            follow();
        } while (System.currentTimeMillis() < end);
        // Idles the main looper for ms of scheduler time, so delayed posts come due, and then
        // follows whatever they started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        follow();
    }

    /** Opens the activities the open ones started, and closes the finished ones with their results. */
    void follow() throws Exception {
        boolean changed = true;
        // Repeats until a pass changes nothing, since one start, grant or finish can cause
        // another.
        while (changed) {
            changed = false;
            // Robolectric logs each start twice (with and without its request code): take it once,
            // from the top screen, which is the one that started it.
            Screen from = screens.isEmpty() ? null : screens.get(screens.size() - 1);
            ShadowActivity.IntentForResult started = from == null ? null : shadowOf(from.activity()).getNextStartedActivityForResult();
            Intent fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Only a component in the app's own package becomes a new screen, with the top screen
            // recorded as its caller.
            if (started != null && started.intent.getComponent() != null
                    && started.intent.getComponent().getPackageName().equals(from.activity().getPackageName())) {
                open(started.intent, from, started.requestCode);
                changed = true;
            } else if (started != null) {
                out.println("  (intent for another app: " + started.intent + ")");
                outside = from;
                outsideIntent = started.intent;
            } else if (fromApp != null && fromApp.getComponent() != null) {
                open(fromApp, null, -1);
                changed = true;
            }
            for (Screen s : screens) {
                // A permission the app asks for is allowed, as the user would on the system dialog.
                ShadowActivity.PermissionsRequest asked = shadowOf(s.activity()).getLastRequestedPermission();
                if (asked != null && answered.add(asked)) {
                    // The new int array is all zeros, which equals
                    // PackageManager.PERMISSION_GRANTED, so every permission is reported as
                    // granted.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    s.activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                            new int[asked.requestedPermissions.length]);
                    changed = true;
                }
            }
            // Iterates over a copy because finished screens are removed from screens inside the
            // loop.
            for (Screen s : new ArrayList<>(screens)) {
                if (s.activity().isFinishing()) {
                    boolean wasTop = screens.get(screens.size() - 1) == s;
                    screens.remove(s);
                    // The shadow is taken before destroy, and the result code and intent are read
                    // from it afterwards.
                    ShadowActivity shadow = shadowOf(s.activity());
                    s.controller.pause().stop().destroy();
                    if (s.caller != null && s.requestCode >= 0 && screens.contains(s.caller)) {
                        shadowOf(s.caller.activity()).callOnActivityResult(s.requestCode, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    // Only when the finished screen was on top is the screen below it restarted
                    // and resumed.
                    if (wasTop && !screens.isEmpty()) {
                        screens.get(screens.size() - 1).controller.restart().start().resume();
                    }
                    changed = true;
                }
            }
        }
    }

    /** The user taps into a field (it takes the focus) and types; {sms PHONE} and {img PHONE} stand for the codes the stand-in sent. */
    void type(EditText field, String text) {
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("\\{(sms|img) (\\S+)}").matcher(text);
        // The pattern has to match the whole text; for example "{sms 13900000000}" is replaced by
        // ApiServer.lastSmsCode for that number.
        if (code.matches()) {
            text = "sms".equals(code.group(1)) ? standin.ApiServer.lastSmsCode(code.group(2)) : standin.ApiServer.lastImageCode(code.group(2));
        }
        field.requestFocus();
        // The focus is set on both the field and the activity's shadow, so code that reads
        // getCurrentFocus finds the field.
        shadowOf(top()).setCurrentFocus(field);
        field.setText(text);
    }

    /** The user allows the permissions the top activity last asked for. */
    void allow() {
        Activity a = top();
        // Unlike follow, this step does not check answered, so it may deliver the same request
        // again.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        if (asked == null) {
            out.println("  (no permission asked)");
            return;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    /** The back key, as a device sends it: to a shown dialog, else down and up to the top activity. */
    void back() {
        Dialog dialog = shownDialog();
        if (dialog != null) {
            // A shown dialog takes the back key itself; the activity gets a key down followed by a
            // key up.
            dialog.onBackPressed();
        } else {
            top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
    }

    Activity top() {
        if (screens.isEmpty()) {
            throw new IllegalStateException("no screen is open");
        }
        return screens.get(screens.size() - 1).activity();
    }

    /** The top window: a shown dialog first, else the top activity's. */
    View window() {
        Dialog dialog = shownDialog();
        // The decor view is the root that find, screen and shot walk.
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The top activity's newest dialog still shown (one closed above it uncovers it). */
    Dialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Goes from the newest dialog to the oldest. Each dialog's context is unwrapped through
        // its ContextWrappers down to an Activity, so a dialog built on a wrapped context still
        // counts for the top activity.
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context c = shown.get(i).getContext();
            while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            if (shown.get(i).isShowing() && c == top()) {
                return shown.get(i);
            }
        }
        return null;
    }

    View find(String key) {
        List<View> all = new ArrayList<>();
        collect(window(), all);
        // "X@N": the N-th (from 0) shown view with the id X, e.g. the list on a pager's second page.
        int nth = key.matches(".+@\\d+") ? Integer.parseInt(key.substring(key.lastIndexOf('@') + 1)) : 0;
        key = nth > 0 ? key.substring(0, key.lastIndexOf('@')) : key;
        for (View v : all) {
            // nth is counted down only on id matches.
            if (key.equals(idName(v)) && nth-- == 0) {
                return v;
            }
        }
        for (View v : all) {
            if (v instanceof TextView && key.equals(String.valueOf(((TextView) v).getText()))) {
                return v;
            }
        }
        // play catches this and prints it, then goes on to the next line.
        throw new IllegalArgumentException("no shown view " + key);
    }

    /** A touch on a view that takes no clicks goes to its nearest clickable parent, as on a device. */
    static View touched(View v) {
        // Climbs until a view is clickable or its parent is not a View, so an unclickable root is
        // returned as it is.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    void collect(View v, List<View> all) {
        // A view that is not shown is skipped together with its whole subtree. The list fills
        // depth-first in drawing order, which is the order that find's @N counts.
        if (!v.isShown()) {
            return;
        }
        all.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), all);
            }
        }
    }

    String idName(View v) {
        // Views with no id, or with an id that has no resource entry, give null;
        // getResourceEntryName throws in the second case.
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    void pick(String list, int n) {
        View v = find(list);
        // The RecyclerView is laid out at 1080 by 1920 so the holder for row n exists before the
        // click.
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            rv.scrollToPosition(n);
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            rv.findViewHolderForAdapterPosition(n).itemView.performClick();
        } else if (v instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> av = (android.widget.AdapterView<?>) v;
            // getChildAt counts only the children shown now, so n must be one of them.
            av.performItemClick(av.getChildAt(n), n, av.getItemIdAtPosition(n));
        } else {
            ((ViewGroup) v).getChildAt(n).performClick();
        }
    }

    void screen() {
        // Prints the top activity, the stack from bottom to top, a shown dialog, the fragment tree
        // and every shown view that has an id or text.
        Activity a = top();
        out.println("  activity: " + a.getClass().getName());
        StringBuilder stack = new StringBuilder("  stack:");
        for (Screen s : screens) {
            stack.append(' ').append(s.activity().getClass().getSimpleName());
        }
        out.println(stack);
        Dialog dialog = shownDialog();
        if (dialog != null) {
            out.println("  dialog: " + dialog.getClass().getName());
        }
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                printFragment(f, "  ");
            }
        }
        List<View> all = new ArrayList<>();
        collect(window(), all);
        for (View v : all) {
            String id = idName(v);
            String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
            // A view with neither an id nor text is left out.
            if (id == null && (text == null || text.isEmpty())) {
                continue;
            }
            StringBuilder sb = new StringBuilder("  view ").append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (text != null) {
                // Newlines are escaped so each view stays on one output line.
                sb.append(" \"").append(text.replace("\n", "\\n")).append('"');
            }
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
                sb.append(" items ").append(((RecyclerView) v).getAdapter().getItemCount());
            }
            if (v instanceof Checkable) {
                sb.append(((Checkable) v).isChecked() ? " checked" : " unchecked");
            }
            if (v.isSelected()) {
                sb.append(" selected");
            }
            if (!v.isEnabled()) {
                sb.append(" disabled");
            }
            out.println(sb);
        }
    }

    void printFragment(Fragment f, String indent) {
        // A fragment that is not added is skipped together with its children; an added but hidden
        // one is marked.
        if (!f.isAdded()) {
            return;
        }
        out.println(indent + "fragment: " + f.getClass().getName() + (f.isVisible() ? "" : " (hidden)"));
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            printFragment(child, indent + "  ");
        }
    }

    void shot(String file) throws Exception {
        View v = window();
        // Width and height are at least 1 because createBitmap rejects zero sizes. NATIVE graphics
        // mode lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        out.println("  saved " + file);
    }

    void prefs() {
        Application app = RuntimeEnvironment.getApplication();
        // Each XML file in the app's shared_prefs folder is opened by its base name; with no
        // folder nothing is printed.
        File dir = new File(app.getApplicationInfo().dataDir, "shared_prefs");
        String[] names = dir.list();
        if (names == null) {
            return;
        }
        for (String name : names) {
            String base = name.replace(".xml", "");
            SharedPreferences prefs = app.getSharedPreferences(base, 0);
            // The TreeMap sorts the keys, so the output order stays the same from run to run.
            for (Map.Entry<String, ?> e : new TreeMap<>(prefs.getAll()).entrySet()) {
                out.println("  " + base + ": " + e.getKey() + " = " + e.getValue());
            }
        }
    }

    /** A path on the device: absolute, or under its external storage. */
    File device(String path) {
        File f = new File(path);
        // A relative path is resolved under the external storage directory.
        return f.isAbsolute() ? f : new File(android.os.Environment.getExternalStorageDirectory(), path);
    }

    void files(File dir) {
        // listFiles returns null when the path is missing or is not a folder.
        File[] list = dir.listFiles();
        if (list == null) {
            out.println("  (no folder " + dir + ")");
            return;
        }
        for (File f : list) {
            if (f.isDirectory()) {
                files(f);
            } else {
                String ms = "";
                try {
                    // Only files with a media extension get a duration from JAVE's
                    // MultimediaObject; a failure is printed as no duration.
                    if (f.getName().matches(".*\\.(mp3|wav|aac|m4a|flac|mp4)")) ms = ", " + new ws.schild.jave.MultimediaObject(f).getInfo().getDuration() + " ms";
                } catch (Exception e) { ms = ", no duration"; }
                out.println("  " + f + " " + f.length() + " bytes" + ms);
            }
        }
    }

    void put(File file, File dir) throws Exception {
        // Creates the target folder when needed, and the copy keeps the file's name and replaces
        // any existing file.
        dir.mkdirs();
        Files.copy(file.toPath(), new File(dir, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        out.println("  copied to " + new File(dir, file.getName()));
    }
}
