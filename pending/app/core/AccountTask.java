package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Suspend bodies of the plugin source's operations; {@link #taskId} selects which one runs.
 */
public final class AccountTask extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the operation: 0 authenticate, 1 resolve endpoint, 2 account info, 3 live
     * categories, 4 VOD categories, 5 series categories, anything else connect.
     */
    public final int taskId;
    public final XtreamEpgSource source;

    public AccountTask(XtreamEpgSource source, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.taskId) {
            case 0:
                return new AccountTask(this.source, continuation, 0);
            case 1:
                return new AccountTask(this.source, continuation, 1);
            case 2:
                return new AccountTask(this.source, continuation, 2);
            case 3:
                return new AccountTask(this.source, continuation, 3);
            case 4:
                return new AccountTask(this.source, continuation, 4);
            case 5:
                return new AccountTask(this.source, continuation, 5);
            default:
                return new AccountTask(this.source, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        return ((AccountTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.taskId) {
            case 0: {
                // Authenticate with the stored credentials.
                XtreamEpgSource xtreamEpgSource = this.source;
                ConfigStore config = xtreamEpgSource.config;
                // Rethrows a failure carried by the resumed value. No branch suspends after this;
                // each one returns its result directly.
                ResultKt.throwOnFailure(obj);
                AuthResult result;
                try {
                    // The login falls back to the activation code and then to an empty string, so
                    // authenticate never gets a null login.
                    String login = (String) config.get("username");
                    String fallback = "";
                    if (login == null) {
                        login = (String) config.get("activation_code");
                        if (login == null) {
                            login = "";
                        }
                    }
                    String storedPassword = (String) config.get("password");
                    // A missing password is sent as an empty string.
                    String password = storedPassword != null ? storedPassword : fallback;
                    TextUtil.prefix(4, login);
                    AuthResponse response = ((PluginService) xtreamEpgSource.service).authenticate(login, password);
                    boolean success = response.success;
                    String sessionId = response.sessionId;
                    if (success) {
                        // A successful response without a session id still gives a non-null value.
                        result = new Success(sessionId == null ? "authenticated" : sessionId);
                    } else {
                        String errorMessage = response.errorMessage;
                        // Rejections are returned as FailedResult, not thrown. A missing error
                        // message is replaced by a generic text.
                        Throwable exc = new Exception(errorMessage == null ? "Authentication failed" : errorMessage);
                        result = new FailedResult(exc.getMessage(), exc);
                    }
                } catch (Exception e) {
                    // Any exception from the service becomes a FailedResult as well.
                    result = new FailedResult(e.getMessage(), e);
                }
                return result;
            }
            case 1: {
                // Find a usable endpoint from the first streams of the first live category.
                ResultKt.throwOnFailure(obj);
                XtreamEpgSource xtreamEpgSource = this.source;
                Endpoint endpoint = xtreamEpgSource.endpoint;
                PluginBridge service = xtreamEpgSource.service;
                // An endpoint already stored on the source is returned as is. The lookup runs only
                // while none is stored.
                if (endpoint == null) {
                    try {
                        ArrayList categories = ((PluginService) service).getLiveCategories();
                        if (categories != null && !categories.isEmpty()) {
                            categories.size();
                            // Only the first category is probed. If it is missing, null is passed
                            // to getLiveStreams.
                            Category firstCategory = (Category) ListUtil.firstOrNull(categories);
                            String categoryId = firstCategory != null ? firstCategory.id : null;
                            ArrayList streams = ((PluginService) service).getLiveStreams(categoryId);
                            if (streams != null && !streams.isEmpty()) {
                                streams.size();
                                // At most 10 streams are tried, in order. The first that yields a
                                // parsable endpoint is stored on the source and returned.
                                for (StreamItem stream : (List<StreamItem>) ListUtil.take(streams, 10)) {
                                    String url;
                                    // A source containing a pipe carries its URL in the part after
                                    // the pipe, so no service call is made. If no second part
                                    // exists, the URL is null and the stream is skipped.
                                    if (TextUtil.contains(stream.source, "|", false)) {
                                        url = (String) ListUtil.getOrNull(1, TextUtil.split(stream.source, new String[]{"|"}, 2, 2));
                                        if (url != null) {
                                            TextUtil.prefix(80, url);
                                        }
                                    } else {
                                        // Other sources are resolved through the service. A
                                        // failure for one stream skips only that stream.
                                        try {
                                            String streamSource = stream.source;
                                            StreamLink link = ((PluginService) service).resolveStream(streamSource);
                                            if (link != null) {
                                                String linkUrl = link.url;
                                                if (linkUrl != null) {
                                                    TextUtil.prefix(80, linkUrl);
                                                }
                                            }
                                            if (link != null) {
                                                url = link.url;
                                            } else {
                                                url = null;
                                            }
                                        } catch (Exception e) {
                                            e.getMessage();
                                            url = null;
                                        }
                                    }
                                    // Blank URLs, and URLs that parseEndpoint rejects, are skipped
                                    // without ending the loop.
                                    if (url != null && !TextUtil.isBlank(url)) {
                                        endpoint = XtreamEpgSource.parseEndpoint(url);
                                        if (endpoint != null) {
                                            TextUtil.prefix(4, endpoint.address);
                                            xtreamEpgSource.endpoint = endpoint;
                                            return endpoint;
                                        }
                                    }
                                }
                                streams.size();
                            }
                        }
                    } catch (Exception e) {
                        // Any failure leaves the endpoint unresolved.
                    }
                    // Reached when no stream matched or any step threw. The result is null and the
                    // stored endpoint stays unset.
                    endpoint = null;
                }
                return endpoint;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                AuthResult success;
                try {
                    AccountDetail accountInfo = ((PluginService) this.source.service).getAccountInfo();
                    if (accountInfo != null) {
                        // Only account fields are copied. The fourth argument is always false and
                        // the last is always null.
                        success = new Success(new AccountSummary(accountInfo.username, accountInfo.status, accountInfo.expiresAt, false, accountInfo.activeConnections, accountInfo.maxConnections, null));
                    } else {
                        // A null account is reported as a failure, not as an empty success.
                        Throwable exc = new Exception("Account info not available");
                        success = new FailedResult(exc.getMessage(), exc);
                    }
                } catch (Exception e2) {
                    success = new FailedResult(e2.getMessage(), e2);
                }
                return success;
            }
            case 3: {
                XtreamEpgSource xtreamEpgSource = this.source;
                ResultKt.throwOnFailure(obj);
                AuthResult result;
                try {
                    // The live, VOD and series branches share one shape. Null categories give an
                    // empty list, and each category goes through mapCategory.
                    ArrayList categories = ((PluginService) xtreamEpgSource.service).getLiveCategories();
                    if (categories != null) {
                        categories.size();
                    }
                    List items;
                    if (categories != null) {
                        ArrayList mapped = new ArrayList<>(CollectionUtil.sizeOrDefault(categories, 10));
                        items = mapped;
                        for (Category category : (ArrayList<Category>) categories) {
                            // A null element throws here, so the whole call returns a FailedResult
                            // instead of a partial list.
                            Intrinsics.checkNotNull(category);
                            mapped.add(XtreamEpgSource.mapCategory(xtreamEpgSource, category));
                        }
                    } else {
                        items = EmptyItems.INSTANCE;
                    }
                    items.size();
                    result = new Success(items);
                } catch (Exception e) {
                    result = new FailedResult(e.getMessage(), e);
                }
                return result;
            }
            case 4: {
                XtreamEpgSource xtreamEpgSource = this.source;
                ResultKt.throwOnFailure(obj);
                AuthResult result;
                try {
                    ArrayList categories = ((PluginService) xtreamEpgSource.service).getVodCategories();
                    if (categories != null) {
                        categories.size();
                    }
                    List items;
                    if (categories != null) {
                        ArrayList mapped = new ArrayList<>(CollectionUtil.sizeOrDefault(categories, 10));
                        items = mapped;
                        for (Category category : (ArrayList<Category>) categories) {
                            Intrinsics.checkNotNull(category);
                            mapped.add(XtreamEpgSource.mapCategory(xtreamEpgSource, category));
                        }
                    } else {
                        items = EmptyItems.INSTANCE;
                    }
                    items.size();
                    result = new Success(items);
                } catch (Exception e) {
                    result = new FailedResult(e.getMessage(), e);
                }
                return result;
            }
            case 5: {
                XtreamEpgSource xtreamEpgSource = this.source;
                ResultKt.throwOnFailure(obj);
                AuthResult result;
                try {
                    ArrayList categories = ((PluginService) xtreamEpgSource.service).getSeriesCategories();
                    if (categories != null) {
                        categories.size();
                    }
                    List items;
                    if (categories != null) {
                        ArrayList mapped = new ArrayList<>(CollectionUtil.sizeOrDefault(categories, 10));
                        items = mapped;
                        for (Category category : (ArrayList<Category>) categories) {
                            Intrinsics.checkNotNull(category);
                            mapped.add(XtreamEpgSource.mapCategory(xtreamEpgSource, category));
                        }
                    } else {
                        items = EmptyItems.INSTANCE;
                    }
                    items.size();
                    result = new Success(items);
                } catch (Exception e) {
                    result = new FailedResult(e.getMessage(), e);
                }
                return result;
            }
            default: {
                // Connect with the stored configuration.
                XtreamEpgSource xtreamEpgSource = this.source;
                ConfigStore config = xtreamEpgSource.config;
                ResultKt.throwOnFailure(obj);
                AuthResult result;
                try {
                    Objects.toString(config.keySet());
                    Object serverUrl = config.get("server_url");
                    String activationCode = (String) config.get("activation_code");
                    if (activationCode != null) {
                        TextUtil.prefix(4, activationCode);
                    }
                    Object mac = config.get("mac");
                    Objects.toString(serverUrl);
                    Objects.toString(mac);
                    // The whole config map goes to connect. Only server_url is read back
                    // afterwards.
                    AuthResponse response = ((PluginService) xtreamEpgSource.service).connect(config);
                    if (response.success) {
                        String storedUrl = (String) config.get("server_url");
                        // A missing server_url is recorded as empty. The connection time is taken
                        // only after the service reports success.
                        String url = storedUrl == null ? "" : storedUrl;
                        long currentTimeMillis = System.currentTimeMillis();
                        result = new Success(new ConnectionInfo("plugin", "", null, null, currentTimeMillis, null, url));
                    } else {
                        String errorMessage = response.errorMessage;
                        Throwable exc = new Exception(errorMessage == null ? "Connection failed" : errorMessage);
                        result = new FailedResult(exc.getMessage(), exc);
                    }
                } catch (Exception e) {
                    result = new FailedResult(e.getMessage(), e);
                }
                return result;
            }
        }
    }
}
