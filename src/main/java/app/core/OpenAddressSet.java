package app.core;

/**
 * The open-addressing set of Compose's Recomposer frame (MutableScatterSet: elements and metadata
 * as the frame scans them). Only NavHostLambda's copy of that frame names it; the frame runs in
 * the real Recomposer.
 */
public abstract class OpenAddressSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];

    public abstract void clear();

    public abstract boolean isNotEmpty();

    public abstract boolean add(Object element);

    public abstract boolean contains(Object element);

    public abstract void addElement(Object element);

    public abstract void addAll(OpenAddressSet other);
}
