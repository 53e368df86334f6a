package app.core;

/**
 * Node of the persistent hash map's trie that tf8 walks: e is the empty node, d the node's buffer.
 */
public final class sf8 {
    public static final sf8 e = new sf8(new Object[0]);
    public final Object[] d;

    public sf8(Object[] d) {
        this.d = d;
    }
}
