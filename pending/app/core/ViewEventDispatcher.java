/*
 * Handles two kinds of one-argument callbacks for a pe owner: kind 0 forwards an
 * AccessibilityEvent, and other kinds run observation again for a scope.
 */
package app.core;

import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import app.core.bz6;
import app.core.ex2;
import app.core.lw3;
import app.core.pe;
import app.core.zc;
import app.core.zl8;

public final class ViewEventDispatcher extends lw3 implements ex2 {
    public final int kind;
    public final pe owner;

    public ViewEventDispatcher(pe delegate, int i) {
        super(1);
        this.kind = i;
        this.owner = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                pe delegate = this.owner;
                ViewParent parent = delegate.d.getParent();
                // The event is sent through the parent of owner.d, with owner.d as the child, and
                // the parent's boolean answer is returned.
                return Boolean.valueOf(parent.requestSendAccessibilityEvent(delegate.d, accessibilityEvent));
            default:
                bz6 scope = (bz6) obj;
                // Only a scope that is still in its own w collection is observed again through the
                // snapshot observer; otherwise nothing happens and zl8.a is returned.
                if (scope.w.contains(scope)) {
                    pe scrollDelegate = this.owner;
                    scrollDelegate.d.getSnapshotObserver().a(scope, scrollDelegate.P, new zc(3, scope, scrollDelegate));
                }
                return zl8.a;
        }
    }
}
