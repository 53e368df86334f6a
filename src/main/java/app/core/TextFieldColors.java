package app.core;

/**
 * OutlinedTextFieldDefaults.colors(focusedText, unfocusedText, cursor, focusedBorder,
 * unfocusedBorder, errorBorder, focusedLabel, unfocusedLabel, disabledText, disabledBorder).
 */
public final class TextFieldColors {
    public static final TextFieldColors INSTANCE = new TextFieldColors();

    private TextFieldColors() {
    }

    public static TextFieldColorsState colors(long focusedText, long unfocusedText, long cursor, long focusedBorder,
            long unfocusedBorder, long errorBorder, long focusedLabel, long unfocusedLabel, long disabledText,
            long disabledBorder, p21 composer, int changed) {
        TextFieldColorsState state = new TextFieldColorsState(ComposeBridgesKt.BridgeOutlinedTextFieldColors(focusedText, unfocusedText,
                cursor, focusedBorder, unfocusedBorder, errorBorder, focusedLabel, unfocusedLabel, disabledText, disabledBorder,
                composer.composer, 0));
        composer.refresh();
        return state;
    }
}
