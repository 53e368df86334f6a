/*
 * Runs the show and hide steps of panel animations, with the kind passed to the constructor
 * choosing the behaviour. Kinds 0 and 1 belong to a show animation: start makes the root view
 * visible (0 is VISIBLE), and end restores full alpha and releases the animator. Any other kind
 * belongs to a hide animation, which does all its work at end. Kind 0 reaches the panel through a
 * HostHolder's content, kind 1 is given the PanelView itself, and other kinds get it from a
 * PopupHolder's panel.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimatorCallback extends AnimationListenerBase {
    public final int kind;
    public final Object target;

    public AnimatorCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAnimationStart() {
        // Other kinds do nothing at start; kind 0 only shows the root, while kind 1 also refreshes
        // the tag of its parent.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((HostHolder) obj).content.rootView.setVisibility(0);
                break;
            case 1:
                PanelView panelView = (PanelView) obj;
                panelView.rootView.setVisibility(0);
                // The refresh only happens when the root already sits under a View parent; a root
                // with no parent skips it.
                if (panelView.rootView.getParent() instanceof View) {
                    View view = (View) panelView.rootView.getParent();
                    WeakHashMap weakHashMap = ViewTagStore.TAGS;
                    ViewUtils.refreshTag(view);
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The listener is unhooked and the field nulled, so the panel keeps no reference
                // to this animator once it has finished.
                PanelView panelView = ((HostHolder) obj).content;
                panelView.rootView.setAlpha(1.0f);
                panelView.animator.setListener(null);
                panelView.animator = null;
                break;
            case 1:
                PanelView panelView2 = (PanelView) obj;
                panelView2.rootView.setAlpha(1.0f);
                panelView2.animator.setListener(null);
                panelView2.animator = null;
                break;
            default:
                PanelView panelView3 = (PanelView) ((PopupHolder) obj).panel;
                // Visibility 8 is GONE, so the panel is hidden before it is taken down.
                panelView3.rootView.setVisibility(8);
                PopupWindow popupWindow = panelView3.popup;
                // A panel shown in a popup is closed by dismissing the popup; without a popup, the
                // parent view's tag is refreshed instead.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (panelView3.rootView.getParent() instanceof View) {
                    View view = (View) panelView3.rootView.getParent();
                    WeakHashMap weakHashMap = ViewTagStore.TAGS;
                    ViewUtils.refreshTag(view);
                }
                // Detach, animator release and the container refresh run in both branches.
                panelView3.rootView.detach();
                panelView3.animator.setListener(null);
                panelView3.animator = null;
                ViewGroup viewGroup = panelView3.container;
                WeakHashMap weakHashMap2 = ViewTagStore.TAGS;
                ViewUtils.refreshTag(viewGroup);
                break;
        }
    }
}
