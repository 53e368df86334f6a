package app.core;

/** Whether a category or a name marks adult content (the keywords of {@link M3uParser}). */
public final class AdultFilter {
    private AdultFilter() {
    }

    public static boolean isAdult(String category, String name) {
        return ExceptionFactory.isAdultContent(category, name);
    }
}
