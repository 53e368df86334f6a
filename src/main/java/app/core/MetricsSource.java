/*
 * Declares a values map, count and limit readings, and flush. getDefaultSink is null unless
 * overridden.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public interface MetricsSource {
    default Function1 getDefaultSink() {
        return null;
    }

    void flush();

    Map getValues();

    int getCount();

    int getLimit();
}
