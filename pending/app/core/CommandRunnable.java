/*
 * Runs one step of processing a dispatcher's command queue on a worker thread. Mode 0 copies the
 * first queued intent into currentCommand and handles it while holding a wake lock. It then always
 * queues a mode-1 runnable on the scope's executor. Any other mode removes that finished command
 * from the queue, then either stops the alarm service when no work or wake lock is left, or
 * dispatches the next queued command. The queue, currentCommand and the processor's pending
 * commands are shared with the dispatcher and guarded by their own locks.
 */
package app.core;

import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

/** Mode 0 handles the first queued command of a {@link CommandDispatcher}; any other mode completes it. */
public final class CommandRunnable implements Runnable {
    public final CommandDispatcher service;
    public final int mode;

    public CommandRunnable(CommandDispatcher systemAlarmDispatcher, int mode) {
        this.mode = mode;
        this.service = systemAlarmDispatcher;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                synchronized (this.service.commandQueue) {
                    final CommandDispatcher service = this.service;
                    // Mode 0 needs a non-empty queue; the command stays queued until the mode-1
                    // step removes it.
                    service.currentCommand = (Intent) service.commandQueue.get(0);
                }

                Intent intent = this.service.currentCommand;
                if (intent != null) {
                    String action = intent.getAction();
                    int intExtra = this.service.currentCommand.getIntExtra("KEY_START_ID", 0);
                    WorkLog logger = WorkLog.get();
                    int i = CommandDispatcher.TAG;
                    Objects.toString(this.service.currentCommand);
                    logger.getClass();
                    // The lock tag joins the action and start id, so action "a" with KEY_START_ID
                    // 3 gives "a (3)"; a missing id reads as 0.
                    PowerManager.WakeLock lockNewWakeLock = WakeLocks.newWakeLock(this.service.context, action + " (" + intExtra + ")");
                    try {
                        WorkLog logger2 = WorkLog.get();
                        lockNewWakeLock.toString();
                        logger2.getClass();
                        lockNewWakeLock.acquire();
                        final CommandDispatcher service1 = this.service;
                        service1.commandProcessor.handleCommand(service1.currentCommand, intExtra, service1);
                    } catch (Throwable th) {
                        try {
                            WorkLog logger3 = WorkLog.get();
                            int i2 = CommandDispatcher.TAG;
                            logger3.getClass();
                        } catch (Throwable th2) {
                            WorkLog logger4 = WorkLog.get();
                            int i3 = CommandDispatcher.TAG;
                            lockNewWakeLock.toString();
                            logger4.getClass();
                            lockNewWakeLock.release();
                            final CommandDispatcher service4 = this.service;
                            ((WorkExecutors) service4.scope).executor.execute(new CommandRunnable(service4, 1));
                            throw th2;
                        }
                    }
                    WorkLog logger5 = WorkLog.get();
                    lockNewWakeLock.toString();
                    logger5.getClass();
                    lockNewWakeLock.release();
                    final CommandDispatcher service2 = this.service;
                    ((WorkExecutors) service2.scope).executor.execute(new CommandRunnable(service2, 1));
                }
                break;
            default:
                final CommandDispatcher service5 = this.service;
                WorkLog.get().getClass();
                CommandDispatcher.shutdownIfIdle();
                synchronized (service5.commandQueue) {
                    if (service5.currentCommand != null) {
                        WorkLog logger6 = WorkLog.get();
                        Objects.toString(service5.currentCommand);
                        logger6.getClass();
                        // The removed entry must be the command this runnable handled; otherwise
                        // an IllegalStateException is thrown.
                        if (!((Intent) service5.commandQueue.remove(0)).equals(service5.currentCommand)) {
                            throw new IllegalStateException("Dequeue-d command is not the first.");
                        }
                        service5.currentCommand = null;
                    }
                    LockGuard lockGuard = ((WorkExecutors) service5.scope).guard;
                    CommandProcessor pendingCommandHandler = service5.commandProcessor;
                    boolean zIsEmpty;
                    // The processor lock and the guard lock are each taken while the queue lock is
                    // held.
                    synchronized (pendingCommandHandler.lock) {
                        zIsEmpty = pendingCommandHandler.pendingCommands.isEmpty();
                    }
                    // The service is stopped only when the processor has nothing pending, the
                    // queue is empty and the guard holds no wake locks; if wake locks remain with
                    // an empty queue, nothing further happens here.
                    if (zIsEmpty && service5.commandQueue.isEmpty()) {
                        boolean noWakeLocks;
                        synchronized (lockGuard.lock) {
                            noWakeLocks = lockGuard.wakeLocks.isEmpty();
                        }
                        if (noWakeLocks) {
                            WorkLog.get().getClass();
                            SystemAlarmService systemAlarmService = service5.systemAlarmService;
                            if (systemAlarmService != null) {
                                systemAlarmService.b();
                            }
                            break;
                        }
                    }
                    // Remaining queued commands are started from here, so each completion drives
                    // the next dispatch.
                    if (!service5.commandQueue.isEmpty()) {
                        service5.dispatchNext();
                    }
                }
                break;
        }
    }
}
