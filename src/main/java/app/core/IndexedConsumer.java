/*
 * Callback that takes an int index together with a value of any type.
 */
package app.core;

public interface IndexedConsumer {

    void accept(int index, Object value);

}
