package com.cyritix.stubs.plugin;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.core.EpgDto;
import app.core.PluginCategory;
import app.core.PluginEpisode;
import app.core.PluginService;
import app.core.VodDetailsDto;
import app.core.VodDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a middleware plugin app (not part of the app): the service that a plugin app
 * exports under the action "com.cyritix.plugin.MIDDLEWARE". Its binder serves PluginService in
 * process from the small catalogue below (one account, live, movie and series categories, their
 * items and a programme slot per hour). Tests and the launcher install it as the package
 * {@link #PACKAGE} with the metadata that PluginBinder reads (see the test helper PluginStandIn).
 */
public final class DemoPluginService extends Service {
    public static final String PACKAGE = "com.cyritix.plugin.demo";
    public static final String NAME = "Demo Middleware";
    public static final String DESCRIPTION = "Stand-in plugin serving a small demo catalogue";
    public static final String LOGIN = "demo";
    public static final String PASSWORD = "demo";
    /** The code a user types to activate the plugin's account instead of its login. */
    public static final String ACTIVATION_CODE = "246810";
    /** Where its streams play from: the stub server's live and movie streams. */
    public static String streamBase = "http://127.0.0.1:8899";

    // id, name, type, category
    private static final String[][] ITEMS = {
        {"101", "Harbour News", "live", "news"},
        {"102", "Harbour Sports", "live", "sports"},
        {"201", "The Quiet Lighthouse", "movie", "drama"},
        {"301", "Harbour Lights", "series", "dramas"},
    };
    private static final String[][] CATEGORIES = {
        {"news", "News", "LIVE_TV"}, {"sports", "Sports", "LIVE_TV"}, {"drama", "Drama", "MOVIES"}, {"dramas", "Drama Series", "SERIES"},
    };

    @Override
    public IBinder onBind(Intent intent) {
        return new Plugin();
    }

    /** The plugin's interface, answered from the catalogue above. */
    public static final class Plugin extends Binder implements PluginService {
        private String session;

        private static ArrayList<PluginCategory> categories(String type) {
            ArrayList<PluginCategory> out = new ArrayList<>();
            for (int i = 0; i < CATEGORIES.length; i++) {
                if (type == null || CATEGORIES[i][2].equals(type)) {
                    out.add(new PluginCategory(CATEGORIES[i][0], CATEGORIES[i][1], CATEGORIES[i][2], null, i));
                }
            }
            return out;
        }

        private static List<String[]> items(String type, String categoryId) {
            List<String[]> out = new ArrayList<>();
            for (String[] item : ITEMS) {
                if (item[2].equals(type) && (categoryId == null || item[3].equals(categoryId))) {
                    out.add(item);
                }
            }
            return out;
        }

        private static VodDetailsDto details(String[] item) {
            return new VodDetailsDto(item[0], item[1], null, null, item[3], 2019, null, null, null, null, new ArrayList<>(), new ArrayList<>(), false);
        }

        @Override public ArrayList getCategories() { return categories(null); }
        @Override public ArrayList getLiveCategories() { return categories("LIVE_TV"); }
        @Override public ArrayList getVodCategories() { return categories("MOVIES"); }
        @Override public ArrayList getSeriesCategories() { return categories("SERIES"); }

        @Override
        public Collection getItems(String categoryId) {
            return getLiveStreams(categoryId);
        }

        @Override
        public ArrayList getLiveStreams(String categoryId) {
            ArrayList<VodDto> out = new ArrayList<>();
            for (String[] item : items("live", categoryId)) {
                String url = streamBase + "/live/" + LOGIN + "/" + PASSWORD + "/" + item[0] + ".ts";
                out.add(new VodDto(item[0] + "|" + url, item[1], null, item[3], item[0], Integer.valueOf(item[0]) - 100, false));
            }
            return out;
        }

        @Override
        public List getVodItems(String categoryId) {
            List<VodDetailsDto> out = new ArrayList<>();
            for (String[] item : items("movie", categoryId)) out.add(details(item));
            return out;
        }

        @Override
        public List getSeriesItems(String categoryId) {
            List<VodDetailsDto> out = new ArrayList<>();
            for (String[] item : items("series", categoryId)) out.add(details(item));
            return out;
        }

        @Override
        public List getEpisodes(String seriesId) {
            List<PluginEpisode> out = new ArrayList<>();
            for (String[] item : items("series", null)) {
                for (int e = 1; item[0].equals(seriesId) && e <= 2; e++) {
                    out.add(new PluginEpisode(seriesId + "0" + e, seriesId, 1, e, "Episode " + e, null, null, 1800L));
                }
            }
            return out;
        }

        @Override
        public VodDetailsDto getVodDetails(String id) {
            for (String[] item : ITEMS) {
                if (item[0].equals(id) && !item[2].equals("live")) return details(item);
            }
            return null;
        }

        /** One programme per whole hour of the window, titled by the channel and the hour. */
        @Override
        public List queryEpg(long from, long to, String channelId) {
            List<EpgDto> out = new ArrayList<>();
            for (String[] item : items("live", null)) {
                if (!item[0].equals(channelId)) continue;
                for (long start = from - from % 3_600_000L; start < to; start += 3_600_000L) {
                    out.add(new EpgDto(channelId, start, start + 3_600_000L, item[1] + " at " + (start / 3_600_000L % 24) + ":00", null, null, null));
                }
            }
            return out;
        }

        @Override
        public AuthResponse authenticate(String login, String password) {
            if ((LOGIN.equals(login) && PASSWORD.equals(password)) || ACTIVATION_CODE.equals(login)) {
                session = "session-" + System.currentTimeMillis();
                return new AuthResponse(true, session, null);
            }
            return new AuthResponse(false, null, "Wrong activation code or login");
        }

        @Override
        public AuthResponse connect(Map config) {
            Object code = config.get("activation_code");
            return authenticate(String.valueOf(code != null ? code : config.get("username")), String.valueOf(config.get("password")));
        }

        @Override
        public StreamLink resolveStream(String source) {
            int bar = source.indexOf('|');
            if (bar >= 0) return new StreamLink(source.substring(bar + 1));
            for (String[] item : ITEMS) {
                if (item[0].equals(source)) {
                    String kind = item[2].equals("live") ? "live" : item[2];
                    return new StreamLink(streamBase + "/" + kind + "/" + LOGIN + "/" + PASSWORD + "/" + item[0] + (kind.equals("live") ? ".ts" : ".wav"));
                }
            }
            return null;
        }

        @Override
        public AccountDetail getAccountInfo() {
            return session == null ? null : new AccountDetail(LOGIN, "Active", null, 0, 1);
        }
    }
}
