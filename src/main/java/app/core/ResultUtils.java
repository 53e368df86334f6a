package app.core;

/** Kotlin's Result helpers under another name: the members are those of {@link ResultKt}. */
public class ResultUtils extends ResultKt {
    public ResultUtils() {
    }
}
