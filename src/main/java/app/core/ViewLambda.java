package app.core;

import coil.request.ErrorResult;
import coil.request.ImageRequest;

/**
 * The listener of an info bar image request (kind 10: the channel logo): a logo that fails to
 * load leaves the live badge in its place.
 */
public final class ViewLambda implements ImageRequest.Listener {
    public final int kind;
    public final InfoBarView view;
    public final InfoBarTheme theme;
    public final boolean flag;

    public ViewLambda(int kind, InfoBarView view, InfoBarTheme theme, boolean flag) {
        this.kind = kind;
        this.view = view;
        this.theme = theme;
        this.flag = flag;
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        InfoBarView.applyLiveBadge(this.view, this.theme);
    }
}
