/*
 * Builds a new ServiceImpl on every get call. It pulls the context, settings, client holder, token
 * holder, executor, storage holder and analytics holder from seven injected sources, and adds a
 * fresh RowStyle and ResourceTable. Nothing is cached here, so each call asks every source again
 * and returns a separate ServiceImpl.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider {
    public final ContextSource analyticsProvider;
    public final ContextSource clientProvider;
    public final ContextSource contextProvider;
    public final ContextSource executorProvider;
    public final ContextSource settingsProvider;
    public final ContextSource storageProvider;
    public final TokenSource tokenProvider;

    /**
     * Parameters are stored in order as context, settings, client, token, executor, storage and
     * analytics; only the token source has a different type.
     */
    public ServiceFactory(ContextSource contextSource, ContextSource contextSource2, ContextSource contextSource3, TokenSource tokenSource, ContextSource contextSource4, ContextSource contextSource5, ContextSource contextSource6) {
        this.contextProvider = contextSource;
        this.settingsProvider = contextSource2;
        this.clientProvider = contextSource3;
        this.tokenProvider = tokenSource;
        this.executorProvider = contextSource4;
        this.storageProvider = contextSource5;
        this.analyticsProvider = contextSource6;
    }

    @Override
    public final Object get() {
        // Each source result is cast to the type ServiceImpl expects, so a source that returns
        // another type fails here with a ClassCastException.
        return new ServiceImpl((Context) this.contextProvider.get(), (Settings) this.settingsProvider.get(), (ClientHolder) this.clientProvider.get(), (ContextHolder) this.tokenProvider.get(), (Executor) this.executorProvider.get(), (StorageHolder) this.storageProvider.get(), new RowStyle(18), new ResourceTable(16), (AnalyticsHolder) this.analyticsProvider.get());
    }
}
