/*
 * A PresenterWrapper subclass that only forwards its field type upward.
 */
package app.core;

public final class BoundWrapper extends PresenterWrapper {
    public BoundWrapper(FieldType fieldType) {
        super(fieldType);
    }
}
