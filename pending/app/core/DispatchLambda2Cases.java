package app.core;

import com.cyritix.feature.favorites.WatchlistFragment;
import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

// Kinds 0 and 2 of DispatchLambda2, which no caller builds (the only DispatchLambda2 made is
// WatchListView's kind 1), moved here word for word from DispatchLambda2.java with the imports only
// they use; the default (the EPG grouping) stands there again. They
// read a serializer copy (zf8, ru0), the fragment navigation under obfuscated names (rk9, d65) and a
// WatchlistFragment the first commit does not hold, so this file stays out of the build (pending/).
final class DispatchLambda2Cases {
    public final int kind;
    public final Object target;

    DispatchLambda2Cases(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                zf8 tripleSerializer = (zf8) this.target;
                ru0 descriptorBuilder = (ru0) obj;
                gk3.w(descriptorBuilder, "$this$buildClassSerialDescriptor");
                // Element names and order define the serial form of the triple.
                ru0.a(descriptorBuilder, "first", tripleSerializer.a.getDescriptor());
                ru0.a(descriptorBuilder, "second", tripleSerializer.b.getDescriptor());
                ru0.a(descriptorBuilder, "third", tripleSerializer.c.getDescriptor());
                return zl8.a;
            case 2:
                WatchlistFragment watchlistFragment = (WatchlistFragment) this.target;
                WatchItem watchItem2 = (WatchItem) obj;
                gk3.w(watchItem2, "item");
                // Movies and series pass their id under different argument keys. Any other
                // WatchItem throws lz0.
                if (watchItem2 instanceof MovieItem) {
                    d65 navigator = rk9.o(watchlistFragment);
                    dl5[] args = new dl5[1];
                    String movieId = ((MovieItem) watchItem2).id;
                    args[0] = new dl5("movieId", movieId);
                    navigator.m(R.id.action_watchlist_to_movie_detail, cj8.n1(args));
                } else if (watchItem2 instanceof SeriesItem) {
                    d65 navigator = rk9.o(watchlistFragment);
                    dl5[] args = new dl5[1];
                    String seriesId = ((SeriesItem) watchItem2).id;
                    args[0] = new dl5("seriesId", seriesId);
                    navigator.m(R.id.action_watchlist_to_series_detail, cj8.n1(args));
                } else {
                    throw new lz0();
                }
                return zl8.a;
        }
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }
}
