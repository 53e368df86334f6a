package app.core;

import android.support.v4.media.session.IMediaControllerCallback;

/** The controller callback that a media session's extra binder registers (ResultCallback.deliver). */
public interface ResultPayload extends IMediaControllerCallback {
}
