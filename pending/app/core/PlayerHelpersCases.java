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
// JS values to Java), moved here word for word from PlayerHelpers.java (the parameter-count checks,
// toInt32, truncateNumber, currentTheme, getPrimaryAudioLanguage and wrapAutofillId stand there
// again). They read the script engine's model (JsValue,
// JsObject, PlayerCommand, ScriptContext, ...), which the first commit does not hold, so this file
// stays out of the build (pending/).
final class PlayerHelpersCases {

    public static void requireMinParamsFor(PlayerCommand command, int min, List params) {
        PlayerHelpers.requireMinParams(command.name(), min, params);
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
        int counterValue = PlayerHelpers.toInt32(context.getVariable("runtime.counter").asNumber() + 1.0d);
        if (counterValue > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        context.setVariable("runtime.counter", new JsNumber((double) counterValue));
    }

    public static void requireExactParamsFor(PlayerCommand command, int count, List params) {
        PlayerHelpers.requireExactParams(command.name(), count, params);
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
