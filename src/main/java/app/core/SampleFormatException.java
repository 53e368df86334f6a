package app.core;

import java.io.IOException;

/**
 * A failure while reading a sample, named where SampleReader reads one.
 */
public class SampleFormatException extends IOException {
}
