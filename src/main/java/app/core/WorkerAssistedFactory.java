package app.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Creates one worker class with its dependencies from the component; WorkerConfiguration picks
 * the factory by the worker's class name.
 */
public interface WorkerAssistedFactory {
    ListenableWorker create(Context context, WorkerParameters workerParameters);
}
