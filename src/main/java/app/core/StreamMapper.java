/*
 * Turns provider responses into app models. The input is either a list of already-parsed series,
 * movie or live stream objects, or a single record read key by key from a RecordReader. The kind
 * fixed at construction selects which mapping invoke runs. The client supplies the source id, plus
 * the server URL, username and password that are joined into playback URLs. Reader-based kinds
 * return null when the record has no usable series or stream id. List-based kinds return one
 * result per input element, in input order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class StreamMapper implements ex2 {

    // Selects the mapping: 0 series list, 1 series reader, 2 movie reader, 3 channel reader, 4 movie list, other live list.
    public final int kind;
    /**
     * Only its sourceId, serverUrl, username and password are read here; nothing on it is changed.
     */
    public final XtreamClient client;

    public StreamMapper(XtreamClient xtreamClient, int i) {
        this.kind = i;
        this.client = xtreamClient;
    }

    /**
     * This is the only way into map. The argument's runtime type must match the kind, a List for
     * kinds 0, 4 and the default and a RecordReader for kinds 1 to 3, or a cast inside map throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            return map(obj);
        } catch (java.io.IOException e) {
            throw ResourceLoader.<RuntimeException>sneakyThrow(e);
        }
    }

    /** The reader's IOException passes on unchecked, as the Kotlin caller expects. */
    private Object map(Object obj) throws java.io.IOException {
        // Shared by the three list kinds; each creates it from its own input before filling it.
        ArrayList results;
        int i = this.kind;
        XtreamClient xtreamClient = this.client;
        switch (i) {
            case 0: {
                List series = (List) obj;
                gk3.w(series, "series");
                Iterable iterable = (Iterable) series;
                // The helper's result for the input and 10 only sets the initial capacity. It does
                // not limit how many series are added.
                results = new ArrayList(CollectionUtils5.sizeOrDefault(iterable, 10));
                for (XtreamSeries xtreamSeries : (Iterable<XtreamSeries>) iterable) {
                    String sourceId = xtreamClient.sourceId;
                    gk3.w(xtreamSeries, "<this>");
                    gk3.w(sourceId, "sourceId");
                    String genre = xtreamSeries.getGenre();
                    // Both lists start as x82.v and are replaced only when the matching field is
                    // present. A series without genre or cast therefore still passes a list, not
                    // null.
                    List genres = x82.v;
                    List castMembers = x82.v;
                    if (genre != null) {
                        // The genre text is split at commas and each part is passed to
                        // ShapeFactory.addToken, which fills genreTokens. Unlike cast tokens,
                        // genre tokens are not filtered for emptiness.
                        Iterable genreParts = (Iterable) StringUtils.split(genre, new String[]{","}, 0, 6);
                        ArrayList genreTokens = new ArrayList(CollectionUtils5.sizeOrDefault(genreParts, 10));
                        Iterator genreIterator = genreParts.iterator();
                        while (genreIterator.hasNext()) {
                            ShapeFactory.addToken((String) genreIterator.next(), genreTokens);
                        }
                        genres = genreTokens;
                    }
                    String cast = xtreamSeries.getCast();
                    if (cast != null) {
                        Iterable castParts = (Iterable) StringUtils.split(cast, new String[]{","}, 0, 6);
                        ArrayList castTokens = new ArrayList(CollectionUtils5.sizeOrDefault(castParts, 10));
                        Iterator castIterator = castParts.iterator();
                        while (castIterator.hasNext()) {
                            ShapeFactory.addToken((String) castIterator.next(), castTokens);
                        }
                        // Cast tokens of length zero are dropped after addToken. For example, the
                        // tokens Ann, an empty string and Bob keep only Ann and Bob.
                        ArrayList castNames = new ArrayList();
                        for (Object token : castTokens) {
                            if (((String) token).length() > 0) {
                                castNames.add(token);
                            }
                        }
                        ArrayList members = new ArrayList(CollectionUtils5.sizeOrDefault(castNames, 10));
                        Iterator memberIterator = castNames.iterator();
                        // order counts kept names from zero and becomes each member's position, so
                        // Ann gets 0 and Bob gets 1.
                        int order = 0;
                        while (memberIterator.hasNext()) {
                            Object next = memberIterator.next();
                            int nextOrder = order + 1;
                            // order turns negative only if the count wraps past Integer.MAX_VALUE.
                            // This branch always ends in a throw, so no member is ever built with
                            // a negative order.
                            if (order < 0) {
                                CollectionUtils4.throwIndexOverflow();
                                throw null;
                            }
                            String name = (String) next;
                            gk3.w(name, "name");
                            // The member id is the decimal hash code of the name, so equal names
                            // share an id. 0x34 & 8 is 0, so the fourth argument is always the
                            // string Cast.
                            members.add(new CastMember(String.valueOf(name.hashCode()), name, null, (0x34 & 8) != 0 ? null : "Cast", null, order));
                            order = nextOrder;
                        }
                        castMembers = members;
                    }
                    Integer seriesId = xtreamSeries.getSeriesId();
                    String id;
                    // id and idCopy both hold the series id as text, for example 1234 gives "1234"
                    // for each. Both fall back to the empty string when the id is missing.
                    if (seriesId == null || (id = seriesId.toString()) == null) {
                        id = "";
                    }
                    Integer seriesId2 = xtreamSeries.getSeriesId();
                    String idCopy;
                    if (seriesId2 == null || (idCopy = seriesId2.toString()) == null) {
                        idCopy = "";
                    }
                    String seriesName = xtreamSeries.getName();
                    // A missing name becomes the placeholder Unknown Series for createSeriesInfo.
                    // The date helper below still gets the raw name, which may be null.
                    if (seriesName == null) {
                        seriesName = "Unknown Series";
                    }
                    // The base record gets the ids, name, source, cover, category and plot. The
                    // remaining details are filled in by the copy call below.
                    SeriesInfo2 createSeriesInfo = Logger3.createSeriesInfo(id, idCopy, seriesName, sourceId, xtreamSeries.getCover(), xtreamSeries.getCategoryId(), xtreamSeries.getPlot(), 64);
                    List backdropPath = xtreamSeries.getBackdropPath();
                    // Only the first backdrop entry is taken, through firstOrNull; an absent list
                    // gives null.
                    String backdrop = backdropPath != null ? (String) CollectionUtils3.firstOrNull(backdropPath) : null;
                    String director = xtreamSeries.getDirector();
                    Double rating = xtreamSeries.getRating5based();
                    String trailer = rw6.normalizeYoutube(xtreamSeries.getYoutubeTrailer());
                    List adultKeywords = M3uParser.adultKeywords;
                    // The copy call adds backdrop, rating, director, cast, genres, the
                    // ExceptionFactory.toDate value for the name and the trailer. Every other
                    // position is passed as null, false or 0.
                    results.add(SeriesInfo2.copy(createSeriesInfo, null, null, backdrop, null, null, rating, null, director, castMembers, genres, null, null, null, ExceptionFactory.toDate(null, xtreamSeries.getName()), false, null, null, null, null, 0, 0, false, null, trailer, 527928287));
                }
                return results;
            }
            case 1: {
                // Reads a single series record. Only five keys are kept, and the value of every
                // other key is skipped.
                RecordReader reader = (RecordReader) obj;
                gk3.w(reader, "reader");
                xtreamClient.getClass();
                // open runs before the first hasMore check and close runs after the loop. Fields
                // are collected in between, in whatever order the record lists them.
                reader.open();
                String seriesId = null;
                String name = null;
                String cover = null;
                String categoryId = null;
                Double rating = null;
                while (reader.hasMore()) {
                    String nextKey = reader.nextKey();
                    if (nextKey != null) {
                        // A recognised key reads its value and continues straight to the next key,
                        // bypassing skipValue. An unknown or null key falls through to skipValue,
                        // so its value is consumed before the next nextKey call.
                        switch (nextKey) {
                            case "series_id":
                                seriesId = XtreamClient.readStringValue(reader);
                                continue;
                            case "name":
                                name = XtreamClient.readStringValue(reader);
                                continue;
                            case "cover":
                                cover = XtreamClient.readStringValue(reader);
                                continue;
                            case "rating_5based": {
                                String ratingText = XtreamClient.readStringValue(reader);
                                // Rating text goes through NumberUtils.parseDouble, for example
                                // "4.5" gives 4.5. A missing value leaves the rating null.
                                rating = ratingText != null ? NumberUtils.parseDouble(ratingText) : null;
                                continue;
                            }
                            case "category_id": {
                                String categoryText = XtreamClient.readStringValue(reader);
                                if (categoryText != null) {
                                    // Category ids are trimmed, and empty results become null. For
                                    // example, " 12 " gives "12" and "   " gives null.
                                    String trimmed = StringUtils.trim(categoryText).toString();
                                    categoryId = (trimmed == null || trimmed.length() <= 0) ? null : trimmed;
                                } else {
                                    categoryId = null;
                                }
                                continue;
                            }
                            default:
                                break;
                        }
                    }
                    reader.skipValue();
                }
                reader.close();
                // A record with a missing or blank series_id yields null instead of a series, so
                // callers must handle null.
                if (seriesId != null) {
                    if (StringUtils.isBlank(seriesId)) {
                        seriesId = null;
                    }
                    if (seriesId != null) {
                        if (name == null) {
                            name = "Unknown Series";
                        }
                        // The series id fills both id positions. Plot is passed as null because
                        // this path never reads a plot key.
                        SeriesInfo2 createSeriesInfo2 = Logger3.createSeriesInfo(seriesId, seriesId, name, xtreamClient.sourceId, cover, categoryId, null, 64);
                        List adultKeywords = M3uParser.adultKeywords;
                        // The copy call adds only the rating and the date-helper value for the
                        // name; the backdrop, cast, genres and trailer fields of the list path are
                        // left null.
                        return SeriesInfo2.copy(createSeriesInfo2, null, null, null, null, null, rating, null, null, null, null, null, null, null, ExceptionFactory.toDate(null, name), false, null, null, null, null, 0, 0, false, null, null, 1073216511);
                    }
                }
                return null;
            }
            case 2: {
                // Reads a single movie record with the same loop pattern as the series reader, but
                // with eight recognised keys.
                RecordReader reader2 = (RecordReader) obj;
                gk3.w(reader2, "reader");
                xtreamClient.getClass();
                reader2.open();
                String streamId = null;
                String name = null;
                String title = null;
                String extension = null;
                Double rating = null;
                String icon = null;
                String categoryId = null;
                Integer year = null;
                while (reader2.hasMore()) {
                    String nextKey2 = reader2.nextKey();
                    if (nextKey2 != null) {
                        switch (nextKey2) {
                            case "container_extension":
                                extension = XtreamClient.readStringValue(reader2);
                                continue;
                            case "stream_id":
                                streamId = XtreamClient.readStringValue(reader2);
                                continue;
                            case "name":
                                name = XtreamClient.readStringValue(reader2);
                                continue;
                            case "year": {
                                String yearText = XtreamClient.readStringValue(reader2);
                                // The year text is parsed with toIntOrNull, for example "2019"
                                // gives 2019. A missing field leaves the year null.
                                year = yearText != null ? StringUtils2.toIntOrNull(yearText) : null;
                                continue;
                            }
                            case "title":
                                title = XtreamClient.readStringValue(reader2);
                                continue;
                            case "rating_5based": {
                                String ratingText = XtreamClient.readStringValue(reader2);
                                rating = ratingText != null ? NumberUtils.parseDouble(ratingText) : null;
                                continue;
                            }
                            case "category_id": {
                                String categoryText = XtreamClient.readStringValue(reader2);
                                if (categoryText != null) {
                                    String trimmed = StringUtils.trim(categoryText).toString();
                                    categoryId = (trimmed == null || trimmed.length() <= 0) ? null : trimmed;
                                } else {
                                    categoryId = null;
                                }
                                continue;
                            }
                            case "stream_icon":
                                icon = XtreamClient.readStringValue(reader2);
                                continue;
                            default:
                                break;
                        }
                    }
                    reader2.skipValue();
                }
                reader2.close();
                if (streamId != null) {
                    if (StringUtils.isBlank(streamId)) {
                        streamId = null;
                    }
                    if (streamId != null) {
                        // The name is taken from name first, then title, then the placeholder
                        // Unknown Movie.
                        if (name == null) {
                            name = title;
                            if (title == null) {
                                name = "Unknown Movie";
                            }
                        }
                        // The extension defaults to mp4, and a blank container_extension falls
                        // back to it too. For example, "mkv" stays mkv, but "  " gives mp4.
                        String fileExtension = "mp4";
                        if (extension != null) {
                            if (StringUtils.isBlank(extension)) {
                                extension = null;
                            }
                            if (extension != null) {
                                fileExtension = extension;
                            }
                        }
                        String serverUrl = xtreamClient.serverUrl;
                        String username = xtreamClient.username;
                        String password = xtreamClient.password;
                        StringBuilder sb = new StringBuilder();
                        sb.append(serverUrl);
                        sb.append("/movie/");
                        sb.append(username);
                        sb.append("/");
                        sb.append(password);
                        // The playback URL has the shape
                        // serverUrl/movie/username/password/streamId.extension. For example,
                        // stream 42 with mkv ends in /42.mkv.
                        String streamUrl = ProtoHelpers.appendFour(sb, "/", streamId, ".", fileExtension);
                        String sourceId = xtreamClient.sourceId;
                        // One Date instance fills both date positions, so the two start out equal.
                        Date date = new Date();
                        // Genre and cast positions receive x82.v because this reader never reads
                        // those keys. The icon fills the image position and the stream id fills
                        // both id positions.
                        Movie movie = new Movie(streamId, streamId, name, null, icon, null, streamUrl, categoryId, sourceId, year, null, null, null, null, x82.v, x82.v, null, null, null, false, false, date, date, null, null, null, false, null, null);
                        List adultKeywords = M3uParser.adultKeywords;
                        // The copy call adds the rating and the date-helper value for the resolved
                        // name, which is never null here.
                        return Movie.copy(movie, null, null, null, null, null, null, rating, null, null, null, null, null, null, null, ExceptionFactory.toDate(null, name), false, null, null, null, null, null, false, null, null, 2145382399);
                    }
                }
                return null;
            }
            case 3: {
                // Reads a single live channel record. A channel number, an icon and an EPG channel
                // id are collected alongside the id and name.
                RecordReader reader3 = (RecordReader) obj;
                gk3.w(reader3, "reader");
                xtreamClient.getClass();
                reader3.open();
                String streamId = null;
                String name = null;
                Integer number = null;
                String icon = null;
                String categoryId = null;
                String epgChannelId = null;
                while (reader3.hasMore()) {
                    String nextKey3 = reader3.nextKey();
                    if (nextKey3 != null) {
                        switch (nextKey3) {
                            case "stream_id":
                                streamId = XtreamClient.readStringValue(reader3);
                                continue;
                            case "num": {
                                String numberText = XtreamClient.readStringValue(reader3);
                                // The num field is parsed to an Integer. It is applied later as
                                // the channel number through copy, and stays null when missing.
                                number = numberText != null ? StringUtils2.toIntOrNull(numberText) : null;
                                continue;
                            }
                            case "name":
                                name = XtreamClient.readStringValue(reader3);
                                continue;
                            // stream_icon_url and stream_icon both write icon, so whichever
                            // appears later in the record wins.
                            case "stream_icon_url":
                                icon = XtreamClient.readStringValue(reader3);
                                continue;
                            case "category_id": {
                                String categoryText = XtreamClient.readStringValue(reader3);
                                if (categoryText != null) {
                                    String trimmed = StringUtils.trim(categoryText).toString();
                                    categoryId = (trimmed == null || trimmed.length() <= 0) ? null : trimmed;
                                } else {
                                    categoryId = null;
                                }
                                continue;
                            }
                            case "epg_channel_id":
                                epgChannelId = XtreamClient.readStringValue(reader3);
                                continue;
                            case "stream_icon":
                                icon = XtreamClient.readStringValue(reader3);
                                continue;
                            default:
                                break;
                        }
                    }
                    reader3.skipValue();
                }
                reader3.close();
                // As with movies, a missing or blank stream_id makes this kind return null.
                if (streamId != null) {
                    if (StringUtils.isBlank(streamId)) {
                        streamId = null;
                    }
                    if (streamId != null) {
                        if (name == null) {
                            // A missing name becomes the placeholder Unknown Channel.
                            name = "Unknown Channel";
                        }
                        String serverUrl = xtreamClient.serverUrl;
                        String username = xtreamClient.username;
                        String password = xtreamClient.password;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(serverUrl);
                        sb2.append("/live/");
                        sb2.append(username);
                        sb2.append("/");
                        sb2.append(password);
                        // The live URL has the shape serverUrl/live/username/password/streamId.ts.
                        // Live streams always get the .ts suffix on this path.
                        String appendPath = StringFormat.appendPath(sb2, "/", streamId, ".ts");
                        String sourceId = xtreamClient.sourceId;
                        Date date = new Date();
                        Channel channel = new Channel(streamId, streamId, name, icon, appendPath, null, categoryId, epgChannelId, null, null, sourceId, null, null, false, false, false, false, date, date, null, null, 3405408);
                        List adultKeywords = M3uParser.adultKeywords;
                        // The copy call sets the channel number and the date-helper value on the
                        // channel built just above.
                        return Channel.copy(channel, null, null, null, null, number, null, false, ExceptionFactory.toDate(null, name), false, null, null, null, null, 4124671);
                    }
                }
                return null;
            }
            case 4: {
                // Converts already-parsed VOD stream objects into one Movie per element, in input
                // order.
                List streams = (List) obj;
                gk3.w(streams, "streams");
                Iterable iterable4 = (Iterable) streams;
                results = new ArrayList(CollectionUtils5.sizeOrDefault(iterable4, 10));
                for (VodStream vodStream : (Iterable<VodStream>) iterable4) {
                    String sourceId2 = xtreamClient.sourceId;
                    String serverUrl = xtreamClient.serverUrl;
                    String username = xtreamClient.username;
                    String password = xtreamClient.password;
                    gk3.w(vodStream, "<this>");
                    gk3.w(sourceId2, "sourceId");
                    gk3.w(serverUrl, "serverUrl");
                    gk3.w(username, "username");
                    gk3.w(password, "password");
                    Integer streamId = vodStream.getStreamId();
                    String containerExtension = vodStream.getContainerExtension();
                    // Only a missing container extension falls back to mp4. Unlike the
                    // single-record movie path, a blank extension is kept as it is.
                    if (containerExtension == null) {
                        containerExtension = "mp4";
                    }
                    // The URL shape matches the single-record movie path:
                    // serverUrl/movie/username/password/streamId.extension.
                    String streamUrl = serverUrl + "/movie/" + username + "/" + password + "/" + streamId + "." + containerExtension;
                    String genre2 = vodStream.getGenre();
                    x82 emptyList = x82.v;
                    List genres = emptyList;
                    // Genres are split and tokenised exactly as in the series branch, and are left
                    // unfiltered.
                    if (genre2 != null) {
                        Iterable genreParts = (Iterable) StringUtils.split(genre2, new String[]{","}, 0, 6);
                        ArrayList genreTokens = new ArrayList(CollectionUtils5.sizeOrDefault(genreParts, 10));
                        Iterator genreIterator = genreParts.iterator();
                        while (genreIterator.hasNext()) {
                            ShapeFactory.addToken((String) genreIterator.next(), genreTokens);
                        }
                        genres = genreTokens;
                    }
                    String cast2 = vodStream.getCast();
                    List castMembers = emptyList;
                    // Cast is handled as in the series branch: split at commas, zero-length tokens
                    // dropped, ids taken from name hash codes, and order counted from zero.
                    if (cast2 != null) {
                        Iterable castParts = (Iterable) StringUtils.split(cast2, new String[]{","}, 0, 6);
                        ArrayList castTokens = new ArrayList(CollectionUtils5.sizeOrDefault(castParts, 10));
                        Iterator castIterator = castParts.iterator();
                        while (castIterator.hasNext()) {
                            ShapeFactory.addToken((String) castIterator.next(), castTokens);
                        }
                        ArrayList castNames = new ArrayList();
                        for (Object token : castTokens) {
                            if (((String) token).length() > 0) {
                                castNames.add(token);
                            }
                        }
                        ArrayList members = new ArrayList(CollectionUtils5.sizeOrDefault(castNames, 10));
                        Iterator memberIterator = castNames.iterator();
                        int order = 0;
                        while (memberIterator.hasNext()) {
                            Object next = memberIterator.next();
                            int nextOrder = order + 1;
                            if (order < 0) {
                                CollectionUtils4.throwIndexOverflow();
                                throw null;
                            }
                            String memberName = (String) next;
                            gk3.w(memberName, "name");
                            members.add(new CastMember(String.valueOf(memberName.hashCode()), memberName, null, (0x34 & 8) != 0 ? null : "Cast", null, order));
                            order = nextOrder;
                        }
                        castMembers = members;
                    }
                    Integer streamId2 = vodStream.getStreamId();
                    String id;
                    // The numeric stream id, as text, fills both id positions. Each falls back to
                    // the empty string when the id is missing.
                    if (streamId2 == null || (id = streamId2.toString()) == null) {
                        id = "";
                    }
                    Integer streamId3 = vodStream.getStreamId();
                    String idCopy;
                    if (streamId3 == null || (idCopy = streamId3.toString()) == null) {
                        idCopy = "";
                    }
                    String movieName = vodStream.getName();
                    // The movie name is taken from name first, then title, then the placeholder
                    // Unknown Movie.
                    if (movieName == null) {
                        movieName = vodStream.getTitle();
                        if (movieName == null) {
                            movieName = "Unknown Movie";
                        }
                    }
                    String cover2 = vodStream.getCover();
                    String categoryId = vodStream.getCategoryId();
                    String year = vodStream.getYear();
                    // The year string is parsed with toIntOrNull into the release year; an absent
                    // year gives null.
                    Integer releaseYear = year != null ? StringUtils2.toIntOrNull(year) : null;
                    String plot = vodStream.getPlot();
                    Date date = new Date();
                    // The base Movie gets the cover as its image, plus the category, source,
                    // release year and plot. Genre and cast positions hold x82.v until the copy
                    // call below.
                    Movie movie2 = new Movie(id, idCopy, movieName, null, cover2, null, streamUrl, categoryId, sourceId2, releaseYear, null, null, plot, null, emptyList, emptyList, null, null, null, false, false, date, date, null, null, null, false, null, null);
                    List directors = vodStream.getDirectors();
                    // Only the first director in the list is kept; an absent list gives null.
                    String director = directors != null ? (String) CollectionUtils3.firstOrNull(directors) : null;
                    Double rating = vodStream.getRating();
                    String country = vodStream.getCountry();
                    String trailer = rw6.normalizeYoutube(vodStream.getYoutubeTrailer());
                    List adultKeywords = M3uParser.adultKeywords;
                    // displayName has no placeholder, so the date helper receives null when both
                    // name and title are missing.
                    String displayName = vodStream.getName();
                    if (displayName == null) {
                        displayName = vodStream.getTitle();
                    }
                    // The copy call adds rating, director, cast, genres, the date-helper value and
                    // the trailer to the base Movie.
                    results.add(Movie.copy(movie2, null, null, null, null, null, null, rating, null, director, castMembers, genres, null, null, null, ExceptionFactory.toDate(null, displayName), false, null, null, null, null, null, false, null, trailer, 1071525855));
                }
                return results;
            }
            default: {
                // Every kind other than 0 to 4 lands here and treats the input as a list of live
                // streams.
                List streams2 = (List) obj;
                gk3.w(streams2, "streams");
                Iterable iterable7 = (Iterable) streams2;
                results = new ArrayList(CollectionUtils5.sizeOrDefault(iterable7, 10));
                for (XtreamLiveStream xtreamLiveStream : (Iterable<XtreamLiveStream>) iterable7) {
                    String sourceId3 = xtreamClient.sourceId;
                    String serverUrl2 = xtreamClient.serverUrl;
                    String username2 = xtreamClient.username;
                    String password2 = xtreamClient.password;
                    gk3.w(xtreamLiveStream, "<this>");
                    gk3.w(sourceId3, "sourceId");
                    gk3.w(serverUrl2, "serverUrl");
                    gk3.w(username2, "username");
                    gk3.w(password2, "password");
                    // The live URL has the shape serverUrl/live/username/password/streamId.ts,
                    // matching the single-record channel path.
                    String streamUrl = serverUrl2 + "/live/" + username2 + "/" + password2 + "/" + xtreamLiveStream.getStreamId() + ".ts";
                    Integer streamId4 = xtreamLiveStream.getStreamId();
                    String id;
                    if (streamId4 == null || (id = streamId4.toString()) == null) {
                        id = "";
                    }
                    Integer streamId5 = xtreamLiveStream.getStreamId();
                    String idCopy;
                    if (streamId5 == null || (idCopy = streamId5.toString()) == null) {
                        idCopy = "";
                    }
                    String channelName = xtreamLiveStream.getName();
                    if (channelName == null) {
                        // A missing name becomes the placeholder Unknown Channel.
                        channelName = "Unknown Channel";
                    }
                    Date date = new Date();
                    // Icon, category and EPG channel id come straight from the stream object. One
                    // Date instance fills both date positions.
                    Channel channel2 = new Channel(id, idCopy, channelName, xtreamLiveStream.getStreamIcon(), streamUrl, null, xtreamLiveStream.getCategoryId(), xtreamLiveStream.getEpgChannelId(), null, null, sourceId3, null, null, false, false, false, false, date, date, null, null, 3405408);
                    List adultKeywords = M3uParser.adultKeywords;
                    // Unlike the single-record channel path, no channel number is set here. The
                    // date helper receives the raw name, which may be null.
                    results.add(Channel.copy(channel2, null, null, null, null, null, null, false, ExceptionFactory.toDate(null, xtreamLiveStream.getName()), false, null, null, null, null, 4128767));
                }
                return results;
            }
        }
    }
}
