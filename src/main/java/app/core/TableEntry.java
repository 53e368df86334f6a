package app.core;

/** One entry of a SegmentTable. */
public interface TableEntry {
}
