package app.core;

/**
 * Something that hands out itself (getSelf).
 */
public interface SelfProvider {
    Object getSelf();
}
