/*
 * Builds the Android view that hosts the channel panel. invoke takes a Context and returns a
 * full-size FrameLayout holding one InvalidatableView. The constructor only stores the panel data,
 * layout flags and callbacks. Each invoke creates a new frame and a new panel, binds the stored
 * list and flags to the panel, and wires the channel, program, back and details callbacks. It then
 * stores the panel in channelState. The details callback receives the frame itself along with the
 * same list, flags, spacing and channel callback.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ChannelPanelFactory implements Function1 {
    public final ChannelListState channelList;
    public final Function1 onChannelClick;
    public final StateHolder channelState;
    public final Function1 onProgramClick;
    public final StateHolder programState;
    public final StateHolder detailsState;
    public final boolean isCompact;
    public final float spacing;
    public final Callback onBack;
    public final boolean showProgramDetails;

    public ChannelPanelFactory(ChannelListState channelList, boolean showProgramDetails, boolean isCompact, float spacing, Function1 onChannelClick, Callback onBack, StateHolder channelState, Function1 onProgramClick, StateHolder programState, StateHolder detailsState) {
        this.channelList = channelList;
        this.showProgramDetails = showProgramDetails;
        this.isCompact = isCompact;
        this.spacing = spacing;
        this.onChannelClick = onChannelClick;
        this.onBack = onBack;
        this.channelState = channelState;
        this.onProgramClick = onProgramClick;
        this.programState = programState;
        this.detailsState = detailsState;
    }

    @Override
    public final Object invoke(Object p1) {
        Context context = (Context) p1;
        Intrinsics.checkNotNullParameter(context, "context");
        FrameLayout frame = new FrameLayout(context);
        // -1 is MATCH_PARENT for both dimensions, so the frame fills its parent; the panel is
        // added to it with the same size at the end.
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        InvalidatableView panelView = new InvalidatableView(context);
        ChannelListState channelList = this.channelList;
        boolean showProgramDetails = this.showProgramDetails;
        boolean isCompact = this.isCompact;
        float spacing = this.spacing;
        panelView.bind(channelList, showProgramDetails, isCompact, spacing);
        Function1 onChannelClick = this.onChannelClick;
        panelView.setOnChannelClick(onChannelClick);
        panelView.setOnProgramClick(new ProgramClickWrapper(1, this.onProgramClick));
        panelView.setOnBack(this.onBack);
        panelView.setOnShowProgramDetails(new ProgramDetailsWrapper(frame, channelList, showProgramDetails, isCompact, spacing, onChannelClick, this.programState, this.detailsState, 1));
        this.channelState.setValue(panelView);
        frame.addView(panelView, new FrameLayout.LayoutParams(-1, -1));
        return frame;
    }
}
