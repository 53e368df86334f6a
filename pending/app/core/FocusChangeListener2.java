/*
 * One focus listener class serves several buttons of a series detail view. kind chooses which
 * styling method runs, and each is passed the new focus state and the shared color spec. Kinds 0
 * and 1 call stylePlayButton and styleEpisodesButton. Kinds 2 and 3 call styleIconButton on the
 * play and watch-list buttons.
 */
package app.core;

import android.view.View;

public final class FocusChangeListener2 implements View.OnFocusChangeListener {
    public final int kind;
    public final SeriesDetailView owner;
    public final FocusColorSpec target;

    public FocusChangeListener2(SeriesDetailView seriesDetailView, FocusColorSpec focusColorSpec, int i) {
        this.kind = i;
        this.owner = seriesDetailView;
        this.target = focusColorSpec;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        FocusColorSpec focusColorSpec = this.target;
        SeriesDetailView seriesDetailView = this.owner;
        switch (i) {
            case 0:
                seriesDetailView.stylePlayButton(z, focusColorSpec);
                return;
            case 1:
                seriesDetailView.styleEpisodesButton(z, focusColorSpec);
                return;
            case 2:
                seriesDetailView.styleIconButton(seriesDetailView.playButton, z, focusColorSpec);
                return;
            case 3:
                seriesDetailView.styleIconButton(seriesDetailView.watchListButton, z, focusColorSpec);
                return;
            // Every kind other than 0 to 3, including negative values, styles the lock button.
            default:
                seriesDetailView.styleIconButton(seriesDetailView.lockButton, z, focusColorSpec);
                return;
        }
    }
}
