package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Task 1 of AccountTask (resolving a stream's address through the plugin, and recovering the
// account's endpoint from it), moved here word for word from AccountTask.java: XtreamEpgSource
// builds tasks 0 and 2 to 6, none builds 1. data-net's mapping (claims) names what it reads:
// Endpoint -> Credentials, source.endpoint -> cachedCredentials, parseEndpoint -> parseCredentials,
// StreamItem -> VodDto, PluginBridge -> ProviderService. This file stays out of the build (pending/).
public final class AccountTaskCases {
    public final Object invokeSuspend(Object obj) {
        switch (this.taskId) {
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
        }
    }
}
