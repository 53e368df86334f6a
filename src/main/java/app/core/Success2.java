/*
 * Result variant carrying a list of items, compared and hashed by that list alone; toString wraps
 * the list's text.
 */
package app.core;

import java.util.List;

public final class Success2 extends ItemsResult {
    public final List items;

    public Success2(List items) {
        super();
        Checks.checkParameter(items, "items");
        // The list is kept as given, not copied, so later changes to it show through equals and
        // hashCode.
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Success2)) return false;
        Success2 success = (Success2) other;
        if (!Checks.areEqual(items, success.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHelpers2.surround("Success(items=", ")", items);
    }
}
