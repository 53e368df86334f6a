/*
 * Interface combining Printable and Marker10 that adds one accessor, getSource, returning a
 * SourceHandle.
 */
package app.core;

public interface SourceHolder2 extends Printable, Marker10 {
    SourceHandle getSource();
}
