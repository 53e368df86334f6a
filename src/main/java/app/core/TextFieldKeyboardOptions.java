package app.core;

/**
 * Keyboard options of a text field (Compose's KeyboardOptions): the given ints fill, in order, the
 * parameters whose default bit is clear (0 capitalization, 2 keyboard type, 3 IME action; codes as
 * in Compose, e.g. keyboard type 6 email, 7 password; IME action 6 next, 7 done).
 */
public class TextFieldKeyboardOptions implements p21.Real {
    public final androidx.compose.foundation.text.KeyboardOptions options;

    public TextFieldKeyboardOptions(int first, int second, int mask) {
        Integer[] values = new Integer[7];
        int[] given = {first, second};
        int next = 0;
        for (int i = 0; i < 7 && next < given.length; i++) {
            if ((mask & (1 << i)) == 0) {
                values[i] = given[next++];
            }
        }
        this.options = ComposeBridgesKt.keyboardOptionsOf(values[0], values[2], values[3]);
    }

    @Override
    public Object real() {
        return options;
    }
}
