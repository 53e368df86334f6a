package app.core;

/** Kotlin string helpers under another name: the members are those of {@link StringsKt}. */
public class IntParsing extends StringsKt {
    public IntParsing() {
    }
}
