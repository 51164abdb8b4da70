/*
 * Static one-step helpers that share no state: appending FFmpeg arguments, the RxJava error guard,
 * string building, one-entry parameter maps and dialog window styling. Each helper stands alone,
 * so the order of calls does not matter.
 */
package android.support.v4.media;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;

/**
 * Steps that the build shared between many call sites (outlined code).
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Appends four arguments to an FFmpeg command list, in order.
     */
    public static void A(RxFFmpegCommandList list, String a, String b, String c, String d) {
        list.append(a);
        list.append(b);
        list.append(c);
        list.append(d);
    }

    /**
     * RxJava's subscribe guard: a fatal error is rethrown, any other goes to the global error
     * handler and comes back wrapped in the NullPointerException the caller throws.
     */
    public static NullPointerException k(Throwable fatalCheck, Throwable reported, String message, Throwable cause) {
        // throwIfFatal must run first. For a fatal error such as a VirtualMachineError it throws
        // straight out, so neither the report nor the wrapper below happens.
        Exceptions.throwIfFatal(fatalCheck);
        RxJavaPlugins.onError(reported);
        NullPointerException npe = new NullPointerException(message);
        // initCause succeeds here because the exception was just built with a message only and has
        // no cause yet.
        npe.initCause(cause);
        return npe;
    }

    /**
     * This is Java string concatenation, so a null argument becomes the text "null": p("a", null)
     * gives "anull".
     */
    public static String p(String a, String b) {
        return a + b;
    }

    public static StringBuilder t(String s) {
        return new StringBuilder(s);
    }

    /**
     * A map holding one request parameter.
     */
    public static HashMap<String, Object> v(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Applies the dialog window's layout and gives it a background of the given colour (0 is
     * transparent).
     */
    public static void z(Window window, WindowManager.LayoutParams params, int color) {
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
