package app.core;

/** A bound plugin that provides a source's content. */
public interface ProviderService {
}
