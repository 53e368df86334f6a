/*
 * Raw Iterable under another name, adding no methods of its own.
 */
package app.core;

public interface ItemCollection2 extends Iterable {
}
