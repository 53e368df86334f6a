/*
 * Keeps only the key string read from the descriptor factory at construction; later reassignment
 * of the factory's key is not seen.
 */
package app.core;

public final class ItemKeyHolder {
    public final String key;

    public ItemKeyHolder(PackageViewDescriptorFactory packageViewDescriptorFactory) {
        this.key = packageViewDescriptorFactory.key;
    }
}
