package app.core;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.autofill.AutofillId;
import androidx.collection.LruCache;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.view.autofill.AutofillIdCompat;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.State;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import com.cyritix.player.R;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

// Static members of PlayerHelpers that no file calls (the script-engine helpers: parameter counts,
// JS values to Java, number conversions; currentTheme, getPrimaryAudioLanguage, wrapAutofillId),
// moved here word for word from PlayerHelpers.java. They read the script engine's model (JsValue,
// JsObject, PlayerCommand, ScriptContext, ...), which the first commit does not hold, so this file
// stays out of the build (pending/).
final class PlayerHelpersCases {
    public static AutofillIdCompat wrapAutofillId(View view) {
        // AutofillId exists only from API 26, so older versions get null.
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId id = view.getAutofillId();
            return AutofillIdCompat.toAutofillIdCompat(id);
        }
        return null;
    }

    public static ColorPalette currentTheme(Composer composer) {
        // Uses the same group key as the palette read in PlayerSettingsScreen.
        composer.startReplaceGroup(1568299775);
        ColorPalette palette = (ColorPalette) composer.consume(ColorPalettes.paletteProvider);
        composer.end(false);
        return palette;
    }

    /**
     * Returns the format and language of the first selected track in the first type-3 group that
     * has one, or (null, null) if no such track is selected. The pair still holds the format when
     * no language can be found.
     */
    public static KeyValuePair getPrimaryAudioLanguage(ExoPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
        Tracks tracks = player.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(tracks, "getCurrentTracks(...)");
        for (Object element : tracks.getGroups()) {
            Tracks.Group group = (Tracks.Group) element;
            if (group.getMediaTrackGroup().type == 3) {
                int length = group.length;
                for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                    if (group.isTrackSelected(trackIndex)) {
                        Format trackFormat = group.getTrackFormat(trackIndex);
                        Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
                        String language = trackFormat.language;
                        String primaryLanguage = null;
                        // With no language tag, a language is guessed from the label by substring
                        // match, e.g. "English (SDH)" → "en". A null or blank label leaves it
                        // null.
                        if (language == null) {
                            String label = trackFormat.label;
                            if (!(label == null || StringUtils.isBlank(label))) {
                                KeyValuePair[] pairArr = new KeyValuePair[35];
                                pairArr[0] = new KeyValuePair("english", "en");
                                pairArr[1] = new KeyValuePair("arabic", "ar");
                                pairArr[2] = new KeyValuePair("french", "fr");
                                pairArr[3] = new KeyValuePair("german", "de");
                                pairArr[4] = new KeyValuePair("spanish", "es");
                                pairArr[5] = new KeyValuePair("italian", "it");
                                pairArr[6] = new KeyValuePair("portuguese", "pt");
                                pairArr[7] = new KeyValuePair("russian", "ru");
                                pairArr[8] = new KeyValuePair("chinese", "zh");
                                pairArr[9] = new KeyValuePair("japanese", "ja");
                                pairArr[10] = new KeyValuePair("korean", "ko");
                                pairArr[11] = new KeyValuePair("dutch", "nl");
                                pairArr[12] = new KeyValuePair("polish", "pl");
                                pairArr[13] = new KeyValuePair("turkish", "tr");
                                pairArr[14] = new KeyValuePair("greek", "el");
                                pairArr[15] = new KeyValuePair("hebrew", "he");
                                pairArr[16] = new KeyValuePair("persian", "fa");
                                pairArr[17] = new KeyValuePair("hindi", "hi");
                                pairArr[18] = new KeyValuePair("thai", "th");
                                pairArr[19] = new KeyValuePair("vietnamese", "vi");
                                pairArr[20] = new KeyValuePair("indonesian", "id");
                                pairArr[21] = new KeyValuePair("malay", "ms");
                                pairArr[22] = new KeyValuePair("swedish", "sv");
                                pairArr[23] = new KeyValuePair("norwegian", "no");
                                pairArr[24] = new KeyValuePair("danish", "da");
                                pairArr[25] = new KeyValuePair("finnish", "fi");
                                pairArr[26] = new KeyValuePair("czech", "cs");
                                pairArr[27] = new KeyValuePair("romanian", "ro");
                                pairArr[28] = new KeyValuePair("hungarian", "hu");
                                pairArr[29] = new KeyValuePair("ukrainian", "uk");
                                pairArr[30] = new KeyValuePair("bulgarian", "bg");
                                pairArr[31] = new KeyValuePair("croatian", "hr");
                                pairArr[32] = new KeyValuePair("serbian", "sr");
                                pairArr[33] = new KeyValuePair("slovak", "sk");
                                pairArr[34] = new KeyValuePair("slovenian", "sl");
                                Map languageMap = CollectionUtils.toMap(pairArr);
                                String labelLower = label.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(labelLower, "toLowerCase(...)");
                                Iterator it = languageMap.entrySet().iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Map.Entry next = (Map.Entry) it.next();
                                    String langName = (String) next.getKey();
                                    String langCode = (String) next.getValue();
                                    // The first map entry whose name appears in the label wins, so
                                    // for a label naming two languages the result depends on the
                                    // map's iteration order.
                                    if (StringUtils.contains(labelLower, langName, false)) {
                                        primaryLanguage = langCode;
                                        break;
                                    }
                                }
                            }
                        }
                        String trackLanguage = language;
                        // A tagged language takes precedence over the label guess, and "und"
                        // becomes "en".
                        String resolvedLanguage = trackLanguage != null ? StringHelpers.equalsIgnoreCase(trackLanguage, "und", true) ? "en" : trackLanguage : primaryLanguage;
                        return new KeyValuePair(trackFormat, resolvedLanguage);
                    }
                }
            }
        }
        return new KeyValuePair(null, null);
    }

    /**
     * Truncates toward zero and wraps modulo 2^32 into an int. NaN, ±Infinity and 0 give 0.
     * Examples: -3.7 → -3, 4294967297.5 → 1, 2147483648 → -2147483648.
     */
    public static int toInt32(double x) {
        if (!Double.isNaN(x) && !Double.isInfinite(x) && x != 0.0) {
            double sign = x > 0.0 ? 1 : -1;
            // % keeps the sign of the dividend, and the narrowing (int) cast keeps the low 32
            // bits, which wraps values at or above 2^31 to negatives.
            return (int) (long) (Math.floor(Math.abs(x)) * sign % 4.294967296E9d);
        }
        return 0;
    }

    public static void requireMinParams(String operation, int min, List params) {
        if (params.size() < min) {
            throw new IllegalArgumentException(operation + " operation requires at least " + min + " parameters found " + params.size());
        }
    }

    public static void requireMinParamsFor(PlayerCommand command, int min, List params) {
        requireMinParams(command.name(), min, params);
    }

    /**
     * NaN becomes 0.0. Infinities and both zeros come back unchanged, sign included. Other values
     * are truncated toward zero, e.g. -2.7 → -2.0, 2.7 → 2.0.
     */
    public static double truncateNumber(double d) {
        if (Double.isNaN(d)) {
            return 0.0;
        }
        if (Double.isInfinite(d) || d == 0.0 || d == -0.0d) {
            return d;
        }
        return Math.floor(Math.abs(d)) * (d > 0.0 ? 1 : -1);
    }

    /**
     * True for finite whole numbers of zero or more, e.g. 3.0. False for null, NaN, negatives and
     * fractions such as 3.5.
     */
    public static boolean isNonNegativeInteger(JsValue value) {
        if (value == null) {
            return false;
        }
        Double num = value.asNumber();
        return !num.isNaN() && num >= 0.0 && num.equals(Math.floor(num));
    }

    /**
     * Each call counts one step in "runtime.counter". Starting from 0, the 1,000,001st call
     * throws, and the counter is not stored on that call.
     */
    public static void tickInstructionCounter(ScriptContext context) {
        int counterValue = toInt32(context.getVariable("runtime.counter").asNumber() + 1.0d);
        if (counterValue > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        context.setVariable("runtime.counter", new JsNumber((double) counterValue));
    }

    /**
     * Note the argument order: max comes before operation here, unlike the other checks.
     */
    public static void requireMaxParams(int max, String operation, ArrayList params) {
        if (params.size() > max) {
            throw new IllegalArgumentException(operation + " operation requires at most " + max + " parameters found " + params.size());
        }
    }

    public static void requireExactParams(String operation, int count, List params) {
        if (params.size() != count) {
            throw new IllegalArgumentException(operation + " operation requires " + count + " parameters found " + params.size());
        }
    }

    public static void requireExactParamsFor(PlayerCommand command, int count, List params) {
        requireExactParams(command.name(), count, params);
    }

    /**
     * Values of different classes are never equal. Undefined and null each equal only their own
     * class, NaN equals nothing, strings and booleans compare by value, and anything else compares
     * by identity.
     */
    public static boolean valuesEqual(JsValue a, JsValue b) {
        boolean z = false;
        if (!a.getClass().equals(b.getClass())) {
            return false;
        }
        if ((a instanceof JsUndefined) || (a instanceof JsNull)) {
            return true;
        }
        if (a instanceof JsNumber) {
            if (!Double.isNaN(a.asNumber().doubleValue()) && !Double.isNaN(b.asNumber().doubleValue())) {
                if (a.asNumber().equals(b.asNumber())) {
                    z = true;
                }
                return z;
            }
            return false;
        } else if (a instanceof JsString) {
            if (a.getValue().equals(b.getValue())) {
                z = true;
            }
            return z;
        } else if (a instanceof BooleanValue) {
            if (a.asBoolean().equals(b.asBoolean())) {
                z = true;
            }
            return z;
        }
        return a == b;
    }

    /**
     * NULL maps to null and UNDEFINED to "". Objects and arrays are tested before the number
     * check, so they are converted by structure, not by their numeric value.
     */
    public static Object toJavaObject(JsValue value) {
        if (JsValue.NULL.equals(value)) {
            return null;
        }
        if (JsValue.UNDEFINED.equals(value)) {
            return "";
        }
        if (value instanceof JsObject) {
            return toJavaMap((JsObject) value);
        }
        if (value instanceof JsArray) {
            ArrayList javaList = new ArrayList();
            JsArray array = (JsArray) value;
            int next;
            for (int i = 0; i < array.size(); i = next) {
                if (i >= array.size()) {
                    throw new NoSuchElementException(HashUtil.prefixWithIndex(i, "Out of bounds index: "));
                }
                next = i + 1;
                Object javaObject = toJavaObject((JsValue) array.get(i));
                // Null results are dropped, so later elements shift down, e.g. [1, null, 2] →
                // [1.0, 2.0].
                if (javaObject != null) {
                    javaList.add(javaObject);
                }
            }
            return javaList;
        }
        // Any other value becomes its number unless that is NaN, otherwise its raw value.
        if (!value.asNumber().isNaN()) {
            return value.asNumber();
        }
        return value.getValue();
    }

    public static HashMap toJavaMap(JsObject jsObject) {
        HashMap javaMap = new HashMap();
        // Iterates over a copy of the keys, so changes to the properties during conversion do not
        // affect the loop. Keys whose value converts to null are left out.
        for (String key : new ArrayList<String>(jsObject.properties.keySet())) {
            Object javaObject = toJavaObject(jsObject.getProperty(key));
            if (javaObject != null) {
                javaMap.put(key, javaObject);
            }
        }
        return javaMap;
    }

    /**
     * Null, empty or unknown ids throw IllegalArgumentException. A non-numeric id throws
     * NumberFormatException from parseInt, which is also an IllegalArgumentException.
     */
    public static PlayerCommand commandFromId(String str) {
        PlayerCommand playerCommand;
        if (str == null || str.isEmpty()) {
            playerCommand = null;
        } else {
            playerCommand = (PlayerCommand) PlayerCommand.COMMANDS.get(Integer.parseInt(str));
        }
        if (playerCommand == null) {
            throw new IllegalArgumentException(ShapeFactory.concatMessage("Unsupported commandId ", str));
        }
        return playerCommand;
    }
}
