/*
 * Runs one of six operations against the plugin service, chosen by taskId: authenticate (0),
 * account info (2), live, VOD and series categories (3, 4, 5), and connect (any other id). create
 * builds a fresh task with the same source and id. invoke then runs it with invokeSuspend. Every
 * branch catches exceptions and returns an ApiResult, Success or Error, so a service failure
 * becomes a value rather than a throw. Credentials and configuration come from the source's cache
 * map.
 */
package app.core;

import app.core.PluginService.AccountDetail;
import app.core.PluginService.AuthResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Suspend bodies of the plugin source's operations; {@link #taskId} selects which one runs.
 */
public final class AccountTask extends SuspendLambda implements SuspendFunction2, px2 {
    /**
     * Selects the branch that both create and invokeSuspend take. Ids 0, 2, 3, 4 and 5 have their
     * own branches; every other id behaves as the default connect branch.
     */
    public final int taskId;
    public final XtreamEpgSource source;

    public AccountTask(XtreamEpgSource source, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.source = source;
    }

    /**
     * Recreates the task on a new continuation. An id outside 0, 2, 3, 4 and 5 is rebuilt as 6,
     * which still reaches the default branch of invokeSuspend.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.taskId) {
            case 0:
                return new AccountTask(this.source, continuation, 0);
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

    /**
     * Each call starts from a fresh instance made by create, so calls do not share state through
     * this object.
     */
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
                Map config = xtreamEpgSource.cache;
                // Rethrows if the resumed value carries a failure, before any service call is
                // made.
                ResultKt.throwOnFailure(obj);
                ApiResult result;
                try {
                    // The login falls back from username to activation_code and then to an empty
                    // string. For example, with no username and activation_code "abc", the login
                    // is "abc". A missing password also becomes "".
                    String login = (String) config.get("username");
                    String fallback = "";
                    if (login == null) {
                        login = (String) config.get("activation_code");
                        if (login == null) {
                            login = "";
                        }
                    }
                    String storedPassword = (String) config.get("password");
                    String password = storedPassword != null ? storedPassword : fallback;
                    StringUtils.truncate(4, login);
                    AuthResponse response = ((PluginService) xtreamEpgSource.service).authenticate(login, password);
                    boolean success = response.success;
                    String sessionId = response.sessionId;
                    if (success) {
                        // A successful response with no session id still yields Success, carrying
                        // the text "authenticated".
                        result = new ApiResult.Success(sessionId == null ? "authenticated" : sessionId);
                    } else {
                        String errorMessage = response.errorMessage;
                        // A failure without its own message is reported as "Authentication
                        // failed". The Error carries both the message and the exception.
                        Throwable exc = new Exception(errorMessage == null ? "Authentication failed" : errorMessage);
                        result = new ApiResult.Error(exc.getMessage(), exc);
                    }
                } catch (Exception e) {
                    // Any exception from the service, or from a cast of a config value to String,
                    // becomes an Error rather than propagating.
                    result = new ApiResult.Error(e.getMessage(), e);
                }
                return result;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                ApiResult success;
                try {
                    AccountDetail accountInfo = ((PluginService) this.source.service).getAccountInfo();
                    // A null account detail is treated as an error, not as an empty account.
                    if (accountInfo != null) {
                        // Copies username, status, expiry and connection counts from the plugin
                        // detail. The fourth argument is always false and the last is always null.
                        success = new ApiResult.Success(new Account2(accountInfo.username, accountInfo.status, accountInfo.expiresAt, false, accountInfo.maxConnections, accountInfo.activeConnections, null));
                    } else {
                        Throwable exc = new Exception("Account info not available");
                        success = new ApiResult.Error(exc.getMessage(), exc);
                    }
                } catch (Exception e2) {
                    success = new ApiResult.Error(e2.getMessage(), e2);
                }
                return success;
            }
            case 3: {
                XtreamEpgSource xtreamEpgSource = this.source;
                ResultKt.throwOnFailure(obj);
                ApiResult result;
                try {
                    ArrayList categories = ((PluginService) xtreamEpgSource.service).getLiveCategories();
                    if (categories != null) {
                        categories.size();
                    }
                    List items;
                    if (categories != null) {
                        // The capacity comes from CollectionHelpers.sizeOrDefault with 10 as its
                        // default. Each category is checked for null and then converted by
                        // XtreamEpgSource.toChannel, keeping the service's order.
                        ArrayList mapped = new ArrayList<>(CollectionHelpers.sizeOrDefault(categories, 10));
                        items = mapped;
                        for (PluginCategory category : (ArrayList<PluginCategory>) categories) {
                            Intrinsics.checkNotNull(category);
                            mapped.add(XtreamEpgSource.toChannel(xtreamEpgSource, category));
                        }
                    } else {
                        // A null category list yields an empty Success, not an Error.
                        items = EmptyItems.INSTANCE;
                    }
                    items.size();
                    result = new ApiResult.Success(items);
                } catch (Exception e) {
                    result = new ApiResult.Error(e.getMessage(), e);
                }
                return result;
            }
            case 4: {
                XtreamEpgSource xtreamEpgSource = this.source;
                ResultKt.throwOnFailure(obj);
                ApiResult result;
                try {
                    // Same mapping as the live branch, using the VOD category list.
                    ArrayList categories = ((PluginService) xtreamEpgSource.service).getVodCategories();
                    if (categories != null) {
                        categories.size();
                    }
                    List items;
                    if (categories != null) {
                        ArrayList mapped = new ArrayList<>(CollectionHelpers.sizeOrDefault(categories, 10));
                        items = mapped;
                        for (PluginCategory category : (ArrayList<PluginCategory>) categories) {
                            Intrinsics.checkNotNull(category);
                            mapped.add(XtreamEpgSource.toChannel(xtreamEpgSource, category));
                        }
                    } else {
                        items = EmptyItems.INSTANCE;
                    }
                    items.size();
                    result = new ApiResult.Success(items);
                } catch (Exception e) {
                    result = new ApiResult.Error(e.getMessage(), e);
                }
                return result;
            }
            case 5: {
                XtreamEpgSource xtreamEpgSource = this.source;
                ResultKt.throwOnFailure(obj);
                ApiResult result;
                try {
                    // Same mapping as the live branch, using the series category list.
                    ArrayList categories = ((PluginService) xtreamEpgSource.service).getSeriesCategories();
                    if (categories != null) {
                        categories.size();
                    }
                    List items;
                    if (categories != null) {
                        ArrayList mapped = new ArrayList<>(CollectionHelpers.sizeOrDefault(categories, 10));
                        items = mapped;
                        for (PluginCategory category : (ArrayList<PluginCategory>) categories) {
                            Intrinsics.checkNotNull(category);
                            mapped.add(XtreamEpgSource.toChannel(xtreamEpgSource, category));
                        }
                    } else {
                        items = EmptyItems.INSTANCE;
                    }
                    items.size();
                    result = new ApiResult.Success(items);
                } catch (Exception e) {
                    result = new ApiResult.Error(e.getMessage(), e);
                }
                return result;
            }
            default: {
                // Connect with the stored configuration.
                XtreamEpgSource xtreamEpgSource = this.source;
                Map config = xtreamEpgSource.cache;
                ResultKt.throwOnFailure(obj);
                ApiResult result;
                try {
                    Objects.toString(config.keySet());
                    Object serverUrl = config.get("server_url");
                    String activationCode = (String) config.get("activation_code");
                    if (activationCode != null) {
                        StringUtils.truncate(4, activationCode);
                    }
                    Object mac = config.get("mac");
                    Objects.toString(serverUrl);
                    Objects.toString(mac);
                    // The whole config map goes to connect. The reads of server_url,
                    // activation_code and mac above have no effect on the request.
                    AuthResponse response = ((PluginService) xtreamEpgSource.service).connect(config);
                    if (response.success) {
                        String storedUrl = (String) config.get("server_url");
                        // On success, a PortalConfig of type "plugin" is built, stamped with the
                        // current time in milliseconds. A missing server_url becomes an empty
                        // string.
                        String url = storedUrl == null ? "" : storedUrl;
                        long currentTimeMillis = System.currentTimeMillis();
                        result = new ApiResult.Success(new PortalConfig("plugin", "", null, null, currentTimeMillis, null, url));
                    } else {
                        String errorMessage = response.errorMessage;
                        // A failure without its own message is reported as "Connection failed".
                        Throwable exc = new Exception(errorMessage == null ? "Connection failed" : errorMessage);
                        result = new ApiResult.Error(exc.getMessage(), exc);
                    }
                } catch (Exception e) {
                    result = new ApiResult.Error(e.getMessage(), e);
                }
                return result;
            }
        }
    }
}
