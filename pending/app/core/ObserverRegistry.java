/*
 * Keeps a map of child MediaSourceBase instances, each under a caller-chosen key, and forwards its
 * own lifecycle to them. registerChild stores a Registration with a per-key RegistrationCaller and
 * RegistrationListener. It adds that listener to the child's upstream and event dispatcher lists
 * on this.handler, then prepares the child with owner and drmSessionManager. onEnabled, onReleased
 * and destroy walk every registration, while unregisterAll also detaches listeners and empties the
 * map. handler, owner and drmSessionManager are read inside registerChild, so they need setting
 * before it runs.
 */
package app.core;

import android.os.Handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ObserverRegistry extends MediaSourceBase {
    
    /**
     * Maps each key to its Registration; as a HashMap it gives no fixed order, so lifecycle calls
     * reach children in no set sequence.
     */
    public final HashMap registrations = new HashMap();
    public Handler handler;
    public SettingsMarker owner;

    public abstract void dispatchEvent(Object key, MediaSourceBase source, Snapshot snapshot);

    public abstract zq4 wrapCallback(Object key, zq4 id);

    @Override
    public void unregisterAll() {
        HashMap local = this.registrations;
        Iterator iterator = local.values().iterator();

        while(iterator.hasNext()) {
            Registration reg = (Registration)iterator.next();
            MediaSourceBase source = reg.source;
            RegistrationListener listener = reg.listener;
            // Releases the child before removing both listener records, and the map is cleared
            // only after the loop ends, so the iteration never sees a modification.
            source.releaseSource(reg.caller);
            source.removeDrmListener(listener);
            source.removeEventListener(listener);
        }

        this.registrations.clear();
    }

    @Override
    public void destroy() {
        // Destroys each child but leaves registrations in place, unlike unregisterAll.
        Iterator iterator = this.registrations.values().iterator();

        while(iterator.hasNext()) {
            Registration reg = (Registration)iterator.next();
            reg.source.destroy();
        }

    }

    @Override
    public final void onEnabled() {
        Iterator iterator = this.registrations.values().iterator();

        while(iterator.hasNext()) {
            Registration reg = (Registration)iterator.next();
            reg.source.enableCallback(reg.caller);
        }

    }

    @Override
    public final void onReleased() {
        Iterator iterator = this.registrations.values().iterator();

        while(iterator.hasNext()) {
            Registration reg = (Registration)iterator.next();
            reg.source.releaseCallback(reg.caller);
        }

    }

    /**
     * Overridable hooks that return their input unchanged by default.
     */
    public int transformInt(int value, Object id) {
        return value;
    }

    public long transformLong(Object key, long value) {
        return value;
    }

    // Adds a child source under a key that must not be registered yet and hooks its listeners to this registry.
    public final void registerChild(Object key, MediaSourceBase source) {
        HashMap local = this.registrations;
        gk3.l(!local.containsKey(key));
        RegistrationCaller mediaSourceAndListener = new RegistrationCaller(this, key);
        RegistrationListener eventListener = new RegistrationListener(this, key);
        local.put(key, new Registration(source, mediaSourceAndListener, eventListener));
        Handler handler = this.handler;
        // getClass on a null reference throws NullPointerException, so a missing handler, source,
        // dispatcher or session fails at these calls before the child is prepared.
        handler.getClass();
        source.getClass();
        ListenerDispatcher upstream = source.upstreamDispatcher;
        upstream.getClass();
        CopyOnWriteArrayList upstreamListeners = (CopyOnWriteArrayList) upstream.listeners;
        // Both dispatcher lists receive the same RegistrationListener paired with this registry's
        // handler.
        ListenerRecord drmEvent = new ListenerRecord();
        drmEvent.handler = handler;
        drmEvent.listener = eventListener;
        upstreamListeners.add(drmEvent);
        Handler callbackHandler = this.handler;
        callbackHandler.getClass();
        CallbackDispatcher dispatcher = source.eventDispatcher;
        dispatcher.getClass();
        CopyOnWriteArrayList callbacks = dispatcher.listeners;
        CallbackRecord callbackRecord = new CallbackRecord();
        callbackRecord.handler = callbackHandler;
        callbackRecord.listener = eventListener;
        callbacks.add(callbackRecord);
        SettingsMarker marker = this.owner;
        SessionToken session = this.drmSessionManager;
        session.getClass();
        source.prepareSource(mediaSourceAndListener, marker, session);
        // With no enabled callbacks on this registry, the new child is released right after
        // preparation, matching the state onReleased leaves existing children in.
        if (this.enabledCallbacks.isEmpty()) {
            source.releaseCallback(mediaSourceAndListener);
        }
    }

}
