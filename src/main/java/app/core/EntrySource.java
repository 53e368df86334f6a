package app.core;

/** Where a weighted or timed entry comes from. */
public interface EntrySource {
}
