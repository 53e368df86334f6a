package app.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cyritix.data.repository.worker.ContentDetailsFetchWorker;
import com.cyritix.data.repository.worker.SourceSyncWorker;

/**
 * Worker factory handed out by the component: kind 0 builds ContentDetailsFetchWorker, kind 1
 * SourceSyncWorker.
 */
public final class ComponentStep implements WorkerAssistedFactory {
    public final ComponentProvider provider;
    public final int kind;

    public ComponentStep(ComponentProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent component = this.provider.component;
        if (this.kind == 0) {
            return new ContentDetailsFetchWorker(context, workerParameters, (ContentSource) component.contentSource.get());
        }
        return new SourceSyncWorker(context, workerParameters, (cyritix.SourceRepository) component.sourceRepository.get());
    }
}
