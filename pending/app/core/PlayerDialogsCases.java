package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import androidx.compose.foundation.layout.FillElement;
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

// The members of PlayerDialogs that no caller reaches, moved here word for word from
// PlayerDialogs.java: the track, quality and effect dialogs and their rows (the player route draws
// its own menus, PlayerRoute.kt), the label helpers, a copy of Play services' Tasks waiting
// (awaitTask, submitTask, whenAllTasks on jw9), resource colour loading, a cached vector icon,
// Compose's slot-table group move and the five abstract hooks of a future's atomic helper. Callers
// reach only SettingsItem, SearchScreen, completedTask and failedTask, which stay; hasAttribute and
// obtainAttributes stand in PlayerDialogs.java again, and so do effectLabel, qualityLabel and
// qualityDescription (EffectSettingsPanel's labels), ActionContainer and SelectableOptionRow
// (SideNavContent's track panel). These read ~90
// obfuscated names the first commit does not hold, so this file stays out of the build (pending/).
public abstract class PlayerDialogsCases {
    public static final int stableFlags = 0;
    /**
     * Holds the icon built by getStreamIcon; it stays null until the first call and afterwards
     * returns that same instance.
     */
    public static be3 _streamIcon;
    public static be3 cachedLogoIcon;
    public static final int stableFlagsMerged = 0;

    public static final void TrackSelectionDialog(boolean visible, List availableTracks, String selectedTrackId,
            ex2 onTrackSelected, Callback onDismiss, tv4 modifier, p21 composer, int changed) {
        // gk3.w receives each reference argument that must be present, together with its parameter
        // name; selectedTrackId and modifier are not passed to it, so a null selectedTrackId goes
        // straight into the content lambda.
        gk3.w(availableTracks, "availableTracks");
        gk3.w(onTrackSelected, "onTrackSelected");
        gk3.w(onDismiss, "onDismiss");
        composer.d0(-630196485);
        // Each parameter owns a three-bit slot, starting at bit 1: visible uses bits 1–3,
        // availableTracks bits 4–6, and so on. The composer query on an argument puts the higher
        // value (4, 32, 256, 2048, 16384) into its slot when true and the lower one (2, 16, 128,
        // 1024, 8192) when false. The modifier slot is forced to 0x30000, and the caller's changed
        // bits are merged in first.
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.h(availableTracks) ? 32 : 16)
                | (composer.f(selectedTrackId) ? 256 : 128) | (composer.h(onTrackSelected) ? 2048 : 1024)
                | (composer.h(onDismiss) ? 16384 : 8192) | 0x30000;
        tv4 modifier2;
        // 0x12493 keeps bit 0 and the low bit of each slot, and 74898 is 0x12492. The test
        // therefore passes only when bit 0 is clear, every slot holds its lower value, and
        // composer.E() is true; in that case composer.V() runs and no content is rebuilt. A single
        // true query breaks it: visible giving 4 instead of 2 clears bit 1.
        if ((0x12493 & dirty) == 74898 && composer.E()) {
            composer.V();
            modifier2 = modifier;
        } else {
            c24 focusManager = d24.a(composer);
            composer.b0(-762148874);
            Object cached = composer.P();
            fr empty = g21.a;
            // composer.P() returns what this position stored before, or the g21.a sentinel on the
            // first pass, when ql0.m supplies a requester. That requester is then shared by the
            // focus effect and the content lambda.
            js2 focusRequester = (js2) (cached == empty ? ql0.m(composer) : cached);
            composer.p(false);
            Boolean visibleKey = visible;
            composer.b0(-762144803);
            int visibleBits = dirty & 0xe;
            // visibleChanged is 1 only when the visible slot holds 4, meaning the query on visible
            // was true in this pass. In that case, or when nothing is stored yet, a new qq0
            // capturing the current visible flag replaces the stored block through m0, so the
            // block never keeps an old flag value.
            int visibleChanged = visibleBits == 4 ? 1 : 0;
            Object focusEffect = composer.P();
            if (visibleChanged != 0 || focusEffect == empty) {
                focusEffect = new qq0(visible, focusRequester, null, 4);
                composer.m0(focusEffect);
            }
            px2 function2 = (px2) focusEffect;
            composer.p(false);
            // xu3.h takes visible as its key along with the qq0 block, which holds the focus
            // requester.
            xu3.h(visibleKey, composer, function2);
            composer.b0(1568299775);
            ActionHandler colors = (ActionHandler) composer.j(AppThemeLocals.LocalColors);
            composer.p(false);
            // The enter transition combines the fade spec from xe.r0(200, …) with a slide spec
            // from xe.r0(300, …). Its offset object dv7(25) is stored only when the slot is empty,
            // because it captures no argument and can be reused on every pass.
            mb2 fadeIn = hb2.a(xe.r0(200, 0, null, 6), 2);
            rg8 slideInSpec = xe.r0(300, 0, null, 6);
            composer.b0(-762134621);
            Object slideInOffset = composer.P();
            if (slideInOffset == empty) {
                slideInOffset = new dv7(25);
                composer.m0(slideInOffset);
            }
            ex2 initialOffset = (ex2) slideInOffset;
            composer.p(false);
            mb2 enter = fadeIn.a(hb2.f(slideInSpec, initialOffset));
            // The exit side mirrors the enter side, with the same two spec lengths and a cached
            // dv7(18) offset, combined through fadeOut.a.
            jf2 fadeOut = hb2.b(xe.r0(200, 0, null, 6), 2);
            rg8 slideOutSpec = xe.r0(300, 0, null, 6);
            composer.b0(-762129917);
            Object slideOutOffset = composer.P();
            if (slideOutOffset == empty) {
                slideOutOffset = new dv7(18);
                composer.m0(slideOutOffset);
            }
            ex2 targetOffset = (ex2) slideOutOffset;
            composer.p(false);
            jf2 exit = fadeOut.a(hb2.i(slideOutSpec, targetOffset));
            // ep4.K wraps a gm0 under a fixed key. The gm0 captures everything the dialog body
            // uses: the dismiss callback, colors, the track list, the focus manager, the selected
            // id, the selection callback and the shared focus requester.
            k01 content = ep4.K(1358424019, new gm0(onDismiss, colors, availableTracks, focusManager, selectedTrackId,
                    onTrackSelected, focusRequester), composer);
            qv4 companion = qv4.v;
            // visibleBits keeps this call's flags for visible at bits 1–3, and 0x30030 sets fixed
            // flags for the other positions before the call; the trailing 16 is a separate int
            // argument.
            androidx.compose.animation.b.b(visible, companion, enter, exit, null, content, composer, visibleBits | 0x30030, 16);
            modifier2 = companion;
        }
        // composer.u() may return null. When it returns a scope, its d field receives an rn7 built
        // from the original arguments and the caller's changed value (not dirty), so the same
        // inputs can be replayed later.
        jj6 scope = composer.u();
        if (scope != null) {
            scope.d = new rn7(visible, availableTracks, selectedTrackId, onTrackSelected, onDismiss, modifier2, changed, 1);
        }
    }

    public static final void QualityDialog(boolean visible, List levels, QualityLevel currentLevel, ex2 onLevelSelected,
            Callback onDismiss, tv4 modifier, p21 composer, int changed) {
        gk3.w(levels, "levels");
        gk3.w(currentLevel, "currentLevel");
        gk3.w(onLevelSelected, "onLevelSelected");
        gk3.w(onDismiss, "onDismiss");
        composer.d0(1364316991);
        // The slot layout and the forced 0x30000 for modifier match TrackSelectionDialog, with
        // levels and currentLevel in the list and selection positions.
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.h(levels) ? 32 : 16)
                | (composer.f(currentLevel) ? 256 : 128) | (composer.h(onLevelSelected) ? 2048 : 1024)
                | (composer.h(onDismiss) ? 16384 : 8192) | 0x30000;
        tv4 modifier2;
        // The skip condition is the same as in TrackSelectionDialog: every queried slot must hold
        // its lower value, bit 0 must be clear, and composer.E() must be true.
        if ((0x12493 & dirty) == 74898 && composer.E()) {
            composer.V();
            modifier2 = modifier;
        } else {
            composer.b0(1568299775);
            ActionHandler colors = (ActionHandler) composer.j(AppThemeLocals.LocalColors);
            composer.p(false);
            c24 focusManager = d24.a(composer);
            composer.b0(-989647738);
            Object cached = composer.P();
            fr empty = g21.a;
            js2 focusRequester = (js2) (cached == empty ? ql0.m(composer) : cached);
            composer.p(false);
            Boolean visibleKey = visible;
            composer.b0(-989645683);
            int visibleBits = dirty & 0xe;
            int visibleChanged = visibleBits == 4 ? 1 : 0;
            Object focusEffect = composer.P();
            if (visibleChanged != 0 || focusEffect == empty) {
                // The qq0 block here carries 5 as its last argument, while the other dialogs pass
                // 4, 6 and 7. It is rebuilt only when visible's slot holds 4 or the slot is empty.
                focusEffect = new qq0(visible, focusRequester, null, 5);
                composer.m0(focusEffect);
            }
            px2 function2 = (px2) focusEffect;
            composer.p(false);
            xu3.h(visibleKey, composer, function2);
            mb2 fadeIn = hb2.a(xe.r0(200, 0, null, 6), 2);
            rg8 slideInSpec = xe.r0(300, 0, null, 6);
            composer.b0(-989637101);
            Object slideInOffset = composer.P();
            if (slideInOffset == empty) {
                // The slide offsets are dv7(23) in and dv7(24) out; the fade and slide spec
                // lengths match the other dialogs.
                slideInOffset = new dv7(23);
                composer.m0(slideInOffset);
            }
            ex2 initialOffset = (ex2) slideInOffset;
            composer.p(false);
            mb2 enter = fadeIn.a(hb2.f(slideInSpec, initialOffset));
            jf2 fadeOut = hb2.b(xe.r0(200, 0, null, 6), 2);
            rg8 slideOutSpec = xe.r0(300, 0, null, 6);
            composer.b0(-989632397);
            Object slideOutOffset = composer.P();
            if (slideOutOffset == empty) {
                slideOutOffset = new dv7(24);
                composer.m0(slideOutOffset);
            }
            ex2 targetOffset = (ex2) slideOutOffset;
            composer.p(false);
            jf2 exit = fadeOut.a(hb2.i(slideOutSpec, targetOffset));
            // The content gm0, with 2 as its last argument, captures levels, currentLevel and
            // onLevelSelected instead of a track list, plus the same focus manager and requester.
            k01 content = ep4.K(-1834521577, new gm0(onDismiss, colors, focusManager, levels, currentLevel,
                    onLevelSelected, focusRequester, 2), composer);
            qv4 companion = qv4.v;
            androidx.compose.animation.b.b(visible, companion, enter, exit, null, content, composer, visibleBits | 0x30030, 16);
            modifier2 = companion;
        }
        jj6 scope = composer.u();
        if (scope != null) {
            scope.d = new ki2(visible, levels, currentLevel, onLevelSelected, onDismiss, modifier2, changed, 1);
        }
    }

    public static final void EffectSelectionSheet(boolean visible, List availableTracks, String selectedTrackId,
            ex2 onTrackSelected, Callback onDismiss, tv4 modifier, p21 composer, int changed) {
        gk3.w(availableTracks, "availableTracks");
        gk3.w(onTrackSelected, "onTrackSelected");
        gk3.w(onDismiss, "onDismiss");
        composer.d0(1121700888);
        // The layout and the forced modifier bits are the same as in TrackSelectionDialog, since
        // this function takes the same parameter list.
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.h(availableTracks) ? 32 : 16)
                | (composer.f(selectedTrackId) ? 256 : 128) | (composer.h(onTrackSelected) ? 2048 : 1024)
                | (composer.h(onDismiss) ? 16384 : 8192) | 0x30000;
        tv4 modifier2;
        if ((0x12493 & dirty) == 74898 && composer.E()) {
            composer.V();
            modifier2 = modifier;
        } else {
            c24 focusManager = d24.a(composer);
            composer.b0(-1218015533);
            Object cached = composer.P();
            fr empty = g21.a;
            js2 focusRequester = (js2) (cached == empty ? ql0.m(composer) : cached);
            composer.p(false);
            Boolean visibleKey = visible;
            composer.b0(-1218011462);
            int visibleBits = dirty & 0xe;
            int visibleChanged = visibleBits == 4 ? 1 : 0;
            Object focusEffect = composer.P();
            if (visibleChanged != 0 || focusEffect == empty) {
                focusEffect = new qq0(visible, focusRequester, null, 6);
                composer.m0(focusEffect);
            }
            px2 function2 = (px2) focusEffect;
            composer.p(false);
            xu3.h(visibleKey, composer, function2);
            mb2 fadeIn = hb2.a(xe.r0(200, 0, null, 6), 2);
            rg8 slideInSpec = xe.r0(300, 0, null, 6);
            composer.b0(-1218002880);
            Object slideInOffset = composer.P();
            if (slideInOffset == empty) {
                slideInOffset = new dv7(21);
                composer.m0(slideInOffset);
            }
            ex2 initialOffset = (ex2) slideInOffset;
            composer.p(false);
            mb2 enter = fadeIn.a(hb2.f(slideInSpec, initialOffset));
            jf2 fadeOut = hb2.b(xe.r0(200, 0, null, 6), 2);
            rg8 slideOutSpec = xe.r0(300, 0, null, 6);
            composer.b0(-1217998176);
            Object slideOutOffset = composer.P();
            if (slideOutOffset == empty) {
                slideOutOffset = new dv7(22);
                composer.m0(slideOutOffset);
            }
            ex2 targetOffset = (ex2) slideOutOffset;
            composer.p(false);
            jf2 exit = fadeOut.a(hb2.i(slideOutSpec, targetOffset));
            // The content ni2, with 3 as its last argument, captures no colors object, unlike the
            // gm0 used by TrackSelectionDialog. The other captured values are the same.
            k01 content = ep4.K(-2485520, new ni2(onDismiss, availableTracks, focusManager, selectedTrackId,
                    onTrackSelected, focusRequester, 3), composer);
            qv4 companion = qv4.v;
            androidx.compose.animation.b.b(visible, companion, enter, exit, null, content, composer, visibleBits | 0x30030, 16);
            modifier2 = companion;
        }
        jj6 scope = composer.u();
        if (scope != null) {
            scope.d = new rn7(visible, availableTracks, selectedTrackId, onTrackSelected, onDismiss, modifier2, changed, 2);
        }
    }

    public static final void EffectDialog(boolean visible, List effects, EffectOption currentEffect,
            ex2 onEffectSelected, Callback onDismiss, Callback callback, String subtitle, tv4 modifier, p21 composer, int changed) {
        gk3.w(effects, "effects");
        gk3.w(currentEffect, "currentEffect");
        gk3.w(onEffectSelected, "onEffectSelected");
        gk3.w(onDismiss, "onDismiss");
        composer.d0(-680690034);
        // There are eight slots here. callback and subtitle sit at bits 16–21, and the modifier
        // slot at bits 22–23 is forced through 0xc00000.
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.h(effects) ? 32 : 16)
                | (composer.f(currentEffect) ? 256 : 128) | (composer.h(onEffectSelected) ? 2048 : 1024)
                | (composer.h(onDismiss) ? 16384 : 8192) | (composer.h(callback) ? 131072 : 65536)
                | (composer.f(subtitle) ? 1048576 : 524288) | 0xc00000;
        tv4 modifier2;
        // 4793490 is 0x492492, so the skip requires the lower value in all eight slots, bit 0 of
        // dirty clear, and composer.E() true.
        if ((0x492493 & dirty) == 4793490 && composer.E()) {
            composer.V();
            modifier2 = modifier;
        } else {
            c24 focusManager = d24.a(composer);
            composer.b0(184949963);
            Object cached = composer.P();
            fr empty = g21.a;
            js2 focusRequester = (js2) (cached == empty ? ql0.m(composer) : cached);
            composer.p(false);
            composer.b0(1568299775);
            ActionHandler colors = (ActionHandler) composer.j(AppThemeLocals.LocalColors);
            composer.p(false);
            Boolean visibleKey = visible;
            composer.b0(184953618);
            int visibleBits = dirty & 0xe;
            int visibleChanged = visibleBits == 4 ? 1 : 0;
            Object focusEffect = composer.P();
            if (visibleChanged != 0 || focusEffect == empty) {
                // This qq0 carries 7 as its last argument. Like the other dialogs, it is rebuilt
                // when visible's slot holds 4.
                focusEffect = new qq0(visible, focusRequester, null, 7);
                composer.m0(focusEffect);
            }
            px2 function2 = (px2) focusEffect;
            composer.p(false);
            xu3.h(visibleKey, composer, function2);
            mb2 fadeIn = hb2.a(xe.r0(200, 0, null, 6), 2);
            rg8 slideInSpec = xe.r0(300, 0, null, 6);
            composer.b0(184962200);
            Object slideInOffset = composer.P();
            if (slideInOffset == empty) {
                // The slide offsets are dv7(19) in and dv7(20) out; the spec lengths match the
                // other dialogs.
                slideInOffset = new dv7(19);
                composer.m0(slideInOffset);
            }
            ex2 initialOffset = (ex2) slideInOffset;
            composer.p(false);
            mb2 enter = fadeIn.a(hb2.f(slideInSpec, initialOffset));
            jf2 fadeOut = hb2.b(xe.r0(200, 0, null, 6), 2);
            rg8 slideOutSpec = xe.r0(300, 0, null, 6);
            composer.b0(184966904);
            Object slideOutOffset = composer.P();
            if (slideOutOffset == empty) {
                slideOutOffset = new dv7(20);
                composer.m0(slideOutOffset);
            }
            ex2 targetOffset = (ex2) slideOutOffset;
            composer.p(false);
            jf2 exit = fadeOut.a(hb2.i(slideOutSpec, targetOffset));
            // vc8 receives subtitle first, along with colors, effects, the current effect, both
            // callbacks, and the shared focus manager and requester.
            k01 content = ep4.K(-1176082586, new vc8(subtitle, onDismiss, colors, focusManager, effects, currentEffect,
                    onEffectSelected, callback, focusRequester), composer);
            qv4 companion = qv4.v;
            androidx.compose.animation.b.b(visible, companion, enter, exit, null, content, composer, visibleBits | 0x30030, 16);
            modifier2 = companion;
        }
        jj6 scope = composer.u();
        if (scope != null) {
            scope.d = new a9(visible, effects, currentEffect, onEffectSelected, onDismiss, callback, subtitle, modifier2,
                    changed);
        }
    }

    /**
     * Builds up to three parts, each added only if its source field is usable: language name, mime
     * subtype label, and bitrate. An empty part list is still passed to xw0.I0 with the separator.
     */
    public static final String describeTrack(TrackInfo trackInfo) {
        ArrayList arrayList = new ArrayList<>();
        String language = trackInfo.language;
        if (language != null) {
            String displayLanguage;
            try {
                // A lowercase first character of the display name is replaced through e80.d0 using
                // the default locale, and any other first character is kept. An empty display name
                // is added unchanged.
                displayLanguage = new Locale(language).getDisplayLanguage();
                gk3.v(displayLanguage, "getDisplayLanguage(...)");
                if (displayLanguage.length() > 0) {
                    StringBuilder builder = new StringBuilder();
                    char first = displayLanguage.charAt(0);
                    String firstText;
                    if (Character.isLowerCase(first)) {
                        Locale locale = Locale.getDefault();
                        gk3.v(locale, "getDefault(...)");
                        firstText = e80.d0(first, locale);
                    } else {
                        firstText = String.valueOf(first);
                    }
                    StringBuilder builder1 = builder.append((Object) firstText);
                    String rest = displayLanguage.substring(1);
                    gk3.v(rest, "substring(...)");
                    displayLanguage = builder1.append(rest).toString();
                }
            } catch (Exception e) {
                displayLanguage = language.toUpperCase(Locale.ROOT);
                gk3.v(displayLanguage, "toUpperCase(...)");
            }
            arrayList.add(displayLanguage);
        }
        String mimeType = trackInfo.mimeType;
        if (mimeType != null) {
            // The text cw7.v0 produces from the mime type and "/" is uppercased. It is dropped
            // when cw7.Z reports it, or when it equals "UNKNOWN".
            String upperCase = cw7.v0(mimeType, "/", mimeType).toUpperCase(Locale.ROOT);
            gk3.v(upperCase, "toUpperCase(...)");
            if (!cw7.Z(upperCase) && !upperCase.equals("UNKNOWN")) {
                arrayList.add(upperCase);
            }
        }
        int bitrate = trackInfo.bitrate;
        if (bitrate > 0) {
            // Integer division picks the largest unit at or above 1: 2,500,000 gives 2 with
            // "Mbps", 1,500 gives 1 with "Kbps", and 999 stays 999 with "bps". A bitrate of zero
            // or less adds nothing.
            arrayList.add(bitrate >= 1000000 ? ql0.e(bitrate / 1000000, "Mbps")
                    : bitrate >= 1000 ? ql0.e(bitrate / 1000, "Kbps") : ql0.e(bitrate, "bps"));
        }
        return xw0.I0(arrayList, " \u2022 ", null, null, null, 62);
    }

    public static Object awaitTask(jw9 task) throws InterruptedException, ExecutionException {
        // The fk3 checks run before any waiting, and their messages say the task must not be null
        // and the call must not run on the main thread.
        fk3.B("Must not be called on the main application thread");
        fk3.A();
        fk3.D(task, "Task must not be null");
        // A task for which i() is already true returns at once through getTaskResult, without
        // registering a listener.
        if (task.i()) {
            return getTaskResult(task);
        }
        // One d41 is registered on three task hooks using executor r28.b. The thread then blocks
        // on listener.w until it is released, and reads the outcome only after that.
        d41 listener = new d41(1);
        yy1 executor = r28.b;
        task.d(executor, listener);
        task.c(executor, listener);
        task.a(executor, listener);
        listener.w.await();
        return getTaskResult(task);
    }

    public static Object awaitTaskTimeout(jw9 task, long timeout, TimeUnit timeUnit) throws InterruptedException,
            ExecutionException, TimeoutException {
        fk3.B("Must not be called on the main application thread");
        fk3.A();
        fk3.D(task, "Task must not be null");
        fk3.D(timeUnit, "TimeUnit must not be null");
        if (task.i()) {
            return getTaskResult(task);
        }
        d41 listener = new d41(1);
        yy1 executor = r28.b;
        task.d(executor, listener);
        task.c(executor, listener);
        task.a(executor, listener);
        // The same listener wait, but bounded. If await returns false within the timeout, a
        // TimeoutException is thrown and the task's outcome is never read.
        if (listener.w.await(timeout, timeUnit)) {
            return getTaskResult(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    /**
     * Returns the task straight away. qy2 runs the callable on the given executor and settles the
     * returned task from there.
     */
    public static jw9 submitTask(Executor executor, Callable callable) {
        fk3.D(executor, "Executor must not be null");
        jw9 task = new jw9();
        executor.execute(new qy2(29, task, callable));
        return task;
    }

    public static ColorStateList loadColorStateList(TypedArray typedArray, XmlPullParser xmlPullParser,
            Resources.Theme theme) {
        // The tint attribute is looked up in the Android namespace, but its value is always read
        // from index 1 of typedArray. A missing attribute returns null.
        if (PlayerDialogs.hasAttribute(xmlPullParser, "tint")) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(1, typedValue);
            int i = typedValue.type;
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, an unresolved theme attribute, which is
            // rejected with an exception. Types 28–31 are the inline color types, whose data is
            // used directly as a single color.
            if (i == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: ".concat(typedValue.toString()));
            }
            if (i >= 28 && i <= 31) {
                return ColorStateList.valueOf(typedValue.data);
            }
            // Anything else is treated as a resource reference, parsed as XML through tx0.a. Any
            // exception while parsing returns null rather than propagating.
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(1, 0);
            ThreadLocal threadLocal = tx0.a;
            try {
                return tx0.a(resources, resources.getXml(resourceId), theme);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * str names the attribute and i is its index in typedArray. An inline color type (28–31) gives
     * a pw2 holding only that color.
     */
    public static pw2 loadShaderOrColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme,
            String str, int i) {
        if (PlayerDialogs.hasAttribute(xmlPullParser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int i2 = typedValue.type;
            if (i2 >= 28 && i2 <= 31) {
                int data = typedValue.data;
                return new pw2((Shader) null, (ColorStateList) null, data);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(i, 0);
            pw2 complexColor = null;
            try {
                // Otherwise pw2.i loads the referenced resource. Exceptions are swallowed, so a
                // failed or null load falls through to the default.
                complexColor = pw2.i(resources, resourceId, theme);
            } catch (Exception e) {
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        // The default pw2 has no shader, no color list and color 0. It is returned both when the
        // attribute is absent and when loading failed.
        return new pw2((Shader) null, (ColorStateList) null, 0);
    }

    public static final be3 getStreamIcon() {
        be3 cached = PlayerDialogs._streamIcon;
        if (cached != null) {
            return cached;
        }
        // The icon named "Filled.Stream" is built on a 24 by 24 viewport. It has four identical
        // small sub-paths starting at (20,12), (4,12), (12,20) and (12,4), plus one path of four
        // closed segments, all filled with fx0.b.
        ae3 builder = new ae3("Filled.Stream", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = xp8.a;
        long black = fx0.b;
        rk7 fill = new rk7(black);
        ArrayList path = new ArrayList<>(32);
        path.add(new ln5(20.0F, 12.0F));
        path.add(new tn5(-2.0F, 0.0F));
        path.add(new pn5(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
        path.add(new pn5(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
        ae3.a(builder, path, fill);
        rk7 fill1 = new rk7(black);
        ArrayList path1 = new ArrayList<>(32);
        path1.add(new ln5(4.0F, 12.0F));
        path1.add(new tn5(-2.0F, 0.0F));
        path1.add(new pn5(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
        path1.add(new pn5(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
        ae3.a(builder, path1, fill1);
        rk7 fill2 = new rk7(black);
        ArrayList path2 = new ArrayList<>(32);
        path2.add(new ln5(12.0F, 20.0F));
        path2.add(new tn5(-2.0F, 0.0F));
        path2.add(new pn5(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
        path2.add(new pn5(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
        ae3.a(builder, path2, fill2);
        rk7 fill3 = new rk7(black);
        u33 pathBuilder = new u33(1, false);
        pathBuilder.v(10.05F, 8.59F);
        pathBuilder.t(6.03F, 4.55F);
        pathBuilder.s(-0.01F);
        pathBuilder.u(-0.31F, -0.32F);
        pathBuilder.u(-1.42F, 1.41F);
        pathBuilder.u(4.02F, 4.05F);
        pathBuilder.u(0.01F, -0.01F);
        pathBuilder.u(0.31F, 0.32F);
        pathBuilder.m();
        pathBuilder.v(13.943F, 8.617F);
        pathBuilder.u(4.405F, -4.392F);
        pathBuilder.t(19.76F, 5.64F);
        pathBuilder.u(-4.405F, 4.393F);
        pathBuilder.m();
        pathBuilder.v(10.01F, 15.36F);
        pathBuilder.u(-1.42F, -1.41F);
        pathBuilder.u(-4.03F, 4.01F);
        pathBuilder.u(-0.32F, 0.33F);
        pathBuilder.u(1.41F, 1.41F);
        pathBuilder.u(4.03F, -4.02F);
        pathBuilder.m();
        pathBuilder.v(19.76F, 18.3F);
        pathBuilder.u(-3.99F, -4.01F);
        pathBuilder.u(-0.36F, -0.35F);
        pathBuilder.t(14.0F, 15.35F);
        pathBuilder.u(3.99F, 4.01F);
        pathBuilder.u(0.35F, 0.35F);
        pathBuilder.m();
        ae3.a(builder, pathBuilder.a, fill3);
        rk7 fill4 = new rk7(black);
        ArrayList path3 = new ArrayList<>(32);
        path3.add(new ln5(12.0F, 4.0F));
        path3.add(new tn5(-2.0F, 0.0F));
        path3.add(new pn5(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
        path3.add(new pn5(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
        ae3.a(builder, path3, fill4);
        // The built icon is stored in _streamIcon before it is returned, so only the first call
        // does this work.
        return PlayerDialogs._streamIcon = builder.b();
    }

    public static List moveGroup(vi7 fromWriter, int index, vi7 toWriter, boolean fromCursor, boolean updateToCursor,
            boolean removeSource) {
        // The group spans index up to index + groupSize in fromWriter. Its slot data runs from
        // f(index) to f(groupEnd), and each group record takes five ints in the b array.
        int groupSize = fromWriter.t(index);
        int groupEnd = index + groupSize;
        int dataStart = fromWriter.f(index);
        int dataEnd = fromWriter.f(groupEnd);
        int dataSize = dataEnd - dataStart;
        // hasMarks reads the int at offset 1 of the group's record (found through r(index)) and
        // tests bits 0xc000000. It is remembered so that S(parent) can run on the destination at
        // the end.
        int hasMarks = index >= 0 && (fromWriter.b[fromWriter.r(index) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
        // Room for the groups and slot data is made in toWriter first. Next, fromWriter is
        // adjusted so that g reaches groupEnd and k reaches dataEnd, which the raw array copies
        // below require.
        toWriter.v(groupSize);
        toWriter.w(dataSize, toWriter.t);
        if (fromWriter.g < groupEnd) {
            fromWriter.A(groupEnd);
        }
        if (fromWriter.k < dataEnd) {
            fromWriter.B(dataEnd, groupEnd);
        }
        int[] groups = toWriter.b;
        int currentGroup = toWriter.t;
        int[] sourceGroups = fromWriter.b;
        int groupAddress = currentGroup * 5;
        // hs.R copies the source records, five ints per group, to the destination's current group.
        // The slot objects are then copied with System.arraycopy at the current slot.
        hs.R(groupAddress, index * 5, groupEnd * 5, sourceGroups, groups);
        Object[] slots = toWriter.c;
        int currentSlot = toWriter.i;
        System.arraycopy(fromWriter.c, dataStart, slots, currentSlot, dataSize);
        int parent = toWriter.v;
        // The first moved group is reparented to toWriter.v. Every later group's parent field
        // (offset 2) is shifted by parentDelta; for example, moving from index 10 to position 4
        // gives -6.
        groups[groupAddress + 2] = parent;
        int parentDelta = currentGroup - index;
        int moveEnd = currentGroup + groupSize;
        int dataOffset = currentSlot - toWriter.g(groups, currentGroup);
        int gapOwner = toWriter.m;
        int gapLength = toWriter.l;
        int capacity = slots.length;
        // Re-parent the moved groups and rebase their slot anchors.
        for (int group = currentGroup; group < moveEnd; group++) {
            if (group != currentGroup) {
                groups[group * 5 + 2] += parentDelta;
            }
            // Each group's slot anchor (offset 4) is rebased by dataOffset and recomputed through
            // vi7.i, using toWriter's k only while gapOwner has not been passed. gapOwner advances
            // along with the groups it owns.
            int slotIndex = toWriter.g(groups, group) + dataOffset;
            int gapStart;
            if (gapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = toWriter.k;
            }
            groups[group * 5 + 4] = vi7.i(slotIndex, gapStart, gapLength, capacity);
            if (group == gapOwner) {
                gapOwner++;
            }
        }
        toWriter.m = gapOwner;
        // The anchors in the range from startAnchor to endAnchor belong to the moved groups. Each
        // has its a field shifted by parentDelta (an anchor at 12 moves to 6 in the example
        // above), is inserted into toWriter.d in order, and is cleared from the source list.
        int startAnchor = ui7.b(fromWriter.d, index, fromWriter.p());
        int endAnchor = ui7.b(fromWriter.d, groupEnd, fromWriter.p());
        List anchors;
        if (startAnchor < endAnchor) {
            ArrayList sourceAnchors = fromWriter.d;
            ArrayList moved = new ArrayList<>(endAnchor - startAnchor);
            anchors = moved;
            for (int position = startAnchor; position < endAnchor; position++) {
                hc anchor = (hc) sourceAnchors.get(position);
                anchor.a += parentDelta;
                moved.add(anchor);
            }
            int insertAt = ui7.b(toWriter.d, toWriter.t, toWriter.p());
            toWriter.d.addAll(insertAt, anchors);
            sourceAnchors.subList(startAnchor, endAnchor).clear();
        } else {
            anchors = x82.v;
        }
        Collection movedAnchors = (Collection) anchors;
        if (!movedAnchors.isEmpty()) {
            HashMap sourceInfo = fromWriter.e;
            HashMap targetInfo = toWriter.e;
            if (sourceInfo != null && targetInfo != null) {
                int size = movedAnchors.size();
                for (int position = 0; position < size; position++) {
                    d23 info = (d23) sourceInfo.get((hc) anchors.get(position));
                    if (info != null) {
                        sourceInfo.remove(anchors.get(position));
                        targetInfo.put(anchors.get(position), info);
                    }
                }
            }
        }
        int previousParent = toWriter.v;
        // The destination's parent is set through N(parent) after all records and anchors are in
        // place.
        toWriter.N(parent);
        int parentGroup = fromWriter.D(fromWriter.b, index);
        boolean anchorsRemoved;
        if (!removeSource) {
            anchorsRemoved = false;
        } else if (fromCursor) {
            int hasParent;
            if (parentGroup >= 0) {
                hasParent = 1;
            } else {
                hasParent = 0;
            }
            if (hasParent != 0) {
                fromWriter.O();
                fromWriter.a(parentGroup - fromWriter.t);
                fromWriter.O();
            }
            fromWriter.a(index - fromWriter.t);
            anchorsRemoved = fromWriter.G();
            if (hasParent != 0) {
                fromWriter.L();
                fromWriter.j();
                fromWriter.L();
                fromWriter.j();
            }
        } else {
            anchorsRemoved = fromWriter.H(index, groupSize);
            fromWriter.I(dataStart, dataSize, index - 1);
        }
        // Removing the source is not expected to remove anchors, because the moved ones were
        // already taken out of the source list; any other result is reported through q21.c.
        if (anchorsRemoved) {
            q21.c("Unexpectedly removed anchors");
        }
        int nodeCount = toWriter.o;
        int groupInfo = groups[groupAddress + 1];
        // The destination's node count grows by 1 when bit 0x40000000 of the moved group's info is
        // set, and otherwise by the low 26 bits; info 3 adds 3.
        toWriter.o = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // With updateToCursor, the destination cursors move past the inserted content. For
        // example, group 4 with size 3 moves t to 7, and slot 10 with 5 data items moves i to 15.
        if (updateToCursor) {
            toWriter.t = moveEnd;
            toWriter.i = currentSlot + dataSize;
        }
        if (hasMarks != 0) {
            toWriter.S(parent);
        }
        return anchors;
    }

    public static jw9 whenAllTasks(jw9... tasks) {
        // An empty argument array gives a task already completed with an empty list; no counter is
        // created.
        if (tasks.length == 0) {
            return PlayerDialogs.completedTask(Collections.EMPTY_LIST);
        }
        Collection taskList = Arrays.asList(tasks);
        dw6 mainExecutor = r28.a;
        if (taskList != null && !taskList.isEmpty()) {
            jw9 combined;
            if (taskList.isEmpty()) {
                combined = PlayerDialogs.completedTask(null);
            } else {
                // Null entries are rejected before any listener is attached, so a failing call
                // leaves no task partly registered.
                for (jw9 task : (Collection<jw9>) taskList) {
                    if (task == null) {
                        throw new NullPointerException("null tasks are not accepted");
                    }
                }
                combined = new jw9();
                // One o89 is created with the task count and the combined task, then registered on
                // three hooks of every task through r28.b.
                o89 counter = new o89(taskList.size(), combined);
                for (jw9 task : (Collection<jw9>) taskList) {
                    yy1 executor = r28.b;
                    task.d(executor, counter);
                    task.c(executor, counter);
                    task.a(executor, counter);
                }
            }
            // The returned task comes from combined.f, run on main executor r28.a with an ii0
            // built from the original list in argument order.
            return combined.f(mainExecutor, new ii0((List) taskList));
        }
        return PlayerDialogs.completedTask(Collections.EMPTY_LIST);
    }

    public static Object getTaskResult(jw9 task) throws ExecutionException {
        // Success, via j(), is checked first and returns h(). Otherwise the task counts as
        // canceled when d is set, and every remaining case is reported as an ExecutionException
        // wrapping g().
        if (task.j()) {
            return task.h();
        }
        if (task.d) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.g());
    }

    /**
     * The waiter and future types ys9, mv9 and xm9 appear only in these five abstract hooks, which
     * any concrete subclass must supply.
     */
    public abstract void setNext(ys9 waiter, ys9 next);

    public abstract void setThread(ys9 waiter, Thread thread);

    public abstract boolean compareAndSetListeners(mv9 future, xm9 expected, xm9 update);

    public abstract boolean compareAndSetValue(mv9 future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(mv9 future, ys9 expected, ys9 update);
}
