package app.core;

/** Marker interface that CyriTixContract extends. */
public interface BaseContract {
}
