/*
 * Wraps a platform MediaSession together with a compat token that pairs the session's token with a
 * default IMediaSession stub. Queue, metadata, playback state and the remote user field are public
 * state. Only the remote user field is read and written under lock.
 */
package app.core;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.IMediaSession;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaSessionManager;

import java.util.List;

public class MediaSessionHolder {
    public MediaSessionManager.RemoteUserInfo callback;
    public MediaSessionCompat.Callback controller;
    public int flags;
    public final IMediaSession stub;
    public final MediaSession session;
    public final MediaSessionCompat.Token sessionToken;
    public final Bundle extras;
    public final Object lock = new Object();
    public final RemoteCallbackList callbacks = new RemoteCallbackList();
    public List queue;
    public MediaMetadataCompat metadata;
    public PlaybackStateCompat playbackState;
    public int index;

    public MediaSessionHolder(Context context, String tag, Bundle extras) {
        this.session = createMediaSession(context, tag, extras);
        this.stub = new IMediaSession.Default();
        // The token needs the session to exist already, so this line must follow the
        // createMediaSession call.
        this.sessionToken = MediaSessionCompat.Token.fromToken(this.session.getSessionToken(), this.stub);
        this.extras = extras;
        // Flag value 3 combines the media-button (1) and transport-control (2) handling flags.
        this.session.setFlags(3);
    }

    /**
     * Called from the constructor before subclass fields are set, so an override must not rely on
     * them; this version ignores extras.
     */
    public MediaSession createMediaSession(Context context, String tag, Bundle extras) {
        return new MediaSession(context, tag);
    }

    public MediaSessionManager.RemoteUserInfo getCallback() {
        synchronized (this.lock) {
            return this.callback;
        }
    }

    public void setCallback(MediaSessionManager.RemoteUserInfo callback) {
        synchronized (this.lock) {
            this.callback = callback;
        }
    }
}
