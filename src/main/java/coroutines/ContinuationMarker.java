package coroutines;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A dispatched coroutine's frame: the walk in CommonUtils.findAndroidContext stops at it.
 */
public abstract class ContinuationMarker implements CoroutineStackFrame {
}
