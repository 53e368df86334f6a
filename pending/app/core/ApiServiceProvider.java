/*
 * Produces, on each invoke, one of two objects derived from a StalkerClient, with kind picking the
 * branch. Kind 0 copies every setting of the client's existing HttpClient into a fresh
 * HttpClientBuilder, appends an AuthInterceptor built from the client's macAddress, and returns a
 * new HttpClient. Every other kind configures a RetrofitBuilder with the client's base URL, the
 * HttpClient held in settings, and a call adapter wrapping the account value, then returns a
 * PortalApi created from it. Nothing is cached here, so each invoke builds a new object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Objects;

public final class ApiServiceProvider implements Callback {
    // 0 builds the HTTP client, anything else builds the portal API.
    public final int kind;
    public final StalkerClient source;

    public ApiServiceProvider(StalkerClient stalkerClient, int i) {
        this.kind = i;
        this.source = stalkerClient;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final StalkerClient stalkerClient = this.source;
                HttpClient httpClient = stalkerClient.httpClient;
                // getClass() is called only for its side effect: a null httpClient throws
                // NullPointerException here, before any builder is made.
                httpClient.getClass();
                HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                httpClientBuilder.a = httpClient.v;
                httpClientBuilder.b = httpClient.w;
                // The two lists are copied element by element, so the AuthInterceptor added below
                // lands after the copied entries in c.
                CollectionUtils2.addAll((Iterable) httpClient.x, httpClientBuilder.c);
                CollectionUtils2.addAll((Iterable) httpClient.y, httpClientBuilder.d);
                httpClientBuilder.e = httpClient.z;
                httpClientBuilder.f = httpClient.A;
                httpClientBuilder.g = httpClient.B;
                httpClientBuilder.h = httpClient.C;
                httpClientBuilder.i = httpClient.D;
                httpClientBuilder.j = httpClient.E;
                httpClientBuilder.k = httpClient.F;
                httpClientBuilder.l = httpClient.G;
                httpClientBuilder.m = httpClient.H;
                httpClientBuilder.n = httpClient.I;
                httpClientBuilder.o = httpClient.J;
                httpClientBuilder.p = httpClient.K;
                httpClientBuilder.q = httpClient.L;
                httpClientBuilder.r = httpClient.M;
                httpClientBuilder.s = httpClient.N;
                httpClientBuilder.t = httpClient.O;
                httpClientBuilder.u = httpClient.P;
                httpClientBuilder.v = httpClient.Q;
                httpClientBuilder.w = httpClient.R;
                httpClientBuilder.x = httpClient.S;
                httpClientBuilder.y = httpClient.T;
                httpClientBuilder.z = httpClient.U;
                httpClientBuilder.A = httpClient.V;
                httpClientBuilder.c.add(new AuthInterceptor(stalkerClient.macAddress));
                return new HttpClient(httpClientBuilder);
            default:
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder(7);
                StalkerClient stalkerClient2 = this.source;
                String str = stalkerClient2.baseUrl;
                // A base URL of "api/v1" becomes "api/v1/"; one already ending in "/" is passed
                // unchanged.
                if (!StringUtils2.endsWith(str, "/", false)) {
                    str = str.concat("/");
                }
                retrofitBuilder.baseUrl(str);
                HttpClient client = (HttpClient) stalkerClient2.settings.getValue();
                // An empty settings value fails here with NullPointerException carrying the
                // message "client == null".
                Objects.requireNonNull(client, "client == null");
                retrofitBuilder.client = client;
                Object accountValue = stalkerClient2.accountFlow.getValue();
                // A null account value throws here, and a value that is not a CallFactory throws
                // ClassCastException on the next line.
                Intrinsics.checkNotNullExpressionValue(accountValue, "getValue(...)");
                CallFactory callFactory = (CallFactory) accountValue;
                ServiceCallAdapterFactory serviceCallAdapterFactory = new ServiceCallAdapterFactory(callFactory);
                ((ArrayList) retrofitBuilder.factories).add(serviceCallAdapterFactory);
                return (PortalApi) retrofitBuilder.build().create(PortalApi.class);
        }
    }
}
