/*
 * Three version kinds, each carrying a fixed number, 0, 1 or 2, that getNumber returns.
 */
package app.core;

public enum VersionKind implements Numbered {
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);
    
    public final int number;

    private VersionKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
