package app.core;

import java.io.IOException;

/**
 * An I/O failure of a data source, named where CountingDataSource opens and reads.
 */
public class StreamIoException extends IOException {
}
