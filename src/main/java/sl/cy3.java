/*
 * Exposes a value together with a flag telling whether it is initialized.
 */
package sl;

public interface cy3 {
    Object getValue();

    boolean isInitialized();
}
