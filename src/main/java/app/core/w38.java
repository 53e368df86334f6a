package app.core;

/** The input that a ResultConverter converts. */
public interface w38 {
}
