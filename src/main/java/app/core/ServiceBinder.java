/*
 * Binds and unbinds Android services through one shared instance. Each plain connection it binds
 * is remembered in a concurrent map keyed by the connection itself. A bind records the connection
 * before calling Context.bindService and drops it again on failure. Unbind unbinds the stored
 * connection and forgets it. WrappedConnection instances skip the map in both directions.
 */
package app.core;

import com.google.android.gms.common.wrappers.Wrappers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceBinder {

    public static volatile ServiceBinder instance;
    public static final Object lock = new Object();
    public final ConcurrentHashMap connections;

    public ServiceBinder(int variant) {
        switch (variant) {
            case 1:
                connections = new ConcurrentHashMap<>(16);
                return;
            default:
                connections = new ConcurrentHashMap<>();
                return;
        }
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock once set, and
     * the second check under the lock stops two threads from creating two instances.
     */
    public static ServiceBinder getInstance() {
        if (ServiceBinder.instance == null) {
            Object object = ServiceBinder.lock;
            synchronized (object) {
                if (ServiceBinder.instance == null) {
                    ServiceBinder.instance = new ServiceBinder(0);
                }
            }
        }
        ServiceBinder inst = ServiceBinder.instance;
        Checks.checkNotNull(inst);
        return inst;

    }

    public boolean bindService(Context context, Intent serviceIntent, ServiceConnection connection, int flags) {
        // The context's class name is passed as the label with no executor, so the three-argument
        // bindService is used.
        String name = context.getClass().getName();
        if (bindWithExecutor(context, name, serviceIntent, connection, flags, null)) {
            return true;
        }
        return false;
    }

    public void unbindService(Context context, ServiceConnection connection) {
        boolean wrapped = connection instanceof WrappedConnection;
        if (!wrapped) {
            boolean contains = connections.containsKey(connection);
            // A tracked connection is unbound through the stored value and removed in finally,
            // even if unbinding throws something other than the three ignored types; the early
            // return skips the plain unbind below.
            if (contains) {

                try {
                    ServiceConnection original = (ServiceConnection) connections.get(connection);

                    try {
                        context.unbindService(original);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                    }
                    return;
                } finally {
                    connections.remove(connection);
                }
            }
        }

        try {
            // Unknown and wrapped connections are unbound directly, and the three exception types,
            // such as the one for a connection that was never bound, are ignored.
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }


    }

    public boolean bindWithExecutor(Context context, String pkg, Intent intent, ServiceConnection conn, int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        // Only intents with an explicit component are checked; a package that cannot be found does
        // not block binding.
        if (component != null) {
            String pkgName = component.getPackageName();
            "com.google.android.gms".equals(pkgName);

            try {
                // Target packages carrying flag 0x200000 are not bound.
                int methodFlags = Wrappers.packageManager(context).getApplicationInfo(pkgName, 0).flags;
                if ((methodFlags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e2) {
            }
        }

        boolean bound;
        boolean wrapped = conn instanceof WrappedConnection;
        if (!wrapped) {

            // putIfAbsent returns the earlier value, so binding the same connection twice keeps
            // one entry.
            ServiceConnection existing = (ServiceConnection) connections.putIfAbsent(conn, conn);

            if (existing != null && conn != existing) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                        conn, pkg, intent.getAction());

            }

            if (executor == null) {
                executor = null;
            }

            try {
                // The executor overload exists from API 29; earlier versions, or a null executor,
                // use the classic call.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, conn);
                } else {
                    bound = context.bindService(intent, conn, flags);
                }
            } catch (Throwable e3) {
                // remove(conn, conn) deletes the entry only while it still maps to this
                // connection, and the error is rethrown to the caller.
                connections.remove(conn, conn);
                throw e3;
            }
            if (!bound) {
                connections.remove(conn, conn);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, conn);
            } else {
                bound = context.bindService(intent, conn, flags);
            }
        }
        return bound;

    }
}
