package app.core;

import java.io.Closeable;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Closes, rethrowing runtime errors and ignoring checked ones. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
