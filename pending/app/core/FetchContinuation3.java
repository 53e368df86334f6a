/*
 * Continuation run after the installation ID task and the installation auth token task finish,
 * which turns their results into a remote config fetch. A failed prerequisite becomes a failed
 * task that wraps its exception, with the ID checked before the token. Otherwise the fetcher is
 * called with the ID, token, fetch start time and custom signals.
 */
package app.core;

import java.util.Date;
import java.util.HashMap;

public final class FetchContinuation3 implements TaskContinuation {
  public final RemoteConfigFetcher fetcher;
  public final TaskHandle idTask;
  public final TaskHandle installationTokenTask;
  public final Date fetchStartTime;
  public final HashMap customSignals;

  public FetchContinuation3(RemoteConfigFetcher remoteConfigFetcher, TaskHandle idTask, TaskHandle installationTokenTask, Date date, HashMap hashMap) {
    this.fetcher = remoteConfigFetcher;
    this.idTask = idTask;
    this.installationTokenTask = installationTokenTask;
    this.fetchStartTime = date;
    this.customSignals = hashMap;
  }

  @Override
  public final Object then(TaskHandle task) {
    if (!this.idTask.isSuccessful()) {
      return PlayerDialogs.failedTask(new InstallationException("Firebase Installations failed to get installation ID for fetch.", this.idTask.getException()));
    }
    if (!this.installationTokenTask.isSuccessful()) {
      return PlayerDialogs.failedTask(new InstallationException("Firebase Installations failed to get installation auth token for fetch.", this.installationTokenTask.getException()));
    }
    String installationId = (String) this.idTask.getResult();
    String token = ((InstallationTokenResult) this.installationTokenTask.getResult()).token;
    try {
      FetchResponse fetchResponse = this.fetcher.fetch(installationId, token, this.fetchStartTime, this.customSignals);
      // A nonzero status is returned as is in a completed task. Only status 0 loads the body into
      // the store and then maps the stored result, together with the response, on the fetcher's
      // executor.
      if (fetchResponse.status != 0) {
        return PlayerDialogs.completedTask(fetchResponse);
      }
      return this.fetcher.store.load(fetchResponse.body).continueWithTask(this.fetcher.executor, new ResultMapper(fetchResponse, 6));
    } catch (ContentException contentException) {
      return PlayerDialogs.failedTask(contentException);
    }
  }
}
