/*
 * Two distinct shared instances, ABSENT and DEFAULT, of a field-free DescriptorKind subclass.
 */
package app.core;

public final class CategoryMarker extends DescriptorKind {
    public static final CategoryMarker ABSENT = new CategoryMarker();
    public static final CategoryMarker DEFAULT = new CategoryMarker();
}
