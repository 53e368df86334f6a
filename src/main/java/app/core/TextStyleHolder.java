package app.core;

/** The text appearance that a TextMeasurer measures with. */
public interface TextStyleHolder {
}
