package constraint;

/**
 * The parent widget whose size match-parent children take (behaviour 2 = wrap content).
 */
public class WidgetContainer extends Widget {
}
