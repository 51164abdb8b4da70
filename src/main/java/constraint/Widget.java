/*
 * A plain data holder whose public fields are read and written directly; getWidth and getHeight
 * return the stored size without computing anything.
 */
package constraint;

/**
 * A layout widget as CommonUtils.checkMatchParent sizes it: per-axis behaviour (4 = match
 * parent), its anchors, position, size and minimum size.
 */
public class Widget {
    /**
     * Two entries, one per axis, both 0 until set.
     */
    public int[] dimensionBehaviors = new int[2];
    public int horizontalResolution;
    public int verticalResolution;
    public final Anchor left = new Anchor();
    public final Anchor right = new Anchor();
    public final Anchor top = new Anchor();
    public final Anchor bottom = new Anchor();
    public final Anchor baseline = new Anchor();
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;
    public int visibility;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
