/*
 * A cursor row over two text fields that passes 19 to its parent constructor and takes its title
 * from the primary field.
 */
package app.core;

public final class CursorTitleRow extends CursorUtil {
    public final TextField primary;
    public final TextField secondary;

    public CursorTitleRow(TextField textField, TextField textField2) {
        super(19);
        this.primary = textField;
        this.secondary = textField2;
    }

    @Override
    public final String getTitle() {
        return this.primary.title;
    }
}
