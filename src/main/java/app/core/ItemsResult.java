package app.core;

/** Base of the results of loading items (Success2). */
public abstract class ItemsResult {
}
