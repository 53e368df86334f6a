package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Kotlin's IO dispatcher under its obfuscated name (v): the subtitle translation jobs run on it. */
public final class fq1 {
    public static final CoroutineDispatcher v = Dispatchers.getIO();

    private fq1() {
    }
}
