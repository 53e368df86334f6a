/*
 * Parses M3U playlist text into Channel or Movie lists. Both parse methods read the text line by
 * line and trim each line. They turn every #EXTINF line into an M3uEntry with parseExtInf and pair
 * it with the next non-comment line, which is taken as the stream URL; blank lines and other
 * comment lines are ignored. parseMovies also keeps only the pairs that isMovieEntry accepts. An
 * exception while reading is logged and the items parsed so far are returned, so callers get a
 * partial list rather than an error.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class M3uParser {
    public static final List<String> adultKeywords = CollectionsKt.listOf(new String[]{"adult", "xxx", "18+", "+18", "porn", "erotic", "sex", "xnxx", "xvideos", "brazzers", "playboy", "penthouse", "adults only", "mature", "x-rated", "x rated"});

    /**
     * content is the whole playlist and sourceId is copied into every Channel. Two #EXTINF lines
     * in a row leave only the second pending, and a URL line with no pending entry is dropped.
     */
    public static ArrayList<Channel> parseChannels(String str, final String str2) {
        Intrinsics.checkNotNullParameter(str, "content");
        Intrinsics.checkNotNullParameter(str2, "sourceId");
        ArrayList<Channel> arrayList = new ArrayList<>();
        try {
            BufferedReader reader = new BufferedReader(new StringReader(str));
            try {
                LineSequence lines = new LineSequence(reader, 2);
                Iterator iterator = new OnceSequence(lines).iterator();
                M3uEntry m3uEntry = null;
                while (iterator.hasNext()) {
                    // Lines are trimmed first, so indented #EXTINF lines and URLs are still
                    // recognised.
                    String strTrim = StringsKt.trim((String) iterator.next()).toString();
                    if (strTrim.length() != 0 && (!TextChecks.startsWith(strTrim, "#", false) || TextChecks.startsWith(strTrim, "#EXTINF", false))) {
                        if (TextChecks.startsWith(strTrim, "#EXTINF", false)) {
                            M3uEntry m3uEntryParseExtInf = parseExtInf(strTrim);
                            m3uEntry = m3uEntryParseExtInf;
                        } else if (!TextChecks.startsWith(strTrim, "#", false) && m3uEntry != null) {
                            arrayList.size();
                            arrayList.add(toChannel(m3uEntry, strTrim, str2));
                            // each EXTINF entry applies to the next URL line only
                            m3uEntry = null;
                        }
                    }
                }
            } catch (Throwable th) {
                // On failure the reader is closed with the throwable passed along, then the
                // throwable is rethrown so the outer catch can log it.
                CloseableHelper.closeFinally(reader, th);
                throw th;
            }
            reader.close();
        } catch (Exception e) {
            Exception e2 = e;
            Object[] logArgs = new Object[2];
            logArgs[0] = "Failed to parse M3U content";
            logArgs[1] = e2;
            Logger2.INSTANCE.warn("M3UParser", logArgs);
        }
        Object[] logArgs2 = new Object[1];
        // Logged on both the success and the failure path, with the count actually collected.
        logArgs2[0] = "Parsed " + arrayList.size() + " channels from M3U";
        Logger2.INSTANCE.info("M3UParser", logArgs2);
        return arrayList;
    }

    /**
     * Same pairing as parseChannels, but a URL yields a Movie only when isMovieEntry accepts it.
     */
    public static ArrayList<Movie> parseMovies(String str, final String str2) {
        Intrinsics.checkNotNullParameter(str, "content");
        Intrinsics.checkNotNullParameter(str2, "sourceId");
        ArrayList<Movie> arrayList = new ArrayList<>();
        try {
            BufferedReader reader = new BufferedReader(new StringReader(str));
            try {
                LineSequence lines = new LineSequence(reader, 2);
                Iterator iterator = new OnceSequence(lines).iterator();
                M3uEntry m3uEntry = null;
                while (iterator.hasNext()) {
                    String strTrim = StringsKt.trim((String) iterator.next()).toString();
                    if (strTrim.length() != 0 && (!TextChecks.startsWith(strTrim, "#", false) || TextChecks.startsWith(strTrim, "#EXTINF", false))) {
                        if (TextChecks.startsWith(strTrim, "#EXTINF", false)) {
                            M3uEntry m3uEntryParseExtInf = parseExtInf(strTrim);
                            m3uEntry = m3uEntryParseExtInf;
                        } else if (!TextChecks.startsWith(strTrim, "#", false) && m3uEntry != null) {
                            // The pending entry is cleared whether or not the URL is accepted, so
                            // a rejected URL does not pass its entry on to the next line.
                            if (isMovieEntry(strTrim, m3uEntry)) {
                                arrayList.size();
                                arrayList.add(toMovie(m3uEntry, strTrim, str2));
                            }
                            // each EXTINF entry applies to the next URL line only
                            m3uEntry = null;
                        }
                    }
                }
            } catch (Throwable th) {
                CloseableHelper.closeFinally(reader, th);
                throw th;
            }
            reader.close();
        } catch (Exception e) {
            Exception e2 = e;
            Object[] logArgs = new Object[2];
            logArgs[0] = "Failed to parse M3U movies";
            logArgs[1] = e2;
            Logger2.INSTANCE.warn("M3UParser", logArgs);
        }
        Object[] logArgs2 = new Object[1];
        logArgs2[0] = "Parsed " + arrayList.size() + " movies from M3U (filtered out live streams)";
        Logger2.INSTANCE.info("M3UParser", logArgs2);
        return arrayList;
    }

    // File extensions and path markers decide first; otherwise a positive duration marks a movie.
    public static boolean isMovieEntry(String str, M3uEntry m3uEntry) {
        // Tests run on the URL lowercased with Locale.ROOT, so a URL ending in .MP4 is treated
        // like .mp4.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        List<String> listOf = CollectionsKt.listOf(new String[]{".ts", ".m3u8"});
        List<String> listOf2 = CollectionsKt.listOf(new String[]{"/live/", ":8080/", ":8081/", ":80/"});
        List<String> listOf3 = CollectionsKt.listOf(new String[]{".mp4", ".mkv", ".avi", ".m4v", ".mov", ".wmv", ".flv"});
        List<String> listOf4 = CollectionsKt.listOf(new String[]{"/movie/", "/movies/", "/vod/", "/film/", "/series/"});
        Iterable iterable = listOf3;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (TextChecks.endsWith(lowerCase, (String) it.next(), false)) {
                    return true;
                }
            }
        }
        Iterable iterable2 = listOf4;
        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                if (StringsKt.contains(lowerCase, (String) it2.next(), false)) {
                    return true;
                }
            }
        }
        // A .ts or .m3u8 ending rejects the entry outright, even when the duration is positive.
        Iterable iterable3 = listOf;
        if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
            Iterator it3 = iterable3.iterator();
            while (it3.hasNext()) {
                if (TextChecks.endsWith(lowerCase, (String) it3.next(), false)) {
                    return false;
                }
            }
        }
        // A live path marker with a duration of 0 or less rejects the entry; with a positive
        // duration the search stops and the duration test below decides.
        Iterable iterable4 = listOf2;
        if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
            Iterator it4 = iterable4.iterator();
            while (it4.hasNext()) {
                if (StringsKt.contains(lowerCase, (String) it4.next(), false)) {
                    if (m3uEntry.duration <= 0) {
                        return false;
                    }
                    break;
                }
            }
        }
        // From here any duration above 0 marks a movie, so 30 and 7200 give true while 0 and the
        // -1 default from parseExtInf give false.
        if (m3uEntry.duration <= 0) {
            return false;
        }
        if (m3uEntry.duration <= 60) {
            return m3uEntry.duration > 0;
        }
        return true;
    }

    public static Channel toChannel(M3uEntry m3uEntry, final String str, String str2) {
        String tvgId = m3uEntry.tvgId;
        // Without tvg-id the id is m3u_ plus the URL's hashCode read as unsigned 32-bit, so a
        // hashCode of -1 gives m3u_4294967295; equal URLs get equal ids.
        String string = tvgId == null ? "m3u_" + String.valueOf(((long) str.hashCode()) & 4294967295L) : tvgId;
        Integer tvgChno = m3uEntry.tvgChno;
        // Without a parsed channel number, one is derived from the URL hash, so a hashCode of
        // 123456 gives 123456 % 90000 + 10000 = 43456.
        int channelNumber = tvgChno != null ? tvgChno.intValue() : Math.abs(str.hashCode()) % 90000 + 10000;
        String name = m3uEntry.name;
        if (name == null) {
            name = m3uEntry.tvgName;
            if (name == null) {
                name = "Unknown Channel";
            }
        }
        // The same Date instance is passed in both date positions.
        Date date = new Date();
        Channel channel = new Channel(string, string, name, m3uEntry.tvgLogo, str, null, m3uEntry.groupTitle, m3uEntry.tvgId, null, null, str2, null, null, false, false, false, false, date, date, null, null, 3405408);
        boolean isAdult = ExceptionFactory.isAdultContent(m3uEntry.groupTitle, m3uEntry.name);
        // copy receives the entry's raw tvgId, so that field stays null when the id above came
        // from the hash fallback.
        return Channel.copy(channel, null, null, m3uEntry.tvgId, m3uEntry.tvgName, channelNumber, null, false, isAdult, false, null, null, null, null, 4123135);
    }

    public static Movie toMovie(M3uEntry m3uEntry, final String str, String str2) {
        // Movie ids come only from the URL hash, even when tvg-id is present.
        String string = "m3u_" + String.valueOf(((long) str.hashCode()) & 4294967295L);
        String name = m3uEntry.name;
        String title = name == null ? "Unknown Movie" : name;
        Date date = new Date();
        EmptyList emptyList = EmptyList.INSTANCE;
        Movie movie = new Movie(string, string, title, null, m3uEntry.tvgLogo, null, str, m3uEntry.groupTitle, str2, null, null, null, null, null, emptyList, emptyList, null, null, null, false, false, date, date, null, null, null, false, null, null);
        int duration = m3uEntry.duration;
        // Seconds become milliseconds, so 5400 becomes 5400000; a duration of 0 or less passes
        // null.
        return Movie.copy(movie, null, null, null, null, null, duration > 0 ? Long.valueOf(duration * 1000) : null, null, null, null, null, null, null, null, null, ExceptionFactory.isAdultContent(m3uEntry.groupTitle, m3uEntry.name), false, null, null, null, null, null, false, null, null, 2145384447);
    }

    /**
     * Every field is reset first, so an attribute that is missing or fails to parse leaves null,
     * or -1 for duration. An exception midway is logged and the partly filled entry is still
     * returned.
     */
    public static M3uEntry parseExtInf(String str) {
        M3uEntry m3uEntry = new M3uEntry();
        m3uEntry.tvgId = null;
        m3uEntry.tvgName = null;
        m3uEntry.tvgLogo = null;
        m3uEntry.groupTitle = null;
        m3uEntry.duration = -1;
        m3uEntry.name = null;
        m3uEntry.tvgChno = null;
        try {
            m3uEntry.tvgId = findAttribute(str, "tvg-id");
            m3uEntry.tvgName = findAttribute(str, "tvg-name");
            m3uEntry.tvgLogo = findAttribute(str, "tvg-logo");
            String attribute = findAttribute(str, "group-title");
            String firstGroup;
            String groupTitle;
            // only the first of several ';'-separated groups is kept
            if (attribute == null || (firstGroup = (String) CollectionHelpers.firstOrNull(StringsKt.split(attribute, new String[]{";"}, 0, 6))) == null
                    || (groupTitle = StringsKt.trim(firstGroup).toString()) == null || groupTitle.length() == 0) {
                // A first group that trims to empty also gives null, so group-title=" ;Sports"
                // yields null rather than Sports.
                groupTitle = null;
            }
            m3uEntry.groupTitle = groupTitle;
            String attribute2 = findAttribute(str, "tvg-chno");
            // The number comes from tvg-chno, then ch-number, then channel-number; a value that
            // toIntOrNull rejects counts as missing and moves on to the next key.
            Integer numValueOf = attribute2 != null ? TextChecks.toIntOrNull(attribute2) : null;
            if (numValueOf == null) {
                String attribute3 = findAttribute(str, "ch-number");
                numValueOf = attribute3 != null ? TextChecks.toIntOrNull(attribute3) : null;
                if (numValueOf == null) {
                    String attribute4 = findAttribute(str, "channel-number");
                    numValueOf = attribute4 != null ? TextChecks.toIntOrNull(attribute4) : null;
                }
            }
            m3uEntry.tvgChno = numValueOf;
            // Only the integer right after #EXTINF: counts, so #EXTINF:-1 gives -1, #EXTINF:12.5
            // gives 12, and #EXTINF: 5 with a space finds no match and keeps -1.
            Pattern durationPattern = Pattern.compile("#EXTINF:(-?\\d+)");
            Intrinsics.checkNotNullExpressionValue(durationPattern, "compile(...)");
            Matcher durationMatcher = durationPattern.matcher(str);
            Intrinsics.checkNotNullExpressionValue(durationMatcher, "matcher(...)");
            MatcherResult matcherResultFindFirst = ExceptionFactory.findFirst(durationMatcher, 0, str);
            String str2 = matcherResultFindFirst != null ? (String) ((GroupList) matcherResultFindFirst.groups()).get(1) : null;
            Integer intOrNull;
            m3uEntry.duration = (str2 == null || (intOrNull = TextChecks.toIntOrNull(str2)) == null) ? -1 : intOrNull.intValue();
            // The name is the trimmed text after the first comma outside double quotes. A missing
            // comma, or a comma at the very end, leaves it null.
            int commaIndex = indexOfUnquotedComma(str);
            if (commaIndex != -1 && commaIndex < str.length() - 1) {
                String strSubstring = str.substring(commaIndex + 1);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                m3uEntry.name = StringsKt.trim(strSubstring).toString();
            }
        } catch (Exception e) {
            Object[] logArgs = {"Failed to parse EXTINF line: " + str, e};
            Logger2.INSTANCE.warn("M3UParser", logArgs);
        }
        return m3uEntry;
    }

    /**
     * Each double quote toggles the quoted state, so a comma inside tvg-name="A, B" is passed
     * over.
     */
    private static int indexOfUnquotedComma(String str) {
        boolean inQuotes = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '"') {
                inQuotes = !inQuotes;
            } else if (c == ',' && !inQuotes) {
                return i;
            }
        }
        // When no comma lies outside quotes, the first comma anywhere is used, so -1 is returned
        // only for a line with no comma at all.
        return str.indexOf(',');
    }

    /**
     * Builds the regex key="([^"]*)" and returns the quoted text of the first match, or null when
     * there is none. An empty value gives an empty string rather than null. The key is neither
     * escaped nor anchored, so it also matches as the end of a longer attribute name.
     */
    public static String findAttribute(String str, String str2) {
        String regex = str2.concat("=\"([^\"]*)\"");
        Intrinsics.checkNotNullParameter(regex, "pattern");
        Pattern patternCompile = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Matcher matcher = patternCompile.matcher(str);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        MatcherResult matcherResultFindFirst = ExceptionFactory.findFirst(matcher, 0, str);
        if (matcherResultFindFirst != null) {
            return (String) ((GroupList) matcherResultFindFirst.groups()).get(1);
        }
        return null;
    }
}
