package app.core;

/**
 * A loaded configuration, as LoadedConfig holds it together with the job it came from. Its users
 * read no member of it.
 */
public final class Config {
}
