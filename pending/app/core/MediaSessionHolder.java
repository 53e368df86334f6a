package app.core;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.RemoteCallbackList;

import java.util.List;

public class MediaSessionHolder {
    public yp4 callback;
    public wo4 controller;
    public int flags;
    public final xo4 stub;
    public final MediaSession session;
    public final cp4 sessionToken;
    public final Bundle extras;
    public final Object lock = new Object();
    public final RemoteCallbackList callbacks = new RemoteCallbackList();
    public List queue;
    public yn4 metadata;
    public ps5 playbackState;
    public int index;

    public MediaSessionHolder(Context context, String tag, Bundle extras) {
        this.session = createMediaSession(context, tag, extras);
        this.stub = new xo4(this);
        this.sessionToken = new cp4(this.session.getSessionToken(), this.stub);
        this.extras = extras;
        this.session.setFlags(3);
    }

    public MediaSession createMediaSession(Context context, String tag, Bundle extras) {
        return new MediaSession(context, tag);
    }

    public yp4 getCallback() {
        synchronized (this.lock) {
            return this.callback;
        }
    }

    public void setCallback(yp4 callback) {
        synchronized (this.lock) {
            this.callback = callback;
        }
    }
}
