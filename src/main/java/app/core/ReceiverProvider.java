package app.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cyritix.player.worker.ResyncContentWorker;

/** Worker factory handed out by the component for ResyncContentWorker. */
public final class ReceiverProvider implements WorkerAssistedFactory {
    public final ComponentProvider provider;

    public ReceiverProvider(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent component = this.provider.component;
        return new ResyncContentWorker(context, workerParameters, (cyritix.SourceRepository) component.sourceRepository.get());
    }
}
