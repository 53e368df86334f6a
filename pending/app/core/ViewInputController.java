/*
 * Hides the soft keyboard for a given view, or moves focus to a fitting view and posts a
 * ViewAction to it. A null view turns both methods into no-ops.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewInputController implements Disposable
{
    public final View view;
    
    public ViewInputController(final View view) {
        this.view = view;
    }
    
    public void hideKeyboard() {
        final View view = this.view;
        if (view != null) {
            ((InputMethodManager)view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
    }
    
    public void requestFocusAndShowKeyboard() {
        final View view = this.view;
        if (view != null) {
            View target;
            // A view that is neither in edit mode nor a text editor does not take focus itself.
            // The view that already has focus in the same window is used instead, and it may be
            // null.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            }
            else {
                view.requestFocus();
                target = view;
            }
            if (target == null) {
                // Falls back to the window's content view when nothing has focus.
                target = view.getRootView().findViewById(android.R.id.content);
            }
            // The action is posted only while the target has window focus, so nothing is queued
            // for a window that is not in front. It runs later on the target's message queue, not
            // within this call.
            if (target != null && target.hasWindowFocus()) {
                target.post(new ViewAction(target, 0));
            }
        }
    }
}
