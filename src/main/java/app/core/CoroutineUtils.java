package app.core;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Helpers under one obfuscated name: coroutine scope and system-property helpers, Kotlin's Result
 * check (see {@link ResultKt}), and Compose's sp text sizes as packed TextUnit longs. Others add
 * their members here.
 */
public class CoroutineUtils extends ResultKt {
    public CoroutineUtils() {
    }

    /** CoroutineScope(context) */
    public static CoroutineScope toScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * The kotlinx.coroutines system property name as an int, with the compiled default-argument
     * mask (4: minimum 1, 8: maximum Integer.MAX_VALUE).
     */
    public static int n(String name, int defaultValue, int mask) {
        return (int) SystemProps.getInt(name, defaultValue, 1, Integer.MAX_VALUE);
    }

    /** value.sp */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long toSp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long textSize(int value) {
        return TextUnitKt.getSp(value);
    }
}
