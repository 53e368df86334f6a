package app.core;

public final class ImeOptions {

    public static final ImeOptions DEFAULT;
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final uc4 hintLocales;

    public ImeOptions(boolean singleLine, int capitalization,
                      boolean autoCorrect, int keyboardType, int imeAction,
                      uc4 hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    static {
        // DEFAULT is built once, when the class loads, and is shared by every caller.
        DEFAULT = new ImeOptions(
                false, 0, true, 1, 1,
                uc4.x);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImeOptions)) return false;
        ImeOptions that = (ImeOptions) other;
        // Compares all six stored fields. hashCode must keep using the same fields so that equal
        // options hash equally.
        return singleLine == that.singleLine
                && capitalization == that.capitalization
                && autoCorrect == that.autoCorrect
                && keyboardType == that.keyboardType
                && imeAction == that.imeAction
                && gk3.e(hintLocales, that.hintLocales);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(singleLine);
        result = 31 * result;
        result = ProtoHelpers.hashInt(capitalization, result, 31);
        result = HashUtil.hashBoolean(result, 31, autoCorrect);
        result = ProtoHelpers.hashInt(keyboardType, result, 31);
        // 961 is 31 squared, unlike the factor 31 passed for the earlier fields.
        result = ProtoHelpers.hashInt(imeAction, result, 961);
        // Reads hintLocales.v directly, so a null hintLocales throws NullPointerException here.
        result += hintLocales.v.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // platformImeOptions is always printed as null, and no such field is stored.
        return "ImeOptions(singleLine=" + singleLine
                + ", capitalization=" + fv3.a(capitalization)
                + ", autoCorrect=" + autoCorrect
                + ", keyboardType=" + hv3.a(keyboardType)
                + ", imeAction=" + MovieItem2.label(imeAction)
                + ", platformImeOptions=null"
                + ", hintLocales=" + hintLocales + ')';
    }
}
