package app.core

/** A built vector icon under the name SettingsCategory gives it (the same thing as be3, VectorImage and VectorIcon). */
open class IconImage(vector: androidx.compose.ui.graphics.vector.ImageVector) : be3(vector)
