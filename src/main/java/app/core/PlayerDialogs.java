/*
 * Builds the player's overlay UI and holds a set of static helpers. The track, quality and effect
 * dialogs all follow one pattern: they keep a focus requester, run an effect keyed on the visible
 * flag, and build fade-plus-slide enter and exit specs. Each then hands a content lambda to
 * androidx.compose.animation.b.b together with that flag. SettingsItem, SelectableOptionRow and
 * ActionContainer emit layout nodes directly to build rows and a scrim-backed container.
 * SearchScreen connects a SearchViewModel2 to a sidebar, a settings screen and a voice overlay
 * through stored state holders that several callbacks share. The remaining methods stand alone:
 * track and label text, blocking on and combining jw9 tasks, reading colors from resources, a
 * cached vector icon, and moving a group between two vi7 writers. Only SettingsItem, SearchScreen,
 * completedTask, failedTask, the effect and quality labels, ActionContainer and SelectableOptionRow
 * (SideNavContent's track panel) are called; the rest is in PlayerDialogsCases.java.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.xmlpull.v1.XmlPullParser;

/**
 * Declared abstract, so it is never created directly; the static members are used through the
 * class name. (The five abstract hooks of the first commit are in PlayerDialogsCases.java.)
 */
public abstract class PlayerDialogs {
    /** The Videocam icon of the player's info panel, built once by PlayerInfoPanel and kept here. */
    public static ImageVector logoIcon;

    /** The filled Close icon (EffectSettingsPanel's close button and hint). */
    public static VectorIcon closeIcon() {
        return ComposeUiUtils.buildCloseIcon();
    }

    /**
     * SettingsItem with a composable lambda (a Function2 of composer and changed, as
     * ComposableLambdaFactory makes it) in the trailing slot; it hands on to the form above.
     */
    public static final void SettingsItem(be3 icon, String title, String subtitle, kotlin.jvm.functions.Function2 trailing,
            Callback onClick, p21 composer, int changed, int defaults) {
        // The lambda is called with the composer under its project name; it takes Compose's own.
        SettingsItem(icon, title, subtitle, trailing == null ? null : (px2) (c, ch) -> trailing.invoke(c instanceof p21 ? ((p21) c).composer : c, ch), onClick, composer, changed, defaults);
    }

    public static final void SettingsItem(be3 icon, String title, String subtitle, px2 trailing, Callback onClick,
            p21 composer, int changed, int defaults) {
        composer.d0(1439283293);
        // Here icon and title use composer.f rather than composer.h, but the slot layout is the
        // same: three bits per parameter, starting at bit 1.
        int dirty = (composer.f(icon) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16);
        // Bit 4 of defaults marks subtitle as not supplied. Its slot is then forced to 0x180, and
        // on the full path subtitle2 becomes null no matter what was passed in.
        int subtitleDefault = defaults & 4;
        int dirty2;
        String subtitle2;
        if (subtitleDefault != 0) {
            dirty2 = dirty | 0x180;
            subtitle2 = subtitle;
        } else {
            subtitle2 = subtitle;
            dirty2 = dirty | (composer.f(subtitle) ? 256 : 128);
        }
        // Bit 8 of defaults does the same for trailing. When it is clear but changed already
        // carries bits in 0xc00, the query is skipped and the caller's bits stay as given.
        int trailingDefault = defaults & 8;
        px2 trailing2;
        if (trailingDefault != 0) {
            dirty2 |= 0xc00;
            trailing2 = trailing;
        } else if ((changed & 0xc00) == 0) {
            trailing2 = trailing;
            dirty2 |= composer.h(trailing) ? 2048 : 1024;
        } else {
            trailing2 = trailing;
        }
        int dirty3 = dirty2 | (composer.h(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus the low bits of the icon, title, subtitle, trailing and onClick
        // slots, and 9362 is 0x2492. The content is skipped only if all five slots hold their
        // lower values and composer.E() is true.
        if ((dirty3 & 0x2493) == 9362 && composer.E()) {
            composer.V();
        } else {
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            trailing2 = trailingDefault != 0 ? null : trailing2;
            composer.b0(1568299775);
            // The two gradient entries are surface first, then background. They pass through
            // yw0.d0 and gn.v into foundation.a.a on the full-width modifier, so swapping the
            // entries reverses the background.
            fx0[] gradientColors = new fx0[2];
            ActionHandler colors = (ActionHandler) composer.j(AppThemeLocals.LocalColors);
            composer.p(false);
            boolean tablet = (Boolean) composer.j(DeviceTypeProviders.tabletLocal);
            qv4 companion = qv4.v;
            tv4 fillWidth = androidx.compose.foundation.layout.c.d(companion, 1.0F);
            long surface = colors.surface;
            gradientColors[0] = new fx0(surface);
            long background = colors.background;
            gradientColors[1] = new fx0(background);
            tv4 withBackground = androidx.compose.foundation.a.a(fillWidth, gn.v(yw0.d0(gradientColors)));
            // The value 20 is used both as the outer padding and, later, as the size of the close
            // icon, so changing it changes both.
            float padding = 20;
            tv4 padded = androidx.compose.foundation.layout.a.l(withBackground, padding);
            hr spaceBetween = mr.f;
            h30 centerVertically = x33.G;
            zu6 rowPolicy = yu6.a(spaceBetween, centerVertically, composer, 54);
            // hashCode comes from composer.T. It is written into the node only when the node is
            // new or the stored value differs, so unchanged passes skip that write.
            int hashCode = Long.hashCode(composer.T);
            dp5 localMap = composer.l();
            tv4 materialized = cj8.N1(composer, padded);
            d21.c.getClass();
            m31 nodeInitializer = c21.b;
            composer.f0();
            // composer.S selects the path: when it is true, a node is created through c21.b;
            // otherwise composer.p0() continues with the existing node. In both cases the kv6.m
            // calls that follow push the measure policy, local map and materialized modifier.
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            v nodeSetterMeasurePolicy = c21.e;
            kv6.m(rowPolicy, composer, nodeSetterMeasurePolicy);
            v nodeSetterDensity = c21.d;
            kv6.m(localMap, composer, nodeSetterDensity);
            v nodeSetterIntrinsicMeasure = c21.f;
            if (composer.S || !gk3.e(composer.P(), hashCode)) {
                qh1.w(hashCode, composer, hashCode, nodeSetterIntrinsicMeasure);
            }
            v nodeSetterModifier = c21.c;
            kv6.m(materialized, composer, nodeSetterModifier);
            float spacing = 12;
            jr spacedBy = mr.h(spacing);
            // The condition compares two constants and is always false, so yg3.a is never reached
            // with the weight 1.0 used here.
            if (!(1.0F > 0.0)) {
                yg3.a("invalid weight; must be greater than zero");
            }
            // The weighted inner row takes the width left over after the trailing row, which keeps
            // the trailing actions at the far end of the outer row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            zu6 innerRowPolicy = yu6.a(spacedBy, centerVertically, composer, 54);
            int hashCode1 = Long.hashCode(composer.T);
            dp5 localMap1 = composer.l();
            tv4 materialized1 = cj8.N1(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            kv6.m(innerRowPolicy, composer, nodeSetterMeasurePolicy);
            kv6.m(localMap1, composer, nodeSetterDensity);
            if (composer.S || !gk3.e(composer.P(), hashCode1)) {
                qh1.w(hashCode1, composer, hashCode1, nodeSetterIntrinsicMeasure);
            }
            kv6.m(materialized1, composer, nodeSetterModifier);
            long primary = colors.primary;
            // The icon is drawn at size 28, tinted with primary and given no content description;
            // dirty3 & 0xe passes the icon's own slot through to wc3.a.
            wc3.a(icon, null, androidx.compose.foundation.layout.c.k(companion, 28), primary, composer, dirty3 & 0xe | 0x1b0, 0);
            yx0 columnPolicy = wx0.a(mr.c, x33.I, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            dp5 localMap2 = composer.l();
            tv4 materialized2 = cj8.N1(composer, companion);
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            kv6.m(columnPolicy, composer, nodeSetterMeasurePolicy);
            kv6.m(localMap2, composer, nodeSetterDensity);
            if (composer.S || !gk3.e(composer.P(), hashCode2)) {
                qh1.w(hashCode2, composer, hashCode2, nodeSetterIntrinsicMeasure);
            }
            kv6.m(materialized2, composer, nodeSetterModifier);
            du7 typographyLocal = pk8.a;
            // The title style starts from typography entry g, with tt2.z passed through a88.a in
            // the weight position. The subtitle below uses entry l unchanged.
            a88 titleStyle = a88.a(((ok8) composer.j(typographyLocal)).g, 0L, 0L, tt2.z, null, 0L, 0L, null, 16777211);
            e78.b(title, null, colors.onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty3 >> 3 & 0xe, 0, 65530);
            composer.b0(-460247177);
            // The subtitle is emitted only when subtitle2 is non-null. This happens inside the
            // group opened with -460247177, so switching between null and text does not shift what
            // comes after it.
            if (subtitle2 != null) {
                a88 subtitleStyle = ((ok8) composer.j(typographyLocal)).l;
                e78.b(subtitle2, null, colors.onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        subtitleStyle, composer, dirty3 >> 6 & 0xe, 0, 65530);
            }
            composer.p(false);
            // The two p(true) calls close the text column and the weighted row, which returns to
            // the outer row before the trailing actions row begins.
            composer.p(true);
            composer.p(true);
            zu6 actionsPolicy = yu6.a(mr.h(spacing), centerVertically, composer, 54);
            int hashCode3 = Long.hashCode(composer.T);
            dp5 localMap3 = composer.l();
            tv4 materialized3 = cj8.N1(composer, companion);
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            kv6.m(actionsPolicy, composer, nodeSetterMeasurePolicy);
            kv6.m(localMap3, composer, nodeSetterDensity);
            if (composer.S || !gk3.e(composer.P(), hashCode3)) {
                qh1.w(hashCode3, composer, hashCode3, nodeSetterIntrinsicMeasure);
            }
            kv6.m(materialized3, composer, nodeSetterModifier);
            composer.b0(1275143009);
            // trailing2 receives its own slot bits shifted down (dirty3 >> 9 & 0xe). When
            // trailing2 is null, the actions row holds at most the close box.
            if (trailing2 != null) {
                trailing2.invoke(composer, dirty3 >> 9 & 0xe);
            }
            composer.p(false);
            composer.b0(1275146174);
            // The close box is drawn only on tablets: a box of size 36 with a surfaceVariant
            // background and corner value 8. It is clickable, with nt6.b(2, primary) and an
            // interaction source stored once. onClick is attached only here, so on other devices
            // this function gives the row no click handling.
            if (tablet) {
                tv4 closeBackground = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.k(companion, 36),
                        colors.surfaceVariant, ru6.a(8));
                composer.b0(1275157024);
                Object cached = composer.P();
                c35 interactionSource = (c35) (cached == g21.a ? ql0.o(composer) : cached);
                composer.p(false);
                tv4 closeButton = androidx.compose.foundation.a.e(closeBackground, interactionSource,
                        nt6.b(2, colors.primary), false, null, onClick, 28);
                ck4 boxPolicy = e60.d(x33.A, false);
                int hashCode4 = Long.hashCode(composer.T);
                dp5 localMap4 = composer.l();
                tv4 materialized4 = cj8.N1(composer, closeButton);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeInitializer);
                } else {
                    composer.p0();
                }
                kv6.m(boxPolicy, composer, nodeSetterMeasurePolicy);
                kv6.m(localMap4, composer, nodeSetterDensity);
                if (composer.S || !gk3.e(composer.P(), hashCode4)) {
                    qh1.w(hashCode4, composer, hashCode4, nodeSetterIntrinsicMeasure);
                }
                kv6.m(materialized4, composer, nodeSetterModifier);
                be3 closeIcon = t59.y();
                String closeLabel = fb7.n(R.string.common_close, composer);
                long iconTint = colors.onSurfaceMuted;
                // The close icon is labelled with the common_close string and tinted
                // onSurfaceMuted; its size reuses the padding value of 20.
                wc3.a(closeIcon, closeLabel, androidx.compose.foundation.layout.c.k(companion, padding), iconTint, composer,
                        384, 0);
                composer.p(true);
            }
            qh1.x(composer, false, true, true);
        }
        jj6 scope = composer.u();
        if (scope != null) {
            // subtitle2 and trailing2 are recorded together with the unchanged defaults mask, so a
            // replay nulls them again the same way.
            scope.d = new SettingsItemRestart(icon, title, subtitle2, trailing2, onClick, changed, defaults);
        }
    }

    public static final void SearchScreen(NavigationAction2 navigationAction, RouteAction routeAction,
            RouteAction routeAction2, RouteAction routeAction3, Callback callback, Callback callback2, Callback callback3,
            Callback callback4, Callback callback5, Callback callback6, Callback callback7, Callback callback8, Callback callback9,
            SearchViewModel2 searchViewModel, p21 composer, int changed) {
        composer.d0(1267849014);
        // Ten parameters fill slots at bits 1–30 of dirty. navigationAction occupies 0xe,
        // routeAction 0x70, and so on up to callback6 at 0x70000000, each slot holding the higher
        // value when its composer.h check is true.
        int dirty = changed | (composer.h(navigationAction) ? 4 : 2) | (composer.h(routeAction) ? 32 : 16)
                | (composer.h(routeAction2) ? 256 : 128) | (composer.h(routeAction3) ? 2048 : 1024)
                | (composer.h(callback) ? 16384 : 8192) | (composer.h(callback2) ? 131072 : 65536)
                | (composer.h(callback3) ? 1048576 : 524288) | (composer.h(callback4) ? 8388608 : 4194304)
                | (composer.h(callback5) ? 67108864 : 33554432) | (composer.h(callback6) ? 536870912 : 268435456);
        // callback7, callback8 and callback9 take the first three slots of dirty1. The fixed 0x400
        // sets the low bit of the viewModel slot at bits 10–12.
        int dirty1 = (composer.h(callback7) ? 4 : 2) | (composer.h(callback8) ? 32 : 16)
                | (composer.h(callback9) ? 256 : 128) | 0x400;
        SearchViewModel2 viewModel;
        // 306783378 is 0x12492492 and 1170 is 0x492. The body is skipped only when every one of
        // the thirteen slots holds its lower value, bit 0 of dirty is clear, and composer.E() is
        // true.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.E()) {
            composer.V();
            viewModel = searchViewModel;
        } else {
            composer.X();
            int dirty2;
            // When bit 0 of changed is set and composer.B() is false, the searchViewModel argument
            // is kept. On every other full pass the instance is instead obtained through the owner
            // from sc4.a, replacing the argument.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                dirty2 = dirty1 & ~0x1c00;
                viewModel = searchViewModel;
            } else {
                composer.c0(1890788296);
                androidx.lifecycle.ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer.composer, 0);
                composer.refresh();
                if (storeOwner == null) {
                    // Without a store owner no SearchViewModel2 can be obtained, so composition
                    // stops with this exception rather than going on with a null view model.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.create(storeOwner, composer);
                composer.c0(1729797275);
                // Creation extras come from the owner's d() when it is a q33; otherwise ni1.b is
                // used.
                androidx.lifecycle.viewmodel.CreationExtras extras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel created = ViewModels.get(SearchViewModel2.class, storeOwner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel = (SearchViewModel2) created;
                // dirty2 clears 0x1c00, the viewModel slot, so later checks ignore the forced bit
                // and any flags the caller put there.
                dirty2 = dirty1 & ~0x1c00;
            }
            composer.q();
            kotlinx.coroutines.flow.StateFlow activeProfile = viewModel.activeProfile;
            VoiceRecognitionManager voiceRecognitionManager = viewModel.voiceRecognitionManager;
            // Five observables are turned into state holders through x27.d: active profile,
            // listening flag, voice state, rms level and partial text. The overlay and the
            // handlers read from these holders.
            c45 profileState = x27.d(activeProfile, composer);
            c45 listeningState = x27.d(viewModel.voiceListening, composer);
            c45 voiceState = x27.d(voiceRecognitionManager.stateObservable, composer);
            c45 rmsState = x27.d(voiceRecognitionManager.rmsObservable, composer);
            c45 partialTextState = x27.d(viewModel.partialText, composer);
            composer.b0(-1807857791);
            Object pendingCached = composer.P();
            fr empty = g21.a;
            // permissionPending starts as false and is created only once. The voice button
            // callback, the key handler and the effect further down all share this holder.
            if (pendingCached == empty) {
                pendingCached = x27.n(Boolean.FALSE);
                composer.m0(pendingCached);
            }
            c45 permissionPending = (c45) pendingCached;
            composer.p(false);
            // A new h7 is built on every pass. Only the result handler PermissionResultHandler(viewModel, 0) is
            // stored, and it is rebuilt when composer.h(viewModel) is true.
            h7 permissionContract = new h7(false);
            composer.b0(-1807852540);
            boolean viewModelChanged = composer.h(viewModel);
            Object resultCached = composer.P();
            if (viewModelChanged || resultCached == empty) {
                resultCached = new PermissionResultHandler(viewModel, 0);
                composer.m0(resultCached);
            }
            ex2 onPermissionResult = (ex2) resultCached;
            composer.p(false);
            ah4 permissionLauncher = x50.M(permissionContract, onPermissionResult, composer);
            Boolean pending = (Boolean) permissionPending.getValue();
            // The getClass call throws NullPointerException if the holder ever contains null,
            // before the value is used as an effect key.
            pending.getClass();
            composer.b0(-1807846182);
            boolean launcherChanged = composer.h(permissionLauncher);
            Object launchCached = composer.P();
            if (launcherChanged || launchCached == empty) {
                // iz4 captures the launcher and the pending holder, and is rebuilt whenever the
                // launcher object changes between passes.
                launchCached = new iz4(permissionLauncher, permissionPending, null, 1);
                composer.m0(launchCached);
            }
            px2 requestPermission = (px2) launchCached;
            composer.p(false);
            xu3.h(pending, composer, requestPermission);
            // permanentSidebar is 1 only when the RetentionState read from
            // DrawerDimens.defaultTint has policy PERMANENT.
            int permanentSidebar = ((RetentionState) composer.j(DrawerDimens.defaultTint)).policy == RetentionPolicy2.PERMANENT
                    ? 1 : 0;
            boolean tablet = (Boolean) composer.j(DeviceTypeProviders.tabletLocal);
            int phone;
            if (composer.j(DeviceTypeProviders.deviceTypeLocal) == DeviceType.PHONE) {
                phone = 1;
            } else {
                phone = 0;
            }
            composer.b0(-1807830054);
            Object expandedCached = composer.P();
            if (expandedCached == empty) {
                // The initial expanded value is computed only the first time. With a permanent
                // policy and tablet false it starts true; with tablet true it starts false. Later
                // changes to either input do not reset it.
                expandedCached = x27.n(permanentSidebar != 0 && !tablet);
                composer.m0(expandedCached);
            }
            c45 sidebarExpanded = (c45) expandedCached;
            // j35.f returns a value that is compared against the g21.a sentinel, the same way
            // composer.P() results are. Its third argument is the key used for the next stored
            // value.
            Object sidebarFocusCached = j35.f(composer, false, -1807827140);
            js2 sidebarFocus = (js2) (sidebarFocusCached == empty ? ql0.m(composer) : sidebarFocusCached);
            Object contentFocusCached = j35.f(composer, false, -1807825156);
            js2 contentFocus = (js2) (contentFocusCached == empty ? ql0.m(composer) : contentFocusCached);
            Object openedCached = j35.f(composer, false, -1807823199);
            if (openedCached == empty) {
                openedCached = x27.n(Boolean.FALSE);
                composer.m0(openedCached);
            }
            c45 sidebarOpened = (c45) openedCached;
            composer.p(false);
            // The stop callback u86(viewModel, 12) is handed to ok9.b together with the current
            // listening flag.
            boolean listening = unwrapBoolean(listeningState);
            composer.b0(-1807820463);
            boolean viewModelChanged2 = composer.h(viewModel);
            Object stopCached = composer.P();
            if (viewModelChanged2 || stopCached == empty) {
                stopCached = new u86(viewModel, 12);
                composer.m0(stopCached);
            }
            Callback stopListening = (Callback) stopCached;
            composer.p(false);
            ok9.b(listening, stopListening, composer, 0, 0);
            // collapseOnBack is true only when the sidebar is expanded and voice is not listening.
            // While listening, the first ok9.b call gets true and this one gets false.
            boolean collapseOnBack = (Boolean) sidebarExpanded.getValue() && !unwrapBoolean(listeningState);
            composer.b0(-1807816527);
            Object collapseCached = composer.P();
            if (collapseCached == empty) {
                collapseCached = new pk0(sidebarOpened, sidebarExpanded, 10);
                composer.m0(collapseCached);
            }
            Callback collapseSidebar = (Callback) collapseCached;
            composer.p(false);
            ok9.b(collapseOnBack, collapseSidebar, composer, 48, 0);
            composer.b0(-1807811618);
            Object lastKeyCached = composer.P();
            if (lastKeyCached == empty) {
                lastKeyCached = x27.n(0L);
                composer.m0(lastKeyCached);
            }
            // lastKeyTime starts at 0L and is stored once; only the key handler SearchKeyHandler receives it.
            c45 lastKeyTime = (c45) lastKeyCached;
            composer.p(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            composer.b0(-1807805084);
            // The key handler is rebuilt when the listening holder or the view model changes. It
            // captures both, along with lastKeyTime and permissionPending.
            boolean keyHandlerChanged = composer.f(listeningState) | composer.h(viewModel);
            Object keyCached = composer.P();
            if (keyHandlerChanged || keyCached == empty) {
                keyCached = new SearchKeyHandler(viewModel, listeningState, lastKeyTime, permissionPending);
                composer.m0(keyCached);
            }
            ex2 onKeyEvent = (ex2) keyCached;
            composer.p(false);
            tv4 rootModifier = androidx.compose.ui.input.key.a.b(fillMaxSize, onKeyEvent);
            ck4 boxPolicy = e60.d(x33.w, false);
            int hashCode = Long.hashCode(composer.T);
            dp5 localMap = composer.l();
            tv4 materialized = cj8.N1(composer, rootModifier);
            d21.c.getClass();
            m31 nodeInitializer = c21.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            v nodeSetterMeasurePolicy = c21.e;
            kv6.m(boxPolicy, composer, nodeSetterMeasurePolicy);
            v nodeSetterDensity = c21.d;
            kv6.m(localMap, composer, nodeSetterDensity);
            v nodeSetterIntrinsicMeasure = c21.f;
            if (composer.S || !gk3.e(composer.P(), hashCode)) {
                qh1.w(hashCode, composer, hashCode, nodeSetterIntrinsicMeasure);
            }
            v nodeSetterModifier = c21.c;
            kv6.m(materialized, composer, nodeSetterModifier);
            // The row, laid out with mr.a and x33.F, holds the sidebar when one is shown, followed
            // by the settings screen. Both fill the root box, which carries the key handler.
            zu6 rowPolicy = yu6.a(mr.a, x33.F, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            dp5 localMap1 = composer.l();
            tv4 materialized1 = cj8.N1(composer, fillMaxSize);
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            kv6.m(rowPolicy, composer, nodeSetterMeasurePolicy);
            kv6.m(localMap1, composer, nodeSetterDensity);
            if (composer.S || !gk3.e(composer.P(), hashCode1)) {
                qh1.w(hashCode1, composer, hashCode1, nodeSetterIntrinsicMeasure);
            }
            kv6.m(materialized1, composer, nodeSetterModifier);
            composer.b0(-1502297656);
            // Phones get no sidebar.
            if (phone == 0) {
                // expanded and expanded2 read the same holder in the same pass, so they are always
                // equal; they go to two different Sidebar parameters.
                boolean expanded = (Boolean) sidebarExpanded.getValue();
                // The active profile's name (the view model holds the profile).
                ProfileData activeProfileData = (ProfileData) profileState.getValue();
                String profileName = activeProfileData != null ? activeProfileData.getName() : null;
                boolean expanded2 = (Boolean) sidebarExpanded.getValue();
                composer.b0(-1502290551);
                // Each term checks one callback slot for its higher value. For example, (dirty &
                // 0xe000) == 16384 tests callback, and (dirty2 & 0x70) == 32 tests callback8. Any
                // match rebuilds the navigation handler.
                int navigationChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                        | ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0)
                        | ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0x70000000) == 536870912 ? 1 : 0)
                        | ((dirty2 & 0xe) == 4 ? 1 : 0) | ((dirty2 & 0x70) == 32 ? 1 : 0);
                Object navigateCached = composer.P();
                if (navigationChanged != 0 || navigateCached == empty) {
                    // u8 receives the callbacks in the order callback, callback5, callback2,
                    // callback3, callback4, callback6, callback7, callback8, followed by 7, which
                    // is not the parameter order; onNavigate depends on that order.
                    navigateCached = new u8(callback, callback5, callback2, callback3, callback4, callback6, callback7,
                            callback8, 7);
                    composer.m0(navigateCached);
                }
                ex2 onNavigate = (ex2) navigateCached;
                Object expandCached = j35.f(composer, false, -1502267969);
                if (expandCached == empty) {
                    // onExpand (pk0 with 11) and the back-collapse callback (pk0 with 10) both
                    // capture sidebarOpened and sidebarExpanded, while onSidebarDismiss and
                    // onToggleSidebar capture only sidebarExpanded.
                    expandCached = new pk0(sidebarOpened, sidebarExpanded, 11);
                    composer.m0(expandCached);
                }
                Callback onExpand = (Callback) expandCached;
                Object dismissCached = j35.f(composer, false, -1502262696);
                if (dismissCached == empty) {
                    dismissCached = new s66(sidebarExpanded, 20);
                    composer.m0(dismissCached);
                }
                Callback onSidebarDismiss = (Callback) dismissCached;
                composer.p(false);
                // The Sidebar is given the route name "search", the two focus requesters, and the
                // profile name from the active-profile holder.
                SidebarMenu.Sidebar(expanded, "search", onNavigate, onExpand, onSidebarDismiss, sidebarFocus, contentFocus,
                        expanded2, null, profileName, null, composer, 1797168);
            }
            Object voiceCached = j35.f(composer, false, -1502248476);
            if (voiceCached == empty) {
                // The voice search callback, s66 with 21, captures only permissionPending, so the
                // voice path goes through the holder that keys the iz4 effect.
                voiceCached = new s66(permissionPending, 21);
                composer.m0(voiceCached);
            }
            Callback onVoiceSearch = (Callback) voiceCached;
            Object toggleCached = j35.f(composer, false, -1502239645);
            if (toggleCached == empty) {
                toggleCached = new s66(sidebarExpanded, 22);
                composer.m0(toggleCached);
            }
            Callback onToggleSidebar = (Callback) toggleCached;
            composer.p(false);
            // The flags are shifted into the callee's slot positions. navigationAction's 0xe moves
            // by 3 to 0x70. routeAction's 0x70, routeAction2's 0x380 and routeAction3's 0x1c00
            // move by 6 to 0x1c00, 0xe000 and 0x70000. callback9's 0x380 in dirty2 moves by 12 to
            // 0x380000.
            int shifted = dirty << 6;
            PlayerHelpers.PlayerSettingsScreen(viewModel, navigationAction, onVoiceSearch, routeAction, routeAction2,
                    routeAction3, callback9, onToggleSidebar, fillMaxSize, composer,
                    dirty << 3 & 0x70 | 0x6c00188 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                            | dirty2 << 12 & 0x380000);
            composer.p(true);
            // The voice overlay is emitted after the row is closed, inside the root box. It
            // receives the voice state, the rms level as a float, the listening flag, the partial
            // text and the say_what_looking prompt.
            SideSheetHelper.animateVoiceVisibility((VoiceState) voiceState.getValue(),
                    ((Number) rmsState.getValue()).floatValue(), unwrapBoolean(listeningState),
                    (String) partialTextState.getValue(), fb7.n(R.string.say_what_looking, composer), null, p21.of(composer.composer), 0);
            composer.p(true);
        }
        jj6 scope = composer.u();
        if (scope != null) {
            scope.d = new SearchScreenRestart(navigationAction, routeAction, routeAction2, routeAction3, callback, callback2, callback3,
                    callback4, callback5, callback6, callback7, callback8, callback9, viewModel, changed);
        }
    }

    public static final boolean unwrapBoolean(c45 stateHolder) {
        // The stored value is unboxed, so a holder containing null throws NullPointerException
        // here.
        return (Boolean) stateHolder.getValue();
    }

    public static final String qualityDescription(ProfileConfig level, p21 composer) {
        composer.b0(1900981986);
        // Ordinals 0, 1 and 2 map to the low, medium and high description strings. Any other
        // ordinal opens and closes its own group, then throws lz0.
        int ordinal = level.ordinal();
        int groupKey;
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer.b0(-1571723530);
                    composer.p(false);
                    throw new lz0();
                }
                groupKey = -1571717673;
                resId = R.string.quality_high_desc;
            } else {
                groupKey = -1571720103;
                resId = R.string.quality_medium_desc;
            }
        } else {
            groupKey = -1571722506;
            resId = R.string.quality_low_desc;
        }
        // ql0.j receives each branch's own group key together with the resource id, so each case
        // reads its string under a distinct key.
        String text = ql0.j(composer, groupKey, resId, composer, false);
        composer.p(false);
        return text;
    }

    public static final String effectLabel(EffectOption effect, p21 composer) {
        gk3.w(effect, "<this>");
        composer.b0(-1725125764);
        int groupKey;
        int resId;
        // Ordinals 0 through 6 map to off, auto, standard, cinema, sports, night and anime, in
        // that order. Adding an EffectOption constant requires a new case here, or it reaches the
        // throwing default.
        switch (effect.ordinal()) {
            case 0:
                groupKey = 1260508521;
                resId = R.string.effect_off;
                break;
            case 1:
                groupKey = 1260510666;
                resId = R.string.effect_auto;
                break;
            case 2:
                groupKey = 1260512974;
                resId = R.string.effect_standard;
                break;
            case 3:
                groupKey = 1260515340;
                resId = R.string.effect_cinema;
                break;
            case 4:
                groupKey = 1260517644;
                resId = R.string.effect_sports;
                break;
            case 5:
                groupKey = 1260519915;
                resId = R.string.effect_night;
                break;
            case 6:
                groupKey = 1260522155;
                resId = R.string.effect_anime;
                break;
            default:
                composer.b0(1260507773);
                composer.p(false);
                throw new lz0();
        }
        String text = ql0.j(composer, groupKey, resId, composer, false);
        composer.p(false);
        return text;
    }

    public static final String qualityLabel(ProfileConfig level, p21 composer) {
        gk3.w(level, "<this>");
        composer.b0(1172687217);
        // This maps QualityLevel ordinals the same way qualityDescription does, but to the short
        // quality_low, quality_medium and quality_high strings.
        int ordinal = level.ordinal();
        int groupKey;
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer.b0(1260527968);
                    composer.p(false);
                    throw new lz0();
                }
                groupKey = 1260533515;
                resId = R.string.quality_high;
            } else {
                groupKey = 1260531245;
                resId = R.string.quality_medium;
            }
        } else {
            groupKey = 1260529002;
            resId = R.string.quality_low;
        }
        String text = ql0.j(composer, groupKey, resId, composer, false);
        composer.p(false);
        return text;
    }

    /**
     * A mode label of the effect settings panel (EffectSettingsPanel): ComposeUiUtils' OptionChip,
     * the text in a small bordered chip placed by alignment, in the primary colour when selected.
     */
    public static void modeLabel(String text, BoxAlignment alignment, boolean selected, UiComposer composer, int changed) {
        ComposeUiUtils.Companion.OptionChip(text, alignment, selected, composer, changed);
    }

    /**
     * An option of the effect settings panel's rows (EffectSettingsPanel): ComposeUiUtils'
     * SelectableChip with its title, subtitle, selected and focused state, click, focus and
     * left/right/up/down actions (Callbacks that are Action0s too), modifier and default bits.
     */
    public static void optionItem(String title, String subtitle, boolean selected, boolean focused, Callback onClick,
            Callback onFocused, Callback onLeft, Callback onRight, Callback onUp, Callback onDown, UiModifier modifier,
            UiComposer composer, int changed, int defaults) {
        ComposeUiUtils.Companion.SelectableChip(title, subtitle, selected, focused, (Action0) onClick, (Action0) onFocused,
                (Action0) onLeft, (Action0) onRight, (Action0) onUp, (Action0) onDown, modifier, composer, changed, defaults);
    }

    public static com.google.android.gms.tasks.Task failedTask(Exception exc) {
        // The returned task has already failed with exc; completedTask returns one that has
        // already succeeded with its value.
        return com.google.android.gms.tasks.Tasks.forException(exc);
    }

    public static com.google.android.gms.tasks.Task completedTask(Object obj) {
        return com.google.android.gms.tasks.Tasks.forResult(obj);
    }


    public static boolean hasAttribute(XmlPullParser xmlPullParser, String name) {
        // Only the Android resource namespace is checked; the attribute counts as present whenever
        // the parser returns a non-null value for it.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        // Without a theme, the attributes are resolved from resources alone. With one, the theme
        // resolves them with no default style attribute or resource.
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static final void ActionContainer(Callback onClick, k01 content, p21 composer, int changed) {
        composer.d0(-2071223496);
        int dirty = changed | (composer.h(onClick) ? 4 : 2);
        // 0x13 keeps bits 0, 1 and 4, and 18 is 0x12. Bit 1 is onClick's lower value; bit 4, the
        // low bit of content's slot, can only come from changed, because content is never queried.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.V();
        } else {
            boolean tablet = (Boolean) composer.j(DeviceTypeProviders.tabletLocal);
            // The full-size scrim is the fx0.b color at alpha 0.7, drawn with shape m29.g behind
            // everything in the container.
            tv4 scrim = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c, fx0.b(0.7F, fx0.b), m29.g);
            composer.b0(-1261826950);
            fr empty = g21.a;
            tv4 companion = qv4.v;
            tv4 dismissOnClick;
            // On tablets the scrim itself is clickable and calls onClick, so a tap on the area
            // around the content reaches onClick; on other devices no click modifier is added
            // here.
            if (tablet) {
                composer.b0(-1261824023);
                Object cached = composer.P();
                c35 interactionSource = (c35) (cached == empty ? ql0.o(composer) : cached);
                composer.p(false);
                dismissOnClick = androidx.compose.foundation.a.e(companion, interactionSource, null, false, null, onClick, 28);
            } else {
                dismissOnClick = companion;
            }
            composer.p(false);
            tv4 focusable = androidx.compose.foundation.a.k(scrim.c(dismissOnClick), false, 3);
            composer.b0(-1261813744);
            // The key handler is rebuilt when onClick's slot holds 4, or when nothing is stored
            // yet; otherwise the stored s96 keeps the onClick it captured earlier.
            int onClickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object keyHandler = composer.P();
            if (onClickChanged != 0 || keyHandler == empty) {
                keyHandler = new KeyActionHandler2(onClick, 8);
                composer.m0(keyHandler);
            }
            ex2 onKeyEvent = (ex2) keyHandler;
            composer.p(false);
            // The key handler is attached after the scrim, click and focusable modifiers, in that
            // order, on the outer box.
            tv4 withKeys = androidx.compose.ui.input.key.a.b(focusable, onKeyEvent);
            ck4 boxPolicy = e60.d(x33.A, false);
            int hashCode = Long.hashCode(composer.T);
            dp5 localMap = composer.l();
            tv4 materialized = cj8.N1(composer, withKeys);
            d21.c.getClass();
            m31 nodeInitializer = c21.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            v nodeSetterMeasurePolicy = c21.e;
            kv6.m(boxPolicy, composer, nodeSetterMeasurePolicy);
            v nodeSetterDensity = c21.d;
            kv6.m(localMap, composer, nodeSetterDensity);
            v nodeSetterIntrinsicMeasure = c21.f;
            if (composer.S || !gk3.e(composer.P(), hashCode)) {
                qh1.w(hashCode, composer, hashCode, nodeSetterIntrinsicMeasure);
            }
            v nodeSetterModifier = c21.c;
            kv6.m(materialized, composer, nodeSetterModifier);
            composer.b0(-534115697);
            // On tablets the inner box also gets a clickable whose callback is l7(10), created
            // once. It sits inside the scrim's clickable, so taps on the content area hit the
            // inner clickable first.
            if (tablet) {
                composer.b0(-534113016);
                Object cached = composer.P();
                c35 interactionSource = (c35) (cached == empty ? ql0.o(composer) : cached);
                Object innerClickCached = j35.f(composer, false, -534109512);
                if (innerClickCached == empty) {
                    innerClickCached = new NoOpCallback(10);
                    composer.m0(innerClickCached);
                }
                Callback onInnerClick = (Callback) innerClickCached;
                composer.p(false);
                companion = androidx.compose.foundation.a.e(companion, interactionSource, null, false, null, onInnerClick, 28);
            }
            composer.p(false);
            // The inner box aligns its content with x33.w and uses companion, which on tablets has
            // become the clickable modifier built just above.
            ck4 innerPolicy = e60.d(x33.w, false);
            int hashCode1 = Long.hashCode(composer.T);
            dp5 localMap1 = composer.l();
            tv4 materialized1 = cj8.N1(composer, companion);
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            kv6.m(innerPolicy, composer, nodeSetterMeasurePolicy);
            kv6.m(localMap1, composer, nodeSetterDensity);
            if (composer.S || !gk3.e(composer.P(), hashCode1)) {
                qh1.w(hashCode1, composer, hashCode1, nodeSetterIntrinsicMeasure);
            }
            kv6.m(materialized1, composer, nodeSetterModifier);
            // content always receives 6 as its changed value, whatever this function was given.
            content.invoke(composer, Integer.valueOf(6));
            composer.p(true);
            composer.p(true);
        }
        jj6 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionContainerRestart(onClick, content, changed, 21);
        }
    }

    public static final void SelectableOptionRow(be3 icon, String title, String subtitle, boolean selected, Callback onClick,
            js2 focusRequester, boolean isFirst, boolean isLast, tv4 modifier, p21 composer, int changed, int defaults) {
        composer.d0(-187206246);
        // subtitle, selected, focusRequester, isFirst and isLast are queried only when their bits
        // in changed are zero; otherwise the caller's bits are kept.
        int dirty = (composer.f(icon) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.g(selected) ? 2048 : 1024) : dirty)
                | (composer.h(onClick) ? 16384 : 8192);
        // Bit 0x20 of defaults marks focusRequester as not supplied. Its slot is forced to
        // 0x30000, and on the full path focusRequester2 becomes null.
        int focusDefault = defaults & 0x20;
        js2 focusRequester2;
        if (focusDefault != 0) {
            dirty2 |= 0x30000;
            focusRequester2 = focusRequester;
        } else if ((0x30000 & changed) == 0) {
            focusRequester2 = focusRequester;
            dirty2 |= composer.f(focusRequester) ? 131072 : 65536;
        } else {
            focusRequester2 = focusRequester;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.g(isFirst) ? 1048576 : 524288;
        }
        // 0x6000000 fixes the modifier slot at bits 25–26. The skip test below requires the low
        // bit of all nine slots, and 38347922 is 0x2492492.
        int dirty3 = ((0xc00000 & changed) == 0 ? dirty2 | (composer.g(isLast) ? 8388608 : 4194304) : dirty2) | 0x6000000;
        tv4 modifier2;
        if ((dirty3 & 0x2492493) == 38347922 && composer.E()) {
            composer.V();
            modifier2 = modifier;
        } else {
            if (focusDefault != 0) {
                focusRequester2 = null;
            }
            composer.b0(1568299775);
            ActionHandler colors = (ActionHandler) composer.j(AppThemeLocals.LocalColors);
            Object focusedCached = j35.f(composer, false, -1845618728);
            fr empty = g21.a;
            if (focusedCached == empty) {
                focusedCached = x27.n(Boolean.FALSE);
                composer.m0(focusedCached);
            }
            // focused starts as false and is stored once. The focus callback further down updates
            // it, and it decides the row's colors.
            c45 focused = (c45) focusedCached;
            composer.p(false);
            boolean tablet = (Boolean) composer.j(DeviceTypeProviders.tabletLocal);
            long backgroundColor;
            // Background priority is focused, then selected, then neither. A focused row is
            // primary whether selected or not, a selected but unfocused row is surface, and any
            // other row gets fx0.k.
            if ((Boolean) focused.getValue()) {
                backgroundColor = colors.primary;
            } else if (selected) {
                backgroundColor = colors.surface;
            } else {
                backgroundColor = fx0.k;
            }
            long contentColor;
            // Content color follows the same priority: onPrimary when focused, primary when only
            // selected, onSurface otherwise. The subtitle uses onPrimary at alpha 0.7 when focused
            // and onSurfaceVariant otherwise.
            if ((Boolean) focused.getValue()) {
                contentColor = colors.onPrimary;
            } else if (selected) {
                contentColor = colors.primary;
            } else {
                contentColor = colors.onSurface;
            }
            long subtitleColor;
            if ((Boolean) focused.getValue()) {
                subtitleColor = fx0.b(0.7F, colors.onPrimary);
            } else {
                subtitleColor = colors.onSurfaceVariant;
            }
            tv4 companion = qv4.v;
            // The focus requester is attached only when focusRequester2 is non-null, so a
            // defaulted requester adds nothing to the full-width base modifier.
            tv4 base = androidx.compose.foundation.layout.c.d(companion, 1.0F)
                    .c(focusRequester2 != null ? androidx.compose.ui.focus.a.b(companion, focusRequester2) : companion);
            composer.b0(-1845593134);
            Object focusCallback = composer.P();
            if (focusCallback == empty) {
                // uo6 with 24 captures the focused holder and is created once; it is the callback
                // through which j35.r links focus changes to that holder.
                focusCallback = new FocusStateUpdater(focused, 24);
                composer.m0(focusCallback);
            }
            tv4 withFocus = j35.r(composer, false, base, (ex2) focusCallback, -1845589253);
            c45 focusedState;
            // On tablets the row becomes clickable, with nt6.b(2, primary) and an interaction
            // source stored once, so onClick works through clicks there.
            if (tablet) {
                composer.b0(-1845586371);
                Object sourceCached = composer.P();
                c35 interactionSource = (c35) (sourceCached == empty ? ql0.o(composer) : sourceCached);
                composer.p(false);
                RippleIndication border = nt6.b(2, colors.primary);
                modifier2 = companion;
                focusedState = focused;
                companion = androidx.compose.foundation.a.e(modifier2, interactionSource, border, false, null, onClick, 28);
            } else {
                modifier2 = companion;
                focusedState = focused;
            }
            composer.p(false);
            tv4 focusable = androidx.compose.foundation.a.k(withFocus.c(companion), false, 3);
            composer.b0(-1845574527);
            tv4 keyModifier;
            // On non-tablets a key handler n44 is added instead, carrying onClick, isFirst and
            // isLast. It is rebuilt when the slot of any of those three holds its higher value,
            // for example isFirst at 1048576.
            if (!tablet) {
                composer.b0(-1845572606);
                int keyChanged = ((dirty3 & 0x380000) == 1048576 ? 1 : 0) | ((dirty3 & 0xe000) == 16384 ? 1 : 0)
                        | ((dirty3 & 0x1c00000) == 8388608 ? 1 : 0);
                Object keyCached = composer.P();
                if (keyChanged != 0 || keyCached == empty) {
                    keyCached = new ItemKeyHandler(onClick, isFirst, isLast, 2);
                    composer.m0(keyCached);
                }
                ex2 onKeyEvent = (ex2) keyCached;
                composer.p(false);
                keyModifier = androidx.compose.ui.input.key.a.b(modifier2, onKeyEvent);
            } else {
                keyModifier = modifier2;
            }
            composer.p(false);
            // The background color is applied before the padding values 20 and 14, so the colored
            // area covers the padding as well as the content.
            tv4 rowModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(focusable.c(keyModifier), backgroundColor, m29.g), 20, 14);
            h30 centerVertically = x33.G;
            zu6 rowPolicy = yu6.a(mr.f, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            dp5 localMap = composer.l();
            tv4 materialized = cj8.N1(composer, rowModifier);
            d21.c.getClass();
            m31 nodeInitializer = c21.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            v nodeSetterMeasurePolicy = c21.e;
            kv6.m(rowPolicy, composer, nodeSetterMeasurePolicy);
            v nodeSetterDensity = c21.d;
            kv6.m(localMap, composer, nodeSetterDensity);
            v nodeSetterIntrinsicMeasure = c21.f;
            if (composer.S || !gk3.e(composer.P(), hashCode)) {
                qh1.w(hashCode, composer, hashCode, nodeSetterIntrinsicMeasure);
            }
            v nodeSetterModifier = c21.c;
            kv6.m(materialized, composer, nodeSetterModifier);
            jr spacedBy = mr.h(16);
            if (!(1.0F > 0.0)) {
                yg3.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            zu6 innerRowPolicy = yu6.a(spacedBy, centerVertically, composer, 54);
            int hashCode1 = Long.hashCode(composer.T);
            dp5 localMap1 = composer.l();
            tv4 materialized1 = cj8.N1(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            kv6.m(innerRowPolicy, composer, nodeSetterMeasurePolicy);
            kv6.m(localMap1, composer, nodeSetterDensity);
            if (composer.S || !gk3.e(composer.P(), hashCode1)) {
                qh1.w(hashCode1, composer, hashCode1, nodeSetterIntrinsicMeasure);
            }
            kv6.m(materialized1, composer, nodeSetterModifier);
            float iconSize = 24;
            // The leading icon is drawn at size 24 and tinted with contentColor, so it follows the
            // focused/selected priority.
            wc3.a(icon, null, androidx.compose.foundation.layout.c.k(modifier2, iconSize), contentColor, composer,
                    dirty3 & 0xe | 0x1b0, 0);
            yx0 columnPolicy = wx0.a(mr.c, x33.I, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            dp5 localMap2 = composer.l();
            tv4 materialized2 = cj8.N1(composer, modifier2);
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            kv6.m(columnPolicy, composer, nodeSetterMeasurePolicy);
            kv6.m(localMap2, composer, nodeSetterDensity);
            if (composer.S || !gk3.e(composer.P(), hashCode2)) {
                qh1.w(hashCode2, composer, hashCode2, nodeSetterIntrinsicMeasure);
            }
            kv6.m(materialized2, composer, nodeSetterModifier);
            du7 typographyLocal = pk8.a;
            // The title uses typography entry j, with tt2.z in the weight position when selected
            // and tt2.x otherwise.
            e78.b(title, null, contentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    a88.a(((ok8) composer.j(typographyLocal)).j, 0L, 0L, selected ? tt2.z : tt2.x, null, 0L, 0L, null,
                            16777211),
                    composer, dirty3 >> 3 & 0xe, 0, 65530);
            composer.b0(-501990617);
            if (subtitle != null) {
                e78.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((ok8) composer.j(typographyLocal)).l, composer, dirty3 >> 6 & 0xe, 0, 65530);
            }
            qh1.x(composer, false, true, true);
            String selectedLabel = fb7.n(R.string.track_selected, composer);
            composer.b0(1215912161);
            // The check icon fk3.M() appears only when selected, labelled with the track_selected
            // string. Its tint is onPrimary while focused, so it stays visible on the primary
            // background, and accent otherwise.
            if (selected) {
                wc3.a(IconCache.placeholder("Filled.Check", true), selectedLabel, androidx.compose.foundation.layout.c.k(modifier2, iconSize),
                        ((Boolean) focusedState.getValue()).booleanValue() ? colors.onPrimary : colors.accent, composer,
                        384, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        jj6 scope = composer.u();
        if (scope != null) {
            // The record holds focusRequester2, which is null when defaulted, and the same
            // defaults mask.
            scope.d = new SelectableOptionRowRestart(icon, title, subtitle, selected, onClick, focusRequester2, isFirst, isLast, modifier2, changed,
                    defaults);
        }
    }
}
