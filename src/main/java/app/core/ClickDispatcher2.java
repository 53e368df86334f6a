/*
 * Click listener that forwards a tap to one of the owner's optional callbacks, selected by the
 * index given at construction. Callbacks are read from the owner at click time, so reassigning
 * them later still takes effect.
 */
package app.core;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int index;
    public final ChannelListView owner;

    public ClickDispatcher2(ChannelListView owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 6 map, in order, to the search, favorite, lock, reorder, audio, subtitle
        // and EPG callbacks; a callback left null makes the click do nothing.
        switch (this.index) {
            case 0:
                Callback callback = this.owner.onSearchClick;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            case 1:
                Callback callback2 = this.owner.onFavoriteClick;
                if (callback2 != null) {
                    callback2.invoke();
                }
                break;
            case 2:
                Callback callback3 = this.owner.onLockClick;
                if (callback3 != null) {
                    callback3.invoke();
                }
                break;
            case 3:
                Callback callback4 = this.owner.onReorderClick;
                if (callback4 != null) {
                    callback4.invoke();
                }
                break;
            case 4:
                Callback callback5 = this.owner.onAudioClick;
                if (callback5 != null) {
                    callback5.invoke();
                }
                break;
            case 5:
                Callback callback6 = this.owner.onSubtitleClick;
                if (callback6 != null) {
                    callback6.invoke();
                }
                break;
            case 6:
                Callback callback7 = this.owner.onEpgClick;
                if (callback7 != null) {
                    callback7.invoke();
                }
                break;
            // Every other index, including negative ones, goes to the sidebar navigation callback;
            // e.g. index 7 and index -1 both land here.
            default:
                Callback callback8 = this.owner.onNavigateToSidebar;
                if (callback8 != null) {
                    callback8.invoke();
                }
                break;
        }
    }
}
