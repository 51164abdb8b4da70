/*
 * Adds clickable spans for web addresses and phone numbers to a TextView's current text, ignoring
 * a null view; since it works on the text already set, it must run after setText.
 */
package util;

import android.content.Context;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * Makes the web addresses and phone numbers in a customer-service message tappable.
 */
public final class ServiceTextLinker {

    public final Context context;

    public ServiceTextLinker(Context context) {
        this.context = context;
    }

    public void apply(TextView textView) {
        if (textView == null) {
            return;
        }
        Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
    }
}
