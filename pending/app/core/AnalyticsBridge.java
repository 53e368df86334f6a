/*
 * Lazily creates one shared bridge that runs analytics work on a single background thread. The
 * constructor looks up a "google_app_id" string resource. If that resource exists but the Firebase
 * Analytics class cannot be loaded, it sets initFailed and stops. Otherwise it queues an
 * InitializeTask and registers activity lifecycle callbacks. Each query method submits a task that
 * fills a BundleReceiver, then blocks the caller until the result arrives or a timeout passes,
 * returning a default on null.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsBridge {
    public final Bridge eventHandler;
    public final ExecutorService executor;
    public volatile AppService delegate;
    public int pendingInits;
    public static volatile AnalyticsBridge instance;
    public final KeyStoreCipher sharedState = KeyStoreCipher.INSTANCE;
    public boolean initFailed = false;

    public AnalyticsBridge(Context context, Bundle bundle) {
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(1);
        priorityThreadFactory.threadFactory = Executors.defaultThreadFactory();
        // One core and one maximum thread over an unbounded queue, so tasks run one at a time in
        // submission order.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), priorityThreadFactory);
        // Lets the only thread exit after 60 seconds idle; the factory starts a new one on the
        // next submit.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Callers get an ExecutorService without access to ThreadPoolExecutor's reconfiguration
        // methods.
        this.executor = Executors.unconfigurableExecutorService((ExecutorService) threadPoolExecutor);
        this.eventHandler = new Bridge(this);
        new ArrayList();
        String str = null;
        try {
            String packageName = UiHelpers.getResourcePackage(context);
            Resources resources = context.getResources();
            if (true == TextUtils.isEmpty(packageName)) {
                packageName = UiHelpers.getResourcePackage(context);
            }
            // getIdentifier returns 0 when no such resource exists, so str stays null and the
            // class check is skipped.
            int identifier = resources.getIdentifier("google_app_id", "string", packageName);
            if (identifier != 0) {
                try {
                    str = resources.getString(identifier);
                } catch (Resources.NotFoundException unused) {
                }
            }
        } catch (IllegalStateException unused3) {
            // str stays null, so the analytics class check below is skipped
        }
        // With no app id resource, initialization continues without checking for the analytics
        // class.
        if (str != null) {
            try {
                // Passing false loads the class without running its static initializers; only its
                // presence matters.
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, AnalyticsBridge.class.getClassLoader());
            } catch (ClassNotFoundException unused2) {
                this.initFailed = true;
                // Returning here skips both the init task and the lifecycle callback registration.
                return;
            }
        }
        runOnExecutor(new InitializeTask(this, context, bundle, 0));
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks(this, 1));
    }

    /**
     * Double-checked locking on the volatile field; the bundle only matters on the call that
     * creates the instance.
     */
    public static AnalyticsBridge getInstance(Context context, Bundle bundle) {
        Checks.checkNotNull(context);
        if (instance == null) {
            synchronized (AnalyticsBridge.class) {
                if (instance == null) {
                    instance = new AnalyticsBridge(context, bundle);
                }
            }
        }
        return instance;
    }

    public final int getMaxUserProperties(String str) {
        BundleReceiver bundleReceiver = new BundleReceiver();
        runOnExecutor(new InitializeTask(this, str, bundleReceiver, 1));
        // Waits up to 10 seconds; on timeout or a missing or non-Integer result the limit falls
        // back to 25.
        Integer num = (Integer) BundleReceiver.getResult(bundleReceiver.await(10000L), Integer.class);
        return num == null ? 25 : num.intValue();
    }

    public final List getUserProperties(String str, String str2) {
        BundleReceiver bundleReceiver = new BundleReceiver();
        runOnExecutor(new UserPropertyNamesTask(this, str, str2, bundleReceiver));
        // Waits up to 5 seconds and returns an empty list rather than null.
        List list = (List) BundleReceiver.getResult(bundleReceiver.await(5000L), List.class);
        return list == null ? Collections.EMPTY_LIST : list;
    }

    public final Map getUserPropertiesMap(String str, String str2, boolean z) {
        BundleReceiver bundleReceiver = new BundleReceiver();
        runOnExecutor(new UserPropertiesTask(this, str, str2, z, bundleReceiver));
        BaseBundle await = bundleReceiver.await(5000L);
        if (await == null || await.size() == 0) {
            return Collections.EMPTY_MAP;
        }
        HashMap hashMap = new HashMap(await.size());
        for (String str3 : await.keySet()) {
            Object obj = await.get(str3);
            // Only Double, Long and String values are copied; entries of any other type are
            // dropped from the map.
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                hashMap.put(str3, obj);
            }
        }
        return hashMap;
    }

    public final void reportException(Exception exc, boolean z, boolean z2) {
        // The OR makes initFailed sticky: once set, later calls cannot clear it.
        this.initFailed |= z;
        // The exception is queued for reporting only when z is false and z2 is true.
        if (!z && z2) {
            runOnExecutor(new ReportExceptionTask(this, exc));
        }
    }

    public final void runOnExecutor(TimedRemoteTask je) {
        this.executor.execute(je);
    }
}
