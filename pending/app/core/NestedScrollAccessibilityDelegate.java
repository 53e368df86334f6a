/*
 * Accessibility delegate whose behaviour is picked by the type given at construction. For node
 * info, types 0 to 2 let originalDelegate fill the node and then make one change. Every other type
 * treats the view as a NestedScrollView and describes it as a ScrollView with scroll actions that
 * depend on its offset. Events and actions are customised only for type 3, and other types pass
 * straight to the base class. Any type outside 0 to 2 therefore needs a NestedScrollView for node
 * info, and type 3 needs one for events and actions too.
 */
package app.core;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollAccessibilityDelegate extends AccessibilityDelegateBase {
    public final int type;

    public NestedScrollAccessibilityDelegate(int i) {
        this.type = i;
    }

    @Override // app.core.AccessibilityDelegateBase
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.type) {
            case 3:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // The event reports the view as scrollable only for a positive getScrollRange, and
                // gives getScrollRange as the vertical maximum.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override // app.core.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // Types 0 and 2 both end with j(null), and type 1 ends with m(false).
        switch (this.type) {
            case 0:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                accessibilityNodeInfoCompat.j(null);
                return;
            case 1:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                accessibilityNodeInfoCompat.m(false);
                return;
            case 2:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                accessibilityNodeInfoCompat.j(null);
                return;
            default:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityNodeInfoCompat.i(ScrollView.class.getName());
                // Only the class name is added when the view is disabled or cannot scroll.
                // Otherwise m(true) is set. Actions i and m are added when scrollY is above 0, and
                // h and o when scrollY is below the range, so a middle offset gets all four.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        accessibilityNodeInfoCompat.m(true);
                        if (nestedScrollView.getScrollY() > 0) {
                            accessibilityNodeInfoCompat.b(AccessibilityActionCompat.i);
                            accessibilityNodeInfoCompat.b(AccessibilityActionCompat.m);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            accessibilityNodeInfoCompat.b(AccessibilityActionCompat.h);
                            accessibilityNodeInfoCompat.b(AccessibilityActionCompat.o);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // app.core.AccessibilityDelegateBase
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        switch (this.type) {
            case 3:
                // The base class handles the action first, and a true result is returned
                // untouched; a disabled view returns its false.
                boolean performAccessibilityAction = super.performAccessibilityAction(view, i, bundle);
                if (!performAccessibilityAction) {
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    if (nestedScrollView.isEnabled()) {
                        int height = nestedScrollView.getHeight();
                        Rect rect = new Rect();
                        // The global visible rect replaces getHeight only when the view has an
                        // identity matrix and the rect call succeeds.
                        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                            height = rect.height();
                        }
                        // 4096 (ACTION_SCROLL_FORWARD) and the scroll-down id fall through to the
                        // forward branch. 8192 (ACTION_SCROLL_BACKWARD) and the scroll-up id
                        // scroll back, and any other id returns false.
                        if (i != 4096) {
                            if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                                // Example: a height of 1000 with 50 padding on top and bottom
                                // gives a 900 page, so from scrollY 500 the target is max(-400, 0)
                                // = 0; at 0 already, the result is false.
                                int pageAmount = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                                int max = Math.max(nestedScrollView.getScrollY() - pageAmount, 0);
                                if (max == nestedScrollView.getScrollY()) {
                                    return false;
                                }
                                nestedScrollView.u(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                                return true;
                            }
                            if (i != android.R.id.accessibilityActionScrollDown) {
                                return false;
                            }
                        }
                        int pageAmount2 = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                        // Example: scrollY 2000, a page of 900 and a range of 2500 give a target
                        // of 2500, a delta of 500. The deltas passed to u also bring scrollX back
                        // to 0.
                        int min = Math.min(nestedScrollView.getScrollY() + pageAmount2, nestedScrollView.getScrollRange());
                        if (min == nestedScrollView.getScrollY()) {
                            return false;
                        }
                        nestedScrollView.u(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                }
                return performAccessibilityAction;
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}
