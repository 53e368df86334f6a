/*
 * Defers one of two actions until invoke, choosing by kind. Kind 0 hands the other four stored
 * arguments to an ActionHandler. Any other kind builds a data source from a request whose options
 * first gain the account token and then the network setting.
 */
package app.core;

public final class DeferredAction2 extends LambdaBase implements Callback {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Only 0 has its own branch; every other value takes the default branch.
     */
    public final int kind;

    public DeferredAction2(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        super(0);
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ActionHandler) this.arg0).handle((Callback) this.arg1, (ActionTarget) this.arg2, (String) this.arg3, (Context2) this.arg4);
                return zl8.a;
            default:
                HttpDataSourceFactory httpDataSourceFactory = (HttpDataSourceFactory) ((ClientCache) this.arg0).factory;
                DataRequest request = (DataRequest) this.arg1;
                RequestOptions options = (RequestOptions) this.arg2;
                Account account = ((AccountProvider) this.arg3).getAccount();
                // The token is null when getAccount returns null. The second copy starts from this
                // result, so the token survives while isEnabled from arg4 is applied on top.
                RequestOptions withToken = RequestOptions.copy(options, 0, false, null, account != null ? account.getToken() : null, 31);
                return httpDataSourceFactory.create(request, RequestOptions.copy(withToken, 0, ((NetworkSettings) this.arg4).isEnabled(), null, null, 59));
        }
    }
}
