package app.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The Stalker portal's items as the app's channels, movies, series, categories and programmes
 * (moved here from PlayerContentKt, whose other members are the player's composables).
 */
public final class StalkerMappers {
    private StalkerMappers() {
    }

    public static final String resolveUrl(String url, String baseUrl) {
        if (url != null && !TextOps.isBlank(url)) {
            if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                // For a leading "/", base "B" and "/a.png" give "B/a.png". A relative url gets a
                // "/" added between: "a.png" gives "B/a.png". A base that already ends with "/" is
                // not normalised, so "B/" and "/a.png" give "B//a.png".
                if (StringsKt.startsWith(url, "/", false)) {
                    return ComposeHelpers2.concat(baseUrl, url);
                }
                url = ComposeHelpers2.concat(baseUrl, "/", url);
            }
            return url;
        }
        return null;
    }

    public static final Long parseTimestamp(String value) {
        Long result = null;
        if (value != null && !TextOps.isBlank(value)) {
            // For a plain number, 1,000,000 is below 10^12 and so is treated as seconds:
            // 1,000,000,000 ms. Negative numbers are also below the limit and are multiplied too.
            Number number = StringsKt.toLongOrNull(value);
            if (number != null) {
                long longValue = number.longValue();
                // values below 10^12 are epoch seconds rather than milliseconds
                return longValue < 1000000000000L ? longValue * 1000 : longValue;
            }
            // Patterns are tried in this order, from most to least specific. parse throws when the
            // text does not fit, so the loop moves on, and the first pattern that parses returns.
            // If none fits, the result is null.
            for (String pattern : (List<String>) CollectionHelpers.asList(new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "HH:mm:ss",
                    "HH:mm"})) {
                try {
                    // Locale.US keeps digit and field parsing independent of the device locale.
                    // Parsing is lenient, so for example "25:00" rolls over into the next day
                    // rather than failing.
                    DateFormat format = new SimpleDateFormat(pattern, Locale.US);
                    format.setTimeZone(TimeZone.getDefault());
                    // A time-only string such as "12:30" gives an instant on the epoch's first day
                    // in the default zone, not on today.
                    Date date = format.parse(value);
                    if (date != null) {
                        result = date.getTime();
                    }
                    return result;
                } catch (Exception e) {}
            }
            return result;
        }
        return result;
    }

    public static final Category2 toMediaItem(StalkerGenre category, String sourceId, ContentType3 type) {
        NullChecks.checkParameterNotNull(sourceId, "sourceId");
        String rawId = category.getId();
        String categoryId = rawId == null ? "" : rawId;
        // The id joins source, type name and category id with "_". A null category id leaves it
        // ending in "_".
        String id = sourceId + "_" + type.name() + "_" + categoryId;
        // The name falls back from title to alias, then to "Unknown Category".
        String name = category.getTitle();
        if (name == null) {
            name = category.getAlias();
            if (name == null) {
                name = "Unknown Category";
            }
        }
        return Category2.createCategory(id, categoryId, name, type, sourceId, null, 64);
    }

    public static final Channel toLiveChannel(StalkerChannel channel, String sourceId, String baseUrl, String filter) {
        NullChecks.checkParameterNotNull(sourceId, "sourceId");
        NullChecks.checkParameterNotNull(baseUrl, "baseUrl");
        String rawGenre = channel.getGenreId();
        String genreId;
        if (rawGenre == null || (genreId = TextOps.trim(rawGenre).toString()) == null) {
            genreId = "";
        }
        String rawId = channel.getId();
        String id = rawId == null ? "" : rawId;
        // id and streamId are both taken from getId, and both become "" when it is null.
        String rawStreamId = channel.getId();
        String streamId = rawStreamId == null ? "" : rawStreamId;
        String rawName = channel.getName();
        String name = rawName == null ? "Unknown Channel" : rawName;
        String logo = resolveUrl(channel.getLogo(), baseUrl);
        String rawCmd = channel.getCmd();
        // With no cmd, the channel id is used as the command; that may also be null.
        String cmd = rawCmd == null ? channel.getId() : rawCmd;
        String epgId = channel.getEpgId();
        Date date;
        Date added = date = new Date();
        Channel created = new Channel(id, streamId, name, logo, cmd, null, genreId, epgId, null, null, sourceId, null, null, false, false, false,
                false, added, date, null, null, 3405408);
        String rawNumber = channel.getNumber();
        // The channel number is null when missing or not a whole number.
        Integer number = rawNumber != null ? StringsKt.toIntOrNull(rawNumber) : null;
        Integer censored = channel.getCensored();
        boolean restricted = true;
        // censored equal to 1 always restricts the channel. Otherwise the filter decides by
        // channel name.
        if (censored == null || censored.intValue() != 1) {
            List keywords = M3uParser.adultKeywords;
            if (!ExceptionFactory.isAdultContent(filter, channel.getName())) {
                restricted = false;
            }
        }
        // Number and restriction are applied through a copy of the channel built above; the other
        // fields keep their values.
        return Channel.copy(created, null, null, null, null, number, null, false, restricted, false, null, null, null, null, 4124671);
    }

    public static final EpgProgram toEpgProgram(EpgEntry entry, String channelId, String epgChannelId) throws NoSuchAlgorithmException {
        NullChecks.checkParameterNotNull(channelId, "channelId");
        NullChecks.checkParameterNotNull(epgChannelId, "epgChannelId");
        // Start comes first from the text field, then from the numeric timestamp, and finally
        // falls back to the current time.
        Long start = parseTimestamp(entry.getStartText());
        String normalizedTitle = null;
        long startMillis;
        if (start == null) {
            Long startTimestamp = entry.getStartTimestamp();
            if (startTimestamp != null) {
                long longValue = startTimestamp;
                // This is the same seconds-or-milliseconds rule as parseTimestamp: values below
                // 10^12 are multiplied by 1000.
                start = longValue < 1000000000000L ? longValue * 1000 : longValue;
            } else {
                start = null;
            }
            if (start == null) {
                startMillis = System.currentTimeMillis();
            } else {
                startMillis = start;
            }
        } else {
            startMillis = start;
        }
        // Stop follows the same order as start. Nothing checks that stop is after start.
        Long stop = parseTimestamp(entry.getStopText());
        long stopMillis;
        if (stop == null) {
            Long stopTimestamp = entry.getStopTimestamp();
            if (stopTimestamp != null) {
                long longValue = stopTimestamp;
                stop = longValue < 1000000000000L ? longValue * 1000 : longValue;
            } else {
                stop = null;
            }
            if (stop == null) {
                // without an end time the program is assumed to last one hour
                stopMillis = 3600000 + startMillis;
            } else {
                stopMillis = stop;
            }
        } else {
            stopMillis = stop;
        }
        String rawTitle = entry.getTitle();
        if (rawTitle != null) {
            String trimmed = TextOps.trim(rawTitle).toString();
            if (trimmed != null) {
                // Locale.ROOT keeps lowercasing the same on every device; for example, it avoids
                // the dotless-i mapping of a Turkish default locale.
                Locale locale = Locale.ROOT;
                NullChecks.checkExpressionNotNull(locale, "ROOT");
                normalizedTitle = trimmed.toLowerCase(locale);
                NullChecks.checkExpressionNotNull(normalizedTitle, "toLowerCase(...)");
            }
        }
        // The id depends on channel, start time and normalised title. Re-importing the same
        // program yields the same id, and two entries that agree on all three get the same id. A
        // null title leaves the key ending in "_".
        String key = channelId + "_" + startMillis + "_" + (normalizedTitle == null ? "" : normalizedTitle);
        // MD5 must be present on every Java SE platform, so the declared NoSuchAlgorithmException
        // is not expected from this call.
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // UTF-8 is used so the hash does not depend on the default charset.
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        NullChecks.checkExpressionNotNull(bytes, "getBytes(...)");
        byte[] hash = digest.digest(bytes);
        NullChecks.checkExpressionNotNull(hash, "digest(...)");
        // The digest bytes are joined with no separator into the id string.
        String id = ByteArrays.joinToString(hash, "", new ByteHexFormatter(29), 30);
        String title = entry.getTitle();
        String programTitle = title == null ? "Unknown Program" : title;
        Date startDate = new Date(startMillis);
        Date stopDate = new Date(stopMillis);
        String description = entry.getDescription();
        Date created = new Date();
        return new EpgProgram(id, channelId, epgChannelId, programTitle, description, startDate, stopDate, null, null, null, null, null, null, null,
                created, 245632);
    }

    public static final Movie toMovie(StalkerVodItem item, String sourceId, String baseUrl, String filter) {
        NullChecks.checkParameterNotNull(sourceId, "sourceId");
        NullChecks.checkParameterNotNull(baseUrl, "baseUrl");
        String rawCategory = item.getCategoryId();
        String categoryId;
        if (rawCategory == null || (categoryId = TextOps.trim(rawCategory).toString()) == null) {
            categoryId = "";
        }
        String rawGenres = item.getGenres();
        EmptyItems emptyList = EmptyItems.INSTANCE;
        List genres;
        if (rawGenres != null) {
            Iterable parts = (Iterable) TextOps.split(rawGenres, new String[]{","}, 0, 6);
            ArrayList trimmed = new ArrayList<>(CollectionHelpers.sizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                ComposeShortcuts.addTrimmed(part, trimmed);
            }
            genres = trimmed;
        } else {
            genres = emptyList;
        }
        String rawActors = item.getActors();
        Double noRating = null;
        List cast;
        if (rawActors != null) {
            Iterable parts = (Iterable) TextOps.split(rawActors, new String[]{","}, 0, 6);
            ArrayList trimmed = new ArrayList<>(CollectionHelpers.sizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                ComposeShortcuts.addTrimmed(part, trimmed);
            }
            ArrayList names = new ArrayList<>();
            for (Object element : trimmed) {
                Object candidate;
                Object kept = candidate = element;
                // Names that are empty after trimming are dropped before cast members are built.
                if (((String) candidate).length() > 0) {
                    names.add(kept);
                }
            }
            ArrayList members = new ArrayList<>(CollectionHelpers.sizeOrDefault(names, 10));
            int index = 0;
            for (Object element : names) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionHelpers.throwIndexOverflow();
                    throw null;
                }
                String name = (String) element;
                NullChecks.checkParameterNotNull(name, "name");
                // The member id is the name's hash code, so two identical names get the same id.
                // index is the member's position after empty names are dropped.
                String id = String.valueOf(name.hashCode());
                // 0x34 & 8 is 0, so every member gets the role "Cast".
                String role = (0x34 & 8) != 0 ? null : "Cast";
                NullChecks.checkParameterNotNull(id, "id");
                members.add(new CastMember(id, name, null, role, null, index));
                index = nextIndex;
            }
            cast = members;
        } else {
            cast = emptyList;
        }
        String rawRuntime = item.getRuntime();
        Long runtime;
        if (rawRuntime != null) {
            boolean blank = TextOps.isBlank(rawRuntime);
            try {
                if (!blank) {
                    if (TextOps.contains(rawRuntime, ":", false)) {
                        // "hours:minutes"
                        List parts = TextOps.split(rawRuntime, new String[]{":"}, 0, 6);
                        if (parts.size() == 2) {
                            Integer hours = StringsKt.toIntOrNull((String) parts.get(0));
                            int hourValue = hours != null ? hours.intValue() : 0;
                            Integer minutes = StringsKt.toIntOrNull((String) parts.get(1));
                            // "1:30" gives (60 + 30) × 60,000 = 5,400,000 ms. An unreadable part
                            // counts as 0, so "2:xx" gives 7,200,000. "1:30:00" has three parts
                            // and gives null. The sum is computed in int before widening, so more
                            // than 35,791 total minutes wraps around.
                            runtime = (long) ((hourValue * 60 + (minutes != null ? minutes.intValue() : 0)) * 60000);
                        } else {
                            runtime = null;
                        }
                    } else {
                        Integer parsed = StringsKt.toIntOrNull(rawRuntime);
                        if (parsed != null) {
                            // "90" gives 90 × 60,000 = 5,400,000 ms, and "5400" gives 5,400 ×
                            // 1,000 = 5,400,000 ms; exactly 300 counts as minutes. The product is
                            // computed in int, so a seconds value above 2,147,483 wraps around.
                            int intValue = parsed;
                            // values above 300 are taken as seconds, smaller ones as minutes
                            runtime = (long) (intValue > 300 ? intValue * 1000 : intValue * 60000);
                        } else {
                            runtime = null;
                        }
                    }
                } else {
                    runtime = null;
                }
            } catch (Exception e) {
                runtime = null;
            }
        } else {
            runtime = null;
        }
        String rawId = item.getId();
        String id = rawId == null ? "" : rawId;
        String rawStreamId = item.getId();
        String streamId = rawStreamId == null ? "" : rawStreamId;
        String rawName = item.getName();
        String name = rawName == null ? "Unknown Movie" : rawName;
        String screenshot = item.getScreenshotUri();
        // The screenshot is preferred; the poster is used only when the screenshot is null. Both
        // are resolved against baseUrl.
        String poster = resolveUrl(screenshot == null ? item.getPoster() : screenshot, baseUrl);
        String description = item.getDescription();
        String rawYear = item.getYear();
        Integer year = rawYear != null ? StringsKt.toIntOrNull(rawYear) : null;
        String releaseDate = item.getReleaseDate();
        Date date = new Date();
        Movie movie = new Movie(id, streamId, name, null, poster, null, "", categoryId, sourceId, year, null, null, description, null, emptyList, emptyList, null,
                null, null, false, false, date, date, null, null, null, false, null, null);
        String rawRating = item.getRatingImdb();
        // The Kinopoisk rating is used only when the IMDb value is null. A blank IMDb value gives
        // no rating at all, even when Kinopoisk has one.
        if (rawRating == null) {
            rawRating = item.getRatingKinopoisk();
        }
        Double rating = rawRating != null && !TextOps.isBlank(rawRating) ? DoubleParsing.toDoubleOrNull(rawRating) : noRating;
        String director = item.getDirector();
        String country = item.getCountry();
        Integer censored = item.getCensored();
        boolean restricted;
        // An item is restricted when censored is 1, or when the filter matches its name.
        if (censored == null || censored.intValue() != 1) {
            List keywords = M3uParser.adultKeywords;
            if (!ExceptionFactory.isAdultContent(filter, item.getName())) {
                restricted = false;
            } else {
                restricted = true;
            }
        } else {
            restricted = true;
        }
        return Movie.copy(movie, null, null, null, null, null, runtime, rating, null, director, cast, genres, country, null, null, restricted, false, null,
                null, null, null, null, false, null, null, 2145134591);
    }

    public static final SeriesInfo2 toSeries(StalkerVodItem item, String sourceId, String baseUrl, String filter) {
        NullChecks.checkParameterNotNull(sourceId, "sourceId");
        NullChecks.checkParameterNotNull(baseUrl, "baseUrl");
        String rawGenres = item.getGenres();
        List castMembers = EmptyItems.INSTANCE;
        List genres;
        if (rawGenres != null) {
            Iterable parts = (Iterable) TextOps.split(rawGenres, new String[]{","}, 0, 6);
            ArrayList trimmed = new ArrayList<>(CollectionHelpers.sizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                ComposeShortcuts.addTrimmed(part, trimmed);
            }
            genres = trimmed;
        } else {
            genres = castMembers;
        }
        String rawActors = item.getActors();
        if (rawActors != null) {
            Iterable parts = (Iterable) TextOps.split(rawActors, new String[]{","}, 0, 6);
            ArrayList trimmed = new ArrayList<>(CollectionHelpers.sizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                ComposeShortcuts.addTrimmed(part, trimmed);
            }
            ArrayList names = new ArrayList<>();
            for (Object element : trimmed) {
                Object candidate;
                Object kept = candidate = element;
                if (((String) candidate).length() > 0) {
                    names.add(kept);
                }
            }
            ArrayList members = new ArrayList<>(CollectionHelpers.sizeOrDefault(names, 10));
            castMembers = members;
            int index = 0;
            for (Object element : names) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionHelpers.throwIndexOverflow();
                    throw null;
                }
                String name = (String) element;
                NullChecks.checkParameterNotNull(name, "name");
                String id = String.valueOf(name.hashCode());
                String role = (0x34 & 8) != 0 ? null : "Cast";
                NullChecks.checkParameterNotNull(id, "id");
                members.add(new CastMember(id, name, null, role, null, index));
                index = nextIndex;
            }
        }
        String rawId = item.getId();
        String id = rawId == null ? "" : rawId;
        String rawStreamId = item.getId();
        String streamId = rawStreamId == null ? "" : rawStreamId;
        String rawName = item.getName();
        String name = rawName == null ? "Unknown Series" : rawName;
        String screenshot = item.getScreenshotUri();
        SeriesInfo2 series = SeriesFactory.create(id, streamId, name, sourceId, resolveUrl(screenshot == null ? item.getPoster() : screenshot, baseUrl), item.getCategoryId(), item.getDescription(), 64);
        String rawRating = item.getRatingImdb();
        if (rawRating == null) {
            rawRating = item.getRatingKinopoisk();
        }
        Double rating = rawRating != null && !TextOps.isBlank(rawRating) ? DoubleParsing.toDoubleOrNull(rawRating) : null;
        String director = item.getDirector();
        List seasons = item.getSeasons();
        int seasonCount;
        if (seasons != null) {
            Iterable iterable = (Iterable) seasons;
            ArrayList seasonNumbers = new ArrayList<>();
            for (StalkerSeason season : (Iterable<StalkerSeason>) iterable) {
                String rawNumber = season.getSeasonNumber();
                Integer number;
                if (rawNumber != null) {
                    number = StringsKt.toIntOrNull(rawNumber);
                } else {
                    number = null;
                }
                if (number != null) {
                    seasonNumbers.add(number);
                }
            }
            // Seasons are counted as distinct readable numbers: "1", "1", "2" and "x" give 2.
            seasonCount = CollectionHelpers.toSet(seasonNumbers).size();
        } else {
            seasonCount = 0;
        }
        Integer censored = item.getCensored();
        boolean restricted;
        if (censored == null || censored.intValue() != 1) {
            List keywords = M3uParser.adultKeywords;
            if (!ExceptionFactory.isAdultContent(filter, item.getName())) {
                restricted = false;
            } else {
                restricted = true;
            }
        } else {
            restricted = true;
        }
        // The series gets its rating, director, cast and genres through copy; cast defaults to the
        // empty list when there are no actors.
        return SeriesInfo2.copy(series, null, null, null, null, null, rating, null, director, castMembers, genres, null, null, null, restricted, false, null, null,
                null, null, seasonCount, 0, false, null, null, 1039633407);
    }
}
