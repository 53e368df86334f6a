/*
 * Contract whose only abstract method is e. The methods d, b, c and a have defaults that return
 * their argument or do nothing, so an implementer needs to supply only e.
 */
package sl;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface m53 {
    /**
     * Computed once when the interface is initialized. Constructing a wp1 is its only effect, and
     * the value is always true.
     */
    public static final boolean initialized = computeInitialized();

    static boolean computeInitialized() {
        new wp1();
        return true;
    }

    c90 e(Uri uri, gu2 request, List items, u98 syncer, Map headers, jp1 loader, ju5 sink);

    default gu2 d(gu2 source) {
        return source;
    }

    default void b() {
    }

    default void c(fr sink) {
    }

    default void a(boolean isLoading) {
    }
}
