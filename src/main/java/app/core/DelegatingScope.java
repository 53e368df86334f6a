/*
 * Passes its field type unchanged to the PresenterWrapper constructor and adds nothing else.
 */
package app.core;

public final class DelegatingScope extends PresenterWrapper {
    public DelegatingScope(FieldType fieldType) {
        super(fieldType);
    }
}
