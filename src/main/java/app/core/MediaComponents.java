/*
 * Builds an AdaptiveEnhanceRenderer for a chosen effect, profile, output size and frame rate, or
 * returns null when the effect is Off. An effect preset is picked by effect ordinal, reshaped by
 * the profile, and copied into the renderer together with a per-effect set of default values. The
 * quality tier is requested by the profile and capped by a GPU tier. That GPU tier is taken from
 * FlowUtils.gpuInfo or guessed from build strings. It is capped again by any calibration stored in
 * the "gpu_calibration" preferences under the GPU renderer string.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/** The video enhancement set-up of the player (the rest of this class stands in MediaComponentsCases.java). */
public final class MediaComponents {
    /**
     * Every switch on an ordinal throws UnexpectedResultException for an ordinal it does not list,
     * so a new enum constant needs a case in each switch. width and height only bound the output
     * size, frameInfo only sets the frame-time target, and context only reads the calibration
     * preferences.
     */
    public static AdaptiveEnhanceRenderer createEnhancementConfig(final Context context, final EffectOption effectOption, final ProfileConfig profileConfig, final int width, final int height, final FrameInfo frameInfo) {
        final QualityTier proTier = QualityTier.T4_PRO;
        final QualityTier sharpenTier = QualityTier.T2_SHARPEN;
        final QualityTier enhancedTier = QualityTier.T3_ENHANCED;
        final QualityTier ultraTier = QualityTier.T5_ULTRA;
        if (effectOption != EffectOption.Off) {
            effectOption.name();
            profileConfig.name();
            EffectSettings effect;
            // The base preset is chosen by effect ordinal. Case 0 is all zeros with every flag
            // false. Case 1 uses the longer constructor that also passes 3840, 2160 and true.
            switch (effectOption.ordinal()) {
                default: {
                    throw new UnexpectedResultException();
                }
                case 0: {
                    effect = new EffectSettings(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, false, 0.0f, 3670016);
                    break;
                }
                case 1: {
                    effect = new EffectSettings(0.5f, 0.3f, 0.5f, 0.2f, 0.15f, 0.2f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.25f, 0.15f, true, 0.6f, 0.02f, true, 0.1f, true, 3840, 2160, true);
                    break;
                }
                case 2: {
                    effect = new EffectSettings(0.5f, 0.3f, 0.5f, 0.2f, 0.15f, 0.2f, 0.5f, 0.05f, 0.02f, 0.0f, 0.0f, 0.2f, 0.1f, true, 0.5f, 0.0f, true, 0.05f, 3932160);
                    break;
                }
                case 3: {
                    effect = new EffectSettings(0.35f, 0.2f, 0.7f, 0.1f, 0.05f, 0.1f, 0.7f, -0.03f, -0.02f, 0.0f, 0.0f, 0.1f, 0.25f, true, 0.7f, 0.04f, true, 0.0f, 3932160);
                    break;
                }
                case 4: {
                    effect = new EffectSettings(0.65f, 0.45f, 0.35f, 0.35f, 0.3f, 0.35f, 0.3f, 0.1f, 0.06f, 0.02f, 0.0f, 0.35f, 0.0f, false, 0.3f, 0.0f, true, 0.15f, 3932160);
                    break;
                }
                case 5: {
                    effect = new EffectSettings(0.4f, 0.25f, 0.6f, 0.15f, 0.0f, 0.15f, 0.6f, 0.03f, -0.08f, -0.03f, 0.35f, 0.05f, 0.2f, true, 0.8f, 0.01f, true, 0.0f, 3932160);
                    break;
                }
                case 6: {
                    effect = new EffectSettings(0.55f, 0.4f, 0.45f, 0.3f, 0.2f, 0.25f, 0.45f, 0.15f, 0.05f, 0.0f, 0.0f, 0.3f, 0.15f, true, 0.2f, 0.03f, true, 0.1f, 3932160);
                    break;
                }
            }
            // The profile reshapes the preset. Ordinal 0 scales sharpness and detail by 0.7 and
            // contrast, saturation and clarity by 0.5, then passes 0, false, 0 by 0 and false.
            // Ordinal 1 zeroes those six values, keeps hdrEnabled and passes 1920 by 1080 with
            // true. Ordinal 2 raises the values with caps and passes 3840 by 2160.
            switch (profileConfig.ordinal()) {
                default: {
                    throw new UnexpectedResultException();
                }
                case 0: {
                    effect = EffectSettings.copy(effect, effect.sharpness * 0.7f, effect.detail * 0.7f, effect.contrast * 0.5f, effect.saturation * 0.5f, effect.clarity * 0.5f, 0.0f, false, 0, 0, false, 1789892);
                    break;
                }
                case 1: {
                    effect = EffectSettings.copy(effect, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, effect.hdrEnabled, 1920, 1080, true, 262143);
                    break;
                }
                case 2: {
                    // Each scaled value is clamped to at most 1.0. For example, a sharpness of 0.9
                    // becomes 1.08 and is clamped to 1.0, while 0.5 becomes 0.6 and is kept.
                    final float scaledSharpness = effect.sharpness * 1.2f;
                    float sharpness;
                    if (scaledSharpness > 1.0f) {
                        sharpness = 1.0f;
                    }
                    else {
                        sharpness = scaledSharpness;
                    }
                    final float scaledDetail = effect.detail * 1.2f;
                    float detail;
                    if (scaledDetail > 1.0f) {
                        detail = 1.0f;
                    }
                    else {
                        detail = scaledDetail;
                    }
                    final float scaledContrast = effect.contrast * 1.3f;
                    float contrast;
                    if (scaledContrast > 1.0f) {
                        contrast = 1.0f;
                    }
                    else {
                        contrast = scaledContrast;
                    }
                    final float scaledSaturation = effect.saturation * 1.3f;
                    float saturation;
                    if (scaledSaturation > 1.0f) {
                        saturation = 1.0f;
                    }
                    else {
                        saturation = scaledSaturation;
                    }
                    final float scaledClarity = effect.clarity * 1.2f;
                    float clarity;
                    if (scaledClarity > 1.0f) {
                        clarity = 1.0f;
                    }
                    else {
                        clarity = scaledClarity;
                    }
                    // Grain is raised by a fixed 0.05 rather than scaled, and capped at 0.5. So
                    // 0.1 becomes 0.15, while 0.48 becomes 0.53 and is capped to 0.5.
                    final float raisedGrain = effect.filmGrain + 0.05f;
                    float grain;
                    if (raisedGrain > 0.5f) {
                        grain = 0.5f;
                    }
                    else {
                        grain = raisedGrain;
                    }
                    effect = EffectSettings.copy(effect, sharpness, detail, contrast, saturation, clarity, grain, true, 3840, 2160, true, 257988);
                    break;
                }
            }
            final AdaptiveEnhanceRenderer adaptiveEnhanceRenderer = new AdaptiveEnhanceRenderer();
            // The renderer's own settings object is filled field by field rather than replaced.
            // Any field left out of this list keeps the renderer's initial value.
            final EffectSettings settings = adaptiveEnhanceRenderer.settings;
            settings.sharpness = effect.sharpness;
            settings.detail = effect.detail;
            settings.noiseReduction = effect.noiseReduction;
            settings.contrast = effect.contrast;
            settings.saturation = effect.saturation;
            settings.clarity = effect.clarity;
            settings.smoothing = effect.smoothing;
            settings.brightness = effect.brightness;
            settings.warmth = effect.warmth;
            settings.tint = effect.tint;
            settings.vignette = effect.vignette;
            settings.vibrance = effect.vibrance;
            settings.filmGrain = effect.filmGrain;
            settings.deblockEnabled = effect.deblockEnabled;
            settings.edgeThreshold = effect.edgeThreshold;
            settings.ditherStrength = effect.ditherStrength;
            settings.toneMappingEnabled = effect.toneMappingEnabled;
            settings.highlightBoost = effect.highlightBoost;
            settings.hdrEnabled = effect.hdrEnabled;
            settings.targetWidth = effect.targetWidth;
            settings.targetHeight = effect.targetHeight;
            settings.upscaleEnabled = effect.upscaleEnabled;
            DefaultEffectSettings defaultEffectSettings;
            // Per-effect default values are chosen here. Ordinals 1 and 2 share the same numbers,
            // and ordinal 0 uses the no-argument constructor.
            switch (effectOption.ordinal()) {
                default: {
                    throw new UnexpectedResultException();
                }
                case 0: {
                    defaultEffectSettings = new DefaultEffectSettings();
                    break;
                }
                case 1: {
                    defaultEffectSettings = new DefaultEffectSettings(0.05f, 0.04f, 0.0f, 0.0f, 0.01f, 0.1f);
                    break;
                }
                case 2: {
                    defaultEffectSettings = new DefaultEffectSettings(0.05f, 0.04f, 0.0f, 0.0f, 0.01f, 0.1f);
                    break;
                }
                case 3: {
                    defaultEffectSettings = new DefaultEffectSettings(0.02f, 0.02f, 0.0f, 0.0f, 0.04f, 0.05f);
                    break;
                }
                case 4: {
                    defaultEffectSettings = new DefaultEffectSettings(0.08f, 0.05f, 0.02f, 0.0f, 0.0f, 0.12f);
                    break;
                }
                case 5: {
                    defaultEffectSettings = new DefaultEffectSettings(0.04f, -0.02f, -0.02f, 0.3f, 0.08f, 0.04f);
                    break;
                }
                case 6: {
                    defaultEffectSettings = new DefaultEffectSettings(0.1f, 0.05f, 0.0f, 0.0f, 0.0f, 0.15f);
                    break;
                }
            }
            // The default values are also copied field by field into the renderer's own
            // defaultSettings object.
            final DefaultEffectSettings defaultSettings = adaptiveEnhanceRenderer.defaultSettings;
            defaultSettings.contrast = defaultEffectSettings.contrast;
            defaultSettings.saturation = defaultEffectSettings.saturation;
            defaultSettings.warmth = defaultEffectSettings.warmth;
            defaultSettings.fade = defaultEffectSettings.fade;
            defaultSettings.grain = defaultEffectSettings.grain;
            defaultSettings.vibrance = defaultEffectSettings.vibrance;
            final boolean equals = "auto".equals("on");
            QualityTier qualityTier = null;
            QualityTier qualityTier2;
            if (equals) {
                qualityTier2 = sharpenTier;
            }
            else if ("auto".equals("off")) {
                // In this table profile 0 asks for T3_ENHANCED, 1 for T4_PRO and 2 for T5_ULTRA.
                switch (profileConfig.ordinal()) {
                    default: {
                        throw new UnexpectedResultException();
                    }
                    case 0: {
                        qualityTier2 = enhancedTier;
                        break;
                    }
                    case 1: {
                        qualityTier2 = proTier;
                        break;
                    }
                    case 2: {
                        qualityTier2 = ultraTier;
                        break;
                    }
                }
            }
            else {
                // In this table profile 0 asks for T2_SHARPEN, 1 for T3_ENHANCED and 2 for
                // T5_ULTRA. The result is only a request that the GPU tier caps further down.
                switch (profileConfig.ordinal()) {
                    default: {
                        throw new UnexpectedResultException();
                    }
                    case 1: {
                        qualityTier2 = enhancedTier;
                        break;
                    }
                    case 2: {
                        qualityTier2 = ultraTier;
                        break;
                    }
                    case 0: {
                        qualityTier2 = sharpenTier;
                        break;
                    }
                }
            }
            // A known GPU profile's tier takes precedence over name matching.
            // The profile is the GPU that ExternalTextureRenderer reads once per process (FlowUtils.gpuInfo);
            // its renderer string is the key that the calibration is stored under.
            final GpuInfo activeProfile = (GpuInfo) FlowUtils.gpuInfo;
            GpuTier detect;
        detection:
            {
                if (activeProfile != null) {
                    detect = activeProfile.tier;
                }
                else {
                    // Without a profile, the GPU tier is guessed from known chipset names in the build info.
                    final Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps lower-casing independent of the device language, so the
                    // chip names compare the same on every device.
                    final String hardware = Build.HARDWARE.toLowerCase(locale);
                    final String board = Build.BOARD.toLowerCase(locale);
                    final String model = Build.MODEL.toLowerCase(locale);
                    String soc;
                    // Build.SOC_MODEL exists only from API 31, so earlier devices use an empty
                    // string in its place.
                    if (Build.VERSION.SDK_INT >= 31) {
                        soc = Build.SOC_MODEL.toLowerCase(locale);
                    }
                    else {
                        soc = "";
                    }
                    // The low-end list is checked before the high-end one, so a device whose
                    // strings match names from both lists is rated LOW. A match in any one of the
                    // hardware, board, SoC or model strings is enough.
                    final Iterable lowEndChips = (Iterable) ListUtils.listOf(new String[] { "s905x3", "s905x4", "s905x5m", "s905w",
                            "s905y", "s905d", "rk3566", "rk3568", "rk3328", "rk3288", "mt8167", "mt8163", "mt6580",
                            "msm8937", "msm8917", "sdm439", "g31", "g32", "g33", "g310" });
                    if (!(lowEndChips instanceof Collection) || !((Collection) lowEndChips).isEmpty()) {
                        for (final Object chip : lowEndChips) {
                            final String chipName = (String) chip;
                            if (StringUtils.contains(hardware, chipName, false) || StringUtils.contains(board, chipName, false)
                                    || StringUtils.contains(soc, chipName, false) || StringUtils.contains(model, chipName, false)) {
                                detect = GpuTier.LOW;
                                break detection;
                            }
                        }
                    }
                    // This list is reached only when no low-end name matched. A match on a name
                    // such as "rk3588" rates the device HIGH, and no match on either list leaves
                    // it MEDIUM.
                    final Iterable highEndChips = (Iterable) ListUtils.listOf(new String[] { "s922x", "a311d", "a311x", "rk3588",
                            "rk3399", "mt8195", "mt8192", "dimensity", "sdm8", "sm8", "snapdragon 8", "exynos 2",
                            "exynos 1", "g7", "g9", "immortalis" });
                    if (!(highEndChips instanceof Collection) || !((Collection) highEndChips).isEmpty()) {
                        for (final Object chip : highEndChips) {
                            final String chipName = (String) chip;
                            if (StringUtils.contains(hardware, chipName, false) || StringUtils.contains(board, chipName, false)
                                    || StringUtils.contains(soc, chipName, false) || StringUtils.contains(model, chipName, false)) {
                                detect = GpuTier.HIGH;
                                break detection;
                            }
                        }
                    }
                    detect = GpuTier.MEDIUM;
                }
            }
            // The GPU tier sets the ceiling: ordinal 2 allows T5_ULTRA, 1 allows T4_PRO and 0
            // allows only T1_COLOR.
            switch (detect.ordinal()) {
                default: {
                    throw new UnexpectedResultException();
                }
                case 2: {
                    qualityTier = ultraTier;
                    break;
                }
                case 1: {
                    qualityTier = proTier;
                    break;
                }
                case 0: {
                    qualityTier = QualityTier.T1_COLOR;
                    break;
                }
            }
            QualityTier tier;
            // The applied tier is whichever of the requested and GPU tiers has the lower level; on
            // equal levels the requested tier is kept.
            if (qualityTier2.level > qualityTier.level) {
                tier = qualityTier;
            }
            else {
                tier = qualityTier2;
            }
            adaptiveEnhanceRenderer.preferredQuality = tier;
            final GpuInfo profile = (GpuInfo) FlowUtils.gpuInfo;
            CalibrationResult load = null;
        loadCalibration:
            while (true) {
                if (profile == null) {
                    break loadCalibration;
                }
                final String gpuModel = profile.renderer;
                // Mode 0 is Context.MODE_PRIVATE. A missing profile or a missing entry for its
                // renderer string means there is no calibration.
                final String string = context.getSharedPreferences("gpu_calibration", 0).getString(gpuModel, (String)null);
                if (string == null) {
                    break loadCalibration;
                }
                try {
                    // A stored entry must split on "|" into exactly two parts. The first is a
                    // QualityTier constant name and the second exactly five comma-separated
                    // floats, for example "T4_PRO|1.0,0.9,0.8,0.7,0.6". Any other shape leaves
                    // load null.
                    final List parts = StringUtils.split(string, new String[] { "|" }, 0, 6);
                    if (parts.size() != 2) {
                        break;
                    }
                    final QualityTier value = QualityTier.valueOf((String) parts.get(0));
                    final Iterable values = StringUtils.split((CharSequence)parts.get(1), new String[] { "," }, 0, 6);
                    final ArrayList list = new ArrayList(CollectionUtils5.collectionSizeOrDefault(values, 10));
                    final Iterator iterator = values.iterator();
                    while (iterator.hasNext()) {
                        list.add(Float.parseFloat((String) iterator.next()));
                    }
                    final float[] floats = CollectionUtils2.toFloatArray(list);
                    if (floats.length != 5) {
                        break;
                    }
                    load = new CalibrationResult(gpuModel, value, floats);
                    break;
                }
                catch (final Exception ex) {
                    break;
                }
            }
            // With calibration, maxQuality is the lower of the calibrated and GPU tiers. The
            // starting quality is then the lower of that result and the applied tier, and ties
            // keep the first tier of each pair.
            if (load != null) {
                QualityTier maxTier;
                if (load.maxTier.level <= qualityTier.level) {
                    maxTier = load.maxTier;
                }
                else {
                    maxTier = qualityTier;
                }
                adaptiveEnhanceRenderer.maxQuality = maxTier;
                QualityTier minTier;
                if (maxTier.level <= tier.level) {
                    minTier = maxTier;
                }
                else {
                    minTier = tier;
                }
                adaptiveEnhanceRenderer.quality = minTier;
                final String label = load.maxTier.label;
                detect.toString();
            }
            else {
                // Without calibration, maxQuality is not assigned here. The starting quality is
                // the applied tier when its level is 2 or below, and T3_ENHANCED otherwise.
                QualityTier minTier2;
                if (tier.level <= 2) {
                    minTier2 = tier;
                }
                else {
                    minTier2 = enhancedTier;
                }
                adaptiveEnhanceRenderer.quality = minTier2;
                detect.toString();
            }
            // Above 50 fps the frame-time target is halved from 28 to 14 ms.
            adaptiveEnhanceRenderer.targetFrameMs = ((frameInfo.frameRate > 50.0f) ? 14.0f : 28.0f);
            // Math.max keeps both bounds at least 1, so a zero or negative size becomes 1.
            adaptiveEnhanceRenderer.maxOutputWidth = Math.max(1, width);
            adaptiveEnhanceRenderer.maxOutputHeight = Math.max(1, height);
            return adaptiveEnhanceRenderer;
        }
        // An Off effect builds no renderer, and the caller gets null.
        return null;
    }
}
