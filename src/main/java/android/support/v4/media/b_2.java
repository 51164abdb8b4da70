/*
 * Static helpers that stand alone, for screens and list rows: permission callbacks that tolerate a
 * missing listener, a Glide circle crop, string joining, input trimming, two-entry parameter maps,
 * stopping FFmpeg and styling views in a row.
 */
package android.support.v4.media;

import android.content.Context;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.util.HashMap;
import java.util.List;

import permission.PermissionRequest2;

/**
 * Steps that the build shared between many call sites (outlined code).
 */
public final class b_2 {

    private b_2() {
    }

    /**
     * Hands the granted permissions to the request's callback, if there is one.
     */
    public static void c(List<String> granted, boolean all, PermissionRequest2 callback) {
        if (callback != null) {
            callback.onGranted(granted, all);
        }
    }

    /**
     * Hands the denied permissions to the request's callback, if there is one.
     */
    public static void d(List<String> denied, boolean never, PermissionRequest2 callback) {
        if (callback != null) {
            callback.onDenied(denied, never);
        }
    }

    /**
     * Crops an avatar or logo load to a circle.
     */
    public static <T> RequestBuilder<T> l(RequestBuilder<T> builder) {
        return builder.apply(RequestOptions.circleCropTransform());
    }

    /**
     * capacity only sizes the builder up front and never limits the result: m(16, "Page ", 3)
     * gives "Page 3".
     */
    public static String m(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * The trimmed text of an input field.
     */
    public static String n(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Appends to the caller's builder and returns all of its text, so earlier content stays. With
     * sb holding "x", r(sb, "a", "b") returns "xab" and sb now holds "xab".
     */
    public static String r(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /**
     * A map holding two request parameters.
     */
    public static HashMap<String, Object> v(String key1, Object value1, String key2, Object value2) {
        // If key2 equals key1, the second put replaces the first and the map holds one entry.
        HashMap<String, Object> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * Stops the FFmpeg job that is running.
     */
    public static void x() {
        RxFFmpegInvoke.getInstance().exit();
    }

    /**
     * Sets the text colour (a colour resource) of one view of a list row.
     */
    public static void y(Context context, int colorRes, BaseViewHolder helper, int viewId) {
        // colorRes is a colour resource id, not a colour value. ContextCompat.getColor resolves it
        // to the ARGB int that setTextColor needs.
        helper.setTextColor(viewId, ContextCompat.getColor(context, colorRes));
    }

    /**
     * Sets the visibility of two views of a list row.
     */
    public static void z(BaseViewHolder helper, int viewId1, int visibility1, int viewId2, int visibility2) {
        // The two views are set in order. Visibility takes View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        helper.getView(viewId1).setVisibility(visibility1);
        helper.getView(viewId2).setVisibility(visibility2);
    }
}
