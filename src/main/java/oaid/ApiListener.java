/*
 * A single-method contract; callers must handle a null answer.
 */
package oaid;

import android.content.Context;

/**
 * Answers the device's OAID, or null where the phone offers none.
 */
public interface ApiListener {
    String getOaid(Context context);
}
