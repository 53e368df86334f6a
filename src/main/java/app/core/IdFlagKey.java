/*
 * Value key that pairs an int id with a boolean flag. Equality requires the exact same class and
 * both fields equal.
 */
package app.core;

public final class IdFlagKey {
    public final int id;
    public final boolean flag;

    public IdFlagKey(final int id, final boolean flag) {
        this.id = id;
        this.flag = flag;
    }

    @Override
    public final boolean equals(final Object other) {
        if(this == other) {
            return true;
        }

        if(other != null) {
            if(IdFlagKey.class == other.getClass()) {
                IdFlagKey key = (IdFlagKey)other;
                if(this.id == key.id && this.flag == key.flag) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // For example, id 5 with flag true hashes to 156, and id 5 with flag false hashes to 155.
        return this.id * 0x1F + (this.flag ? 1 : 0);
    }
}
