/*
 * Holds an immutable list of gd8 groups copied from mn6 and checks it for a given value, with
 * equality and hashing delegated to that list; b wraps mn6.z and c is the string "0".
 */
package app.core;

public final class hd8 {
    public static final hd8 b;
    public static final String c;
    public final xe3 a;

    static {
        ue3 unusedList = xe3.w;
        b = new hd8(mn6.z);
        String unusedString = wn8.a;
        c = Integer.toString(0, 36);
    }

    public hd8(mn6 groups) {
        this.a = xe3.s(groups);
    }

    /**
     * Returns true when some group has at least one true flag in e and its b.c equals i; b.c is
     * read from the group, not the track, so only whether any flag is set matters.
     */
    public final boolean a(int i) {
        for (int groupIndex = 0; groupIndex < this.a.size(); groupIndex++) {
            gd8 group = (gd8) this.a.get(groupIndex);
            boolean[] selected = group.e;
            for (int trackIndex = 0; trackIndex < selected.length; trackIndex++) {
                if (selected[trackIndex]) {
                    // only the first selected track of a group decides
                    if (group.b.c == i) {
                        return true;
                    }
                    break;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || hd8.class != obj.getClass()) {
            return false;
        }
        return this.a.equals(((hd8) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
