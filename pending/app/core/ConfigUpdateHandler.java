/*
 * Works out which config keys differ between a freshly fetched config and the activated one, then
 * reports them to registered listeners. onFetchComplete reads the two finished tasks given at
 * construction: a fetch result and the activated container. If the fetched template is older than
 * fetchTime, it calls the holder's notifyRetry instead. Otherwise it compares the two configs key
 * by key and builds a set of changed keys. Each listener in the holder then gets that set inside a
 * block synchronized on the holder. Every path returns a task: failed when either input task
 * failed or is unfinished, otherwise completed with null.
 */
package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import com.google.firebase.remoteconfig.ConfigUpdate;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigUpdateHandler implements Indexable {
    public final ListenerHolder listenerHolder;
    public final TaskHandle fetchedResult;
    public final TaskHandle activatedResult;
    public final long fetchTime;
    public final int attempt;

    public ConfigUpdateHandler(ListenerHolder listenerHolder, TaskHandle fetchedResult, TaskHandle activatedResult, long fetchTime, int attempt) {
        this.listenerHolder = listenerHolder;
        this.fetchedResult = fetchedResult;
        this.activatedResult = activatedResult;
        this.fetchTime = fetchTime;
        this.attempt = attempt;
    }

    @Override
    public final Object onFetchComplete(TaskHandle task) throws JSONException {
        boolean isNewTemplate;
        // The fields are copied into locals, and the rest of the method reads only these.
        ListenerHolder holder = this.listenerHolder;
        TaskHandle fetchTask = this.fetchedResult;
        TaskHandle activatedTask = this.activatedResult;
        long timestamp = this.fetchTime;
        int attemptNumber = this.attempt;
        // If either task is incomplete or failed, the result is a failed task carrying that task's
        // exception.
        if (!fetchTask.isComplete() || fetchTask.getException() != null) {
            return PlayerDialogs.failedTask(new ConfigFetchException("Failed to auto-fetch config update.", fetchTask.getException()));
        } else if (!activatedTask.isComplete() || activatedTask.getException() != null) {
            return PlayerDialogs.failedTask(new ConfigFetchException("Failed to get activated config for auto-fetch", activatedTask.getException()));
        } else {
            FetchResult fetchResult = (FetchResult) fetchTask.getResult();
            ConfigContainer configContainer = (ConfigContainer) activatedTask.getResult();
            if (fetchResult.container != null) {
                // Example: container timestamp 500 with fetchTime 400 counts as new, and an equal
                // timestamp counts as new too; only an older template leads to a retry.
                isNewTemplate = fetchResult.container.timestamp >= timestamp;
            } else {
                // With no container, status 1 alone marks the result as new, and the null check
                // below then ends the call without comparing anything.
                isNewTemplate = fetchResult.status == 1;
            }
            if (!isNewTemplate) {
                // A stale template reaches no listener; the attempt number and fetch time go to
                // the holder, and the task completes with null.
                holder.notifyRetry(attemptNumber, timestamp);
                return PlayerDialogs.completedTask(null);
            } else if (fetchResult.container == null) {
                return PlayerDialogs.completedTask(null);
            } else {
                if (configContainer == null) {
                    // With nothing activated yet, an empty built container is compared, so every
                    // fetched key ends up as changed.
                    configContainer = ConfigContainer.newBuilder().build();
                }
                ConfigContainer fetchedConfig = fetchResult.container;
                JSONObject activatedDefaults = configContainer.defaults;
                // Parsing the parameters' string form gives a JSONObject separate from
                // fetchedConfig.parameters.
                JSONObject newValues = new JSONObject(fetchedConfig.parameters.toString());
                JSONObject newDefaults = fetchedConfig.values;
                JSONObject freshDefaults = fetchedConfig.defaults;
                JSONObject updatedEntries = ConfigContainer.fromJson(newValues).values;
                HashMap<String, Object> existingSubscribers = configContainer.getSubMaps();
                HashMap<String, Object> freshMap = fetchedConfig.getSubMaps();
                HashSet<String> changedEntries = new HashSet<>();
                JSONObject currentValues = configContainer.values;
                // Only keys of the activated values are visited here. A key is marked changed at
                // the first test that finds a difference, and the later tests are skipped.
                // Example: activated {a:1, b:2}, fetched {a:1, c:3}: b is missing from the fetched
                // values and is marked; a matches on every test and is removed from
                // updatedEntries; c is added by the second loop, giving {b, c}.
                Iterator<String> jsonIterator = currentValues.keys();
                while (jsonIterator.hasNext()) {
                    String key = jsonIterator.next();
                    if (!newDefaults.has(key)) {
                        changedEntries.add(key);
                    } else if (!currentValues.get(key).equals(newDefaults.get(key))) {
                        changedEntries.add(key);
                    } else if ((activatedDefaults.has(key) && !freshDefaults.has(key)) || (!activatedDefaults.has(key) && freshDefaults.has(key))) {
                        changedEntries.add(key);
                    } else if (activatedDefaults.has(key) && freshDefaults.has(key) && !activatedDefaults.getJSONObject(key).toString().equals(freshDefaults.getJSONObject(key).toString())) {
                        changedEntries.add(key);
                    } else if (existingSubscribers.containsKey(key) != freshMap.containsKey(key)) {
                        changedEntries.add(key);
                    } else if (existingSubscribers.containsKey(key) && freshMap.containsKey(key) && !existingSubscribers.get(key).equals(freshMap.get(key))) {
                        changedEntries.add(key);
                    } else {
                        // Key has the same value, defaults, and metadata between active and fetched configs.
                        updatedEntries.remove(key);
                    }
                }
                // Keys still in updatedEntries were either never visited, meaning they exist only
                // in the fetched config, or were already marked; adding a key the set already
                // holds changes nothing.
                Iterator<String> updatedEntriesIterator = updatedEntries.keys();
                while (updatedEntriesIterator.hasNext()) {
                    changedEntries.add(updatedEntriesIterator.next());
                }
                // If nothing differs, no listener is called.
                if (changedEntries.isEmpty()) {
                    return PlayerDialogs.completedTask(null);
                }
                // Each listener is told of the changed keys while holding the holder's lock.
                synchronized (holder) {
                    // The holder's listeners are held in a LinkedHashSet, so they are called in
                    // the order they were added, and each receives its own ConfigUpdate built from
                    // the same key set.
                    Iterator<ConfigListener> it = ((LinkedHashSet) holder.listeners).iterator();
                    while (it.hasNext()) {
                        it.next().onUpdate(ConfigUpdate.create(changedEntries));
                    }
                }
                return PlayerDialogs.completedTask(null);
            }
        }
    }
}
