package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Static state keeps weak references to live delegates and the app locale list. Below API 33,
 * locales are held in memory and optionally persisted; from API 33 they go through the system
 * locale service.
 */
public abstract class AppCompatDelegate {
    public static final LockGuard EXECUTOR = new LockGuard(new ExecutorFactory(3));
    public static final int MODE_NIGHT_UNSPECIFIED;
    public static LocaleListCompat sRequestedLocales;
    public static final ActivityArraySet sActivities;
    public static LocaleListCompat sStoredLocales;
    public static Boolean sAutoStoreLocales = null;
    public static boolean sStoreScheduled = false;
    public static final Object sActivityLock = new Object();
    public static final Object sStoreLock = new Object();

    static {
        MODE_NIGHT_UNSPECIFIED = -100;
        sRequestedLocales = null;
        sStoredLocales = null;
        sAutoStoreLocales = null;
        sStoreScheduled = false;
        sActivities = new ActivityArraySet(0);
    }

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void setContentView(View view);

    public abstract void setLocalNightMode(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract boolean requestWindowFeature(int featureId);

    /**
     * The caller must hold sActivityLock, as setRequestedLocales does. Every live registered
     * delegate must be an AppCompatDelegateImpl. A store task may be queued once per delegate
     * while the requested and stored locales differ.
     */
    public static void refreshActivities() {
        ActivityArraySet activities = sActivities;
        activities.getClass();
        ActivityIterator activityIterator = new ActivityIterator(activities);
        while (activityIterator.hasNext()) {
            AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) activityIterator.next()).get();
            if (delegate != null) {
                AppCompatDelegateImpl impl = (AppCompatDelegateImpl) delegate;
                Context context = impl.context;
                if (isAutoStoreEnabled(context)) {
                    LocaleListCompat localeListCompat = sRequestedLocales;
                    if (localeListCompat != null && !localeListCompat.equals(sStoredLocales)) {
                        EXECUTOR.execute(new LocaleRunnable(context, 1));
                    }
                }
                impl.applyLocales(true, true);
            }
        }
    }

    /**
     * From API 33 the answer comes from the system, and is EMPTY while no delegate with a context
     * is registered. Below 33 it is the in-memory list or EMPTY.
     */
    public static LocaleListCompat getRequestedLocales() {
        if (Build.VERSION.SDK_INT >= 33) {
            Object systemLocaleManager = getSystemLocaleManager();
            if (systemLocaleManager != null) {
                return new LocaleListCompat(new LocaleListPlatform(LocaleManagerHelper.getApplicationLocales(systemLocaleManager)));
            }
        } else {
            LocaleListCompat localeListCompat = sRequestedLocales;
            if (localeListCompat != null) {
                return localeListCompat;
            }
        }
        return LocaleListCompat.EMPTY;
    }

    /**
     * Takes the locale service from the first live delegate with a context; returns null when
     * there is none.
     */
    public static Object getSystemLocaleManager() {
        ActivityArraySet activities = sActivities;
        activities.getClass();
        ActivityIterator activityIterator = new ActivityIterator(activities);
        while (activityIterator.hasNext()) {
            AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) activityIterator.next()).get();
            if (delegate != null) {
                Context context = ((AppCompatDelegateImpl) delegate).context;
                if (context != null) {
                    return context.getSystemService("locale");
                }
            }
        }
        return null;
    }

    /**
     * The flag is read from service metadata once and then cached. A missing service component
     * caches false.
     */
    public static boolean isAutoStoreEnabled(Context context) {
        if (sAutoStoreLocales == null) {
            try {
                int i = AppLocalesMetadataHolder.version;
                int flags = Buffers.maxBufferSize() | 128;
                BaseBundle bundle = context.getPackageManager().getServiceInfo(new ComponentName(context, (Class<?>) AppLocalesMetadataHolder.class), flags).metaData;
                if (bundle != null) {
                    sAutoStoreLocales = bundle.getBoolean("autoStoreLocales");
                }
            } catch (PackageManager.NameNotFoundException unused) {
                sAutoStoreLocales = Boolean.FALSE;
            }
        }
        return sAutoStoreLocales.booleanValue();
    }

    public static void unregisterActivity(AppCompatDelegateImpl delegateImpl) {
        synchronized (sActivityLock) {
            ActivityArraySet activities = sActivities;
            activities.getClass();
            // Runs under sActivityLock and removes through the iterator.
            ActivityIterator activityIterator = new ActivityIterator(activities);
            while (activityIterator.hasNext()) {
                AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) activityIterator.next()).get();
                // Drops the given delegate and any cleared reference.
                if (delegate != delegateImpl && delegate != null) {
                    continue;
                }
                activityIterator.remove();
            }
        }
    }

    /**
     * Null is rejected. From API 33 the list goes to the system and nothing is kept in memory;
     * with no delegate registered, the call does nothing.
     */
    public static void setRequestedLocales(LocaleListCompat localeListCompat) {
        Objects.requireNonNull(localeListCompat);
        if (Build.VERSION.SDK_INT >= 33) {
            Object systemLocaleManager = getSystemLocaleManager();
            if (systemLocaleManager != null) {
                LocaleManagerHelper.setApplicationLocales(systemLocaleManager, LocaleConverter.toPlatform(localeListCompat.toLanguageTags()));
                return;
            }
            return;
        }
        // An equal list returns before any delegate is refreshed.
        if (localeListCompat.equals(sRequestedLocales)) {
            return;
        }
        synchronized (sActivityLock) {
            sRequestedLocales = localeListCompat;
            refreshActivities();
        }
    }

    /**
     * Does nothing unless auto-store is enabled.
     */
    public static void syncStoredLocales(Context context) {
        if (isAutoStoreEnabled(context)) {
            if (Build.VERSION.SDK_INT < 33) {
                synchronized (sStoreLock) {
                    LocaleListCompat localeListCompat = sRequestedLocales;
                    // When nothing has been requested yet, storage is read at most once, and a
                    // non-empty stored list becomes the requested one.
                    if (localeListCompat == null) {
                        if (sStoredLocales == null) {
                            sStoredLocales = LocaleListCompat.fromLanguageTags(CornerTreatment.loadStoredLocales(context));
                        }
                        if (sStoredLocales.isEmpty()) {
                            return;
                        } else {
                            sRequestedLocales = sStoredLocales;
                        }
                    } else if (!localeListCompat.equals(sStoredLocales)) {
                        // A requested list that differs from the stored one is persisted and
                        // becomes the stored one.
                        LocaleListCompat localeListCompat2 = sRequestedLocales;
                        sStoredLocales = localeListCompat2;
                        CornerTreatment.saveLocales(context, localeListCompat2.toLanguageTags());
                    }
                }
                return;
            }
            // From API 33 a single background task is queued unless one is already marked
            // scheduled; this method never sets that flag itself.
            if (sStoreScheduled) {
                return;
            }
            EXECUTOR.execute(new LocaleRunnable(context, 0));
        }
    }
}
