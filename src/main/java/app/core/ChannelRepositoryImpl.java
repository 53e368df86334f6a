package app.core;

/** The channel repository of the backend's channel service. */
public final class ChannelRepositoryImpl {
    public final ChannelApi api;

    public ChannelRepositoryImpl(ChannelApi api) {
        Checks.notNullParam(api, "api");
        this.api = api;
    }
}
