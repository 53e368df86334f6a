package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the shared counter that IdGeneratorLambda (mode 0) hands out ids from: each call returns
 * the current value and increments it, starting at 0.
 */
public final class IdCounterHolder {
    public final AtomicInteger counter = new AtomicInteger();
}
