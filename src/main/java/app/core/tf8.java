/*
 * Base for read-only iterators over the array v, with x as the position and w as the limit. a
 * resets all three, hasNext is true while x is below w, and remove always throws. Subclasses must
 * supply next.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public abstract class tf8 implements Iterator, KMappedMarker {
    public int w;
    public int x;
    /**
     * v starts as sf8.e.d until a replaces it.
     */
    public Object[] v = sf8.e.d;

    public final void a(int w, int x, Object[] v) {
        this.v = v;
        this.w = w;
        this.x = x;
    }

    @Override
    public final boolean hasNext() {
        return x < w;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
