package app.core;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cyritix.player.worker.EPGRefreshWorker;
import com.cyritix.player.worker.EPGRefreshWorker_AssistedFactory;

public final class EpgRefreshWorkerFactory implements EPGRefreshWorker_AssistedFactory {
    public final ComponentProvider provider;

    public EpgRefreshWorkerFactory(ComponentProvider componentProvider) {
        this.provider = componentProvider;
    }

    @Override
    public final BackgroundWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.provider.component;
        ContentSource contentSource = (ContentSource) appComponent.contentSourceProvider.get();
        return new EPGRefreshWorker(context, workerParameters, contentSource, AppComponent.unsubscribeAccount(appComponent), (SettingsRepository) appComponent.settingsRepositoryProvider.get());
    }
}
