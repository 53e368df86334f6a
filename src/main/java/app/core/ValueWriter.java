/*
 * Writes int, long or object values into a ValueSink; each call returns a ValueWriter or throws
 * IOException.
 */
package app.core;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter putInt(ValueSink valueSink, int i) throws IOException;

    ValueWriter putLong(ValueSink valueSink, long j) throws IOException;

    ValueWriter putObject(ValueSink valueSink, Object obj) throws IOException;
}
