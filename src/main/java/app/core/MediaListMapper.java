/*
 * Coroutine lambda that takes two lists and runs in one of three modes. Mode 0 pairs episode
 * entities with EPISODE watch progress, and mode 1 pairs movie entities with MOVIE progress, both
 * matched from entity id to mediaId. Mode 2 merges movies and series into one item list. invoke
 * copies the lists into a fresh instance of the same mode and runs invokeSuspend on it at once,
 * which reads them back from first and second.
 */
package app.core;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public final class MediaListMapper extends xz7 implements rx2 {
    public List first;
    public List second;
    /**
     * Set at construction and never changed; 0, 1 and any other value select the three branches of
     * invoke and invokeSuspend.
     */
    public final int mode;

    public MediaListMapper(int i, Continuation continuation, int mode) {
        super(i, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (this.mode) {
            case 0: {
                // A new instance per call keeps the first and second fields of separate
                // invocations from overwriting each other.
                MediaListMapper mediaListMapper = new MediaListMapper(3, continuation, 0);
                mediaListMapper.first = list;
                mediaListMapper.second = list2;
                return mediaListMapper.invokeSuspend(zl8.a);
            }
            case 1: {
                MediaListMapper mediaListMapper = new MediaListMapper(3, continuation, 1);
                mediaListMapper.first = list;
                mediaListMapper.second = list2;
                return mediaListMapper.invokeSuspend(zl8.a);
            }
            default: {
                MediaListMapper mediaListMapper = new MediaListMapper(3, continuation, 2);
                mediaListMapper.first = list;
                mediaListMapper.second = list2;
                return mediaListMapper.invokeSuspend(zl8.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                cj8.U1(obj);
                List episodes = this.first;
                Iterable progressList = this.second;
                ArrayList arrayList = new ArrayList();
                // Keeps only progress rows whose mediaType matches "EPISODE" by gk3.e, so a movie
                // row cannot attach to an episode with the same id.
                for (Object t : progressList) {
                    if (gk3.e(((WatchProgressEntity) t).mediaType, "EPISODE")) {
                        arrayList.add(t);
                    }
                }
                int capacity = ci4.L(zw0.j0(arrayList, 10));
                // Map capacity is derived from the filtered row count through ci4.L and never goes
                // below 16.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object t2 : arrayList) {
                    // With duplicate mediaIds the later row overwrites the earlier one, so the
                    // last one in the progress list wins.
                    linkedHashMap.put(((WatchProgressEntity) t2).mediaId, t2);
                }
                Iterable iterable = (Iterable) episodes;
                ArrayList arrayList2 = new ArrayList(zw0.j0(iterable, 10));
                // The output keeps the episodes' order and count; an episode with no matching
                // progress is returned as ConfigMapper converted it.
                for (EpisodeEntity entity : (Iterable<EpisodeEntity>) iterable) {
                    WatchProgressEntity watchProgressEntity = (WatchProgressEntity) linkedHashMap.get(entity.getId());
                    Episode episode = ConfigMapper.toEpisode(entity);
                    if (watchProgressEntity != null) {
                        // Only the WatchProgress is replaced in the copy, built from position,
                        // duration and updatedAt turned into a Date.
                        episode = Episode.copy$default(episode, null, null, null, null, null, null, null, new WatchProgress(watchProgressEntity.position, watchProgressEntity.duration, new Date(watchProgressEntity.updatedAt)), 16383);
                    }
                    arrayList2.add(episode);
                }
                return arrayList2;
            }
            case 1: {
                cj8.U1(obj);
                List movies = this.first;
                Iterable progressList = this.second;
                ArrayList arrayList = new ArrayList();
                for (Object t : progressList) {
                    if (gk3.e(((WatchProgressEntity) t).mediaType, "MOVIE")) {
                        arrayList.add(t);
                    }
                }
                int capacity = ci4.L(zw0.j0(arrayList, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object t2 : arrayList) {
                    linkedHashMap.put(((WatchProgressEntity) t2).mediaId, t2);
                }
                Iterable iterable = (Iterable) movies;
                ArrayList arrayList2 = new ArrayList(zw0.j0(iterable, 10));
                for (MovieEntity entity : (Iterable<MovieEntity>) iterable) {
                    // Same join as mode 0, keyed by the movie entity's id field against MOVIE rows
                    // only.
                    WatchProgressEntity watchProgressEntity = (WatchProgressEntity) linkedHashMap.get(entity.id);
                    Movie movie = ConfigMapper.toMovie(entity);
                    if (watchProgressEntity != null) {
                        movie = Movie.copy(movie, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, false, false, null, null, new WatchProgress(watchProgressEntity.position, watchProgressEntity.duration, new Date(watchProgressEntity.updatedAt)), null, null, false,
                                null, null, 2113929215);
                    }
                    arrayList2.add(movie);
                }
                return arrayList2;
            }
            default: {
                cj8.U1(obj);
                List list4 = this.first;
                List list5 = this.second;
                ArrayList arrayList3 = new ArrayList();
                // All movies are added before all series, each wrapped as MovieItem or SeriesItem,
                // so input order holds within each kind.
                for (Movie movie : (List<Movie>) list4) {
                    arrayList3.add(new MovieItem(movie));
                }
                for (SeriesInfo2 seriesInfo2 : (List<SeriesInfo2>) list5) {
                    arrayList3.add(new SeriesItem(seriesInfo2));
                }
                return xw0.g1(arrayList3);
            }
        }
    }
}
