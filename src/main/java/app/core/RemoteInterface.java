package app.core;

/** Marker of the remote (binder) interface that BinderBase implements. */
public interface RemoteInterface {
}
