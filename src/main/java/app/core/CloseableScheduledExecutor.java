/*
 * Scheduled executor type that can also be closed, including through try-with-resources.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public interface CloseableScheduledExecutor extends ScheduledExecutorService, ClosableExecutor, AutoCloseable {
}
