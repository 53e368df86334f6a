/*
 * Static helpers that share no state. One remembers a single PathArcs per composer slot, one
 * passes an initializer to Kotlin's lazy, and one checks whether a view sits inside a given
 * LinearLayout by walking up its parent chain.
 */
package app.core;

import kotlin.Unit;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class AppUtilsKt {
    public static final int INITIAL_INDEX = 0;

    // remember { PathArcs() } (the series grid's focus record).
    public static PathArcs rememberPathArcs(Object composer) {
        p21 c = p21.of(composer);
        Object remembered = c.rememberedValue();
        // EMPTY means nothing has been stored in this slot yet. Only then is a new PathArcs
        // created and stored, so every later call gets back the same instance.
        if (remembered == ComposerCommon.EMPTY) {
            remembered = new PathArcs();
            c.updateRememberedValue(remembered);
        }
        return (PathArcs) remembered;
    }

    /** Kotlin's lazy(initializer) (synchronized), as PlaybackNotifier reads it. */
    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static boolean isDescendantOf(LinearLayout linearLayout, View view2) {
        ViewParent parent;
        // Starts at view2 itself and climbs one parent per step, so the layout matching view2
        // directly also counts. A null view2 returns false at once.
        for (; view2 != null; view2 = (View) parent) {
            if (view2 == linearLayout) {
                return true;
            }
            parent = view2.getParent();
            // A null parent, or a ViewParent that is not a View, ends the walk with false because
            // the top of the chain was reached without meeting linearLayout.
            if (!(parent instanceof View)) {
                break;
            }
        }
        return false;
    }
}
