/*
 * A PresenterWrapper for a FieldType, adding no behavior of its own.
 */
package app.core;

public final class DelegateAdapter extends PresenterWrapper {
    public DelegateAdapter(FieldType fieldType) {
        super(fieldType);
    }
}
