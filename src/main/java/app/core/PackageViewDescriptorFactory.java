package app.core;

/** A named token, compared by identity; its key names it. */
public final class PackageViewDescriptorFactory {
    public final String key;

    public PackageViewDescriptorFactory(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "<" + key + ">";
    }
}
