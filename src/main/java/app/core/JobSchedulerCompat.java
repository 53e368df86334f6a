/*
 * Looks up JobScheduler.scheduleAsPackage(JobInfo, String, int, String) and UserHandle.myUserId()
 * once, by reflection, when the class loads. It keeps them in static fields that are left null
 * when a lookup fails. Instances only wrap a JobScheduler, and any caller must check the Method
 * fields for null before invoking them.
 */
package app.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.Method;

public final class JobSchedulerCompat {
    public static final Method scheduleAsPackageMethod;
    public static final Method myUserIdMethod;
    public final JobScheduler scheduler;

    static {
        Method declaredMethod = null;
        try {
            declaredMethod = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", new Class[] { JobInfo.class, String.class, Integer.TYPE, String.class });
        }
        catch (NoSuchMethodException e) {
            Log.isLoggable("JobSchedulerCompat", 6);
        }
        scheduleAsPackageMethod = declaredMethod;
        Method declaredMethod2;
        try {
            declaredMethod2 = UserHandle.class.getDeclaredMethod("myUserId", (Class<?>[])new Class[0]);
        }
        catch (NoSuchMethodException e) {
            Log.isLoggable("JobSchedulerCompat", 6);
            declaredMethod2 = null;
        }
        myUserIdMethod = declaredMethod2;
    }

    public JobSchedulerCompat(final JobScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
