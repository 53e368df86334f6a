/*
 * Value class pairing a Java class name with a Kotlin read-only class name and a Kotlin mutable
 * class name. equals, hashCode and toString cover all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformMutabilityMapping {
    public final ClassName javaClass;
    public final ClassName kotlinMutable;
    public final ClassName kotlinReadOnly;

    /**
     * The read-only name comes before the mutable one here and in toString, which differs from the
     * field declaration order.
     */
    public PlatformMutabilityMapping(ClassName javaClass, ClassName kotlinReadOnly, ClassName kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformMutabilityMapping)) {
            return false;
        }
        PlatformMutabilityMapping other2 = (PlatformMutabilityMapping) other;
        // equals compares null-safely, but hashCode calls hashCode on each field, so all three
        // must be non-null before hashing.
        if (!Intrinsics.areEqual(this.javaClass, other2.javaClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kotlinReadOnly, other2.kotlinReadOnly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kotlinMutable, other2.kotlinMutable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines in the order javaClass, kotlinReadOnly, kotlinMutable. With hashes 1, 2 and 3
        // the result is (1*31+2)*31+3 = 1026.
        int hashCode = this.javaClass.hashCode() * 31;
        int hashCode2 = (this.kotlinReadOnly.hashCode() + hashCode) * 31;
        return this.kotlinMutable.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlatformMutabilityMapping(javaClass=");
        sb.append(this.javaClass);
        sb.append(", kotlinReadOnly=");
        sb.append(this.kotlinReadOnly);
        sb.append(", kotlinMutable=");
        sb.append(this.kotlinMutable);
        sb.append(')');
        return sb.toString();
    }
}
