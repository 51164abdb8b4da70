/*
 * The two factories fix the type code so callers never pass 0 or 1 by hand, and toString prints
 * both fields, e.g. TypedPart{type=1, text='2'}.
 */
package com.android.ggpydq.bean;

/** One piece of the text to synthesise: plain text (type 0) or a pause of text seconds (type 1). */
public class TypedPart {
    public int type;
    public String text;

    public TypedPart(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public static TypedPart normal(String text) {
        return new TypedPart(0, text);
    }

    /**
     * The seconds stay an unparsed string; silence("1.5") stores "1.5" unchanged.
     */
    public static TypedPart silence(String seconds) {
        return new TypedPart(1, seconds);
    }

    @Override
    public String toString() {
        return "TypedPart{type=" + type + ", text='" + text + "'}";
    }
}
