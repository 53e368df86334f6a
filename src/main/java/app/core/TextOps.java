package app.core;

/** Kotlin text helpers under another name: the members are those of {@link StringsKt}. */
public class TextOps extends StringsKt {
    public TextOps() {
    }
}
