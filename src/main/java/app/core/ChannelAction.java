package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The channel list screen's item callbacks: 0 a channel was chosen (onChannelClick), 1 a source
 * was chosen (onSourceSelected, with its id). A listener that is not set drops the event.
 */
public final class ChannelAction implements Function1<Object, Object>, ex2 {
    public final ChannelListView view;
    public final int kind;

    public ChannelAction(ChannelListView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 0) {
            if (view.onChannelClick != null) {
                view.onChannelClick.invoke(item);
            }
        } else if (view.onSourceSelected != null) {
            view.onSourceSelected.invoke(item instanceof Source ? ((Source) item).getId() : item);
        }
        return Unit.INSTANCE;
    }
}
