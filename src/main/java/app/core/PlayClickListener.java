package app.core;

import android.view.View;

/** The featured movie's buttons: 0 plays it, 1 adds it to the watch list, 2 opens its details. */
public final class PlayClickListener implements View.OnClickListener {
    public final FeaturedSection section;
    public final Movie movie;
    public final int kind;

    public PlayClickListener(FeaturedSection section, Movie movie, int kind) {
        this.section = section;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                section.onItemClick.invoke(movie);
                break;
            case 1:
                section.onMyListClick.invoke(movie);
                break;
            default:
                section.onInfoClick.invoke(movie);
                break;
        }
    }
}
