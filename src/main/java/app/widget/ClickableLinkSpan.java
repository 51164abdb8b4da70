/*
 * Styles a tappable run of text: updateDrawState paints it in the parsed colour or, when none was
 * given, the paint's link colour, and always turns the underline off.
 */
package app.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable part of a text, in the given colour (or the text's link colour), not underlined.
 * Subclasses say what a tap does.
 */
public abstract class ClickableLinkSpan extends ClickableSpan {

    private final Integer color;

    public ClickableLinkSpan() {
        this.color = null;
    }

    public ClickableLinkSpan(String colorHex) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a hex
        // string without its leading '#', so a bad argument fails here at construction.
        this.color = Color.parseColor(colorHex);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color != null ? color : ds.linkColor);
        ds.setUnderlineText(false);
    }
}
