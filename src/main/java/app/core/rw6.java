package app.core;

/** The trailer link of a provider's YouTube value (see {@link TrailerLinks}). */
public final class rw6 {
    private rw6() {
    }

    public static String normalizeYoutube(String trailer) {
        return TrailerLinks.normalizeUrl(trailer);
    }
}
