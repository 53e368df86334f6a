/*
 * Value holder for four QuadruplePart references, any of which may be null. Equality compares the
 * parts pairwise in order. hashCode combines them as ((h1 * 31 + h2) * 31 + h3) * 31 + h4,
 * treating null as 0.
 */
package app.core;

public final class Quadruple {
    public final QuadruplePart first;
    public final QuadruplePart second;
    public final QuadruplePart third;
    public final QuadruplePart fourth;

    public Quadruple(QuadruplePart first, QuadruplePart second, QuadruplePart third, QuadruplePart fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof Quadruple) {
            Quadruple other2 = (Quadruple) other;
            if (!Checks.equal(this.first, other2.first)) {
                return false;
            } else if (!Checks.equal(this.second, other2.second)) {
                return false;
            } else if (!Checks.equal(this.third, other2.third)) {
                return false;
            } else {
                return Checks.equal(this.fourth, other2.fourth);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int fourthHash = 0;
        QuadruplePart part = first;
        int partHash;
        if (part != null) {
            partHash = part.hashCode();
        } else {
            partHash = 0;
        }

        int result = partHash * 31;
        part = second;
        if (part != null) {
            partHash = part.hashCode();
        } else {
            partHash = 0;
        }

        result = (result + partHash) * 31;
        part = third;
        if (part != null) {
            partHash = part.hashCode();
        } else {
            partHash = 0;
        }

        // partHash still holds the third part's hash here, so the fourth is kept separately in
        // fourthHash. With hashes 1, 2, 3 and 4 the result is ((1 * 31 + 2) * 31 + 3) * 31 + 4 =
        // 31810.
        part = fourth;
        if (part != null) {
            fourthHash = part.hashCode();
        }

        return (result + partHash) * 31 + fourthHash;
    }
}
