/*
 * Picks one small action by an integer kind, applies it to an untyped payload and returns the
 * result as Any?. Most kinds build a focus-aware StateListDrawable for a card: a layered border
 * look when focused and a plain fill or transparent shape otherwise, sized from the payload's
 * scale or density. Kind 22 opens the license preferences, with a fallback to plain preferences.
 * Kinds 23 and 26 navigate, and kind 25 returns device info. The private extension properties at
 * the end give the drawable branches the scale and colour names they read.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.cyritix.feature.onboarding.OnboardingFragment
import com.cyritix.player.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.max
import kotlin.math.min

/**
 * Runs one of many small actions chosen by kind, casting payload to the type that branch expects.
 * A kind paired with the wrong payload type throws ClassCastException, and any kind not matched
 * below falls through to the else branch. The kinds that no caller builds (0-4, 6-10, 17-20, 24, 27)
 * and that else branch stand in DispatchingThunkCases.kt, out of the build; here an unbuilt kind throws.
 */
class DispatchingThunk(
    val payload: Any?,
    val kind: Int,
) : Callback {
    /**
     * The value of the matching branch is the return value: drawable kinds yield their
     * StateListDrawable, and the navigation kinds end in Unit. Each branch casts payload with an
     * unchecked `as`, so it must be built with the payload type that kind expects.
     */
    override fun invoke(): Any? = when (kind) {
        5 -> {
            val adapter = payload as MediaAdapter
            val density = adapter.context.resources.displayMetrics.density
            // Both sizes are scaled by density and dpUnit. With density 2 and dpUnit 1, strokePx
            // is 12 and serves as the corner radius, while strokeW is 6 and serves as the stroke
            // width, so the corner is always twice the stroke.
            val strokePx = adapter.dpUnit * density * 6
            val strokeW = adapter.dpUnit * density * 3

            val focusedShape = ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                // themeColors must be an AccentColor here, or the cast throws before any drawable
                // is built.
                setStroke(strokeW.toInt(), (adapter.themeColors as AccentColor).color)
                cornerRadius = strokePx
            }
            val defaultShape = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // A colour of 0 is fully transparent, so unfocused cards show no fill, only the
                // shape's rounded bounds.
                setColor(0)
                cornerRadius = strokePx
            }
            // StateListDrawable uses the first state set that matches. The empty set matches every
            // state, so it must be added last, or the focused entry would never be chosen.
            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_focused), focusedShape)
                addState(intArrayOf(), defaultShape)
            }
        }
        11 -> {
            val style = payload as GradientStyle
            // Everything scales from style.scale. With scale 2 the back corner is 24, the front
            // corner is 24 - 4 = 20, and the inset is 6 px, so the front card's curve stays nested
            // inside the back card's curve.
            val corner = 12 * style.scale
            val backColor = style.colors.base
            val frontLightColor = style.colors.end
            val frontDarkColor = style.colors.start

            // Back card (behind, larger)
            val back = ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                setColor(backColor)
                cornerRadius = corner
            }

            // Front card (in front, smaller, inset)
            val front = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                orientation = GradientDrawable.Orientation.TL_BR
                colors = intArrayOf(frontLightColor, frontDarkColor)
                cornerRadius = corner - (2 * style.scale)
            }
            val layered = LayerDrawable(arrayOf(back, front)).apply {
                // toInt truncates, so a scale of 1.5 gives an inset of 4 px while the corner radii
                // keep their fractional values.
                val inset = (3 * style.scale).toInt()
                // Layer index 1 is the front card. Layer 0 is drawn first and stays full size, so
                // the inset leaves a ring of the back colour showing around it.
                setLayerInset(1, inset, inset, inset, inset)
            }

            // Default state: simpler gradient card
            val normal = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                orientation = GradientDrawable.Orientation.TL_BR
                colors = intArrayOf(frontLightColor, frontDarkColor)
                cornerRadius = corner
            }

            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_focused), layered)
                addState(intArrayOf(), normal)
            }
        }
        12 -> {
            val adapter = payload as ChannelAdapter
            // Unlike kinds 5, 13, 14, 16 and 21, this size has no density factor, so cardRadius is
            // used directly in pixels times 12 for the corner and times 3 for the inset.
            val corner = adapter.cardRadius * 12
            val layers = arrayOf(
                // Back card: themed base color
                ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                    setColor(adapter.themeColors.base)
                    cornerRadius = corner
                },
                // Front card: start color, inset by the border width
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(adapter.themeColors.start)
                    cornerRadius = corner - (2 * adapter.cardRadius)
                },
            )
            val normalState = LayerDrawable(layers).apply {
                val inset = (3 * adapter.cardRadius).toInt()
                setLayerInset(1, inset, inset, inset, inset)
            }

            // Unfocused state: single filled shape
            val focusedState = ShapeFactory.createFilled(corner, 0, adapter.themeColors.start)

            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_focused), normalState)
                addState(intArrayOf(), focusedState)
            }
        }
        13 -> {
            val adapter = payload as ContinueWatchingAdapter
            // With density 2 and cardWidth 1, the corner is 32 and the border is 6. The inner
            // transparent layer then gets a corner of 26 and a 6 px inset, leaving a base-coloured
            // frame of even width.
            val corner = adapter.context.resources.displayMetrics.density * adapter.cardWidth * 16
            val border = adapter.context.resources.displayMetrics.density * adapter.cardWidth * 3

            // Focused state: themed border + transparent inner
            val outer = ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                setColor(adapter.themeColors.base)
                cornerRadius = corner
            }
            val inner = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.TRANSPARENT)
                cornerRadius = corner - border
            }
            val normalState = LayerDrawable(arrayOf(outer, inner)).apply {
                // The border is truncated to whole pixels for the inset, but the inner corner
                // above uses the unrounded value.
                val inset = border.toInt()
                setLayerInset(1, inset, inset, inset, inset)
            }

            // Unfocused state: transparent shape
            val focusedState = ShapeFactory.createFilled(corner, Color.TRANSPARENT, Color.TRANSPARENT)

            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_focused), normalState)
                addState(intArrayOf(), focusedState)
            }
        }
        // This computes the same corner, inset and layers as kinds 13 and 16, only from a
        // MovieAdapter, so a change to one of these branches does not carry over to the others.
        14 -> {
            val adapter = payload as MovieAdapter
            val density = adapter.context.resources.displayMetrics.density
            val base = adapter.cardWidth
            val corner = base * density * 16
            val inset = base * density * 3

            // Focused state: themed border + transparent inner
            val outer = ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                setColor(adapter.themeColors.base)
                cornerRadius = corner
            }
            val inner = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.TRANSPARENT)
                cornerRadius = corner - inset
            }
            val normalState = LayerDrawable(arrayOf(outer, inner)).apply {
                val px = inset.toInt()
                setLayerInset(1, px, px, px, px)
            }

            // Unfocused state: transparent shape
            val focusedState = ShapeFactory.createFilled(corner, Color.TRANSPARENT, Color.TRANSPARENT)

            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_focused), normalState)
                addState(intArrayOf(), focusedState)
            }
        }
        15 -> {
            // This matches kind 11, except the front card is a solid end colour instead of a
            // gradient, and the unfocused state is a filled shape in that same colour.
            val style = payload as GradientStyleC
            val corner = style.scale * 12
            val backColor = style.colors.base
            val frontColor = style.colors.end

            // Back card (behind, larger)
            val back = ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                setColor(backColor)
                cornerRadius = corner
            }

            // Front card (in front, smaller, inset)
            val front = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(frontColor)
                cornerRadius = corner - (2 * style.scale)
            }
            // With scale 1 the inset is 3 px, and the front corner is 12 - 2 = 10.
            val layered = LayerDrawable(arrayOf(back, front)).apply {
                val inset = (3 * style.scale).toInt()
                setLayerInset(1, inset, inset, inset, inset)
            }

            // Default state: single filled card
            val normal = ShapeFactory.createFilled(corner, 0, frontColor)

            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_focused), layered)
                addState(intArrayOf(), normal)
            }
        }
        16 -> {
            // cardWidth here multiplies the corner and inset rather than setting a width. With
            // density 1 and cardWidth 1, the corner is 16 and the inset is 3.
            val adapter = payload as HomeSeriesAdapter
            val density = adapter.context.resources.displayMetrics.density
            val base = adapter.cardWidth
            val corner = base * density * 16
            val inset = base * density * 3

            // Focused state: themed border + transparent inner
            val outer = ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                setColor(adapter.themeColors.base)
                cornerRadius = corner
            }
            val inner = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.TRANSPARENT)
                cornerRadius = corner - inset
            }
            val normalState = LayerDrawable(arrayOf(outer, inner)).apply {
                val px = inset.toInt()
                setLayerInset(1, px, px, px, px)
            }

            // Unfocused state: transparent shape
            val focusedState = ShapeFactory.createFilled(corner, Color.TRANSPARENT, Color.TRANSPARENT)

            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_focused), normalState)
                addState(intArrayOf(), focusedState)
            }
        }
        21 -> {
            val adapter = payload as ContentCardAdapter
            val density = adapter.context.resources.displayMetrics.density
            // The sizes are fixed dp, independent of any card width. With density 3 the corner is
            // 36, the border is 9 and the inner corner is 27.
            val corner = 12 * density
            val border = 3 * density

            // Focused state: themed border + transparent inner
            val outer = ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                // themeColors must be CategoryColors here, or this cast throws ClassCastException.
                setColor((adapter.themeColors as CategoryColors).color)
                cornerRadius = corner
            }
            val inner = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.TRANSPARENT)
                cornerRadius = corner - border
            }
            val normalState = LayerDrawable(arrayOf(outer, inner)).apply {
                val inset = border.toInt()
                setLayerInset(1, inset, inset, inset, inset)
            }

            // Unfocused state: transparent shape
            val focusedState = ShapeFactory.createFilled(corner, Color.TRANSPARENT, Color.TRANSPARENT)

            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_focused), normalState)
                addState(intArrayOf(), focusedState)
            }
        }
        22 -> {
            val validator = payload as OfflineLicenseValidator
            // The branch's result is a SharedPreferences either way: the encrypted one on success,
            // or the plain one from the catch.
            try {
                // The master key is built in the device keystore with an AES-256-GCM scheme. Key
                // names are encrypted with AES-256-SIV and values with AES-256-GCM.
                val masterKey = MasterKey.Builder(validator.context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()
                EncryptedSharedPreferences.create(
                    validator.context,
                    "license_storage",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e: Exception) {
                // Any Exception from key creation or from opening the encrypted file is logged
                // together with the exception, and then execution continues instead of rethrowing.
                Logger2.logWarning("OfflineLicenseValidator", "EncryptedSharedPreferences failed, falling back to regular prefs", e)
                // The fallback opens a file with the same "license_storage" name in MODE_PRIVATE,
                // so callers receive the same interface without knowing which path was taken.
                validator.context.getSharedPreferences("license_storage", Context.MODE_PRIVATE)
            }
        }
        23 -> {
            // Onboarding Fragment → ProfileSelection
            NavigationHelper.forFragment(payload as OnboardingFragment)
                .navigate(R.id.action_onboarding_to_profile_selection, null)
            // Unit is the explicit branch value, so the navigation side effect still returns
            // something from invoke.
            Unit
        }
        // The device info is returned as is, built from the binder's context.
        25 -> AppUtils.getDeviceInfo((payload as PluginBinder).context)
        26 -> {
            val view = payload as PluginSettingsView
            // If onNavigateBack is null, the safe call skips it and nothing happens, but the
            // branch still returns Unit.
            view.onNavigateBack?.invoke()
            Unit
        }
        // The kinds that no caller builds stand in DispatchingThunkCases.kt (kept out of the build).
        7 -> AlphaWrapper(payload as Orientation, 0f)
        else -> throw IllegalArgumentException("DispatchingThunk kind $kind")
    }
}

// The names kinds 5 and 12 read: both adapters are built with the screen's UI scale (MediaAdapter.scale;
// ChannelAdapter takes it as cornerDp), the unit their card sizes are multiplied by.
private val MediaAdapter.dpUnit: Float get() = scale

/**
 * Kind 12 uses this value as a raw multiplier: times 12 for the corner and times 3 for the inset,
 * with no density applied.
 */
private val ChannelAdapter.cardRadius: Float get() = cornerDp

// The card colours kinds 11, 12, 15 and 16 read: the front card is filled with the surface colours
// (start the darker, end the lighter end of its gradient); the back card showing round it is the
// focus border.
private val ColorScheme.start: Int get() = surface

/**
 * Kinds 11 and 15 read end for the front card: as the first gradient colour in kind 11, and as the
 * solid fill in kind 15.
 */
private val ColorScheme.end: Int get() = surfaceVariant

/**
 * Where a back or outer layer reads base, this primary colour is what shows as the focus ring
 * around the inset front layer.
 */
private val ThemeColors.base: Int get() = primary

// Kind 21's focus border: the movie list's accent colour.
private val CategoryColors.color: Int get() = accent
