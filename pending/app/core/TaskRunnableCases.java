package app.core;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;


// Kinds of TaskRunnable that no caller of the build builds (TaskRunnable is made with kind 10 and 11 (ChannelSearchDialog),
// ChannelListView's scroll to the selected channel after submitList; kind 12 only by LazyInitializer,
// a piece of a ComponentActivity copy (xz0) that is declared nowhere and reached by nothing), moved
// here word for word from TaskRunnable.java with completeFuture (kind 16) and the ViewHolder
// constructor (called by nothing). They read names that the first commit does not hold in these
// shapes (ConstraintTrackingWorker.w/x, JobInfoSchedulerService.v, TaskOwner, the media, proto and
// Firebase helpers of DispatchRunnable2, ...), so this file stays out of the build (pending/).
final class TaskRunnableCases implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;


    /**
     * Any type outside 0–28 takes the default branch, which expects a JobInfoSchedulerService and
     * JobParameters.
     */
    TaskRunnableCases(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Holds worker.w so that x can't change between the check and the set. When x is set, the
     * future gets a retry result and runnableWithFuture is not chained.
     */
    private final void completeFuture() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        RunnableWithFuture runnableWithFuture = (RunnableWithFuture) this.argument;
        synchronized (worker.w) {
            if (worker.x) {
                SettableResultFuture future = worker.future;
                Checks.checkNotNullExpressionValue(future, "future");
                int i = WorkerConstants.INIT;
                future.set(new RetryResult());
            } else {
                worker.future.setFuture(runnableWithFuture);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z;
        String str;
        switch (this.type) {
            case 0:
                Track2.notifyRecord((Record) this.target, (LongSparseArray) this.argument);
                return;
            case 1:
                DateHelper dateHelper = (DateHelper) this.target;
                dateHelper.getClass();
                try {
                    ((Runnable) this.argument).run();
                    return;
                } finally {
                    // Released in finally, so the release happens even when the argument throws.
                    dateHelper.release();
                }
            case 2:
                Transporter transporter = (Transporter) this.target;
                DispatchRunnable2 dispatchRunnable2 = (DispatchRunnable2) this.argument;
                ((Session2) transporter.session).cancel();
                FirstPartyDependencies firstPartyDependencies = (FirstPartyDependencies) transporter.dependencies;
                synchronized (firstPartyDependencies.lock) {
                    firstPartyDependencies.reset();
                    dispatchRunnable2.run();
                }
                return;
            case 3:
                Context context = (Context) this.target;
                RecyclerView2 recyclerView2 = (RecyclerView2) this.argument;
                // Stored in the shared static before Init runs.
                AppUtils.audioManager = (AudioManager) context.getSystemService("audio");
                recyclerView2.Init();
                return;
            case 4:
                ViewHolder viewHolder = (ViewHolder) this.target;
                ChannelListener channelListener = (ChannelListener) this.argument;
                ScreenHost screenHost = (ScreenHost) viewHolder.host;
                String str2 = Constants.TAG;
                Dispatcher.addListener(((ScreenController) screenHost).player.listeners, channelListener);
                return;
            case 5:
                ViewHolder viewHolder2 = (ViewHolder) this.target;
                // The empty block waits until any other holder of the lock has released it before
                // the event is tracked.
                synchronized (((Lock2) this.argument)) {
                }
                ScreenHost screenHost2 = (ScreenHost) viewHolder2.host;
                String str3 = Constants.TAG;
                Player player = ((ScreenController) screenHost2).player;
                Analytics analytics = player.analytics;
                analytics.track(analytics.getEventTime((MediaPeriodId) analytics.timeline.value), 1013, new BlankAnalytics(3));
                player.pendingFormat = null;
                return;
            case 6:
                ViewHolder viewHolder3 = (ViewHolder) this.target;
                Format format = (Format) this.argument;
                ScreenHost screenHost3 = (ScreenHost) viewHolder3.host;
                String str4 = Constants.TAG;
                Player player2 = ((ScreenController) screenHost3).player;
                // The pending format is set before the event is tracked. Case 5 does the reverse
                // and clears it after tracking.
                player2.pendingFormat = format;
                Analytics analytics2 = player2.analytics;
                analytics2.track(analytics2.getCurrentEventTime(), 1009, new BlankAnalytics(8));
                return;
            case 7:
                AudioRouteWatcher audioRouteWatcher = (AudioRouteWatcher) this.target;
                AudioDeviceInfo routedDevice = ((AudioRouting) this.argument).getRoutedDevice();
                // getRoutedDevice returns null when nothing is routed; only a real device is
                // handed on, as type 8, to the watcher's handler.
                if (routedDevice != null) {
                    ((Handler) audioRouteWatcher.handler).post(new TaskRunnable(8, audioRouteWatcher, routedDevice));
                    return;
                }
                return;
            case 8:
                AudioRouteWatcher audioRouteWatcher2 = (AudioRouteWatcher) this.target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.argument;
                // Stops when the watcher is inactive. The route is rebuilt only when the device
                // differs from the one already stored, so a repeated callback for the same device
                // does nothing.
                if (((ActiveFlag) audioRouteWatcher2.active) == null) {
                    return;
                }
                AudioState audioState = ((RouteState) ((Bridge) audioRouteWatcher2.bridge).routeState).audioState;
                if (audioState != null && !audioDeviceInfo.equals((AudioDeviceInfo) audioState.device)) {
                    audioState.device = audioDeviceInfo;
                    Context context2 = (Context) audioState.context;
                    audioState.setRoute(AudioPicker.createRoute(context2, (AudioConfig) audioState.config, audioDeviceInfo));
                    return;
                }
                return;
            case 9:
                Holder holder = (Holder) this.target;
                // The new value is stored even if the holder's thread has died; only the posted
                // update is dropped in that case.
                Object obj = ((Transform) this.argument).get(holder.value);
                holder.value = obj;
                UpdateTask updateTask = new UpdateTask(holder, obj, 1);
                HandlerWrapper handlerWrapper = (HandlerWrapper) holder.thread;
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(updateTask);
                    return;
                }
                return;
            case 12:
                BaseTaskOwner taskOwner = (TaskOwner) this.target;
                BackCallbackRegistry backCallbackRegistry = (BackCallbackRegistry) this.argument;
                // Doesn't act here; it posts the work to the owner's dispatcher.
                taskOwner.dispatcher.post(new Callback2(1, backCallbackRegistry, taskOwner));
                return;
            case 13:
                Provider2 provider2 = (Provider2) this.target;
                ValueProvider valueProvider = (ValueProvider) this.argument;
                // Allowed only once; a second call finds the value already set and throws. The
                // producer and value are swapped under the provider's lock.
                if (provider2.value == Provider2.UNSET) {
                    Registry registry;
                    synchronized (provider2) {
                        registry = provider2.producer;
                        provider2.producer = null;
                        provider2.value = valueProvider;
                    }
                    // Throws NullPointerException when no producer was set.
                    registry.getClass();
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 14:
                Subscribers subscribers = (Subscribers) this.target;
                ValueProvider valueProvider2 = (ValueProvider) this.argument;
                synchronized (subscribers) {
                    // When values is still null, the provider is queued without calling get().
                    // Otherwise get() runs while the lock is held.
                    if (subscribers.values == null) {
                        subscribers.pending.add(valueProvider2);
                    } else {
                        subscribers.values.add(valueProvider2.get());
                    }
                }
                return;
            case 15:
                List list = (List) this.target;
                Listener listener = (Listener) this.argument;
                Checks.checkNotNullParameter(list, "$listenersList");
                Checks.checkNotNullParameter(listener, "this$0");
                // Each listener receives the same state, in list order.
                for (OnChanged onChanged : (List<OnChanged>) list) {
                    onChanged.onChanged(listener.state);
                }
                return;
            case 16:
                completeFuture();
                return;
            case 17:
                final ThreadConfig threadConfig = (ThreadConfig) this.target;
                final Runnable runnable = (Runnable) this.argument;
                // The priority and StrictMode policy are applied to the current thread and stay
                // after the runnable ends. A null policy leaves the thread's existing one in
                // place.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 18:
                DelayedTask delayedTask = (DelayedTask) this.target;
                Format format2 = (Format) this.argument;
                TaskManager taskManager = delayedTask.manager;
                // Reschedules only while the manager has pending work and the task isn't
                // cancelled; otherwise the task is dropped.
                if (taskManager.pendingCount != 0 && !delayedTask.cancelled) {
                    Looper looper = taskManager.looper;
                    looper.getClass();
                    delayedTask.handle = taskManager.schedule(looper, delayedTask.delayMs, format2, false);
                    taskManager.tasks.add(delayedTask);
                    return;
                }
                return;
            case 19:
                AppCheckClient appCheckClient = (AppCheckClient) this.target;
                Completer completer = (Completer) this.argument;
                Storage storage = appCheckClient.storage;
                int version = Storage.VERSION;
                LazyDelegate preferences = storage.preferences;
                // Both the type and the token must be stored; if either is missing, no token is
                // loaded, but the completer is still set.
                String tokenTypeString = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String tokenValue = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                StoredToken storedToken = null;
                if (tokenTypeString != null && tokenValue != null) {
                    try {
                        if (tokenTypeString == null) {
                            throw new NullPointerException("Name is null");
                        }
                        int tokenType;
                        if (tokenTypeString.equals("DEFAULT_APP_CHECK_TOKEN")) {
                            tokenType = 1;
                        } else {
                            if (!tokenTypeString.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                                // An unrecognised type name ends up in the catch below, which
                                // removes both stored keys.
                                throw new IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType."
                                        .concat(tokenTypeString));
                            }
                            tokenType = 2;
                        }
                        int ordinal = ComposeHelpers2.ordinalOf(tokenType);
                        // Ordinal 0 parses the JSON form (token, receivedAt, expiresIn); ordinal 1
                        // takes the raw token.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                storedToken = StoredToken.fromRawToken(tokenValue);
                            }
                        } else {
                            try {
                                JSONObject jSONObject = new JSONObject(tokenValue);
                                String string = jSONObject.getString("token");
                                long j = jSONObject.getLong("receivedAt");
                                long j2 = jSONObject.getLong("expiresIn");
                                storedToken = new StoredToken(j2, j, string);
                            } catch (JSONException e) {
                                e.getMessage();
                            }
                        }
                    } catch (IllegalArgumentException e2) {
                        e2.getMessage();
                        ((SharedPreferences) preferences.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                                .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }
                if (storedToken != null) {
                    appCheckClient.cachedToken = storedToken;
                }
                // Set whether or not a token was found, so waiters are released either way.
                completer.set(null);
                return;
            case 20:
                AppCheckClient appCheckClient2 = (AppCheckClient) this.target;
                StoredToken storedToken2 = (StoredToken) this.argument;
                LazyDelegate lazyDelegate = appCheckClient2.storage.preferences;
                if (storedToken2 instanceof StoredToken) {
                    SharedPreferences.Editor edit2 = ((SharedPreferences) lazyDelegate.get()).edit();
                    String str7 = null;
                    try {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("token", storedToken2.token);
                        jSONObject2.put("receivedAt", storedToken2.receivedAt);
                        jSONObject2.put("expiresIn", storedToken2.expiresIn);
                        // If building the JSON fails, str7 stays null and null is written under
                        // the token key.
                        str7 = jSONObject2.toString();
                    } catch (JSONException e3) {
                        e3.getMessage();
                    }
                    edit2.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", str7).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
                    return;
                }
                SharedPreferences.Editor edit3 = ((SharedPreferences) lazyDelegate.get()).edit();
                edit3.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", storedToken2.token).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
                return;
            case 21:
                Loader loader = (Loader) this.target;
                Uri uri = (Uri) this.argument;
                // Cleared before load() so that the load isn't treated as paused.
                loader.paused = false;
                loader.load(uri);
                return;
            case 22:
                Dispatcher dispatcher = (Dispatcher) this.target;
                Event2 event2 = (Event2) this.argument;
                ((Controller) dispatcher.controller).eventBus.dispatch(event2);
                return;
            case 23:
                Callable callable = (Callable) this.target;
                DeferredBase deferred = (DeferredImpl) ((DragEventWrapper) this.argument).deferred;
                try {
                    // Both the result and any exception go to the deferred, so nothing escapes
                    // run().
                    deferred.complete(callable.call());
                    return;
                } catch (Exception e4) {
                    deferred.completeExceptionally(e4);
                    return;
                }
            case 24:
                Player player3 = (Player) this.target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.argument;
                // Subtracts the operations covered by this update. The saved coordinate is kept
                // until the count reaches 0, and only then is the update applied.
                int i4 = player3.pendingCount -= update.position;
                if (update.valid) {
                    player3.pendingCoordinate = update.coordinate;
                    player3.hasPendingCoordinate = true;
                }
                if (i4 == 0) {
                    Snapshot snapshot = ((Position) update.helper).timeline;
                    // When the timeline has just become empty, the pending index resets to -1 and
                    // the position to 0.
                    if (!player3.lastPosition.timeline.isEmpty() && snapshot.isEmpty()) {
                        player3.pendingIndex = -1;
                        player3.pendingPositionUs = 0L;
                    }
                    if (!snapshot.isEmpty()) {
                        List asList = Arrays.asList(((TimelineImpl) snapshot).periods);
                        // Throws unless there is exactly one period per item.
                        Checks.checkState(asList.size() == player3.items.size());
                        for (int i5 = 0; i5 < asList.size(); i5++) {
                            ((Item) player3.items.get(i5)).timeline = (Snapshot) asList.get(i5);
                        }
                    }
                    boolean z3 = true;
                    int windowIndex = -1;
                    // -9223372036854775807 is Long.MIN_VALUE + 1 and stays as "no position" when
                    // no discontinuity is reported.
                    long j3 = -9223372036854775807L;
                    if (player3.hasPendingCoordinate) {
                        boolean z4 = ((Position) update.helper).timeline.isEmpty() && player3.lastPosition.timeline.isEmpty();
                        boolean equals = ((Position) update.helper).periodId.equals(player3.lastPosition.periodId);
                        boolean samePosition = ((Position) update.helper).positionUs == player3.lastPosition.windowPositionUs;
                        // Nothing is reported when both timelines are empty, or when the period
                        // and position are both unchanged.
                        if (z4 || equals && samePosition) {
                            z3 = false;
                        }
                        if (z3) {
                            windowIndex = player3.getCurrentWindowIndex();
                            if (!snapshot.isEmpty() && !((Position) update.helper).periodId.isAd()) {
                                Position position = (Position) update.helper;
                                MediaPeriodId periodId = position.periodId;
                                long positionUs = position.positionUs;
                                Object periodUid = periodId.periodUid;
                                PeriodInfo periodInfo = player3.window;
                                snapshot.getPeriod(periodUid, periodInfo);
                                // Adds the period's offset in its window to the position; for
                                // example, 2,000,000 + 500,000 gives 2,500,000 µs.
                                j3 = positionUs + periodInfo.positionInWindowUs;
                            } else {
                                j3 = ((Position) update.helper).positionUs;
                            }
                        }
                    } else {
                        windowIndex = -1;
                        z3 = false;
                    }
                    // Cleared before the update, so a later update doesn't reuse a stale
                    // coordinate.
                    player3.hasPendingCoordinate = false;
                    player3.updatePlayerPosition((Position) update.helper, 1, z3, player3.pendingCoordinate, j3, windowIndex, false);
                    return;
                }
                return;
            case 25:
                ((Service2) this.target).handleIntent((Intent) this.argument);
                return;
            case 26:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Completer completer2 = (Completer) this.argument;
                TopicStore topicStore = FirebaseMessaging.l;
                try {
                    // Failures are passed to the completer's task instead of escaping run().
                    completer2.set(firebaseMessaging.a());
                    return;
                } catch (Exception e5) {
                    completer2.task.setException(e5);
                    return;
                }
            case 27:
                Sync sync = (Sync) this.target;
                Request request = (Request) this.argument;
                DataSourceFactory dataSourceFactory = sync.factory;
                Uri uri2 = request.uri;
                ((Loader) ((Manager) dataSourceFactory.manager).host.loaders.get(uri2)).setEnabled(true);
                return;
            case 28:
                Fetcher fetcher = (Fetcher) this.target;
                Completer completer3 = (Completer) this.argument;
                try {
                    // Failures are passed to the completer's task instead of escaping run().
                    completer3.set(fetcher.fetch());
                    return;
                } catch (Exception e6) {
                    completer3.task.setException(e6);
                    return;
                }
            default:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int i6 = JobInfoSchedulerService.v;
                // Passing false tells JobScheduler that the job needs no reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
        }
    }

    /**
     * Always uses type 6; scope is not stored.
     */
    TaskRunnableCases(ViewHolder viewHolder, Format format, Scope scope) {
        this.type = 6;
        this.target = viewHolder;
        this.argument = format;
    }
}
