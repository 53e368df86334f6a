package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class M3uParserTest {
    private static final String PLAYLIST = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-id=\"news.uk\" tvg-name=\"News HD\" tvg-logo=\"http://h/n.png\" group-title=\"News; Local\" tvg-chno=\"7\",News One\n"
            + "http://h/live/u/p/1.ts\n"
            + "# a comment\n"
            + "\n"
            + "#EXTINF:-1 group-title=\"XXX Night\",Late\n"
            + "http://h/live/u/p/2.ts\n"
            + "#EXTINF:5400 group-title=\"Films\",A Film\n"
            + "http://h/movie/u/p/3.mp4\n";

    @Test
    public void parsesChannelsWithTheirAttributes() {
        List<Channel> channels = M3uParser.parseChannels(PLAYLIST, "src1");
        assertEquals(3, channels.size());
        Channel news = channels.get(0);
        assertEquals("news.uk", news.id);
        assertEquals("News One", news.name);
        assertEquals("News HD", news.tvgName);
        assertEquals("http://h/n.png", news.logoUrl);
        assertEquals("News", news.categoryId);
        assertEquals(Integer.valueOf(7), news.number);
        assertEquals("http://h/live/u/p/1.ts", news.streamUrl);
        assertEquals("src1", news.sourceId);
        assertEquals(StreamType.LIVE, news.streamType);
        assertFalse(news.isAdult);
        Channel late = channels.get(1);
        assertTrue(late.isAdult);
        assertTrue(late.id.startsWith("m3u_"));
        assertNull(late.logoUrl);
    }

    @Test
    public void moviesKeepOnlyMovieEntries() {
        List<Movie> movies = M3uParser.parseMovies(PLAYLIST, "src1");
        assertEquals(1, movies.size());
        assertEquals("A Film", movies.get(0).name);
        assertEquals(Long.valueOf(5400000L), movies.get(0).duration);
        assertEquals("Films", movies.get(0).categoryId);
    }

    @Test
    public void entryRules() {
        M3uEntry entry = M3uParser.parseExtInf("#EXTINF:-1 ch-number=\"12\",Name");
        assertEquals(Integer.valueOf(12), entry.tvgChno);
        assertEquals(-1, entry.duration);
        assertTrue(M3uParser.parseChannels("", "s").isEmpty());
        // A second #EXTINF before any URL replaces the first; a URL without #EXTINF is skipped.
        List<Channel> channels = M3uParser.parseChannels("#EXTINF:-1,First\n#EXTINF:-1,Second\nhttp://a/1\nhttp://a/2\n", "s");
        assertEquals(1, channels.size());
        assertEquals("Second", channels.get(0).name);
        assertFalse(M3uParser.isMovieEntry("http://h:8080/x/1", M3uParser.parseExtInf("#EXTINF:-1,x")));
        assertTrue(M3uParser.isMovieEntry("http://h:8080/x/1", M3uParser.parseExtInf("#EXTINF:5400,x")));
    }
}
