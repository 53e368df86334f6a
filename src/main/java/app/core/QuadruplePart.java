package app.core;

/** One of the four parts of a Quadruple. */
public interface QuadruplePart {
}
