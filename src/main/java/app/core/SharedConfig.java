package app.core;

/** The shared configuration that SharedDefaults holds. */
public final class SharedConfig {
}
