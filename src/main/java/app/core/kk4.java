package app.core;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Coroutine and flow builders under an obfuscated name (launch, MutableStateFlow) and an async Handler. */
public class kk4 {
    public kk4() {
    }

    /** launch with the compiled default-argument mask: see {@link CoroutineLauncher#launch}. */
    public static Job y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> d(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** A Handler on looper whose messages are not held back by the display's sync barriers. */
    public static Handler p(Looper looper) {
        return Handler.createAsync(looper);
    }
}
