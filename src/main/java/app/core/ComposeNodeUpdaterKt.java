package app.core;

/** Static helpers shared by Java callers (outlined pieces). Grab-bag: others add members here. */
public final class ComposeNodeUpdaterKt {
    private ComposeNodeUpdaterKt() {
    }

    /** A builder that already holds the three parts in order. */
    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    // For the generated toString/hashCode bodies of its files.
    public static String finishWithBoolean(StringBuilder p0, boolean p1, String p2) {
        return p0.append(p1).append(p2).toString();
    }
}
