package app.core;

/** Compose's MutableVector as the Recomposer frame copy reads it (content, size, clear). */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public void clear() {
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
