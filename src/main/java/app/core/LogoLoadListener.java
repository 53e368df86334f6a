package app.core;

import coil.request.ErrorResult;
import coil.request.ImageRequest;

/** The logo request of a ChannelOverlayAdapter row: a logo that fails to load leaves the live placeholder. */
public final class LogoLoadListener implements ImageRequest.Listener {
    public final ChannelViewHolder holder;
    public final ChannelOverlayAdapter adapter;

    public LogoLoadListener(ChannelViewHolder holder, ChannelOverlayAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        ChannelViewHolder.Companion.applyLiveIconStyle(holder, adapter);
    }
}
