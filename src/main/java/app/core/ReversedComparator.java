package app.core;

/** The reverse order of another comparator; reversing it again gives the original back. */
public final class ReversedComparator extends ReversibleComparator {
    public final ReversibleComparator forward;

    public ReversedComparator(ReversibleComparator forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object a, Object b) {
        return forward.compare(b, a);
    }

    @Override
    public ReversibleComparator reverseOrder() {
        return forward;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ReversedComparator && forward.equals(((ReversedComparator) obj).forward);
    }

    @Override
    public int hashCode() {
        return -forward.hashCode();
    }

    @Override
    public String toString() {
        return forward + ".reverse()";
    }
}
