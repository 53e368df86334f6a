/*
 * Singly linked node pairing a task with the executor to run it on, with next pointing to the
 * following node.
 */
package app.core;

import java.util.concurrent.Executor;

public final class RunnableExecutorNode {
    /**
     * Shared sentinel whose runnable and executor are both null.
     */
    public static final RunnableExecutorNode EMPTY = new RunnableExecutorNode();
    /**
     * The only mutable field, so nodes are linked after construction.
     */
    public RunnableExecutorNode next;
    public final Executor executor;
    public final Runnable runnable;

    public RunnableExecutorNode() {
        this.runnable = null;
        this.executor = null;
    }

    public RunnableExecutorNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
