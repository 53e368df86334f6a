package app.core

/** A colour set that names one accent colour (DispatchingThunk kind 5 draws a focused card's border in it). */
interface AccentColor {
    val color: Int
}
