/*
 * Connects a plugin-backed provider service to the app's models and reads short EPG data from an
 * Xtream-style player API. resolveCredentials reads the first category's first five items, looking
 * for an id shaped as id|url. It extracts base URL, username and password from that url with
 * URL_PATTERN and keeps them in cachedCredentials. fetchShortEpg builds a get_short_epg request
 * from those credentials and passes the body to parseEpgJson, which uses parseDate for each
 * entry's times. The to* helpers convert plugin DTOs into Category2, Channel, EpgProgram, Episode
 * and Movie values. Each ProfileRepository2 method hands a task object to withContext with
 * Defaults.IO.
 */
package app.core;

import kotlinx.coroutines.Dispatchers;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class XtreamEpgSource implements ProfileRepository2 {
    // Matches Xtream stream URLs: base URL, username, password and stream id
    public static final CompiledRegex URL_PATTERN = new CompiledRegex("^(https?://[^/]+)(?:/(?:live|movie|series))?/([^/]+)/([^/]+)/(\\d+)(?:\\.\\w+)?$");
    /**
     * Goes into every key built by toChannel and onto each mapped category, channel and movie as
     * its source id.
     */
    public final String sourceId;
    public final ProviderService service;
    public final Map cache;
    /**
     * When null, fetchShortEpg sends no request and returns an empty list.
     */
    public final HttpClient httpClient;

    /**
     * Set by the first successful resolveCredentials call and returned directly afterwards. A
     * failed lookup leaves it null, so the next call searches again.
     */
    public Credentials cachedCredentials;

    public XtreamEpgSource(ProviderService service, String sourceId, Map cache, HttpClient httpClient) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        this.service = service;
        this.sourceId = sourceId;
        this.cache = cache;
        this.httpClient = httpClient;
    }

    /**
     * Static and given the source explicitly. It returns the cached credentials, or ones found in
     * the provider's item ids, or null.
     */
    public static final Credentials resolveCredentials(XtreamEpgSource source) {
        ProviderService service = source.service;
        Credentials cached = source.cachedCredentials;
        if (cached != null) {
            return cached;
        }
        // Any exception is swallowed and yields null. This includes a ClassCastException when
        // service is not a PluginService.
        try {
            ArrayList categories = ((PluginService) service).getCategories();
            if (categories != null && !categories.isEmpty()) {
                PluginCategory firstCat = (PluginCategory) CollectionUtils3.firstOrNull(categories);
                // Only the first category is searched. If that entry is null, a null category id
                // is passed to getItems.
                String categoryId = firstCat != null ? firstCat.id : null;
                Collection items = ((PluginService) service).getItems(categoryId);
                if (items != null && !items.isEmpty()) {
                    // Item ids carry the stream URL after a "|" separator
                    for (VodDto vod : (List<VodDto>) CollectionUtils3.take(items, 5)) {
                        // Only the first five items are examined. If none of them holds an id|url
                        // with a URL_PATTERN match, the result is null even when later items would
                        // match.
                        if (StringUtils.contains(vod.id, "|", false)) {
                            List parts = StringUtils.split(vod.id, new String[]{"|"}, 2, 2);
                            // getOrNull gives null when the id produced no second part, and the
                            // item is then skipped.
                            String url = (String) CollectionUtils3.getOrNull(1, parts);
                            if (url == null) {
                                continue;
                            }
                            Credentials credentials = XtreamEpgSource.parseCredentials(url);
                            if (credentials != null) {
                                // Only a successful parse is cached, so a wrong match is never
                                // retried but a miss is.
                                source.cachedCredentials = credentials;
                                return credentials;
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Runs synchronously: execute() blocks the calling thread until the response arrives. With
     * limit 4, the request asks the API for up to four listings for streamId.
     */
    public static final List fetchShortEpg(XtreamEpgSource source, Credentials credentials, String streamId, int limit) {
        HttpClient client = source.httpClient;
        if (client != null) {
            try {
                // Credentials and streamId are concatenated into the query exactly as given.
                String url = credentials.baseUrl + "/player_api.php?username=" + credentials.username + "&password=" + credentials.password + "&action=get_short_epg&stream_id=" + streamId + "&limit=" + limit;
                okhttp3.Request.Builder reqBuilder = new okhttp3.Request.Builder();
                reqBuilder.url(url);
                reqBuilder.method("GET", null);
                // try-with-resources closes the response on every exit, including the return of
                // parsed results.
                try (okhttp3.Response resp = client.newCall(reqBuilder.build()).execute()) {
                    if (resp.isSuccessful()) {
                        okhttp3.ResponseBody body = resp.body();
                        if (body != null) {
                            // streamId becomes each program's channelId and the fallback epg
                            // channel id in parseEpgJson.
                            return XtreamEpgSource.parseEpgJson(body.string(), streamId);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Reached when there is no client, the response is not successful, the body is null, or
        // any step throws.
        return EmptyList.INSTANCE;
    }

    public static final Category2 toChannel(XtreamEpgSource source, PluginCategory pluginCategory) {
        String type = pluginCategory.type;
        // Only the exact strings "MOVIES" and "SERIES" are recognised. Any other type, including
        // null, maps to LIVE_TV.
        ContentType3 contentType = Intrinsics.areEqual(type, "MOVIES") ? ContentType3.MOVIES : Intrinsics.areEqual(type, "SERIES") ? ContentType3.SERIES : ContentType3.LIVE_TV;
        // For source "s1" and a movie category with id "7", the key is "s1_MOVIES_7". The content
        // type keeps the same category id from different sections apart.
        String categoryKey = source.sourceId + "_" + contentType.name() + "_" + pluginCategory.id;
        String categoryId = pluginCategory.id;
        String sourceId = source.sourceId;
        // One instant is used for both date arguments.
        Date now = new Date();
        return new Category2(categoryKey, categoryId, pluginCategory.name, contentType, sourceId, pluginCategory.parentId, 0, now, now);
    }

    public static final Channel toVodItem(XtreamEpgSource source, VodDto vodDto) {
        KeyValuePair pair;
        String id = vodDto.id;
        // For id "42|x", the id is "42" and the stream URL is "x". An id without "|" keeps the
        // whole id and gets an empty stream URL.
        if (StringUtils.contains(id, "|", false)) {
            List parts = StringUtils.split(id, new String[]{"|"}, 2, 2);
            pair = new KeyValuePair(parts.get(0), 1 < parts.size() ? parts.get(1) : "");
        } else {
            pair = new KeyValuePair(id, "");
        }
        String id2 = (String) pair.key;
        String streamUrl = (String) pair.value;
        String itemName = vodDto.name;
        String sourceId = source.sourceId;
        String logoUrl = vodDto.logoUrl;
        String categoryId = vodDto.categoryId;
        String epgChannelId = vodDto.epgChannelId;
        // Each check throws if the value is null, so a DTO with a null name fails here instead of
        // producing a Channel.
        Intrinsics.checkNotNullParameter(id2, "id");
        Intrinsics.checkNotNullParameter(itemName, "name");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Date now = new Date();
        // The stripped id fills both id arguments.
        Channel channel1 = new Channel(id2, id2, itemName, logoUrl, streamUrl, null, categoryId, epgChannelId, null, null, sourceId, null, null, false, false, false, false, now, now, null, null, 3405408);
        // copy returns a channel carrying the DTO's number and favourite flag, values the
        // constructor call left unset.
        return Channel.copy(channel1, null, null, null, null, vodDto.number, null, false, vodDto.isFavorite, false, null, null, null, null, 4124671);
    }

    public static final EpgProgram toEpgEntry(XtreamEpgSource source, EpgDto epgDto) {
        String channelId = epgDto.channelId;
        long start = epgDto.start;
        // For channel "ch9" starting at 1700000000000 ms, the id is "ch9_1700000000000". This is
        // the same channelId_millis scheme parseEpgJson uses, so both paths give a program the
        // same id.
        String programId = channelId + "_" + start;
        String title = epgDto.title;
        Date startTime = new Date(start);
        // start and end are treated as epoch milliseconds.
        Date endTime = new Date(epgDto.end);
        Intrinsics.checkNotNullParameter(programId, "id");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(title, "title");
        Date now = new Date();

        // channelId fills both the channel and the epg channel slots.
        EpgProgram program1 = new EpgProgram(programId, channelId, channelId, title, null, startTime, endTime, null, null, null, null, null, null, null, now, 245632);
        // copy adds description, category and thumbnail from the DTO.
        EpgProgram program2 = EpgProgram.copy(program1, epgDto.description, epgDto.category, null, null, null, null, null, epgDto.thumbnailUrl, null, null, null, 253807);
        return program2;
    }

    public static final Episode toSeriesItem(XtreamEpgSource source, PluginEpisode pluginEpisode) {
        KeyValuePair pair;
        String id = pluginEpisode.id;
        if (StringUtils.contains(id, "|", false)) {
            // Same id|url split as toVodItem. The part before "|" becomes the episode id.
            List parts = StringUtils.split(id, new String[]{"|"}, 2, 2);
            pair = new KeyValuePair(parts.get(0), 1 < parts.size() ? parts.get(1) : "");
        } else {
            pair = new KeyValuePair(id, "");
        }
        String id2 = (String) pair.key;
        String streamUrl = (String) pair.value;
        Episode episode1 = EpisodeFactory.create(id2, id2, pluginEpisode.seriesId, pluginEpisode.seasonNumber, pluginEpisode.episodeNumber, pluginEpisode.title, streamUrl, null, null, 896);
        // copy adds plot, thumbnail and duration.
        Episode episode2 = Episode.copy$default(episode1, pluginEpisode.plot, pluginEpisode.thumbnailUrl, pluginEpisode.duration, null, null, null, null, null, 32063);
        return episode2;
    }

    public static final Movie toVodDetails(XtreamEpgSource source, VodDetailsDto vodDetailsDto) {
        Iterable castNames = (Iterable) vodDetailsDto.castNames;
        // Initial capacity is the cast list's size when it is a collection, otherwise 10.
        ArrayList castMembers = new ArrayList<>(CollectionUtils5.collectionSizeOrDefault(castNames, 10));
        int index = 0;
        for (Object obj : castNames) {
            int nextIndex = index + 1;
            // Guards the int position against wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionUtils4.throwIndexOverflow();
                throw null;
            }
            String castName = (String) obj;
            Intrinsics.checkNotNullParameter(castName, "name");
            // The id is the name's hashCode as text, so duplicate names share an id. The role is
            // always "Cast" because 0x34 & 8 is 0. The order is the position: ["Ann", "Bo"] gives
            // orders 0 and 1.
            CastMember castMember1 = new CastMember(String.valueOf(castName.hashCode()), castName, null, (0x34 & 8) != 0 ? null : "Cast", null, index);
            castMembers.add(castMember1);
            index = nextIndex;
        }

        String id = vodDetailsDto.id;
        String name = vodDetailsDto.name;
        String sourceId = source.sourceId;
        String posterUrl = vodDetailsDto.posterUrl;
        String categoryId = vodDetailsDto.categoryId;
        Integer yearOfRelease = vodDetailsDto.year;
        String plot = vodDetailsDto.plot;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Date now = new Date();
        // Built with empty cast and genre lists. The copy below replaces them and fills the
        // remaining detail fields.
        Movie movie1 = new Movie(id, id, name, null, posterUrl, null, "", categoryId, sourceId, yearOfRelease, null, null, plot, null, EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, null, false, false, now, now, null, null, null, false, null, null);
        Movie movie2 = Movie.copy(movie1, null, null, vodDetailsDto.originalName, null, null, vodDetailsDto.duration, vodDetailsDto.rating, null, vodDetailsDto.director, castMembers, vodDetailsDto.genres, null, null, null, vodDetailsDto.isAdult, false, null, null, null, null, null, false, null, null, 2145265631);
        return movie2;
    }

    public static Credentials parseCredentials(String url) {
        // Null when URL_PATTERN does not match, for example when there is no numeric stream id
        // segment.
        MatcherResult match = URL_PATTERN.find(url);
        if (match == null) {
            return null;
        }
        List groups = (List) match.groups();
        // Groups 1 to 3 of URL_PATTERN give base URL, username and password. The stream id group
        // is not used.
        String baseUrl = (String) groups.get(1);
        String username = (String) groups.get(2);
        String password = (String) groups.get(3);
        return new Credentials(baseUrl, username, password);
    }

    public static List parseEpgJson(String json, String channelId) {
        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The Type from EpgListingsType tells Gson the shape to build. The code then reads the
            // result as a Map of listings.
            Type type = new EpgListingsType().type;
            com.google.gson.reflect.TypeToken typeToken = com.google.gson.reflect.TypeToken.get(type);
            Object parsed = gson.fromJson(new StringReader(json), typeToken);
            // Gson returns null for empty input. The check then throws, and the outer catch
            // returns an empty list.
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            // A response without "epg_listings" produces an empty list.
            List list = (List) ((Map) parsed).get("epg_listings");
            if (list == null) {
                return EmptyList.INSTANCE;
            }
            Iterable listings = (Iterable) list;
            ArrayList arrayList = new ArrayList<>();
            for (Object element : listings) {
                Map map = (Map) element;
                EpgProgram epgProgram = null;
                // A malformed entry is skipped
                try {
                    Object titleValue = map.get("title");
                    String title;
                    // An entry needs a title, and both start and end must parse through parseDate.
                    // Otherwise it is left out.
                    if (titleValue != null && (title = titleValue.toString()) != null) {
                        Object startValue = map.get("start");
                        String startText = startValue != null ? startValue.toString() : null;
                        Object endValue = map.get("end");
                        String endText = endValue != null ? endValue.toString() : null;
                        Date date1 = XtreamEpgSource.parseDate(startText);
                        Date date2 = XtreamEpgSource.parseDate(endText);
                        if (date1 != null && date2 != null) {
                            // The id is channelId plus the start time in milliseconds, matching
                            // toEpgEntry.
                            String programId = channelId + "_" + date1.getTime();
                            Object epgIdValue = map.get("epg_id");
                            String epgChannelId;
                            // A missing epg_id falls back to the requested channel id.
                            if (epgIdValue == null || (epgChannelId = epgIdValue.toString()) == null) {
                                epgChannelId = channelId;
                            }
                            Intrinsics.checkNotNullParameter(programId, "id");
                            Intrinsics.checkNotNullParameter(channelId, "channelId");
                            Intrinsics.checkNotNullParameter(epgChannelId, "epgChannelId");
                            Date date = new Date();
                            EpgProgram program = new EpgProgram(programId, channelId, epgChannelId, title, null, date1, date2, null, null, null, null, null, null, null, date, 245632);
                            Object description = map.get("description");
                            epgProgram = EpgProgram.copy(program, description != null ? description.toString() : null, null, null, null, null, null, null, null, null, null, null, 262127);
                        }
                    }
                } catch (Exception ignored) {
                }
                // Only entries that built a program are kept, so the list can be shorter than the
                // listings array.
                if (epgProgram != null) {
                    arrayList.add(epgProgram);
                }
            }
            return arrayList;
        } catch (Exception ignored) {
        }
        // Reached for malformed JSON or an unexpected top-level shape.
        return EmptyList.INSTANCE;
    }

    // Accepts either epoch seconds or "yyyy-MM-dd HH:mm:ss"
    public static Date parseDate(String text) {
        // Null text gives null.
        if (text != null) {
            try {
                Long seconds = StringUtils2.toLongOrNull(text);
                if (seconds != null) {
                    // Numeric text counts as epoch seconds: "1700000000" becomes 1700000000000 ms.
                    return new Date(seconds.longValue() * 1000);
                }
                // A new formatter is made on each call, so no formatter state is shared between
                // callers. It parses in the JVM's default time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                return simpleDateFormat.parse(text);
            } catch (Exception e) {
                // Unparseable text gives null. parseEpgJson then drops that entry.
                return null;
            }
        }
        return null;
    }

    /**
     * Each ProfileRepository2 method below has the same shape: it passes one task object to
     * withContext with Defaults.IO and returns that call's result. The methods differ only in the
     * task class and its constructor arguments.
     */
    @Override // app.core.ProfileRepository2
    public final Object getProfiles(Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        return CoroutineLauncher.withContext(Defaults.IO, new AccountTask(this, null, 5), continuation);
    }

    @Override // app.core.ProfileRepository2
    public final Object updateProfileName(String str, Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        return CoroutineLauncher.withContext(Defaults.IO, new SourceLookupTask(str, this, null, 0), continuation);
    }

    @Override // app.core.ProfileRepository2
    public final Object getActiveProfile(Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Unlike the other methods, this task receives neither this source nor an argument.
        return CoroutineLauncher.withContext(Defaults.IO, new FrameClockLambda(2, null, 3), continuation);
    }

    @Override // app.core.ProfileRepository2
    public final Object getProfileCount(Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        return CoroutineLauncher.withContext(Defaults.IO, new AccountTask(this, null, 2), continuation);
    }

    @Override // app.core.ProfileRepository2
    public final Object setProfileAvatar(int i, String str, Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Both the string and the int are passed to the task together with this source.
        return CoroutineLauncher.withContext(Defaults.IO, new ActionCoroutine(this, str, i, null, 6), continuation);
    }

    @Override // app.core.ProfileRepository2
    public final Object deleteProfile(String str, Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // This SourceLookupTask takes the source before the string and has no trailing int, unlike
        // the other SourceLookupTask calls.
        return CoroutineLauncher.withContext(Defaults.IO, new SourceLookupTask(this, str, null), continuation);
    }

    @Override // app.core.ProfileRepository2
    public final Object fetchProfile(String str, Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        return CoroutineLauncher.withContext(Defaults.IO, new SourceLookupTask(str, this, null, 2), continuation);
    }

    @Override // app.core.ProfileRepository2
    public final Object getDefaultProfile(Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        return CoroutineLauncher.withContext(Defaults.IO, new AccountTask(this, null, 4), continuation);
    }

    @Override // app.core.ProfileRepository2
    public final Object renameProfile(String str, Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        return CoroutineLauncher.withContext(Defaults.IO, new SourceLookupTask(str, this, null, 4), continuation);
    }

    @Override // app.core.ProfileRepository2
    public final Object clearProfiles(Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        return CoroutineLauncher.withContext(Defaults.IO, new AccountTask(this, null, 0), continuation);
    }

    @Override // app.core.ProfileRepository2
    public final Object refreshProfiles(Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        return CoroutineLauncher.withContext(Defaults.IO, new AccountTask(this, null, 6), continuation);
    }

    @Override // app.core.ProfileRepository2
    public final Object getProfileIds(Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        return CoroutineLauncher.withContext(Defaults.IO, new AccountTask(this, null, 3), continuation);
    }

    @Override // app.core.ProfileRepository2
    public final Object selectProfile(String str, Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Passes its string to SourceLookupTask with trailing int 3. The other string methods use
        // 0, 2 and 4.
        return CoroutineLauncher.withContext(Defaults.IO, new SourceLookupTask(str, this, null, 3), continuation);
    }
}
