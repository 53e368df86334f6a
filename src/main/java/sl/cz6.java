/*
 * Maps one float to another through interpolate, with implementations defining the curve.
 */
package sl;

public interface cz6 {
    float interpolate(float value);
}
