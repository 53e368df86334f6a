/*
 * Builds a table from Layout.Alignment ordinal to switch case number. ALIGN_CENTER maps to 1 and
 * every other alignment keeps 0.
 */
package app.core;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] is = new int[Layout.Alignment.values().length];
        // NoSuchFieldError is caught, so a platform without the constant leaves that slot at 0.
        try {
            is[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$text$Layout$Alignment = is;
    }
}
