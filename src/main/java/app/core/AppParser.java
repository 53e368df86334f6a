package app.core;

/** Intrinsics' checks under another name: the members are those of {@link Checks}. */
public class AppParser extends Checks {
    public AppParser() {
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
