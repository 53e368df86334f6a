/*
 * Wraps one of several one-argument callbacks in a single Function1. kind chooses which branch
 * runs, and primary and secondary hold the two values that branch captured. Each branch casts both
 * captured values and the argument to the types it expects and returns Unit. An unknown kind
 * throws IllegalStateException, and a captured value of the wrong type fails with
 * ClassCastException.
 */
package app.core;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;


import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import com.cyritix.feature.profiles.ProfileSelectionFragment;

public final class LambdaAdapter implements Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public LambdaAdapter(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 3: {
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.primary;
                ContentType3 contentType3 = (ContentType3) this.secondary;
                Checks.w((String) p1, "categoryId");
                // The category id and the captured content type go to the function, and its return
                // value is ignored.
                suspendFunction2.invoke(p1, contentType3);
                return Unit.INSTANCE;
            }
            case 6: {
                ProfileSelectionView profileSelectionView = (ProfileSelectionView) this.primary;
                ProfileSelectionFragment profileSelectionFragment = (ProfileSelectionFragment) this.secondary;
                Checks.w((ProfileData) p1, "profile");
                // A profile with a PIN goes to the PIN dialog. Otherwise the profile is activated
                // by id and the profile list is reloaded, in that order.
                if (((ProfileData) p1).hasPin) {
                    profileSelectionView.showPinDialog((ProfileData) p1);
                } else {
                    profileSelectionFragment.getViewModel().activateProfile(((ProfileData) p1).id);
                    profileSelectionFragment.loadProfiles();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 function12 = (Function1) this.primary;
                RouteAction routeAction = (RouteAction) this.secondary;
                ProfileData profileData = (ProfileData) p1;
                Checks.w(profileData, "profile");
                String str2 = profileData.id;
                // The captured Function1 takes priority; routeAction receives the id only when
                // that function is null.
                if (function12 != null) {
                    function12.invoke(str2);
                } else {
                    routeAction.invoke(str2);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                EpisodeProgress episodeProgress = (EpisodeProgress) this.primary;
                Function1 function13 = (Function1) this.secondary;
                EpisodeProgress episodeProgress2 = (EpisodeProgress) p1;
                String str3;
                // The id comes from the argument, then from the captured progress, and otherwise
                // falls back to an empty string. With a null argument and a captured id of e1, the
                // callback gets e1; with neither, it is not called.
                if (episodeProgress2 == null || (str3 = episodeProgress2.episodeId) == null) {
                    str3 = (episodeProgress != null && episodeProgress.episodeId != null) ? episodeProgress.episodeId : "";
                }
                if (str3.length() > 0) {
                    function13.invoke(str3);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                List list2 = (List) this.primary;
                SettingsView profileSelectionView2 = (SettingsView) this.secondary;
                // p1 is an Integer index into the captured list. When getOrNull yields no item,
                // nothing changes.
                SettingItem settingItem = (SettingItem) CollectionUtils2.getOrNull((Integer) p1, list2);
                if (settingItem != null) {
                    // selectedItem is updated before the detail view is shown.
                    profileSelectionView2.selectedItem = settingItem;
                    profileSelectionView2.showItemDetail(settingItem);
                    // Row focus reports the row as focused (SettingsView.showCategory does the same for the first row).
                    Function1 function14 = profileSelectionView2.onItemFocused;
                    if (function14 != null) {
                        function14.invoke(settingItem);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
