package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Guava's ListenableFuture under its short name.
 */
public interface qe9 extends ListenableFuture<Object> {
}
