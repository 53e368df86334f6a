/*
 * Runs the task chosen by kind. Kind 1 takes the lock of the shared HostView registry and walks
 * its views. Kind 2 does nothing, and any kind other than 0, 1 or 2 throws a NullPointerException
 * through throw null.
 */
package app.core;

import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Runs one of a few small tasks chosen by {@code kind}. Kind 1 refreshes the
 * layout-bounds setting of every {@link HostView} and invalidates views whose
 * setting changed (all views on API 30 and above).
 */
public final class LayoutBoundsTask implements Runnable {

    public final int kind;

    public LayoutBoundsTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            }
            case 1: {
                EventBuffer buffer = HostView.instances;
                // The registry stays locked for the whole walk, so items and size cannot change
                // while they are read.
                synchronized (buffer) {
                    if (Build.VERSION.SDK_INT < 30) {
                        Object[] views = buffer.items;
                        int count = buffer.size;
                        for (int i = 0; i < count; i++) {
                            HostView view = (HostView) views[i];
                            // The old setting is read before it is replaced, so a tree is
                            // invalidated only when its value flips: a view that was false and now
                            // reads true gets invalidated, and one that stays false does not.
                            boolean v = view.getShowLayoutBounds();
                            Class cls = HostView.viewClass;
                            view.setShowLayoutBounds(DensityConverter.layoutBoundsEnabled());
                            if (v != view.getShowLayoutBounds()) {
                                HostView.invalidateTree(view.getRoot());
                            }
                        }
                    } else {
                        // On API 30 and above no setting is copied onto the views, and every
                        // registered view's tree is invalidated.
                        Object[] views = buffer.items;
                        int count = buffer.size;
                        for (int i = 0; i < count; i++) {
                            HostView.invalidateTree(((HostView) views[i]).getRoot());
                        }
                    }
                }
                break;
            }
            case 2:
                break;
            default:
                throw null;
        }
    }
}
