/*
 * Maps an Xtream detail response for one item into app models, with the mode chosen by classId.
 * Series responses become a SeriesResult holding the series and all its episodes flattened; any
 * other mode turns a VOD response into a Movie. Both paths take server URL, credentials and source
 * id from the captured client and the id from itemId. They split comma-separated genre and cast
 * text, fill missing fields with fixed defaults, and build playback URLs from the credentials.
 * invoke is the only entry point, and each call builds fresh objects.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StreamInfoMapper implements ex2 {
    // 0 maps series info, any other value maps VOD info
    public final int classId;
    /**
     * Read on every invoke; its server URL, username and password go into every built stream URL.
     */
    public final XtreamClient config;
    /**
     * Serves as the series id or the movie stream id: the model's ids, the episodes' parent id,
     * and the movie URL's file name.
     */
    public final String itemId;

    /**
     * Arguments arrive in the order client, id, mode, which differs from the field order.
     */
    public StreamInfoMapper(XtreamClient xtreamClient, String str, int i) {
        this.classId = i;
        this.config = xtreamClient;
        this.itemId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                // In mode 0 the argument must be an XtreamSeriesInfo; any other type fails the
                // cast.
                XtreamSeriesInfo seriesInfo = (XtreamSeriesInfo) obj;
                Intrinsics.checkNotNullParameter(seriesInfo, "seriesInfo");
                String sourceId = this.config.sourceId;
                String serverUrl = this.config.serverUrl;
                String username = this.config.username;
                String password = this.config.password;
                // Every config field and the id are checked for null before any mapping starts, so
                // a missing credential throws instead of building a partial URL.
                Intrinsics.checkNotNullParameter(sourceId, "sourceId");
                String seriesId = this.itemId;
                Intrinsics.checkNotNullParameter(seriesId, "seriesId");
                Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
                Intrinsics.checkNotNullParameter(username, "username");
                Intrinsics.checkNotNullParameter(password, "password");
                SeriesInfo info = seriesInfo.getInfo();
                // The shared empty list is the default for genres and cast, and stays the episode
                // list unless an episode map is present.
                List episodes = EmptyList.INSTANCE;
                String genre;
                List genres;
                if (info != null && (genre = info.getGenre()) != null) {
                    // Genre parts go through TextLists.addToken without a later emptiness filter,
                    // unlike cast names below.
                    Iterable parts = (Iterable) StringUtils.split$default(genre, new String[]{","}, 0, 6);
                    ArrayList arrayList3 = new ArrayList(IterableSizes.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        TextLists.addToken(part, arrayList3);
                    }
                    genres = arrayList3;
                } else {
                    genres = episodes;
                }
                SeriesInfo info2 = seriesInfo.getInfo();
                String castText;
                List cast;
                if (info2 != null && (castText = info2.getCast()) != null) {
                    Iterable parts = (Iterable) StringUtils.split$default(castText, new String[]{","}, 0, 6);
                    ArrayList arrayList4 = new ArrayList(IterableSizes.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        TextLists.addToken(part, arrayList4);
                    }
                    ArrayList arrayList5 = new ArrayList();
                    // Cast entries that are empty after addToken are dropped before indexes are
                    // assigned.
                    for (Object obj2 : arrayList4) {
                        if (((String) obj2).length() > 0) {
                            arrayList5.add(obj2);
                        }
                    }
                    ArrayList arrayList6 = new ArrayList(IterableSizes.collectionSizeOrDefault(arrayList5, 10));
                    int i = 0;
                    for (Object next : arrayList5) {
                        int i2 = i + 1;
                        // Throws if the running index has wrapped below zero.
                        if (i < 0) {
                            ListIndexes.throwIndexOverflow();
                            throw null;
                        }
                        String name2 = (String) next;
                        Intrinsics.checkNotNullParameter(name2, "name");
                        // The id comes from String.hashCode of the name, so two members with the
                        // same name get the same id, and it stays the same between runs.
                        String id = String.valueOf(name2.hashCode());
                        // 0x34 is binary 110100; AND 8 gives 0, so the role is always "Cast".
                        String role = (0x34 & 8) != 0 ? null : "Cast";
                        Intrinsics.checkNotNullParameter(id, "id");
                        // The last argument is the member's position among the non-empty names,
                        // counting from 0.
                        arrayList6.add(new CastMember(id, name2, null, role, null, i));
                        i = i2;
                    }
                    cast = arrayList6;
                } else {
                    cast = episodes;
                }
                SeriesInfo info3 = seriesInfo.getInfo();
                String name;
                if (info3 == null || (name = info3.getName()) == null) {
                    name = "Unknown Series";
                }
                SeriesInfo info4 = seriesInfo.getInfo();
                String cover = info4 != null ? info4.getCover() : null;
                SeriesInfo info5 = seriesInfo.getInfo();
                String categoryId = info5 != null ? info5.getCategoryId() : null;
                SeriesInfo info6 = seriesInfo.getInfo();
                // The item id fills both of the first two id arguments; cover, category and plot
                // may be null.
                SeriesInfo2 series = SeriesFactory.create(seriesId, seriesId, name, sourceId, cover, categoryId, info6 != null ? info6.getPlot() : null, 64);
                SeriesInfo info7 = seriesInfo.getInfo();
                List backdropPaths;
                String backdrop;
                if (info7 != null && (backdropPaths = info7.getBackdropPath()) != null) {
                    // Only the first backdrop is kept; an empty list gives null.
                    backdrop = (String) ListElements.firstOrNull(backdropPaths);
                } else {
                    backdrop = null;
                }
                SeriesInfo info8 = seriesInfo.getInfo();
                String director = info8 != null ? info8.getDirector() : null;
                SeriesInfo info9 = seriesInfo.getInfo();
                Double rating5based = info9 != null ? info9.getRating5based() : null;
                List seasons = seriesInfo.getSeasons();
                // The season count comes from the seasons list, not from the episode map, so the
                // two can disagree.
                int seasonCount = seasons != null ? seasons.size() : 0;
                SeriesInfo info10 = seriesInfo.getInfo();
                String trailerUrl = TrailerLinks.normalizeUrl(info10 != null ? info10.getYoutubeTrailer() : null);
                List adultKeywords = M3uParser.adultKeywords;
                // The adult flag comes from AdultFilter.isAdult, with the title as its only
                // non-null argument. Cast and genres built above are set here along with the
                // backdrop, rating, director, season count and trailer.
                SeriesInfo2 copy = SeriesInfo2.copy(series, null, null, backdrop, null, null, rating5based, null, director, cast, genres, null, null, null, AdultFilter.isAdult(null, name), false, null, null, null, null, seasonCount, 0, false, null, trailerUrl, 502762463);
                Map episodeMap = seriesInfo.getEpisodes();
                // With no episode map, the result's episode list stays the shared empty list.
                if (episodeMap != null) {
                    episodes = new ArrayList();
                    // Each map entry holds one season's episodes. All of them are appended to a
                    // single list in the map's iteration order.
                    for (Map.Entry entry : (Set<Map.Entry>) episodeMap.entrySet()) {
                        Iterable seasonEpisodes = (Iterable) (List) entry.getValue();
                        ArrayList arrayList7 = new ArrayList(IterableSizes.collectionSizeOrDefault(seasonEpisodes, 10));
                        for (EpisodeDto episodeDto : (Iterable<EpisodeDto>) seasonEpisodes) {
                            Intrinsics.checkNotNullParameter(episodeDto, "<this>");
                            String episodeId = episodeDto.getId();
                            // A missing id becomes the empty string, which then appears in any
                            // built URL.
                            if (episodeId == null) {
                                episodeId = "";
                            }
                            String containerExtension = episodeDto.getContainerExtension();
                            String extension = containerExtension == null ? "mp4" : containerExtension;
                            String streamUrl = episodeDto.getStreamUrl();
                            // A blank stream URL from the server counts as missing.
                            if (streamUrl == null || StringUtils.isBlank(streamUrl)) {
                                streamUrl = null;
                            }
                            if (streamUrl == null) {
                                streamUrl = BuilderUtils.appendAll(new StringBuilder().append(serverUrl).append("/series/").append(username).append("/").append(password), "/", episodeId, ".", extension);
                            }
                            Integer seasonNumber = episodeDto.getSeasonNumber();
                            // Missing season or episode numbers become 0.
                            int intValue = seasonNumber != null ? seasonNumber.intValue() : 0;
                            Integer episodeNumber = episodeDto.getEpisodeNumber();
                            int intValue2 = episodeNumber != null ? episodeNumber.intValue() : 0;
                            String title = episodeDto.getTitle();
                            if (title == null) {
                                Integer episodeNumber2 = episodeDto.getEpisodeNumber();
                                // With no title, the title is built from the text "Episode " and
                                // the episode number, which is 0 when absent.
                                title = NumberText.prefixed(episodeNumber2 != null ? episodeNumber2.intValue() : 0, "Episode ");
                            }
                            EpisodeDetails info11 = episodeDto.getInfo();
                            String plot2 = info11 != null ? info11.getPlot() : null;
                            EpisodeDetails info12 = episodeDto.getInfo();
                            // The episode's own id fills both id arguments, and the series id
                            // links it to its parent.
                            Episode episode = EpisodeFactory.create(episodeId, episodeId, seriesId, intValue, intValue2, title, streamUrl, plot2, info12 != null ? info12.getMovieImage() : null, 512);
                            EpisodeDetails info13 = episodeDto.getInfo();
                            Integer durationSecs;
                            Long durationMs;
                            if (info13 != null && (durationSecs = info13.getDurationSecs()) != null) {
                                // The product is computed in int before widening, so it is exact
                                // only up to 2,147,483 seconds. For example, 5400 seconds gives
                                // 5,400,000 ms.
                                durationMs = (long) (durationSecs.intValue() * 1000);
                            } else {
                                durationMs = null;
                            }
                            EpisodeDetails info14 = episodeDto.getInfo();
                            String ratingText;
                            Double rating;
                            if (info14 != null && (ratingText = info14.getRating()) != null) {
                                // Rating text that does not parse as a number gives null.
                                rating = DoubleParsing.toDoubleOrNull(ratingText);
                            } else {
                                rating = null;
                            }
                            // Duration and rating are added through a copy, leaving the base
                            // episode's other fields as created.
                            arrayList7.add(Episode.copy$default(episode, null, null, durationMs, null, rating, null, null, null, 30207));
                        }
                        // This season's mapped episodes are added to the flat episode list.
                        CollectionAdds.addAll(arrayList7, episodes);
                    }
                }
                // Unlike the movie branch, this branch wraps its model with the episodes in a
                // SeriesResult.
                return new SeriesResult(copy, (List) episodes);
            }
            default: {
                // Outside mode 0 the argument must be an XtreamVodInfo; any other type fails the
                // cast.
                XtreamVodInfo vodInfo = (XtreamVodInfo) obj;
                Intrinsics.checkNotNullParameter(vodInfo, "vodInfo");
                String sourceId2 = this.config.sourceId;
                String serverUrl2 = this.config.serverUrl;
                String username2 = this.config.username;
                String password2 = this.config.password;
                Intrinsics.checkNotNullParameter(sourceId2, "sourceId");
                String streamId = this.itemId;
                Intrinsics.checkNotNullParameter(streamId, "streamId");
                Intrinsics.checkNotNullParameter(serverUrl2, "serverUrl");
                Intrinsics.checkNotNullParameter(username2, "username");
                Intrinsics.checkNotNullParameter(password2, "password");
                MovieData movieData = vodInfo.getMovieData();
                // The extension falls back to mp4 when the movie data or its extension is missing.
                String str8 = "mp4";
                if (movieData != null) {
                    String containerExtension2 = movieData.getContainerExtension();
                    if (containerExtension2 != null) {
                        str8 = containerExtension2;
                    }
                }
                // The movie URL is always built, from the item id and the extension, as
                // server/movie/user/password/id.ext. Unlike episodes, no stream URL is read from
                // the response.
                String streamUrl2 = BuilderUtils.appendAll(new StringBuilder().append(serverUrl2).append("/movie/").append(username2).append("/").append(password2), "/", streamId, ".", str8);
                VodInfo info15 = vodInfo.getInfo();
                EmptyList emptyList = EmptyList.INSTANCE;
                String genre2;
                List genres2;
                if (info15 != null && (genre2 = info15.getGenre()) != null) {
                    Iterable parts = (Iterable) StringUtils.split$default(genre2, new String[]{","}, 0, 6);
                    ArrayList arrayList8 = new ArrayList(IterableSizes.collectionSizeOrDefault(parts, 10));
                    genres2 = arrayList8;
                    for (String part : (Iterable<String>) parts) {
                        TextLists.addToken(part, arrayList8);
                    }
                } else {
                    genres2 = emptyList;
                }
                VodInfo info16 = vodInfo.getInfo();
                String castText2;
                // Cast text falls back to the actors field when cast is missing.
                if (info16 == null || (castText2 = info16.getCast()) == null) {
                    VodInfo info17 = vodInfo.getInfo();
                    castText2 = info17 != null ? info17.getActors() : null;
                }
                List cast2;
                if (castText2 != null) {
                    Iterable parts = (Iterable) StringUtils.split$default(castText2, new String[]{","}, 0, 6);
                    ArrayList arrayList9 = new ArrayList(IterableSizes.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        TextLists.addToken(part, arrayList9);
                    }
                    ArrayList arrayList10 = new ArrayList();
                    for (Object obj3 : arrayList9) {
                        if (((String) obj3).length() > 0) {
                            arrayList10.add(obj3);
                        }
                    }
                    ArrayList arrayList11 = new ArrayList(IterableSizes.collectionSizeOrDefault(arrayList10, 10));
                    cast2 = arrayList11;
                    int i3 = 0;
                    for (Object next2 : arrayList10) {
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            ListIndexes.throwIndexOverflow();
                            throw null;
                        }
                        String name3 = (String) next2;
                        Intrinsics.checkNotNullParameter(name3, "name");
                        String id = String.valueOf(name3.hashCode());
                        // As in the series branch, 0x34 & 8 is 0, so every member gets the role
                        // "Cast".
                        String role = (0x34 & 8) != 0 ? null : "Cast";
                        Intrinsics.checkNotNullParameter(id, "id");
                        arrayList11.add(new CastMember(id, name3, null, role, null, i3));
                        i3 = i4;
                    }
                } else {
                    cast2 = emptyList;
                }
                VodInfo info18 = vodInfo.getInfo();
                String movieName;
                // The name is tried from info, then from movie data, and finally set to "Unknown
                // Movie".
                if (info18 == null || (movieName = info18.getName()) == null) {
                    MovieData movieData2 = vodInfo.getMovieData();
                    movieName = movieData2 != null ? movieData2.getName() : null;
                    if (movieName == null) {
                        movieName = "Unknown Movie";
                    }
                }
                VodInfo info19 = vodInfo.getInfo();
                String image;
                // The image prefers movieImage and falls back to coverBig.
                if (info19 == null || (image = info19.getMovieImage()) == null) {
                    VodInfo info20 = vodInfo.getInfo();
                    image = info20 != null ? info20.getCoverBig() : null;
                }
                MovieData movieData3 = vodInfo.getMovieData();
                // The category comes from movie data, not from info.
                String categoryId2 = movieData3 != null ? movieData3.getCategoryId() : null;
                VodInfo info21 = vodInfo.getInfo();
                String releaseDate;
                Integer year;
                // The year is taken from the first four characters of the release date. For
                // example, 2019-05-01 gives 2019; a non-numeric prefix or a date shorter than four
                // characters gives null.
                if (info21 != null && (releaseDate = info21.getReleaseDate()) != null && releaseDate.length() >= 4) {
                    String substring = releaseDate.substring(0, 4);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    year = IntParsing.toIntOrNull(substring);
                } else {
                    year = null;
                }
                VodInfo info22 = vodInfo.getInfo();
                String plot;
                // The plot falls back to the description field.
                if (info22 == null || (plot = info22.getPlot()) == null) {
                    VodInfo info23 = vodInfo.getInfo();
                    plot = info23 != null ? info23.getDescription() : null;
                }
                Intrinsics.checkNotNullParameter(streamUrl2, "streamUrl");
                // One Date instance fills both timestamp arguments, so they start equal.
                Date date = new Date();
                // The base movie carries empty cast and genre lists; the copy below sets the
                // parsed ones.
                Movie movie = new Movie(streamId, streamId, movieName, null, image, null, streamUrl2, categoryId2, sourceId2, year, null, null, plot, null, emptyList, emptyList, null,
                        null, null, false, false, date, date, null, null, null, false, null, null);
                VodInfo info24 = vodInfo.getInfo();
                List backdropPaths2;
                String backdrop2;
                if (info24 != null && (backdropPaths2 = info24.getBackdropPath()) != null) {
                    backdrop2 = (String) ListElements.firstOrNull(backdropPaths2);
                } else {
                    backdrop2 = null;
                }
                VodInfo info25 = vodInfo.getInfo();
                // Parsed from the info's rating text; unparseable text gives null.
                Double rating5based2 = info25 != null && info25.getRating() != null ? DoubleParsing.toDoubleOrNull(info25.getRating()) : null;
                VodInfo info26 = vodInfo.getInfo();
                Integer durationSecs2;
                Long durationMs2;
                if (info26 != null && (durationSecs2 = info26.getDurationSecs()) != null) {
                    // Same int arithmetic as for episodes: exact only up to 2,147,483 seconds
                    // before the widening to long.
                    durationMs2 = (long) (durationSecs2.intValue() * 1000);
                } else {
                    durationMs2 = null;
                }
                VodInfo info27 = vodInfo.getInfo();
                String director2 = info27 != null ? info27.getDirector() : null;
                VodInfo info28 = vodInfo.getInfo();
                String country = info28 != null ? info28.getCountry() : null;
                VodInfo info29 = vodInfo.getInfo();
                String tmdbId = info29 != null ? info29.getTmdbId() : null;
                VodInfo info30 = vodInfo.getInfo();
                String trailerUrl2 = TrailerLinks.normalizeUrl(info30 != null ? info30.getYoutubeTrailer() : null);
                List adultKeywords2 = M3uParser.adultKeywords;
                // Returns the Movie directly; the adult flag, as for series, comes from the title
                // through AdultFilter.isAdult.
                return Movie.copy(movie, null, null, backdrop2, null, null, durationMs2, rating5based2, null, director2, cast2, genres2, country, null, null,
                        AdultFilter.isAdult(null, movieName), false, null, null, null, tmdbId, null, false, null, trailerUrl2, 1004283871);
            }
        }
    }
}
