package app.core;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface method casts first, second and third to its own types. An instance must therefore
 * be built with the slots that the called method expects. Here kind picks 10, 11 or the
 * drop-metrics branch in applyCursor, 0 or the activation branch in continueWith, and 7 or the
 * items branch in apply.
 * Only accept is built here; the other members stand in DispatchTask4Cases.java (pending/).
 */
public final class DispatchTask4 implements Consumer {
    // Selects which of the operations below this instance performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask4(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(Object listener) {
        MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.first;
        MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) this.second;
        MediaLoadData loadData = (MediaLoadData) this.third;
        ((MediaSourceEventListener) listener).onUpstreamDiscarded(dispatcher.windowIndex, periodId, loadData);
    }
}
