/*
 * Pairs an int index with a HandlerFunction in two final fields that are set once by the
 * constructor.
 */
package app.core;

public final class IndexedHandler {
    public final HandlerFunction handler;
    public final int index;

    public IndexedHandler(int i, HandlerFunction handlerFunction) {
        this.index = i;
        this.handler = handlerFunction;
    }
}
