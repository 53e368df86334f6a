package app.core;

/** Marker interface of ObservableSource. */
public interface a45 {
}
