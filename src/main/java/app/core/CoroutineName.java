/*
 * Coroutine context element that carries a name. Every instance uses the same Key, so adding one
 * to a context replaces any earlier name.
 */
package app.core;

public final class CoroutineName extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final ContextKey Key = new ContextKey(12);
    public final String name;

    public CoroutineName(String name) {
        super(Key);
        this.name = name;
    }

    /**
     * Equality depends only on the name, matching hashCode; toString renders, for example,
     * CoroutineName(worker).
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoroutineName)) return false;
        CoroutineName that = (CoroutineName) other;
        if (!Checks.areEqual(this.name, that.name)) return false;
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return StringHelpers.appendWithSuffix(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
