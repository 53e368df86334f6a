package app.core;

/** The item handler that a SparseArrayHolder keeps. */
public interface ItemHandler {
}
