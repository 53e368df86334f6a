package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' flow operators (FlowKt) under another name. Grab-bag: add the members you
 * need. A continuation parameter typed Object keeps the method callable from hand-written Kotlin
 * state machines.
 */
public final class e80 {
    private e80() {
    }

    /** first(): the flow's first value. */
    @SuppressWarnings("unchecked")
    public static Object H(Flow flow, Object continuation) {
        return FlowKt.first(flow, (Continuation) continuation);
    }

    /** Compose's key of a platform key code (Key(nativeKeyCode)). */
    public static long g(int nativeKeyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
    }

    // An icon built once and kept (SidebarMenu).
    public static be3 k;

    /** A packed Compose colour as an Android ARGB int (Color.toArgb()). */
    public static int e0(long color) {
        return (Integer) KotlinCalls.call(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", color);
    }
}
