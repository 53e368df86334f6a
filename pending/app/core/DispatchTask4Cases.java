/*
 * Holds a kind and three operand slots; each interface method casts the slots to its own types and
 * runs one operation on them. The event-store paths read events and their chunked payloads from a
 * cursor, persist an event with its context, payload chunks and metadata, and build a drop-metrics
 * snapshot. provide wraps the persist path in a kind-11 DispatchTask4 run through the store's
 * runInTransaction, then schedules upload work. The session paths forward custom commands and post
 * player or media-item work to the session handler, returning futures. The other methods build
 * text track candidates, relay load events, save and announce a messaging token, and open or
 * activate remote configuration through task chains.
 */
package app.core;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

// The members of DispatchTask4 that do not compile, moved here word for word from DispatchTask4.java
// with the constructor only they use (the (stub, token, args, resultReceiver) one, kind 6). Nothing in
// the program builds a DispatchTask4; accept (media3's MediaSourceEventListener.EventDispatcher
// upstreamDiscarded lambda) stands in DispatchTask4.java on the real media3 types. Each member here
// is a lambda of a library class that reads that class's private or package-private internals, so
// filling it means a second copy of the library class, which stands in the build:
// - applyCursor (kinds 10, 11 and the drop-metrics default) and provide: transport-runtime's
//   SQLiteEventStore loadEvents/persist/loadClientMetrics lambdas and DefaultScheduler.schedule's
//   critical section (SqliteEventStore = SQLiteEventStore with its private config, clock,
//   packageName, getTransportContextId and package-private getDatabase/inTransaction;
//   UploadScheduler = DefaultScheduler with its private eventStore/workScheduler). Indexable here
//   is SQLiteEventStore.Function, while the build's Indexable is a Tasks Continuation (copy(Task)).
// - deliverToReceiver, apply (kinds 7 and the items default) and the kind 6 constructor:
//   media3-session's MediaSessionLegacyStub.onCommand and MediaSessionStub.handleMediaItemsWhenReady
//   lambdas (SessionStub/SessionCore = the stub and the package-private MediaSessionImpl).
// - buildGrants: DefaultTrackSelector.selectTextTrack's lambda (TrackCandidate = TextTrackInfo, a
//   package-private final class of media3-exoplayer).
// - invoke: DefaultAnalyticsCollector's onLoadCompleted or onLoadCanceled lambda (onLoadEvent does
//   not tell which); PlaybackListener is another interface (onEvent/onTracks) in pending/.
// - convert: FirebaseMessaging.blockingGetToken's lambda on the minified library's members (a, b, i,
//   static d), which firebase-messaging in the build keeps as private firebaseApp, context,
//   metadata and getStore. ValueConverter in the build returns a TaskCompletionSource.
// - continueWith: Remote Config's ConfigRealtimeHttpClient.createRealtimeConnection (private
//   namespace, URL and header helpers) and FirebaseRemoteConfig.activate (private
//   activatedConfigsCache and executor) lambdas.
// This file stays out of the build (pending/).
final class DispatchTask4Cases implements Indexable, ValueProvider2, TrackCandidateFactory, ValueConverter, ControllerTask, ListenerEvent, TaskContinuation, AsyncTransform {
    /**
     * Picks the branch in applyCursor, continueWith and apply; deliverToReceiver, provide,
     * buildGrants, invoke and convert ignore it.
     */
    public final int kind;
    /**
     * first, second and third carry no fixed meaning; each method's casts define it, so a slot
     * filled for one method throws ClassCastException in another.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Read only by deliverToReceiver.
     */
    public final TaskToken token;

    @Override
    public final Object applyCursor(Object input) {
        int kind = this.kind;
        DropReason cacheFull = DropReason.CACHE_FULL;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        SqliteEventStore eventStore = (SqliteEventStore) this.first;
        switch (kind) {
            // Turns each cursor row into a PersistedEvent appended to the caller's list and
            // returns null, so the caller reads the list. Columns: 0 id, 1 transport name, 2 event
            // millis, 3 uptime, 4 encoding, 5 inline payload, 6 nullable code, 7 inline flag.
            case 10:
                ArrayList events = (ArrayList) secondValue;
                TransportContext transportContext = (TransportContext) thirdValue;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    int inlineFlag = cursor.getInt(7);
                    EventBuilder eventBuilder = new EventBuilder(2);
                    eventBuilder.metadata = new HashMap();
                    String transportName = cursor.getString(1);
                    // A null transport name aborts the whole load, not just this row.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.transportName = transportName;
                    eventBuilder.eventMillis = cursor.getLong(2);
                    eventBuilder.uptimeMillis = cursor.getLong(3);
                    // A nonzero flag means the payload sits in the events row; zero means it was
                    // split into event_payloads rows.
                    if (inlineFlag != 0) {
                        String encoding = cursor.getString(4);
                        // A null encoding column falls back to the store's DEFAULT_ENCODING.
                        EncodingName encodingName = encoding == null ? SqliteEventStore.DEFAULT_ENCODING : new EncodingName(encoding);
                        byte[] blob = cursor.getBlob(5);
                        eventBuilder.payload = new EncodedPayload(encodingName, blob);
                    } else {
                        String encoding = cursor.getString(4);
                        EncodingName encodingName = encoding == null ? SqliteEventStore.DEFAULT_ENCODING : new EncodingName(encoding);
                        // Ordering by sequence_num restores the chunk order written by kind 11,
                        // which numbers chunks from 1.
                        Cursor query = eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            while (query.moveToNext()) {
                                byte[] chunk = query.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            // Two passes, first summing lengths, then copying; chunks of 4, 4 and
                            // 2 bytes give a 10-byte array filled at offsets 0, 4 and 8. No chunk
                            // rows give an empty payload.
                            byte[] bytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                            query.close();
                            eventBuilder.payload = new EncodedPayload(encodingName, bytes);
                        } catch (Throwable error) {
                            // The chunk cursor is closed on the failure path as well before the
                            // error is rethrown.
                            query.close();
                            throw error;
                        }
                    }
                    // A NULL code column leaves the builder's code unset rather than storing 0.
                    if (!cursor.isNull(6)) {
                        eventBuilder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    events.add(new PersistedEvent(eventId, transportContext, eventBuilder.build()));
                }
                return null;
            // Persists one event and returns its new row id, or -1 when storage is full.
            case 11:
                EventInternal eventInternal = (EventInternal) secondValue;
                EncodedPayload encodedPayload = eventInternal.payload;
                boolean inlinePayload = true;
                String name = eventInternal.transportName;
                TransportContext eventContext = (TransportContext) thirdValue;
                SQLiteDatabase database = (SQLiteDatabase) input;
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Database size is page_count times page_size, read through getDatabase rather
                // than input; 1000 pages of 4096 bytes give 4,096,000 bytes.
                long storageBytes = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                SqliteConfig config = eventStore.config;
                Long result;
                // At or above the configured limit nothing is inserted; one CACHE_FULL drop is
                // counted against the event's transport name instead.
                if (storageBytes >= config.maxStorageBytes) {
                    eventStore.recordDroppedEvent(1L, cacheFull, eventInternal.transportName);
                    result = -1L;
                } else {
                    // The context row is reused when found; otherwise it is inserted with
                    // next_request_ms 0, and extras, when present, are stored as default-flag
                    // Base64 text.
                    Long contextId = SqliteEventStore.findContextId(database, eventContext);
                    if (contextId == null) {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", eventContext.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityCodes.toValue(eventContext.priority)));
                        contextValues.put("next_request_ms", (Integer) 0);
                        byte[] extras = eventContext.extras;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = Long.valueOf(database.insert("transport_contexts", null, contextValues));
                    }
                    Long storedContextId = contextId;
                    int maxBlobBytes = config.maxBlobBytes;
                    byte[] bytes = encodedPayload.bytes;
                    // Only a payload strictly longer than maxBlobBytes goes out of line; one of
                    // exactly that length stays inline.
                    if (bytes.length > maxBlobBytes) {
                        inlinePayload = false;
                    }
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", storedContextId);
                    eventValues.put("transport_name", name);
                    eventValues.put("timestamp_ms", Long.valueOf(eventInternal.eventMillis));
                    eventValues.put("uptime_ms", Long.valueOf(eventInternal.uptimeMillis));
                    eventValues.put("payload_encoding", encodedPayload.encoding.name);
                    eventValues.put("code", eventInternal.code);
                    eventValues.put("num_attempts", Integer.valueOf(0));
                    eventValues.put("inline", Boolean.valueOf(inlinePayload));
                    // An out-of-line event keeps an empty blob in the events row, and its bytes go
                    // only to event_payloads.
                    eventValues.put("payload", inlinePayload ? bytes : new byte[0]);
                    Long eventRowId = Long.valueOf(database.insert("events", null, eventValues));
                    if (!inlinePayload) {
                        // Chunk count rounds up: 250 bytes with a 100-byte limit give 3 chunks
                        // covering [0,100), [100,200) and [200,250), numbered 1 to 3.
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobBytes);
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobBytes, Math.min(sequence * maxBlobBytes, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", eventRowId);
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row tied to the new event id.
                    for (Map.Entry entry : Collections.unmodifiableMap(eventInternal.metadata).entrySet()) {
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", eventRowId);
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    result = eventRowId;
                }
                return result;
            // Groups drop counts from rows of (source, reason code, count) by source, then fills
            // the ExecutionState and returns a MetricsSnapshot built from it.
            default:
                HashMap dropsBySource = (HashMap) secondValue;
                ExecutionState state = (ExecutionState) thirdValue;
                ArrayList sources = (ArrayList) state.logSources;
                Cursor dropCursor = (Cursor) input;
                eventStore.getClass();
                while (dropCursor.moveToNext()) {
                    String source = dropCursor.getString(0);
                    int reasonCode = dropCursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Code 0 stays REASON_UNKNOWN silently; codes 1 to 6 map to specific reasons;
                    // any other code is logged and also treated as REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            Logging.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                        }
                    }
                    long count = dropCursor.getLong(2);
                    // Rows with the same source share one list, and each row adds its own
                    // DroppedCount, so a repeated source and reason yields two entries.
                    if (!dropsBySource.containsKey(source)) {
                        dropsBySource.put(source, new ArrayList());
                    }
                    ((List) dropsBySource.get(source)).add(new DroppedCount(count, reason));
                }
                // One SourceDropStats per source is appended to the state's list; the order
                // follows HashMap iteration, not cursor order.
                for (Map.Entry sourceEntry : (Set<Map.Entry>) dropsBySource.entrySet()) {
                    int initValue = SourceDropStats.INIT_VALUE;
                    new ArrayList();
                    String sourceName = (String) sourceEntry.getKey();
                    List drops = Collections.unmodifiableList((List) sourceEntry.getValue());
                    sources.add(new SourceDropStats(sourceName, drops));
                }
                long now = eventStore.clock.getTime();
                SQLiteDatabase db = eventStore.getDatabase();
                // Reads the last metrics upload time in its own transaction; the window runs from
                // that stored time to the clock's current time.
                db.beginTransaction();
                TimeWindow timeWindow;
                try {
                    Cursor rawQuery = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        timeWindow = new TimeWindow(rawQuery.getLong(0), now);
                    } finally {
                        rawQuery.close();
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                state.timeWindow = timeWindow;
                long metricsPageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // The storage limit reported here comes from SqliteConfig.DEFAULT, while the used
                // bytes use the same page_count times page_size rule as kind 11.
                StorageStats storageStats = new StorageStats(metricsPageCount * eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong(), SqliteConfig.DEFAULT.maxStorageBytes);
                state.storageMetrics = new StorageMetrics(storageStats);
                state.appNamespace = (String) eventStore.nameProvider.get();
                // Built from the state fields set just above, so those assignments must precede
                // this line.
                return new MetricsSnapshot((TimeWindow) state.timeWindow, Collections.unmodifiableList(sources), (StorageMetrics) state.storageMetrics, (String) state.appNamespace);
        }
    }

    @Override
    public final Object provide() {
        UploadScheduler scheduler = (UploadScheduler) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        SqliteEventStore eventStore = (SqliteEventStore) scheduler.eventStore;
        eventStore.getClass();
        EventPriority priority = transportContext.priority;
        // Level 3 is Log.DEBUG; the check only guards building the message.
        if (Log.isLoggable(Logging.toTag("SQLiteEventStore"), 3)) {
            StringBuilder message = new StringBuilder("Storing event with priority=");
            message.append(priority);
        }
        ((Long) eventStore.runInTransaction(new DispatchTask4(eventStore, eventInternal, transportContext, 11))).getClass();
        // Runs after the store call returns, including when the event was dropped for a full
        // cache.
        scheduler.workScheduler.schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public final void deliverToReceiver(ControllerHandle controller) {
        SessionStub stub = (SessionStub) this.first;
        Bundle args = (Bundle) this.second;
        ResultReceiver resultReceiver = (ResultReceiver) this.third;
        SessionCore session = stub.session;
        // A null args Bundle is replaced by Bundle.EMPTY so the session always receives a Bundle.
        if (args == null) {
            args = Bundle.EMPTY;
        }
        ResultFuture future = session.runForController(controller, this.token, args);
        if (resultReceiver != null) {
            // DirectExecutor runs the listener on whichever thread completes the future; without a
            // receiver the result is not reported anywhere.
            future.addListener(new DispatchRunnable2(10, future, resultReceiver), DirectExecutor.INSTANCE);
        }
    }

    @Override
    public final FrozenList buildGrants(int rendererIndex, MediaTrackGroup group, int[] support) {
        TrackSelectorParams params = (TrackSelectorParams) this.first;
        String primaryName = (String) this.second;
        String secondaryName = (String) this.third;
        FrozenListBuilder builder = FrozenCollection.builder();
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            builder.add(new TrackCandidate(rendererIndex, group, trackIndex, params, support[trackIndex], primaryName, secondaryName));
        }
        return builder.build();
    }

    @Override
    public final void invoke(Object listener) {
        PlaybackEventTime eventTime = (PlaybackEventTime) this.first;
        LoadInfo loadInfo = (LoadInfo) this.second;
        LoadData loadData = (LoadData) this.third;
        ((PlaybackListener) listener).onLoadEvent(eventTime, loadInfo, loadData);
    }

    @Override
    public final TaskHandle convert(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.first;
        String scope = (String) this.second;
        StoredToken storedToken = (StoredToken) this.third;
        String token = (String) result;
        TokenStore store = FirebaseMessaging.d(messaging.b);
        AppInstance app = messaging.a;
        app.checkNotDeleted();
        // The default app uses an empty subtype, others their storage key; for the default app and
        // scope "*" the key at the editor becomes "|T|*|*".
        String subtype = "[DEFAULT]".equals(app.name) ? "" : app.getStorageKey();
        String appVersion = messaging.i.getAppVersion();
        // Locking the store keeps the JSON build and the commit atomic with respect to other
        // writers that lock it.
        synchronized (store) {
            long currentTimeMillis = System.currentTimeMillis();
            int initValue = StoredToken.INIT_VALUE;
            String json = null;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", token);
                jsonObject.put("appVersion", appVersion);
                jsonObject.put("timestamp", currentTimeMillis);
                json = jsonObject.toString();
            } catch (JSONException e) {
                e.toString();
            }
            // If JSON building failed, json stays null and nothing is written; the token is still
            // returned.
            if (json != null) {
                SharedPreferences.Editor editor = store.preferences.edit();
                editor.putString(subtype + "|T|" + scope + "|*", json);
                editor.commit();
            }
        }
        // A missing stored token or a changed value counts as new; the intent goes out only for
        // the app named "[DEFAULT]".
        if (storedToken == null || !token.equals(storedToken.token)) {
            AppInstance defaultApp = messaging.a;
            defaultApp.checkNotDeleted();
            if ("[DEFAULT]".equals(defaultApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.checkNotDeleted();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new ViewHolder(messaging.b).send(intent);
            }
        }
        return PlayerDialogs.completedTask(token);
    }

    @Override
    public final Object continueWith(TaskHandle task) {
        TaskHandle result;
        switch (this.kind) {
            case 0:
                ConfigStreamClient client = (ConfigStreamClient) this.first;
                TaskHandle tokenTask = (TaskHandle) this.second;
                TaskHandle installationIdTask = (TaskHandle) this.third;
                // The auth token task is checked first, so when both tasks failed its exception is
                // the one reported.
                if (tokenTask.isSuccessful()) {
                    if (installationIdTask.isSuccessful()) {
                        URL url = null;
                        HttpURLConnection connection;
                        try {
                            try {
                                url = new URL(client.buildUrl(client.namespace));
                            } catch (MalformedURLException e) {
                                // url stays null
                            }
                            connection = (HttpURLConnection) url.openConnection();
                            String authToken = ((AuthToken) tokenTask.getResult()).token;
                            // Headers receive the installation ID and the auth token string; an
                            // IOException from opening or configuring becomes a failed task with
                            // ConfigException.
                            client.setRequestHeaders(connection, (String) installationIdTask.getResult(), authToken);
                        } catch (IOException e) {
                            return PlayerDialogs.failedTask(new ConfigException("Failed to open HTTP stream connection", e));
                        }
                        // The connection is only opened and configured here; no request is sent
                        // yet.
                        result = PlayerDialogs.completedTask(connection);
                    } else {
                        result = PlayerDialogs.failedTask(new ConfigException("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.getException()));
                    }
                } else {
                    result = PlayerDialogs.failedTask(new ConfigException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                }
                return result;
            default:
                ConfigActivator activator = (ConfigActivator) this.first;
                TaskHandle fetchedTask = (TaskHandle) this.second;
                TaskHandle activeTask = (TaskHandle) this.third;
                // A failed or empty fetch resolves to FALSE without touching storage.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigSnapshot fetched = (ConfigSnapshot) fetchedTask.getResult();
                    if (activeTask.isSuccessful()) {
                        ConfigSnapshot active = (ConfigSnapshot) activeTask.getResult();
                        // A fetched snapshot with the same timestamp as the active one is already
                        // active, so FALSE is returned; a failed active task does not block
                        // activation.
                        if (active != null && fetched.timestamp.equals(active.timestamp)) {
                            return PlayerDialogs.completedTask(Boolean.FALSE);
                        }
                    }
                    // The fetched snapshot is stored first, and ActivationContinuation runs on the
                    // activator's executor only after that put succeeds.
                    return activator.configStorage.put(fetched).onSuccessTask(activator.executor, new ActivationContinuation(activator));
                }
                return PlayerDialogs.completedTask(Boolean.FALSE);
        }
    }

    /**
     * The token is kept for the session's custom command, and kind is fixed at 6.
     */
    public DispatchTask4Cases(SessionStub stub, TaskToken token, Bundle args, ResultReceiver resultReceiver) {
        this.kind = 6;
        this.first = stub;
        // args goes in second and the receiver in third, the order deliverToReceiver casts them
        // in.
        this.second = args;
        this.third = resultReceiver;
        this.token = token;
    }

    @Override
    public final FutureResult apply(Object input) {
        int kind = this.kind;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            // Kind 7 receives the player as input and pairs it with the stored Producer.
            case 7:
                SessionCore session = (SessionCore) firstValue;
                ControllerHandle controller = (ControllerHandle) secondValue;
                Producer producer = (Producer) thirdValue;
                PlayerHandle player = (PlayerHandle) input;
                Handler handler = session.handler;
                EndAnimationRunnable playerTask = new EndAnimationRunnable(session, producer, player, 15);
                DispatchRunnable2 dispatch = new DispatchRunnable2(session, controller, playerTask);
                CommandResult success = new CommandResult(0);
                String tag = PlatformUtil.TAG;
                SettableResult future = new SettableResult();
                PlatformUtil.postOrRun(handler, new EndAnimationRunnable(future, dispatch, success, 21));
                return future;
            // The default branch receives the media item list as input and pairs it with the
            // stored ItemsCommand.
            default:
                SessionCore itemSession = (SessionCore) firstValue;
                ControllerHandle itemController = (ControllerHandle) secondValue;
                ItemsCommand itemsCommand = (ItemsCommand) thirdValue;
                List items = (List) input;
                Handler itemHandler = itemSession.handler;
                StartWorkRunnable itemTask = new StartWorkRunnable(itemSession, itemsCommand, itemController, (List) items, 7);
                DispatchRunnable2 itemDispatch = new DispatchRunnable2(itemSession, itemController, itemTask);
                CommandResult itemSuccess = new CommandResult(0);
                String itemTag = PlatformUtil.TAG;
                SettableResult itemFuture = new SettableResult();
                PlatformUtil.postOrRun(itemHandler, new EndAnimationRunnable(itemFuture, itemDispatch, itemSuccess, 21));
                return itemFuture;
        }
    }
}
