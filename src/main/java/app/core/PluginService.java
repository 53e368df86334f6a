package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** What a plugin serves of its source. */
public interface PluginService extends ProviderService {
    /** All categories of the source. */
    ArrayList getCategories();

    /** The live items of a category (VodDto). */
    Collection getItems(String categoryId);

    /** The movies of a category (VodDetailsDto). */
    List getVodItems(String categoryId);

    /** The series of a category (VodDetailsDto). */
    List getSeriesItems(String categoryId);

    /** The episodes of a series (PluginEpisode). */
    List getEpisodes(String seriesId);

    /** The details of one movie, or null. */
    VodDetailsDto getVodDetails(String id);

    /** The programmes of a channel between two instants in epoch milliseconds (EpgDto), or null. */
    List queryEpg(long from, long to, String channelId);

    /** Signs in with the account's login (username or activation code) and password. */
    AuthResponse authenticate(String login, String password);

    /** Connects with the source's whole configuration (server_url, activation_code, mac, ...). */
    AuthResponse connect(Map config);

    /** The live categories (PluginCategory). */
    ArrayList getLiveCategories();

    /** The movie categories (PluginCategory). */
    ArrayList getVodCategories();

    /** The series categories (PluginCategory). */
    ArrayList getSeriesCategories();

    /** The live streams of a category (VodDto: id "id|streamUrl" where the plugin knows the address). */
    ArrayList getLiveStreams(String categoryId);

    /** The playable address of a stream's id, or null. */
    StreamLink resolveStream(String source);

    /** The account behind the source, or null. */
    AccountDetail getAccountInfo();

    /** The answer to authenticate/connect: a session id on success, else an error message. */
    final class AuthResponse {
        public final boolean success;
        public final String sessionId;
        public final String errorMessage;

        public AuthResponse(boolean success, String sessionId, String errorMessage) {
            this.success = success;
            this.sessionId = sessionId;
            this.errorMessage = errorMessage;
        }
    }

    /** A resolved stream address. */
    final class StreamLink {
        public final String url;

        public StreamLink(String url) {
            this.url = url;
        }
    }

    /** The plugin's account; expiresAt as the provider gives it (Xtream: epoch seconds), or null. */
    final class AccountDetail {
        public final String username;
        public final String status;
        public final Long expiresAt;
        public final int activeConnections;
        public final int maxConnections;

        public AccountDetail(String username, String status, Long expiresAt, int activeConnections, int maxConnections) {
            this.username = username;
            this.status = status;
            this.expiresAt = expiresAt;
            this.activeConnections = activeConnections;
            this.maxConnections = maxConnections;
        }
    }
}
