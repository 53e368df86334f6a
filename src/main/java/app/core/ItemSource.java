package app.core;

/** A source of items (SetHolder holds a set of them). */
public interface ItemSource {
}
