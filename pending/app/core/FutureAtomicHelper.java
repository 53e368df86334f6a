/*
 * Implements AtomicHelper's compare-and-set and swap operations on a BuildFlags' waiters, value
 * and listeners by synchronizing on the BuildFlags object itself. Each check-then-write is
 * therefore atomic against the other locked methods here. Comparisons use reference identity, not
 * equals.
 */
package app.core;

public final class FutureAtomicHelper extends AtomicHelper {
    @Override
    public final boolean compareAndSetWaiters(BuildFlags buildFlags, Waiter waiter, Waiter waiter2) {
        synchronized (buildFlags) {
            // Fails without writing when the field no longer holds the expected object, for
            // example because another thread swapped it first.
            if (buildFlags.waiters != waiter) {
                return false;
            }
            buildFlags.waiters = waiter2;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(BuildFlags buildFlags, Object obj, Object obj2) {
        synchronized (buildFlags) {
            if (buildFlags.value != obj) {
                return false;
            }
            buildFlags.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetListeners(BuildFlags buildFlags, RunnableExecutorNode runnableExecutorNode, RunnableExecutorNode runnableExecutorNode2) {
        synchronized (buildFlags) {
            if (buildFlags.listeners != runnableExecutorNode) {
                return false;
            }
            buildFlags.listeners = runnableExecutorNode2;
            return true;
        }
    }

    @Override
    public final Waiter getAndClearWaiters(BuildFlags buildFlags) {
        Waiter previous;
        // Swaps in the EMPTY marker and returns what was there. If the field already held EMPTY,
        // nothing is written and EMPTY is returned.
        Waiter waiter = Waiter.EMPTY;
        synchronized (buildFlags) {
            previous = buildFlags.waiters;
            if (previous != waiter) {
                buildFlags.waiters = waiter;
            }
        }
        return previous;
    }

    @Override
    public final RunnableExecutorNode getAndClearListeners(BuildFlags buildFlags) {
        RunnableExecutorNode previous;
        RunnableExecutorNode runnableExecutorNode = RunnableExecutorNode.EMPTY;
        synchronized (buildFlags) {
            previous = buildFlags.listeners;
            if (previous != runnableExecutorNode) {
                buildFlags.listeners = runnableExecutorNode;
            }
        }
        return previous;
    }

    /**
     * Unlike the methods above, these two writes take no lock.
     */
    @Override
    public final void setNextWaiter(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override
    public final void setWaiterThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
