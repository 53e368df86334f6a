package app.core;

/** Base of the results of loading episodes (EpisodesSuccess). */
public abstract class EpisodesResult {
}
