/*
 * Opens a classpath resource as an InputStream, returning null when the class's loader does not
 * find it and rethrowing any failure unchecked.
 */
package app.core;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {
    public static InputStream openResource(String path) {
        try {
            Checks.w(path, "path");
            ClassLoader classLoader = ResourceLoader.class.getClassLoader();
            // getClassLoader returns null for classes from the bootstrap loader, so the system
            // loader is used in that case.
            if (classLoader != null) {
                URL resource = classLoader.getResource(path);
                if (resource == null) {
                    return null;
                }
                URLConnection connection = resource.openConnection();
                // Turning caches off keeps a jar: URL from reusing a shared cached JarFile.
                connection.setUseCaches(false);
                return connection.getInputStream();
            }
            return ClassLoader.getSystemResourceAsStream(path);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
