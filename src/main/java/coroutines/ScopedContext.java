package coroutines;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * An undispatched coroutine's frame, the one CommonUtils.findAndroidContext looks for.
 */
public abstract class ScopedContext implements CoroutineStackFrame {
}
