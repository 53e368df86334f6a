package app.core;

import android.content.ServiceConnection;

/**
 * A connection that already wraps the caller's one: ServiceBinder binds and unbinds it as it is,
 * without tracking it.
 */
public interface WrappedConnection extends ServiceConnection {
}
