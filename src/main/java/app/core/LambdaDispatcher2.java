/*
 * Turns two-argument callbacks from list, settings, remote-mapping, navigation and composable
 * screens into actions on one stored target. A callback either forwards its arguments to a
 * nullable listener on the target, launches a coroutine in the target view model's scope,
 * navigates, or renders a composable. The constructor that takes an ActionHandler fixes the kind.
 * Every handled case returns Unit.INSTANCE, so callers get nothing back and see results only
 * through side effects.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.graphics.RectF;
import android.view.View;

import com.cyritix.feature.settings.SettingsFragment;
import com.cyritix.player.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One Function2 whose behaviour is picked by kind. Each case casts target and both arguments to
 * the types that case expects, so a kind paired with the wrong target throws ClassCastException.
 * The kinds no caller builds stand in LambdaDispatcher2Cases.java (pending/); they throw here.
 */
public final class LambdaDispatcher2 implements EffectBlock, px2 {
    /**
     * Selects the case in invoke; it is fixed at construction.
     */
    public final int kind;
    /**
     * Receiver of the case; its runtime type must match what the kind casts it to.
     */
    public final Object target;

    public LambdaDispatcher2(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public LambdaDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds kind 27 whatever the int argument is, so the target is rendered as palette
     * content.
     */
    public LambdaDispatcher2(ActionHandler target, int ignored) {
        this.kind = 27;
        ComposableLambda2 content = PaletteLambdas.content;
        this.target = target;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        boolean cancelled;
        boolean leftFallDown;
        switch (this.kind) {
            // The ids "favorites" and "recently_viewed" go to onSpecialCategorySelected with the
            // id string; any other id goes to onCategorySelected with the Category2 argument
            // instead.
            case 2:
                ChannelListView channelListView = (ChannelListView) this.target;
                String categoryId = (String) a;
                Category2 category = (Category2) b;
                Intrinsics.checkNotNullParameter(categoryId, "itemId");
                if (!categoryId.equals("favorites") && !categoryId.equals("recently_viewed")) {
                    Function1 function1 = channelListView.onCategorySelected;
                    if (function1 != null) {
                        function1.invoke(category);
                    }
                } else {
                    Function1 function12 = channelListView.onSpecialCategorySelected;
                    if (function12 != null) {
                        function12.invoke(categoryId);
                    }
                }
                // Set on both branches, even when the chosen listener is null, so a later channel
                // scroll is expected after any category pick.
                channelListView.awaitingChannelScroll = true;
                return Unit.INSTANCE;
            // The second argument is ignored; only the modifier target and the composer are used.
            case 9:
                AppHelpers.SyncingIndicator((ComposeModifier) this.target, (Composer) a, CloseableHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                NavigationController navigateToMemberRegistration = (NavigationController) this.target;
                String purchaseToken = (String) a;
                String token = (String) b;
                Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
                Intrinsics.checkNotNullParameter(token, "productId");
                Intrinsics.checkNotNullParameter(navigateToMemberRegistration, "<this>");
                // Each part is encoded on its own, so a slash inside a token cannot split the
                // route. For example, purchaseToken "a b/c" becomes "a+b%2Fc", giving
                // "member_registration/a+b%2Fc/<productId>".
                try {
                    NavigationController.navigate(navigateToMemberRegistration, "member_registration/" + URLEncoder.encode(purchaseToken, "UTF-8") + "/" + URLEncoder.encode(token, "UTF-8"), null, 6);
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support. sneakyThrow passes the
                    // checked exception on unchanged.
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            case 16:
                // Forwards the category and source ids to the permission toggle listener; if the
                // listener is null the press does nothing.
                ProfilePermissionsView profilePermissionsView = (ProfilePermissionsView) this.target;
                String category2 = (String) a;
                String sourceId = (String) b;
                Intrinsics.checkNotNullParameter(category2, "categoryId");
                Intrinsics.checkNotNullParameter(sourceId, "sourceId");
                Function2 suspendFunction2 = profilePermissionsView.onToggleCategoryPermission;
                if (suspendFunction2 != null) {
                    suspendFunction2.invoke(category2, sourceId);
                }
                return Unit.INSTANCE;
            case 18:
                // a is the key code and b the scan code, as the log line names them.
                RemoteButtonMappingViewModel remoteButtonMappingViewModel = (RemoteButtonMappingViewModel) this.target;
                int i0 = ((Integer) a).intValue();
                int i1 = ((Integer) b).intValue();
                int effective;
                // The key code is used when it is positive or when there is no scan code;
                // otherwise the scan code is shifted by 10000 so it cannot collide with key codes.
                // For example, keyCode 23 with scanCode 96 gives 23; keyCode 0 with scanCode 164
                // gives 10164; keyCode 0 with scanCode 0 gives 0.
                if (i0 > 0 || i1 == 0) {
                    effective = i0;
                } else {
                    effective = i1 + 10000;
                }
                String keyName = AppHelpers.keyName(effective);
                Object[] logArgs = new Object[1];
                logArgs[0] = "onKeyPressed - keyCode=" + i0 + ", scanCode=" + i1 + ", effective=" + effective + ", name=" + keyName;
                Logger2.tree.log("RemoteButtonMappingVM", Arrays.copyOf(logArgs, 1));
                Object abstractHolder = remoteButtonMappingViewModel.getLearningState().getValue();
                // Key presses are only logged unless the learning state is Learning.
                if (!(abstractHolder instanceof LearningState.Learning)) {
                    Logger2.tree.log("RemoteButtonMappingVM", Arrays.copyOf(new Object[]{"Not in learning mode, ignoring key press"}, 1));
                } else if (i0 == 4) {
                    Logger2.tree.log("RemoteButtonMappingVM", Arrays.copyOf(new Object[]{"Back key pressed - cancelling learning mode"}, 1));
                    remoteButtonMappingViewModel.cancelLearning();
                } else {
                    // The coroutine receives the effective code, its name and the Learning state
                    // read above, not a fresh read.
                    CoroutineLauncher.launch(DbUtil.viewModelScope(remoteButtonMappingViewModel), null, null, new ViewModelCoroutine(remoteButtonMappingViewModel, effective, abstractHolder, keyName, null, 4), 3);
                }
                return Unit.INSTANCE;
            case 22:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                SettingItem profileSecurity = (SettingItem) a;
                boolean z = ((Boolean) b).booleanValue();
                Intrinsics.checkNotNullParameter(profileSecurity, "item");
                String str = profileSecurity.id;
                // A matching hash still needs an equals check, so a colliding id falls to break.
                // Ids not listed do nothing.
                switch (str.hashCode()) {
                    case -704814822:
                        if (!str.equals("ai_translation")) {
                            break;
                        } else {
                            SettingsViewModel viewModel3 = settingsFragment.getViewModel();
                            CoroutineLauncher.launch(DbUtil.viewModelScope(viewModel3), null, null, new AiSubtitleToggleCoroutine(viewModel3, z, null), 3);
                            break;
                        }
                    case 307853683:
                        if (!str.equals("parental_control")) {
                            break;
                        } else {
                            // Parental control, auto play and adult content only launch an update
                            // when the new value differs from the current UI state. The update
                            // coroutine is not given the value; only its last int (1 here, 0 for
                            // auto play, 2 for adult content) tells the three settings apart.
                            if (z != ((SettingsUiState) settingsFragment.getViewModel().getUiState().getValue()).parentalControlEnabled) {
                                SettingsViewModel viewModel22 = settingsFragment.getViewModel();
                                CoroutineLauncher.launch(DbUtil.viewModelScope(viewModel22), null, null, new SettingsUpdateCoroutine(viewModel22, null, 1), 3);
                            }
                            break;
                        }
                    case 704837139:
                        if (!str.equals("closed_caption")) {
                            break;
                        } else {
                            // AI translation and closed captions launch on every toggle and pass
                            // the new value along.
                            SettingsViewModel viewModel32 = settingsFragment.getViewModel();
                            CoroutineLauncher.launch(DbUtil.viewModelScope(viewModel32), null, null, new CaptionToggleCoroutine(viewModel32, z, null, 0), 3);
                            break;
                        }
                    case 1661180868:
                        if (!str.equals("auto_play")) {
                            break;
                        } else {
                            if (z != ((SettingsUiState) settingsFragment.getViewModel().getUiState().getValue()).autoPlayNextEpisode) {
                                SettingsViewModel viewModel23 = settingsFragment.getViewModel();
                                CoroutineLauncher.launch(DbUtil.viewModelScope(viewModel23), null, null, new SettingsUpdateCoroutine(viewModel23, null, 0), 3);
                            }
                            break;
                        }
                    case 1892983540:
                        if (!str.equals("adult_content")) {
                            break;
                        } else {
                            if (z != ((SettingsUiState) settingsFragment.getViewModel().getUiState().getValue()).showAdultContent) {
                                SettingsViewModel viewModel24 = settingsFragment.getViewModel();
                                CoroutineLauncher.launch(DbUtil.viewModelScope(viewModel24), null, null, new SettingsUpdateCoroutine(viewModel24, null, 2), 3);
                            }
                            break;
                        }
                }
                return Unit.INSTANCE;
            case 23:
                SettingsView settingsView = (SettingsView) this.target;
                SettingItem settingsItem = (SettingItem) a;
                boolean isEnabled = ((Boolean) b).booleanValue();
                Intrinsics.checkNotNullParameter(settingsItem, "item");
                // Boxes the boolean before forwarding; with no listener set the toggle is dropped.
                Function2 toggleCallback = settingsView.onToggleChanged;
                if (toggleCallback != null) {
                    toggleCallback.invoke(settingsItem, Boolean.valueOf(isEnabled));
                }
                return Unit.INSTANCE;
            case 24:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                SettingItem settingsItem2 = (SettingItem) a;
                boolean isEnabled2 = ((Boolean) b).booleanValue();
                Intrinsics.checkNotNullParameter(settingsItem2, "item");
                // These ids differ from the ones kind 22 matches, apart from "closed_caption". For
                // example "auto_play" matches there but not here. Unlisted ids do nothing.
                switch (settingsItem2.id) {
                    case "ai_enabled":
                        CoroutineLauncher.launch(DbUtil.viewModelScope(settingsViewModel), null, null, new AiSubtitleToggleCoroutine(settingsViewModel, isEnabled2, null), 3);
                        break;
                    case "autoplay":
                        // Unlike kind 22, nothing is compared with the current state, so every
                        // toggle of these three settings launches an update. isEnabled2 reaches
                        // only the AI and caption coroutines.
                        CoroutineLauncher.launch(DbUtil.viewModelScope(settingsViewModel), null, null, new SettingsUpdateCoroutine(settingsViewModel, null, 0), 3);
                        break;
                    case "closed_caption":
                        CoroutineLauncher.launch(DbUtil.viewModelScope(settingsViewModel), null, null, new CaptionToggleCoroutine(settingsViewModel, isEnabled2, null, 0), 3);
                        break;
                    case "parental_enabled":
                        CoroutineLauncher.launch(DbUtil.viewModelScope(settingsViewModel), null, null, new SettingsUpdateCoroutine(settingsViewModel, null, 1), 3);
                        break;
                    case "show_adult":
                        CoroutineLauncher.launch(DbUtil.viewModelScope(settingsViewModel), null, null, new SettingsUpdateCoroutine(settingsViewModel, null, 2), 3);
                        break;
                }
                return Unit.INSTANCE;
            case 27:
                ActionHandler actionHandler = (ActionHandler) this.target;
                ComposableLambda2 text = PaletteLambdas.content;
                // Renders the palette content for the handler with the composer from the first
                // argument; the second argument is ignored.
                ColorPalettes.PaletteContent(actionHandler, (Composer) a, CloseableHelper.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                // Every other kind is built by no caller (LambdaDispatcher2 is made with kinds 2, 10, 18 (RemoteButtonMappingRoute),
                // 22 (SettingsFragment's ToggleListener), 23, 24 and 27; kind 6 only by CollapsibleSection,
                // which no caller builds); their bodies
                // stand in LambdaDispatcher2Cases.java (pending/).
                throw new IllegalStateException("LambdaDispatcher2 kind " + this.kind + " is built by no caller");
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception propagates as
        // is. The RuntimeException return type is never produced; it only lets callers write
        // throw.
        throw (T) thrown;
    }
}
