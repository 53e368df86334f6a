/*
 * Writer whose name and boolean-value calls return a writer, allowing chained calls.
 */
package app.core;

import java.io.IOException;

public interface ValueWriter2 {

    ValueWriter2 name(String str) throws IOException;

    ValueWriter2 value(boolean z) throws IOException;
}
