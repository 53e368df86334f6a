package app.core;

/** Kotlin's runtime checks under another name; the members are those of {@link Checks}. */
public class InlineChecks extends Checks {
    public InlineChecks() {
    }
}
