/*
 * Converts integer positions and sizes through align and clamp operations.
 */
package app.core;

public interface IntIndexMapper {
    int alignDown(int position);

    int alignUp(int position);

    int clampHigh(int size);

    int clampLow(int position);
}
