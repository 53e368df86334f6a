/*
 * Handles key presses on a row of a source list. For kinds 0 to 2 the listener throws at once. For
 * any other kind, holder is used as the row's SourceViewHolder and state as its
 * SourceOverlayAdapter, and only key-down events are handled. Up and down move between rows within
 * the list's bounds. Left, right, back and escape fire the matching adapter callbacks. Enter or
 * the centre button selects the row. Row 0 selects all sources, row 1 fires onSourceClick, and
 * from row 2 onward rows map to entries of the adapter's source list.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import java.util.List;

public final class KeyNavigationListener implements View.OnKeyListener {
    /**
     * Selects the behaviour in onKey. Values 0, 1 and 2 throw IllegalStateException, and every
     * other value runs the source-row handling.
     */
    public final int kind;
    /**
     * Cast to SourceViewHolder on every key event, so any other type throws ClassCastException on
     * the first key press.
     */
    public final Object holder;
    /**
     * Cast to SourceOverlayAdapter on each key event; its callbacks and sources list drive every
     * action.
     */
    public final Object state;

    public KeyNavigationListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.holder = obj;
        this.state = obj2;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            // Kind 3 (SourceViewHolder.kt: the source rows of SourceOverlayAdapter) is the one that is
            // built and runs the default branch; kinds 0 to 2 stand in KeyNavigationListenerCases.java.
            case 0:
            case 1:
            case 2:
                throw new IllegalStateException();
            default: {
                SourceViewHolder sourceViewHolder = (SourceViewHolder) this.holder;
                SourceOverlayAdapter sourceOverlayAdapter = (SourceOverlayAdapter) this.state;
                ChannelPanelCallback onAllSourcesClick = sourceOverlayAdapter.onAllSourcesClick;
                // Key-up and repeat-free other actions return false, so only the down edge
                // triggers an action and other events reach further listeners.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    int position = sourceViewHolder.getPosition();
                    // A position of -1 means the row is not bound to an adapter slot, so the key
                    // is left unhandled.
                    if (position != -1) {
                        // Key code 4 is the Back key; like Escape below, it fires onSourceHold and
                        // consumes the event.
                        if (i != 4) {
                            if (i != 66) {
                                if (i == 111) {
                                    sourceOverlayAdapter.onSourceHold.invoke();
                                    return true;
                                }
                                switch (i) {
                                    case 19:
                                        // Up stops at row 0: from row 0 it returns false, so focus
                                        // handling outside this listener can take the key.
                                        if (position > 0) {
                                            sourceViewHolder.scrollToPosition(position - 1);
                                            return true;
                                        }
                                        return false;
                                    case 20:
                                        // Rows run from 0 to size + 1 (two fixed rows plus each
                                        // source). With 3 sources the last row is 4, and 4 < 3 + 1
                                        // fails, so Down there returns false.
                                        if (position < sourceOverlayAdapter.sources.size() + 1) {
                                            sourceViewHolder.scrollToPosition(position + 1);
                                            return true;
                                        }
                                        return false;
                                    case 21:
                                        sourceOverlayAdapter.onSourceLongClick.invoke();
                                        return true;
                                    case 22:
                                        sourceOverlayAdapter.onSourceMenu.invoke();
                                        return true;
                                    // The centre button breaks out of the switch and falls into
                                    // the same selection code as Enter.
                                    case 23:
                                        break;
                                    default:
                                        return false;
                                }
                            }
                            // Row 0 passes null to onAllSourcesClick rather than a source id.
                            if (position != 0) {
                                if (position != 1) {
                                    // The first two rows are fixed entries; sources start at index 2.
                                    List sources = sourceOverlayAdapter.sources;
                                    position -= 2;
                                    // getOrNull returns null for an index past the list's end, so
                                    // a row whose source is gone is still consumed without firing
                                    // a callback.
                                    Source source = (Source) CollectionUtils3.getOrNull(position, sources);
                                    if (source != null) {
                                        onAllSourcesClick.invoke(source.getId());
                                    }
                                    return true;
                                }
                                // Row 1 fires onSourceClick without an id.
                                sourceOverlayAdapter.onSourceClick.invoke();
                                return true;
                            }
                            onAllSourcesClick.invoke(null);
                            return true;
                        }
                        sourceOverlayAdapter.onSourceHold.invoke();
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
