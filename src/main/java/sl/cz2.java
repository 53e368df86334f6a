/*
 * Declares a single accessor that returns a payload as a plain Object.
 */
package sl;

public interface cz2 {
    Object getPayload();
}
