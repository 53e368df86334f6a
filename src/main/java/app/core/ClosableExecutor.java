/*
 * Joins ExecutorService and AutoCloseable so one executor type can be used in try-with-resources.
 */
package app.core;

import java.util.concurrent.ExecutorService;

public interface ClosableExecutor extends ExecutorService, AutoCloseable {
}
