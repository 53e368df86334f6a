package app.core;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several deferred actions, chosen by type, on a target with an argument.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). The classes of target and argument must match that branch, or
     * the casts throw ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Kind 10 is the one that is built; the other kinds stand in TaskRunnableCases.java, and any
     * other kind throws.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z;
        String str;
        switch (this.type) {
            case 10:
                ChannelListView channelListView = (ChannelListView) this.target;
                List channels = (List) this.argument;
                String str5 = channelListView.selectedChannelId;
                if (str5 != null) {
                    // Stays -1 when no channel id matches, and then nothing is scrolled. No
                    // selection also does nothing.
                    int i2 = -1;
                    int position = 0;
                    for (Channel channel : (List<Channel>) channels) {
                        if (Checks.areEqual(channel.id, str5)) {
                            i2 = position;
                            break;
                        }
                        position++;
                    }
                    if (i2 >= 0) {
                        channelListView.channelsList.post(new ScrollTask(channelListView, i2, 5));
                        return;
                    }
                    return;
                }
                return;
            default:
                throw new IllegalStateException();
        }
    }
}
