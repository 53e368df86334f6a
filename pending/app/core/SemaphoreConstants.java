/*
 * Shared constants for a semaphore implementation: two integer settings under kotlinx.coroutines
 * property names, plus four distinct named SymbolToken markers, each built from the same 16 and
 * false arguments.
 */
package app.core;

public abstract class SemaphoreConstants {
    /**
     * The string, 100 and 12 go to CoroutineUtils.n; the segment size below uses the same helper
     * with 16.
     */
    public static final int MAX_SPIN_CYCLES = CoroutineUtils.n("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
    public static final SymbolToken PERMIT = new SymbolToken("PERMIT", 16, false);
    public static final SymbolToken TAKEN = new SymbolToken("TAKEN", 16, false);
    public static final SymbolToken BROKEN = new SymbolToken("BROKEN", 16, false);
    public static final SymbolToken CANCELLED = new SymbolToken("CANCELLED", 16, false);
    public static final int SEGMENT_SIZE = CoroutineUtils.n("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
}
