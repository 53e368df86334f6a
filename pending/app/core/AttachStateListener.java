/*
 * Routes a view's attach and detach events to one of several targets, chosen by the integer kind
 * given with the target at construction; each callback casts target to the type that kind expects.
 * Kinds 0, 1 and 3 pair a registration on attach with its undoing on detach: accessibility and
 * touch-exploration listeners on the AccessibilityManager, and component callbacks on the
 * application context. Kinds 2 and 5 drop a global layout listener on detach, kind 4 acts once on
 * attach, kind 6 releases pooled content on detach unless an ancestor is a pooling container, and
 * any other kind cancels a LaunchedJob on detach.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.cyritix.player.R;

import java.util.Iterator;

/**
 * One instance serves one kind for its whole life, since kind and target are final; a target whose
 * class does not match its kind fails with ClassCastException only when a callback that uses it
 * fires.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Kinds 0 to 6 have branches; any other value is ignored on attach and on detach takes the
     * default branch, which treats target as a LaunchedJob.
     */
    public final int kind;
    public final Object target;
    public AttachStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Refreshes tracker.enabledServices from the manager before adding the tracker's two
     * listeners, so the list reflects the state at attach time.
     */
    private final void setupAttachListener(final View view) {
        final AccessibilityStateTracker tracker = (AccessibilityStateTracker) this.target;
        final AccessibilityManager manager = tracker.accessibilityManager;
        tracker.enabledServices = manager.getEnabledAccessibilityServiceList(-1);
        manager.addAccessibilityStateChangeListener(tracker.accessibilityStateListener);
        manager.addTouchExplorationStateChangeListener(tracker.touchExplorationListener);
    }
    /**
     * Cancels any pendingTask still queued on tracker.host before unregistering, so a task posted
     * while attached does not run after detach; the listeners removed are the same objects
     * setupAttachListener added.
     */
    private final void clearAttachListener(final View view) {
        final AccessibilityStateTracker tracker = (AccessibilityStateTracker) this.target;
        tracker.host.removeCallbacks(tracker.pendingTask);
        final AccessibilityManager manager = tracker.accessibilityManager;
        manager.removeAccessibilityStateChangeListener(tracker.accessibilityStateListener);
        manager.removeTouchExplorationStateChangeListener(tracker.touchExplorationListener);
    }
    /**
     * Registers only when there is a listener, a manager, and the controller reports itself
     * attached; each call wraps the listener in a new TouchExplorationListenerAdapter.
     */
    private final void onAttachCallback(final View view) {
        final SearchController searchController = (SearchController) this.target;
        final AccessibilityManager manager = searchController.accessibilityManager;
        if (searchController.touchExplorationListener != null && manager != null && searchController.isAttachedToWindow()) {
            manager.addTouchExplorationStateChangeListener(new TouchExplorationListenerAdapter(searchController.touchExplorationListener));
        }
    }
    /**
     * Counterpart of onAttachCallback: with a listener and a manager present it asks the manager
     * to remove a new adapter around that listener, without the attached check used when adding.
     */
    private final void onDetachCallback(final View view) {
        final SearchController searchController = (SearchController) this.target;
        final TouchExplorationStateListener listener = searchController.touchExplorationListener;
        if (listener != null) {
            final AccessibilityManager manager = searchController.accessibilityManager;
            if (manager != null) {
                manager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerAdapter(listener));
            }
        }
    }
    /**
     * Fires once: it unregisters this listener from the target view, which may differ from the
     * view passed in, before calling ViewSupport.onViewAttached on the target.
     */
    private final void releaseViewCallback(final View view) {
        final View targetView = (View) this.target;
        targetView.removeOnAttachStateChangeListener(this);
        ViewSupport.onViewAttached(targetView);
    }
    @Override
    public final void onViewAttachedToWindow(final View view) {
        // Kinds 2, 5, 6 and any unknown kind do nothing on attach.
        switch (this.kind) {
            case 0:
                setupAttachListener(view);
                break;
            case 1: {
                final ComponentCallbacksHolder holder = (ComponentCallbacksHolder) this.target;
                final Context context = view.getContext();
                // The flag keeps repeated attaches from registering the same callbacks twice;
                // registration goes on the application context, not the view's own context.
                if (!holder.callbacksRegistered) {
                    context.getApplicationContext().registerComponentCallbacks(holder.componentCallbacks);
                    holder.callbacksRegistered = true;
                }
                break;
            }
            case 2:
                break;
            case 3:
                onAttachCallback(view);
                break;
            case 4:
                releaseViewCallback(view);
                break;
            default:
                break;
        }
    }
    @Override
    public final void onViewDetachedFromWindow(final View view) {
        switch (this.kind) {
            case 0:
                clearAttachListener(view);
                break;
            case 1: {
                final ComponentCallbacksHolder holder = (ComponentCallbacksHolder) this.target;
                final Context context = view.getContext();
                // Unregisters only after a matching registration and clears the flag, so a later
                // attach registers again.
                if (holder.callbacksRegistered) {
                    context.getApplicationContext().unregisterComponentCallbacks(holder.componentCallbacks);
                    holder.callbacksRegistered = false;
                }
                break;
            }
            case 2: {
                final LayoutObservingPopup popup = (LayoutObservingPopup) this.target;
                final ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    // A ViewTreeObserver stops being alive once it is merged into another, and
                    // calling it then throws IllegalStateException, so the view's current observer
                    // is fetched and stored first.
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                // Removing itself makes this detach handling run once per registration.
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            case 3:
                onDetachCallback(view);
                break;
            case 4:
                break;
            // Same steps as kind 2, applied to a LayoutObservingMenu.
            case 5: {
                final LayoutObservingMenu menu = (LayoutObservingMenu) this.target;
                final ViewTreeObserver observer = menu.treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        menu.treeObserver = view.getViewTreeObserver();
                    }
                    menu.treeObserver.removeGlobalOnLayoutListener(menu.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            case 6: {
                final PooledContainerView poolingContainerListener = (PooledContainerView) this.target;

                boolean isPoolingContainer = false;
                // The sequence starts at the container's parent, so the container's own tag is
                // never checked.
                Iterator parentIterator = SequenceBuilder.generate(poolingContainerListener.getParent(), ParentStep.INSTANCE)
                        .iterator();
                // Skip the release while any ancestor view is tagged as a pooling container.
                while (parentIterator.hasNext()) {
                    final ViewParent parent = (ViewParent) parentIterator.next();
                    // Parents that are not Views, such as the root of the window hierarchy, carry
                    // no tags and are passed over.
                    if (!(parent instanceof View)) {
                        continue;
                    }
                    final View parentView = (View) parent;
                    gk3.w(parentView, "<this>");
                    final Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                    // Only a Boolean tag equal to true counts; a missing tag or a tag of another
                    // type counts as false.
                    final Boolean flag = tag instanceof Boolean ? (Boolean) tag : null;
                    if (flag != null && flag) {
                        isPoolingContainer = true;
                        break;
                    }
                }
                // Example: parent untagged, grandparent tagged true, so the loop stops at the
                // grandparent and releaseContent is not called; with no tagged ancestor the
                // content is released.
                if (!isPoolingContainer) {
                    poolingContainerListener.releaseContent();
                }
                break;
            }
            // Kinds other than 0 to 6 land here: the listener removes itself from the view, then
            // cancels the LaunchedJob with a null argument.
            default:
                view.removeOnAttachStateChangeListener(this);
                ((LaunchedJob) this.target).cancel(null);
                break;
        }
    }
}
