package app.core;

/** The outlined text field's colours under the name the login panel uses (see TextFieldColors). */
public final class ValueSinkHolder {
    public static final ValueSinkHolder INSTANCE = new ValueSinkHolder();

    private ValueSinkHolder() {
    }

    public static TextFieldColorsState c(long focusedText, long unfocusedText, long cursor, long focusedBorder,
            long unfocusedBorder, long errorBorder, long focusedLabel, long unfocusedLabel, long disabledText,
            long disabledBorder, p21 composer, int changed) {
        return TextFieldColors.colors(focusedText, unfocusedText, cursor, focusedBorder, unfocusedBorder, errorBorder,
                focusedLabel, unfocusedLabel, disabledText, disabledBorder, composer, changed);
    }
}
