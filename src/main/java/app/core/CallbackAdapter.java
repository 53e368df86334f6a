/*
 * Adds nothing to PresenterWrapper beyond passing the wrapped FieldType up.
 */
package app.core;

public final class CallbackAdapter extends PresenterWrapper {

    public CallbackAdapter(FieldType wrapped) {
        super(wrapped);
    }
}
