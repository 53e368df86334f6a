package app.core;

/** kotlin.Unit's one value under another name (zl8.a). */
public final class zl8 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private zl8() {
    }
}
