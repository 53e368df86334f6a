/*
 * Tracks work items and starts them in this process as soon as timing and constraints allow.
 * schedule decides for each item whether to delay it on the DelayScheduler's handler, hand it to
 * ScheduleFactory.listen for constraint tracking, or create a StartRequest in workTracker and
 * start it at once. onUpdate starts work on a SharedInstance event and otherwise stops it, while
 * cancelWorkById and onExecutionCompleted tear down delays, tokens and listen jobs. activeJobs and
 * backoffStates are shared by these paths and touched only under lock. schedule and cancelWorkById
 * both check ProcessChecker.isMainProcess first and register as execution listener once.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class GreedyScheduler implements Scheduler, EventSink, WorkExecutionListener {

    static {
        Logger4.tag("GreedyScheduler");
    }

    /**
     * Guards activeJobs and backoffStates; processor, workTracker and the delay map are used
     * without it.
     */
    public final Object lock;
    public final StartStopProcessor processor;
    public final DelayScheduler delayScheduler;
    public final Context context;
    /**
     * Maps a WorkSpec to the ListenJob started for it; schedule checks containsKey first, so each
     * spec has at most one job, which is cancelled and removed when execution completes.
     */
    public final HashMap activeJobs;
    public final WorkProcessor2 workProcessor;
    public final ItemList2 constraintsTracker;
    public final ViewHolder workLauncher;
    public final TaskExecutor taskExecutor;
    public final WorkProcessor configuration;
    public final HttpDataSourceFactory workTracker;
    /**
     * Maps a WorkSpec to the BackoffState created the first time it was scheduled; the entry
     * survives reschedules and is dropped only when onExecutionCompleted gets false.
     */
    public final HashMap backoffStates;
    /**
     * Set once the execution listener is added, so repeated schedule or cancel calls do not
     * register it twice.
     */
    public boolean registered;
    /**
     * Null until the first schedule or cancel call, then caches the isMainProcess result for the
     * object's lifetime.
     */
    public Boolean allowed;

    /**
     * Only the wrapper and clock are taken from configuration for the DelayScheduler;
     * StartStopProcessor shares that wrapper and the same workLauncher used here to launch and
     * stop work.
     */
    public GreedyScheduler(final Context context, final WorkProcessor configuration, final ItemSource itemSource, final WorkProcessor2 workProcessor, final ViewHolder workLauncher, final TaskExecutor taskExecutor) {
        this.lock = new Object();
        this.activeJobs = new HashMap();
        this.workTracker = new HttpDataSourceFactory(20);
        this.backoffStates = new HashMap();
        this.context = context;
        final DragEventWrapper wrapper = configuration.wrapper;
        this.delayScheduler = new DelayScheduler(this, wrapper, configuration.clock);
        this.processor = new StartStopProcessor(wrapper, workLauncher);
        this.taskExecutor = taskExecutor;
        this.constraintsTracker = new ItemList2(itemSource);
        this.configuration = configuration;
        this.workProcessor = workProcessor;
        this.workLauncher = workLauncher;
    }

    @Override
    public final boolean supportsBatching() {
        return false;
    }

    @Override
    public final void cancelWorkById(final String s) {
        if (this.allowed == null) {
            this.allowed = Boolean.valueOf(ProcessChecker.isMainProcess(this.context, this.configuration));
        }
        // Outside the accepted process every call returns at once, before any listener
        // registration or state change.
        if (!this.allowed) {
            Logger4.get().getClass();
            return;
        }
        if (!this.registered) {
            this.workProcessor.addExecutionListener(this);
            this.registered = true;
        }
        Logger4.get().getClass();
        final DelayScheduler delayScheduler = this.delayScheduler;
        if (delayScheduler != null) {
            // Drops a pending delayed start for this id from both the scheduled map and the
            // handler queue, so it cannot fire after cancellation.
            final Runnable scheduledRunnable = (Runnable)delayScheduler.scheduled.remove(s);
            if (scheduledRunnable != null) {
                ((Handler)delayScheduler.wrapper.handler).removeCallbacks(scheduledRunnable);
            }
        }
        // Each StartRequest tracked for the id is stopped in the processor and then passed to
        // launch with -512; an id with no requests leaves the loop empty.
        for (final StartRequest startRequest : (List<StartRequest>)workTracker.tokensFor(s)) {
            processor.stopWork(startRequest);
            final ViewHolder workLauncher = this.workLauncher;
            workLauncher.getClass();
            workLauncher.launch(startRequest, -512);
        }
    }

    @Override
    public final void onExecutionCompleted(final WorkSpec workSpec, final boolean b) {
        // Releases the token first, then cancels the listen job after the lock is released, so
        // cancel never runs while lock is held.
        final StartRequest remove = workTracker.remove(workSpec);
        if (remove != null) {
            processor.stopWork(remove);
        }
        final WorkHandle workHandle;
        synchronized (lock) {
            workHandle = (WorkHandle)activeJobs.remove(workSpec);
        }
        if (workHandle != null) {
            final Logger4 logger = Logger4.get();
            Objects.toString(workSpec);
            logger.getClass();
            workHandle.cancel(null);
        }
        // When b is false the backoff record is discarded, and a later schedule starts a new one
        // from the current time and attempt count; when true it is kept, so the extra delay keeps
        // growing across runs.
        if (!b) {
            synchronized (lock) {
                backoffStates.remove(workSpec);
            }
        }
    }

    @Override
    public final void schedule(final EventKey... array) {
        if (this.allowed == null) {
            this.allowed = Boolean.valueOf(ProcessChecker.isMainProcess(this.context, this.configuration));
        }
        if (!this.allowed) {
            Logger4.get().getClass();
            return;
        }
        if (!this.registered) {
            this.workProcessor.addExecutionListener(this);
            this.registered = true;
        }
        // set gathers the items that need constraint tracking and set2 their ids, which are only
        // joined for logging; their jobs start after the loop in one locked pass.
        final HashSet set = new HashSet();
        final HashSet set2 = new HashSet();
        for (final EventKey eventKey : array) {
            final WorkSpec model = SourceComposables.toModel(eventKey);
            // Items that already hold a StartRequest are skipped before any backoff record is
            // made.
            if (workTracker.contains(model)) {
                continue;
            }
            long millis;
            synchronized (lock) {
                final WorkSpec model2 = SourceComposables.toModel(eventKey);
                BackoffState backoffState = (BackoffState)backoffStates.get(model2);
                // The first time a spec is seen, its current attempt count and the clock time
                // become the baseline.
                if (backoffState == null) {
                    final int runAttemptCount = eventKey.runAttemptCount;
                    configuration.clock.getClass();
                    backoffState = new BackoffState(runAttemptCount, System.currentTimeMillis());
                    backoffStates.put(model2, backoffState);
                }
                // 30 s of extra delay for every attempt beyond the first five since tracking began
                millis = backoffState.startTime + Math.max((eventKey.runAttemptCount - backoffState.attempts - 5), 0) * 30000L;
            }
            // Example: a baseline of 1 attempt at time T and a runAttemptCount of 8 give 8-1-5 =
            // 2, so the delay ends at T + 60000, and the item waits for the later of that and
            // nextRunTime. At 6 attempts or fewer the extra term is zero, so only T is compared.
            final long max = Math.max(eventKey.nextRunTime(), millis);
            configuration.clock.getClass();
            final long currentTimeMillis = System.currentTimeMillis();
            // Only items whose state is 1 go further; the others keep their backoff record but get
            // no delay, listen job or start.
            if (eventKey.state != 1) {
                continue;
            }
            // A future start time replaces any pending runnable for the same id with a new
            // AlarmRunnable posted for the remaining milliseconds.
            if (currentTimeMillis < max) {
                final DelayScheduler delayScheduler = this.delayScheduler;
                if (delayScheduler != null) {
                    final DragEventWrapper wrapper = delayScheduler.wrapper;
                    final HashMap scheduled = delayScheduler.scheduled;
                    final Runnable runnable = (Runnable)scheduled.remove(eventKey.id);
                    if (runnable != null) {
                        ((Handler)wrapper.handler).removeCallbacks(runnable);
                    }
                    final AlarmRunnable alarmRunnable = new AlarmRunnable(6, delayScheduler, eventKey, false);
                    scheduled.put(eventKey.id, alarmRunnable);
                    delayScheduler.clock.getClass();
                    ((Handler)wrapper.handler).postDelayed(alarmRunnable, max - System.currentTimeMillis());
                }
            }
            else if (eventKey.isConstrained()) {
                // Items with unsatisfiable constraints or content URI triggers are only logged;
                // the rest are queued for a listen job.
                final Constraints constraints = eventKey.constraints;
                if (constraints.unsatisfiable) {
                    final Logger4 logger = Logger4.get();
                    eventKey.toString();
                    logger.getClass();
                }
                else if (constraints.hasContentUriTriggers()) {
                    final Logger4 logger = Logger4.get();
                    eventKey.toString();
                    logger.getClass();
                }
                else {
                    set.add(eventKey);
                    set2.add(eventKey.id);
                }
            }
            else {
                // Rechecks tracking just before creating the StartRequest, then starts it in the
                // processor and runs StartWorkRunnable on the launcher's task executor.
                if (workTracker.contains(SourceComposables.toModel(eventKey))) {
                    continue;
                }
                Logger4.get().getClass();
                final HttpDataSourceFactory workTracker = this.workTracker;
                workTracker.getClass();
                final StartRequest create = workTracker.create(SourceComposables.toModel(eventKey));
                processor.startWork(create);
                final ViewHolder workLauncher = this.workLauncher;
                ((TaskExecutor)workLauncher.taskExecutor).execute(new StartWorkRunnable((WorkProcessor2)workLauncher.workProcessor, create, null));
            }
        }
        synchronized (lock) {
            if (!set.isEmpty()) {
                TextUtils.join((CharSequence)",", (Iterable)set2);
                Logger4.get().getClass();
                for (final EventKey config : (HashSet<EventKey>)set) {
                    final WorkSpec model3 = SourceComposables.toModel(config);
                    // Specs that already have a listen job are left alone, so rescheduling does
                    // not start a second one.
                    if (activeJobs.containsKey(model3)) {
                        continue;
                    }
                    final ListenJob job = ScheduleFactory.listen(constraintsTracker, config, ((TaskConfigProvider)taskExecutor).config, this);
                    activeJobs.put(model3, job);
                }
            }
        }
    }

    @Override
    public final void onUpdate(final EventKey eventKey, final EventPayload event) {
        final WorkSpec model = SourceComposables.toModel(eventKey);
        // Every event other than SharedInstance must be a StopPayload, whose reason is passed to
        // launch; nothing happens if the spec had no StartRequest.
        if (!(event instanceof SharedInstance)) {
            final Logger4 logger = Logger4.get();
            model.toString();
            logger.getClass();
            final HttpDataSourceFactory workTracker = this.workTracker;
            final StartRequest remove = workTracker.remove(model);
            if (remove != null) {
                processor.stopWork(remove);
                final int reason = ((StopPayload)event).reason;
                final ViewHolder workLauncher = this.workLauncher;
                workLauncher.getClass();
                workLauncher.launch(remove, reason);
            }
        }
        else if (!this.workTracker.contains(model)) {
            // A SharedInstance event starts the spec only if it has no StartRequest yet, so
            // repeated events do not start it twice.
            final Logger4 logger = Logger4.get();
            model.toString();
            logger.getClass();
            final HttpDataSourceFactory workTracker2 = this.workTracker;
            final StartRequest create = workTracker2.create(model);
            this.processor.startWork(create);
            final ViewHolder workLauncher2 = this.workLauncher;
            ((TaskExecutor)workLauncher2.taskExecutor).execute(new StartWorkRunnable((WorkProcessor2)workLauncher2.workProcessor, create, null));
        }
    }
}
