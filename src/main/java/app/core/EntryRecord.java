package app.core;

/** One entry of a NamedEntries. */
public interface EntryRecord {
}
