/*
 * Holds a coroutine context plus two parallel arrays of equal capacity i, one for values and one
 * for SlotNodes. count starts at zero. A negative i throws NegativeArraySizeException.
 */
package sl;

import kotlin.coroutines.CoroutineContext;
import app.core.SlotNode;

public final class p88 {
    public int count;
    public final CoroutineContext context;
    public final Object[] values;
    public final SlotNode[] nodes;

    public p88(int i, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.values = new Object[i];
        this.nodes = new SlotNode[i];
    }
}
