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
}
