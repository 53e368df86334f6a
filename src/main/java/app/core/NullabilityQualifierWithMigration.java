/*
 * An immutable pair of a NullabilityQualifier and a warning-only flag, with value equality, a hash
 * over both fields and a copy helper that can replace either field. The one-argument constructor
 * sets the flag to false.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierWithMigration {
    public final boolean isForWarningOnly;
    public final NullabilityQualifier qualifier;

    /**
     * Bit 1 of mask keeps the source's qualifier and bit 2 keeps its flag, in place of the passed
     * values. With mask 2, the new qualifier and the source's flag are used.
     */
    public static NullabilityQualifierWithMigration copy$default(NullabilityQualifierWithMigration source, NullabilityQualifier qualifier, boolean z, int mask) {
        if ((mask & 1) != 0) {
            qualifier = source.qualifier;
        }
        if ((mask & 2) != 0) {
            z = source.isForWarningOnly;
        }
        gk3.w(qualifier, "qualifier");
        return new NullabilityQualifierWithMigration(qualifier, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityQualifierWithMigration)) {
            return false;
        }
        NullabilityQualifierWithMigration other = (NullabilityQualifierWithMigration) obj;
        // Qualifiers are compared by reference, not with equals.
        return this.qualifier != other.qualifier ? false : this.isForWarningOnly == other.isForWarningOnly;
    }

    @Override
    public final int hashCode() {
        // The hash is the qualifier's hash times 31, plus 1 if warning-only: a qualifier hash of
        // 10 with true gives 311.
        int hashCode = this.qualifier.hashCode() * 31;
        boolean z = this.isForWarningOnly;
        int i = z ? 1 : 0;
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ")";
    }

    public NullabilityQualifierWithMigration(NullabilityQualifier qualifier, boolean z) {
        this.qualifier = qualifier;
        this.isForWarningOnly = z;
    }

    public NullabilityQualifierWithMigration(NullabilityQualifier qualifier) {
        this(qualifier, false);
    }
}
