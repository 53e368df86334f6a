package app.core;

/** The backend's channel service, as Retrofit builds it for the component. */
public interface ChannelApi {
}
