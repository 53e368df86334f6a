package app.core;

/** Checks on values that the component's provider methods return. */
public final class ProviderChecks {
    private ProviderChecks() {
    }

    /** A provider method may not return null; one that does is a wiring error. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
