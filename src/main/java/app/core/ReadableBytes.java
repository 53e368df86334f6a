package app.core;

/** What CloseableSession.getDescriptor describes: a readable source of bytes. */
public interface ReadableBytes {
}
