package app.core;

import java.util.ArrayDeque;

/** The returned char arrays of a pool, last returned first. */
public final class BufferDeque extends ArrayDeque<char[]> {
}
