/*
 * Immutable text-field state made of a text handle, a packed selection and an optional composition
 * range. Every instance passes through the first constructor, which clamps selection and
 * composition to the text length with SpacerComposable.coerceSelection. As a result, both ranges
 * fit the text they are stored with. The mask constructor and copy use bit flags to choose
 * defaults or keep current values.
 */
package app.core;

public final class TextFieldValue {
    public final Handle text;
    public final long selection;
    public final SelectionRange composition;

    public TextFieldValue(Handle text, long selection, SelectionRange composition) {
        this.text = text;
        // Reads text.text, so text must not be null.
        this.selection = SpacerComposable.coerceSelection(text.text.length(), selection);
        this.composition =
                composition != null
                        ? new SelectionRange(SpacerComposable.coerceSelection(text.text.length(), composition.packed))
                        : null;
    }

    /**
     * Bit 1 swaps the text for an empty string, and bit 2 swaps the selection for
     * SelectionRange.EMPTY; composition is always null. Mask 3 yields empty text with an EMPTY
     * selection.
     */
    public TextFieldValue(int mask, long selection, String text) {
        this(
                new Handle((mask & 1) != 0 ? "" : text),
                (mask & 2) != 0 ? SelectionRange.EMPTY : selection,
                null);
    }

    public static TextFieldValue copy(
            TextFieldValue curr,
            Handle text,
            long selection,
            int mask) {
        // Bit 1 keeps curr's text, bit 2 its selection and bit 4 its composition. With bit 4 clear
        // the composition is dropped, so mask 3 keeps text and selection but loses composition.
        if ((mask & 1) != 0) {
            text = curr.text;
        }
        if ((mask & 2) != 0) {
            selection = curr.selection;
        }
        SelectionRange composition = (mask & 4) != 0 ? curr.composition : null;
        // Throws NullPointerException for a null curr even when no mask bit read it.
        curr.getClass();
        return new TextFieldValue(text, selection, composition);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TextFieldValue)) {
                return false;
            }

            TextFieldValue other2 = (TextFieldValue) other;
            // Selections are packed longs, so they are compared with SelectionRange.same rather
            // than by reference.
            if (!SelectionRange.same(this.selection, other2.selection)
                    || !Checks.equal(this.composition, other2.composition)
                    || !Checks.equal(this.text, other2.text)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        int stable = SelectionRange.STABLE;
        result = StringFormat.mixLong(this.selection, result, 31);
        SelectionRange range =
                this.composition;
        if (range != null) {
            result += Long.hashCode(range.packed);
        }

        return result;
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='"
                + this.text
                + "', selection="
                + SelectionRange.format(this.selection)
                + ", composition="
                + this.composition
                + ')';
    }
}
