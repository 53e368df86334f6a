/*
 * Holds one mutable HashMap, created eagerly and never reassigned.
 */
package app.core;

import java.util.HashMap;

public final class MapHolder2 {
    public final HashMap map = new HashMap();
}
