/*
 * Captures every argument of one ChannelSwitcherKt.InputField call so that the call can be made
 * again. invoke receives a composer and a changed value and calls InputField with the stored
 * arguments in the same order. It inserts the composer, cast to p21, and two flag words passed
 * through ResultCodes.updateChangedFlags, then returns CoroutineUnit.UNIT.
 */
package app.core;

import app.core.c35;
import app.core.ex2;
import app.core.ie3;
import app.core.o68;
import app.core.p21;
import app.core.px2;
import app.core.rx2;

public final class ScreenRestartBlock implements px2 {
    public final o68 textFieldValue;
    public final ex2 onValueChange;
    public final Modifier2 modifier;
    public final TextStyleSpec textStyleSpec;
    public final Callbacks callbacks;
    public final ex2 onTextLayout;
    public final EventChannel eventChannel;
    public final c35 solidColor;
    public final boolean firstFlag;
    public final int firstCount;
    public final int secondCount;
    public final ie3 imeOptions;
    public final ColorSet colorSet;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final rx2 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Each argument is stored unchanged, in InputField's parameter order; invoke adds the composer
     * just before the two flag words.
     */
    public ScreenRestartBlock(o68 textFieldValue, ex2 onValueChange, Modifier2 modifier, TextStyleSpec textStyleSpec, Callbacks callbacks, ex2 onTextLayout, EventChannel eventChannel, c35 solidColor, boolean firstFlag, int firstCount, int secondCount, ie3 imeOptions, ColorSet colorSet, boolean secondFlag, boolean thirdFlag, rx2 content, int changedFlags, int defaultFlags) {
        this.textFieldValue = textFieldValue;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyleSpec = textStyleSpec;
        this.callbacks = callbacks;
        this.onTextLayout = onTextLayout;
        this.eventChannel = eventChannel;
        this.solidColor = solidColor;
        this.firstFlag = firstFlag;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.imeOptions = imeOptions;
        this.colorSet = colorSet;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not a p21 throws ClassCastException. changed is only cast to Integer,
        // so null throws NullPointerException, and its number is never used.
        p21 currentComposer = (p21) composer;
        ((Integer) changed).getClass();
        // Bit 0 is set in changedFlags before the update, so a stored 6 enters as 7 and a stored 7
        // stays 7; defaultFlags goes in without that bit.
        int updatedChanged = ResultCodes.updateChangedFlags(this.changedFlags | 1);
        int updatedDefaults = ResultCodes.updateChangedFlags(this.defaultFlags);
        ChannelSwitcherKt.InputField(this.textFieldValue, this.onValueChange, this.modifier, this.textStyleSpec, this.callbacks, this.onTextLayout, this.eventChannel, this.solidColor, this.firstFlag, this.firstCount, this.secondCount, this.imeOptions, this.colorSet, this.secondFlag, this.thirdFlag, this.content, currentComposer, updatedChanged, updatedDefaults);
        return CoroutineUnit.UNIT;
    }
}
