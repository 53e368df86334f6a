package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Work the channel list screen posts for later: 4 hides the fullscreen banner; 0 and 6 bring the
 * channel list back to the selected (else the playing) channel and give it focus, once a waiting
 * list has data (0) or after fullscreen closed (6).
 */
public final class DelayedAction implements Runnable {
    public final ChannelListView view;
    public final int kind;

    public DelayedAction(ChannelListView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            view.fullscreenBanner.setVisibility(View.GONE);
            return;
        }
        ChannelListAdapter adapter = view.channelsAdapter;
        if (adapter == null || adapter.getItemCount() == 0) {
            view.channelsList.requestFocus();
            return;
        }
        int position = -1;
        int index = 0;
        for (Object item : adapter.getCurrentList()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Channel) item).id, adapter.selectedKey)) {
                position = index;
                break;
            }
            index++;
        }
        if (position < 0) {
            position = Math.max(adapter.findSelectedPosition(), 0);
        }
        new ScrollTask(view, position, 2).run();
    }
}
