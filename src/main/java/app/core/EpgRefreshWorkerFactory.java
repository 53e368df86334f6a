/*
 * Assisted factory that builds an EPGRefreshWorker for each request. It takes the content source,
 * remote API client and settings repository from the provider's application component.
 */
package app.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cyritix.player.worker.EPGRefreshWorker;
import com.cyritix.player.worker.EPGRefreshWorker_AssistedFactory;

public final class EpgRefreshWorkerFactory implements EPGRefreshWorker_AssistedFactory {
    public final ComponentProvider provider;

    public EpgRefreshWorkerFactory(ComponentProvider componentProvider) {
        this.provider = componentProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // The component is read on each create call, so it must be set on the provider before the
        // first worker is built.
        AppComponent appComponent = this.provider.component;
        ContentSource contentSource = (ContentSource) appComponent.contentSource.get();
        return new EPGRefreshWorker(context, workerParameters, contentSource, AppComponent.getRemoteApiClient(appComponent), (SettingsRepository) appComponent.settings.get());
    }
}
