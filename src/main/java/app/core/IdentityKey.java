/*
 * A key that pairs an object, compared by reference, with an int index, for use in hashed
 * collections.
 */
package app.core;

public final class IdentityKey {
    public final Object target;
    public final int index;

    public IdentityKey(Object obj, int i) {
        this.target = obj;
        this.index = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        // target is compared with ==, so two distinct but equal objects make different keys.
        return this.target == identityKey.target && this.index == identityKey.index;
    }

    public final int hashCode() {
        // Example: identityHashCode 2 and index 3 give 3 + 2*65535 = 131073. Larger values wrap
        // silently on overflow.
        return this.index + (System.identityHashCode(this.target) * 65535);
    }
}
