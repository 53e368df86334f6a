/*
 * Immutable value holding optional fade, slide, change-size and scale specs, a hold flag and an
 * effects map, with field-by-field equals, hashCode and toString.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;
    public final SlideSpec slide;
    public final ChangeSizeParams changeSize;
    public final ScaleSpec scale;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(FadeSpec fadeSpec, SlideSpec slideSpec, ChangeSizeParams changeSizeParams, ScaleSpec scaleSpec, LinkedHashMap linkedHashMap, int i) {
        // Mask bits 1, 2, 4 and 8 null out fade, slide, changeSize and scale, bit 16 makes hold
        // false, and bit 32 swaps in EmptyMap2.INSTANCE. With i = 48, the four specs are kept,
        // hold is false and the map is empty.
        this((i & 1) != 0 ? null : fadeSpec, (i & 2) != 0 ? null : slideSpec, (i & 4) != 0 ? null : changeSizeParams, (i & 8) != 0 ? null : scaleSpec, (i & 16) == 0, (i & 32) != 0 ? EmptyMap2.INSTANCE : linkedHashMap);
    }

    public TransitionData(FadeSpec fadeSpec, SlideSpec slideSpec, ChangeSizeParams changeSizeParams, ScaleSpec scaleSpec, boolean hold, Map map) {
        this.fade = fadeSpec;
        this.slide = slideSpec;
        this.changeSize = changeSizeParams;
        this.scale = scaleSpec;
        this.hold = hold;
        this.effectsMap = map;
    }

    /**
     * The four specs and the map are compared through gk3.e and hold is compared directly; the
     * first differing field ends the check with false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        if (!gk3.e(this.fade, transitionData.fade)) {
            return false;
        }
        if (!gk3.e(this.slide, transitionData.slide)) {
            return false;
        }
        if (!gk3.e(this.changeSize, transitionData.changeSize)) {
            return false;
        }
        if (!gk3.e(this.scale, transitionData.scale)) {
            return false;
        }
        if (this.hold != transitionData.hold) {
            return false;
        }
        if (!gk3.e(this.effectsMap, transitionData.effectsMap)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each spec's hash with multiplier 31, counting null as 0, mixes in hold through
     * HashUtil.combineBoolean, then adds the map's hash, so effectsMap must not be null.
     */
    @Override
    public final int hashCode() {
        FadeSpec fadeSpec = this.fade;
        int hashCode = (fadeSpec == null ? 0 : fadeSpec.hashCode()) * 31;
        SlideSpec slideSpec = this.slide;
        int hashCode2 = (hashCode + (slideSpec == null ? 0 : slideSpec.hashCode())) * 31;
        ChangeSizeParams changeSizeParams = this.changeSize;
        int hashCode3 = (hashCode2 + (changeSizeParams == null ? 0 : changeSizeParams.hashCode())) * 31;
        ScaleSpec scaleSpec = this.scale;
        return this.effectsMap.hashCode() + HashUtil.combineBoolean((hashCode3 + (scaleSpec != null ? scaleSpec.hashCode() : 0)) * 31, 31, this.hold);
    }

    /**
     * Lists all six fields in declaration order.
     */
    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }
}
