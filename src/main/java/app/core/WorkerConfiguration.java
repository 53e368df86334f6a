package app.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * Worker factory that looks the worker class name up among the component's worker factories. A
 * class that is not listed returns null, so WorkManager falls back to its default factory.
 */
public final class WorkerConfiguration extends WorkerFactory {
    public final Map<String, ? extends ModelSource<? extends WorkerAssistedFactory>> factories;

    public WorkerConfiguration(Map<String, ? extends ModelSource<? extends WorkerAssistedFactory>> factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        ModelSource<? extends WorkerAssistedFactory> provider = this.factories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return provider.get().create(appContext, workerParameters);
    }
}
