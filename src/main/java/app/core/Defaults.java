/*
 * Holds shared singletons: the instance itself, the IO dispatcher, and default FirstValue and
 * SecondValue constants.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();

    /** Dispatchers.IO, where the callers move blocking work. */
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    public static final FirstValue DEFAULT_FIRST = FirstValue.DEFAULT;

    public static final SecondValue DEFAULT_SECOND = SecondValue.DEFAULT;
}
