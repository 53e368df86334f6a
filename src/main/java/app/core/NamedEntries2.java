/*
 * Mutable holder pairing a settable name with an initially empty list of entries.
 */
package app.core;

import java.util.ArrayList;

public final class NamedEntries2 {
    public String name;
    public final ArrayList entries = new ArrayList();
}
