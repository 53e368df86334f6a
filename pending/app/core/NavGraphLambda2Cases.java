package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/*
 * Cases of NavGraphLambda2 that no caller builds (every NavGraphLambda2 is made with 1 to 10, 12,
 * 14, 16, 18, 20 or 27), moved here from NavGraphLambda2.java. They read names the first commit does not hold
 * (ScreenDefaults.offset, Movie.movieName, OverscrollSupport, OverscrollLocals, ScreenDensity,
 * PlaybackInfo, LocalKey), so this file stays out of the build (pending/).
 */
public final class NavGraphLambda2Cases implements ex2 {
    public final int index;

    public NavGraphLambda2Cases(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 24:
                ((Integer) obj).intValue();
                int offset = ScreenDefaults.offset;
                break;
            case 25:
                Movie movie = (Movie) obj;
                gk3.w(movie, "it");
                return movie.movieName;
            case 28:
                ComposeLayoutNode composeLayoutNode = (ComposeLayoutNode) obj;
                int supportFlag = OverscrollSupport.flag;
                LocalKey contextKey = AndroidCompositionLocals_androidKt.b;
                Context context = (Context) CloseableHelper.lookup(composeLayoutNode, contextKey);
                ScreenDensity screenDensity = (ScreenDensity) CloseableHelper.lookup(composeLayoutNode, n31.h);
                OverscrollSettings overscrollSettings = (OverscrollSettings) CloseableHelper.lookup(composeLayoutNode, OverscrollLocals.settings);
                // Yields null when no OverscrollSettings is provided, so no PlaybackInfo is built
                // without it.
                return overscrollSettings == null ? null : new PlaybackInfo(context, screenDensity, overscrollSettings.color, overscrollSettings.padding);
            default:
                throw new IllegalStateException("NavGraphLambda2 " + this.index);
        }
        return zl8.a;
    }
}
