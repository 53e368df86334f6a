package app.core;

/** The node handler that a SparseArrayHolder keeps. */
public interface NodeHandler {
}
