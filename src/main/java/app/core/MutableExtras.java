/*
 * Extras whose map starts as a copy of another Extras' entries; putAll into the LinkedHashMap
 * keeps their iteration order, and later puts or removals on either map do not touch the other.
 */
package app.core;

import java.util.LinkedHashMap;

public final class MutableExtras extends Extras {
    
    public MutableExtras(Extras initialExtras) {
        super();
        gk3.w(initialExtras, "initialExtras");
        LinkedHashMap linkedHashMap = initialExtras.values;
        gk3.w(linkedHashMap, "initialExtras");
        this.values.putAll(linkedHashMap);
    }

    // Starts from the empty extras; the argument is ignored.
    public MutableExtras(int i) {
        this(CreationExtrasEmpty.INSTANCE);
    }

}
