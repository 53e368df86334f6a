/*
 * Adds no behavior and only hands the field descriptor to PresenterWrapper.
 */
package app.core;

public final class ForwardingWrapper extends PresenterWrapper {
    public ForwardingWrapper(FieldType fieldDescriptor) {
        super(fieldDescriptor);
    }
}
