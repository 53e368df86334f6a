package app.core;

import android.view.View;

import kotlin.Unit;

/**
 * Sideways moves out of the channel list screen's columns: 0 from the categories into the channel
 * list, 2 from the categories back to the sources (or to the sidebar when the sources are hidden),
 * 1 from the sources to the sidebar.
 */
public final class CategoryAction implements Callback {
    public final ChannelListView view;
    public final int kind;

    public CategoryAction(ChannelListView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                view.channelsList.requestFocus();
                break;
            case 2:
                if (view.sourcesPanel.getVisibility() == View.VISIBLE) {
                    view.sourcesList.requestFocus();
                    break;
                }
                toSidebar();
                break;
            default:
                toSidebar();
                break;
        }
        return Unit.INSTANCE;
    }

    private void toSidebar() {
        if (view.onNavigateToSidebar != null) {
            view.onNavigateToSidebar.invoke();
        }
    }
}
