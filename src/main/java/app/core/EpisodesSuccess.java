/*
 * The success case of EpisodesResult, carrying the episode list. Equality and hash code depend on
 * that list alone, and toString wraps the list in Success(episodes= and ).
 */
package app.core;

import java.util.List;

public final class EpisodesSuccess extends EpisodesResult {
    public final List episodes;

    public EpisodesSuccess(List episodes) {
        super();
        // The list is stored as given, so later changes to it show up in equals and hashCode.
        gk3.w(episodes, "episodes");
        this.episodes = episodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EpisodesSuccess) && gk3.e(this.episodes, ((EpisodesSuccess) obj).episodes);
    }

    @Override
    public final int hashCode() {
        return this.episodes.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHelpers2.wrap("Success(episodes=", ")", this.episodes);
    }
}
