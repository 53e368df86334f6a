package sl;

import app.core.SlotNode;

public final class p88 {
    public int count;
    public final th1 context;
    public final Object[] values;
    public final SlotNode[] nodes;

    /**
     * Both arrays have length i, and count starts at zero.
     */
    public p88(int i, th1 coroutineContext) {
        this.context = coroutineContext;
        this.values = new Object[i];
        this.nodes = new SlotNode[i];
    }
}
