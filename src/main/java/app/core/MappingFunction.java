/*
 * A function whose behaviour is picked by `id`. 17 returns `Unit`, and 19 builds a `PortalConfig`
 * from the server info of an `AuthResponse`. Any other id returns "authenticated" when the user
 * info marks success, and otherwise throws. Every throwable is rethrown unchanged through
 * `sneakyThrow`.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Arrays;

public final class MappingFunction implements ex2 {
    public final int id;

    public MappingFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.id) {
                case 17:
                    int defaultValue = WatchListView.STABLE;
                    return Unit.INSTANCE;
                case 19:
                    AuthResponse it2 = (AuthResponse) obj;
                    Checks.w(it2, "authResponse");
                    ServerInfo serverInfo = it2.getServerInfo();
                    // A response without server info fails here; the exception reaches the caller
                    // through the catch below.
                    if (serverInfo == null) {
                        throw new Exception("Server info not available");
                    }
                    String serverProtocol = serverInfo.getServerProtocol();
                    if (serverProtocol == null) {
                        // Protocol falls back to "http" and port to "80"; the HTTPS port, RTMP
                        // port and timezone stay null when absent.
                        serverProtocol = "http";
                    }
                    String port = serverInfo.getPort();
                    if (port == null) {
                        port = "80";
                    }
                    String httpsPort = serverInfo.getHttpsPort();
                    String rtmpPort = serverInfo.getRtmpPort();
                    Long timestampNow = serverInfo.getTimestampNow();
                    // Without a server timestamp, the device clock in milliseconds is used.
                    long timestamp = timestampNow != null ? timestampNow.longValue() : System.currentTimeMillis();
                    String timezone = serverInfo.getTimezone();
                    String url = serverInfo.getUrl();
                    // A missing URL becomes an empty string rather than null.
                    return new PortalConfig(serverProtocol, port, httpsPort, rtmpPort, timestamp, timezone, url == null ? "" : url);
                default:
                    AuthResponse it3 = (AuthResponse) obj;
                    Checks.w(it3, "authResponse");
                    UserInfo userInfo2 = it3.getUserInfo();
                    if (userInfo2 != null) {
                        Integer auth = userInfo2.getAuth();
                        // Only an auth value of exactly 1 succeeds; null, 0 or any other value
                        // falls through to the failure below.
                        if (auth != null && auth.intValue() == 1) {
                            return "authenticated";
                        }
                    }
                    UserInfo userInfo3 = it3.getUserInfo();
                    String message;
                    // The server's message is used when present, otherwise a default text.
                    if (userInfo3 == null || (message = userInfo3.getMessage()) == null) {
                        message = "Authentication failed";
                    }
                    throw new Exception(message);
            }
        } catch (Throwable throwable) {
            // The caught throwable is rethrown as-is rather than wrapped, so callers see the
            // original exception type even though `invoke` declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to `T` is erased and unchecked, so any throwable passes; the method never
        // returns, and the return type only lets callers write `throw`.
        throw (T) throwable;
    }
}
