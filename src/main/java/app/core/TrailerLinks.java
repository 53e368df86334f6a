package app.core;

/** A trailer as a link: a full http(s) address stays, a bare value is a YouTube video key. */
public final class TrailerLinks {
    private TrailerLinks() {
    }

    /** Null for a missing or blank value. */
    public static String normalizeUrl(String trailer) {
        if (trailer == null) {
            return null;
        }
        String trimmed = kotlin.text.StringsKt.trim((CharSequence) trailer).toString();
        if (trimmed.isEmpty()) {
            return null;
        }
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            return trimmed;
        }
        return "https://www.youtube.com/watch?v=".concat(trimmed);
    }
}
