/*
 * Contract for producing a byte array from a range of a source array.
 */
package app.core;

public interface ByteCopier {
    byte[] copyFrom(byte[] source, int offset, int length);
}
