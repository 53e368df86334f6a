package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * WorkManager's logger (androidx.work.Logger) under an obfuscated name, with members of other
 * classes that share the name: the Job key of a coroutine context and coil's placeholder for a
 * request without data. Only the logger's class is read (its calls log nothing), so one instance
 * stands for it.
 */
public final class Logger4 {
    private static final Logger4 INSTANCE = new Logger4();

    /** kotlinx.coroutines' Job key. */
    public static final CoroutineContext.Key<Job> jobKey = Job.Key;

    /** coil's data of a request built without data. */
    public static final Object nullData = coil.request.NullRequestData.INSTANCE;

    private Logger4() {
    }

    public static Logger4 get() {
        return INSTANCE;
    }

    public static Logger4 getInstance() {
        return INSTANCE;
    }

    public static Logger4 instance() {
        return INSTANCE;
    }

    /** WorkManager's log tag of a class ("WM-" + name, cut to the log tag length). */
    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    public static String tag(String tag) {
        return tagWithPrefix(tag);
    }

    public static String setTag(String tag) {
        return tagWithPrefix(tag);
    }
}
