/*
 * Singleton holding one shared NamedKey named PackageViewDescriptorFactory.
 */
package app.core;

public final class ViewDescriptors {
    public static final ViewDescriptors INSTANCE = new ViewDescriptors();
    public static final NamedKey packageViewDescriptorFactory = new NamedKey("PackageViewDescriptorFactory", 9, false);
}
