package com.cyritix.player.worker;

import app.core.WorkerAssistedFactory;

public interface EPGRefreshWorker_AssistedFactory extends WorkerAssistedFactory {
}
