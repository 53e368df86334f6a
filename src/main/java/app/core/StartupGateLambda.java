/*
 * invoke builds a fresh instance that carries the captured object, stores the two arguments in
 * first and second, and runs invokeSuspend straight away. invokeSuspend reads those fields back
 * and returns its answer directly. In variant 0 the captured object is a SessionViewModel and the
 * arguments are a dl5 pair and a string. In other variants the captured object is a LoadType and
 * the arguments are two hints.
 */
package app.core;

import kotlin.coroutines.Continuation;
import androidx.paging.GenerationalViewportHint;
import androidx.paging.HintHandlerKt;
import androidx.paging.LoadType;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Three-argument suspend lambda. Variant 0 picks the start route; other variants keep the better
 * of two paging viewport hints (GenerationalViewportHint).
 */
public final class StartupGateLambda extends xz7 implements rx2 {
    /**
     * first and second are set only on the instance that invoke creates, and are read by its
     * invokeSuspend.
     */
    public Object first;
    public Object second;
    public final int variant;
    public final Object captured;

    /**
     * obj must be a SessionViewModel for variant 0 and a LoadType otherwise; a mismatch fails with
     * ClassCastException inside invoke.
     */
    public StartupGateLambda(int i, Object obj, Continuation continuation) {
        super(3, continuation);
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                dl5 pair = (dl5) obj;
                String str = (String) obj2;
                Continuation continuation = (Continuation) obj3;
                // Each call gets its own instance, so one call's argument fields are never
                // overwritten by another call.
                StartupGateLambda startupGateLambda = new StartupGateLambda(0, (SessionViewModel) this.captured, continuation);
                startupGateLambda.first = pair;
                startupGateLambda.second = str;
                return startupGateLambda.invokeSuspend(zl8.a);
            default:
                GenerationalViewportHint hint = (GenerationalViewportHint) obj;
                GenerationalViewportHint hint2 = (GenerationalViewportHint) obj2;
                Continuation continuation2 = (Continuation) obj3;
                StartupGateLambda startupGateLambda2 = new StartupGateLambda(1, (LoadType) this.captured, continuation2);
                startupGateLambda2.first = hint;
                startupGateLambda2.second = hint2;
                return startupGateLambda2.invokeSuspend(zl8.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LaunchDestination route;
        switch (this.variant) {
            case 0:
                SessionViewModel sessionViewModel = (SessionViewModel) this.captured;
                cj8.U1(obj);
                dl5 pair = (dl5) this.first;
                String str = (String) this.second;
                // pair.v holds the config and license state, and pair.w holds the active profile,
                // which may be null.
                ConfigAndLicenseState configAndLicenseState = (ConfigAndLicenseState) pair.v;
                ProfileData profile2 = (ProfileData) pair.w;
                AppConfig configItem = configAndLicenseState.config;
                List list = configAndLicenseState.profiles;
                // The checks run in priority order: disabled, version, maintenance, license,
                // onboarding, then profiles. The first one that matches picks the route.
                if (!configItem.appEnabled) {
                    String str2 = configItem.disabledMessage;
                    if (str2 == null) {
                        str2 = "App is currently unavailable";
                    }
                    route = new KillSwitchDestination(str2);
                } else if (27 < configItem.minVersionCode) {
                    String str3 = configItem.updateMessage;
                    if (str3 == null) {
                        str3 = "Please update to continue";
                    }
                    route = new ForceUpdateDestination(str3, configItem.updateDetails, configItem.updateTarget);
                } else if (configItem.maintenanceMode) {
                    String str4 = configItem.maintenanceMessage;
                    if (str4 == null) {
                        str4 = "We're performing maintenance";
                    }
                    route = new MaintenanceDestination(str4, configItem.maintenanceDetails);
                } else if (!configAndLicenseState.licenseInfo.isValid) {
                    route = LicenseDestination.INSTANCE;
                } else if (configAndLicenseState.isFirstLaunch && !sessionViewModel.getApplication().getSharedPreferences("cyritix_onboarding", 0).getBoolean("onboarding_complete", false)) {
                    route = OnboardingDestination.INSTANCE;
                } else {
                    List list2 = list;
                    boolean anySelectionRequired = false;
                    // Scans the profiles for any locked one and stops at the first match. An empty
                    // list skips the scan.
                    if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            if (((ProfileData) it.next()).isLocked()) {
                                anySelectionRequired = true;
                                break;
                            }
                        }
                    }
                    // This reduces to: no locked profile and at most one profile. Two profiles
                    // lead to profile selection even when one is already active.
                    if (!anySelectionRequired && (list2.size() <= 1 || profile2 != null) && list2.size() <= 1) {
                        // A single profile with none active is selected automatically.
                        if (list2.size() == 1 && profile2 == null) {
                            ProfileData firstProfile = (ProfileData) xw0.B0(list2);
                            // The work is started through kk4.y, and the route does not depend on
                            // its result.
                            kk4.y(nj9.q(sessionViewModel), null, null, new SuspendWork(sessionViewModel, firstProfile, null, 1), 3);
                        }
                        // A string equal to "LIVE_TV" picks live TV; any other value picks home.
                        return gk3.e(str, "LIVE_TV") ? LiveTvDestination.INSTANCE : HomeDestination.INSTANCE;
                    }
                    route = ProfileSelectionDestination.INSTANCE;
                }
                return route;
            default:
                cj8.U1(obj);
                GenerationalViewportHint previous = (GenerationalViewportHint) this.first;
                GenerationalViewportHint current = (GenerationalViewportHint) this.second;
                LoadType direction = (LoadType) this.captured;
                gk3.w(current, "<this>");
                gk3.w(previous, "previous");
                // Example: a current generation of 3 against a previous one of 2 keeps current,
                // and 2 against 3 keeps previous.
                int a = current.getGenerationId();
                int a1 = previous.getGenerationId();
                // A larger generation id wins. On a tie the hints decide for `direction`, and
                // `previous` is kept when it returns false.
                return (a > a1 ? true : a < a1 ? false : HintHandlerKt.shouldPrioritizeOver(current.getHint(), previous.getHint(), direction)) ? current : previous;
        }
    }
}
