/*
 * Draws a selectable series card and a full-screen dialog that lists matched series, and also
 * holds several independent helpers: a lazily cached cart vector icon, nullability approximation
 * for Kotlin intersection types, reflective lookup of kotlinx.serialization serializers for Java
 * reflection types, rebuilding type attributes around an annotations entry, and SQLite table
 * validation with owner-only file permissions. The dialog builds one SeriesCard per match, gives
 * each a focus requester by list index, and focuses the first card once shown. approximateFlexible
 * and approximateIntersectionType call each other for nullable intersection supertypes.
 * serializerForJavaType walks a reflection type recursively and hands plain or unrecognised
 * classes to serializerFor. validateTable depends on getColumnNames to read a table's live column
 * list.
 */
package app.core

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cyritix.player.R
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

@JvmField
var cachedIcon: ImageVector? = null

@JvmField
var cachedAuxiliaryIcon: ImageVector? = null

@JvmField
var backgroundThread: Thread? = null

/**
 * Renders one match as a row with poster, title, episode count and rating. It requires match.item
 * to be a SeriesInfo2, and it reacts to remote-style key events as well as focus.
 */
@Composable
fun SeriesCard(
    match: MatchItem,
    onClick: () -> Unit,
    initialFocusRequester: FocusRequester?,
    onLongClick: () -> Unit,
    onHover: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read from the composition local on every recomposition, so a palette change recolours the
    // card without new parameters.
    val palette = ColorPalettes.paletteProvider.current
    // Set only by onFocusChanged below, and drives both the card colours and the secondary text
    // tint.
    var isFocused by remember { mutableStateOf(false) }
    val isTv = DeviceTypeProviders.tabletLocal.current

    // Unchecked cast: any item that is not a SeriesInfo2 makes the card throw ClassCastException
    // during composition.
    val seriesInfo = match.item as SeriesInfo2

    // Focus swaps the whole card to the accent pair, so a focused card shows accent background
    // with onAccent text.
    val cardBackground = if (isFocused) palette.accent else palette.surface
    val contentColor = if (isFocused) palette.onAccent else palette.onSurface

    val cornerShape = RoundedCornerShape(12.dp)
    // Corners are still rounded, because the clip applied before the background already cuts the
    // rectangle to cornerShape.
    val clickShape = RectangleShape
    val focusRequester = initialFocusRequester

    // Modifier order matters: clip comes before background so the fill is rounded; onFocusChanged
    // precedes focusable so it sees that node's focus state; padding is last, so focus, click and
    // key handling cover the padded area too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(cornerShape)
            .background(cardBackground, clickShape)
            .then(
                if (isTv) Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ClickableDefaults.borderIndication(2.dp, palette.accent),
                    onClick = onClick
                ) else Modifier
            )
            .then(
                if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
            )
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
            }
            .focusable()
            .onKeyEvent { event ->
                if (event.type != KeyEventType.KeyUp) return@onKeyEvent false
                // Only KeyUp reaches here. Returning true consumes the key, while false lets it
                // keep travelling to parents and focus navigation.
                when (event.key) {
                    Key.DirectionCenter, Key.Enter -> {
                        onClick()
                        true
                    }
                    Key.Menu -> {
                        onLongClick()
                        true
                    }
                    // onHover fires but the event is not consumed, so pressing right still moves
                    // focus as usual after the callback.
                    Key.DirectionRight -> {
                        onHover()
                        false
                    }
                    else -> false
                }
            }
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Poster
        Box(
            modifier = Modifier
                .size(50.dp, 75.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(palette.posterBackground, clickShape),
            contentAlignment = Alignment.Center
        ) {
            val poster = seriesInfo.posterUrl
            // A null or whitespace-only URL such as "  " falls through to the placeholder series
            // icon.
            if (poster != null && !poster.isBlank()) {
                RemoteImage(
                    seriesInfo.posterUrl,
                    seriesInfo.title,
                    Modifier.fillMaxSize(),
                    ContentScale.Crop
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_series),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = palette.secondaryText
                )
            }
        }

        // Content
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = seriesInfo.title,
                color = contentColor,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.SemiBold
                ),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Hidden when null. Otherwise only the bare number from toInt is shown, with no
                // label, e.g. 12 displays as "12".
                seriesInfo.episodeCount?.let { episodeCount ->
                    Text(
                        text = episodeCount.toInt().toString(),
                        color = if (isFocused) contentColor.copy(alpha = 0.7f) else palette.secondaryText,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // The rating group with its icon appears only for a non-null rating, so a card can
                // show a count, a rating, both or neither.
                seriesInfo.rating?.let { rating ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Icon(
                            imageVector = ratingIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = if (isFocused) contentColor else palette.accent
                        )
                        // One decimal in the default locale: 8 shows "8.0" and 7.26 shows "7.3",
                        // and some locales use a comma separator.
                        Text(
                            text = String.format("%.1f", rating.toDouble()),
                            color = if (isFocused) contentColor.copy(alpha = 0.7f) else palette.secondaryText,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the matches in a modal list and reports the picked one through onSeriesSelected. It never
 * calls onDismiss after a pick, so the caller must hide the dialog itself.
 */
@Composable
fun SeriesPickerDialog(
    isVisible: Boolean,
    query: String,
    matches: List<MatchItem>,
    onSeriesSelected: (MatchItem) -> Unit,
    onDismiss: () -> Unit
) {
    // Leaving before any remember call discards the list state and requesters, so each time the
    // dialog is shown again it starts fresh and scrolled to the top.
    if (!isVisible) return

    val listState = rememberLazyListState()

    // Create focus requesters for each series item
    val focusRequesters = remember(matches) {
        // Index-aligned with itemsIndexed below. The list is rebuilt only when matches changes by
        // equality, so a card keeps its requester across recompositions.
        matches.map { FocusRequester() }
    }

    // usePlatformDefaultWidth = false lets the Box fill the window while the panel keeps its fixed
    // 600dp width. Outside taps are handled by the Box's clickable, not by dismissOnClickOutside.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        val palette = ColorPalettes.paletteProvider.current
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            // The panel is not clickable itself, so a tap on it goes to its children first.
            Column(
                modifier = Modifier
                    .width(600.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(palette.surface),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Header
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_series),
                        contentDescription = "TV Series",
                        modifier = Modifier.size(24.dp),
                        tint = palette.accent
                    )
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Text(
                            text = "Choose TV Series",
                            color = palette.accent,
                            style = MaterialTheme.typography.titleLarge,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Text(
                            text = "Multiple series found for \"$query\". Select the correct series:",
                            color = palette.secondaryText,
                            style = MaterialTheme.typography.bodyMedium,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // Series List
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // getOrNull keeps a card composable even if matches and the requester list
                    // ever differ in length. Long-press is a no-op here.
                    itemsIndexed(matches) { index, match ->
                        SeriesCard(
                            match = match,
                            onClick = { onSeriesSelected(match) },
                            initialFocusRequester = focusRequesters.getOrNull(index),
                            onLongClick = {},
                            onHover = { /* Series cards don't use hover expansion */ }
                        )
                    }
                }

                // Footer
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Counts every match, e.g. three items read "3 series found".
                    Text(
                        text = "${matches.size} series found",
                        color = palette.secondaryText,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }

    // Move focus to the first series once the dialog is shown
    LaunchedEffect(isVisible, matches) {
        // Keyed on matches as well, so a new result list moves focus back to its first card. With
        // no matches firstOrNull is null and nothing is focused.
        if (isVisible) {
            focusRequesters.firstOrNull()?.requestFocus()
        }
    }
}

/**
 * Cached Filled.ShoppingCart icon.
 */
@JvmField
var shoppingCartIcon: ImageVector? = null

/**
 * Builds the vector only on the first call and returns that same instance on later calls. Setting
 * shoppingCartIcon back to null forces a rebuild.
 */
fun cartIcon(): ImageVector {
    shoppingCartIcon?.let { return it }
    val icon = ImageVector.Builder(
        name = "Filled.ShoppingCart",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            // First closed subpath: a circle of radius 2 centred at (7, 20), the left wheel.
            moveTo(7.0f, 18.0f)
            curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            reflectiveCurveTo(5.9f, 22.0f, 7.0f, 22.0f)
            reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            close()
            // Second subpath starts at (1, 2) and traces the handle and basket outline back to its
            // start.
            moveTo(1.0f, 2.0f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(2.0f)
            lineToRelative(3.6f, 7.59f)
            lineToRelative(-1.35f, 2.45f)
            curveToRelative(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(12.0f)
            verticalLineToRelative(-2.0f)
            lineTo(7.42f, 15.0f)
            curveToRelative(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f)
            lineToRelative(0.03f, -0.12f)
            lineToRelative(0.9f, -1.63f)
            horizontalLineToRelative(7.45f)
            curveToRelative(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f)
            lineToRelative(3.58f, -6.49f)
            curveToRelative(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f)
            curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            lineTo(5.21f, 4.0f)
            lineToRelative(-0.94f, -2.0f)
            lineTo(1.0f, 2.0f)
            close()
            // Third subpath repeats the wheel circle centred at (17, 20).
            moveTo(17.0f, 18.0f)
            curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            reflectiveCurveToRelative(0.89f, 2.0f, 1.99f, 2.0f)
            reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            close()
        }
    }.build()
    shoppingCartIcon = icon
    return icon
}

/**
 * Takes the first non-null of three attempts in order: makeDefinitelyNotNull, the intersection
 * approximation, and finally the type with nullability removed. The last one never returns null,
 * so the result is never null.
 */
fun approximateFlexible(type: KotlinType, correctedNullability: Boolean): KotlinType {
    return ArrangementSpec.makeDefinitelyNotNull(type, correctedNullability)
        ?: approximateIntersectionType(type)
        ?: type.withNullability(false)
}

/**
 * Returns null when the type is not an intersection or none of its supertypes is nullable;
 * approximateFlexible then moves to its next fallback.
 */
fun approximateIntersectionType(type: KotlinType): SimpleType? {
    val constructor = type.constructor
    val intersection = constructor as? IntersectionTypeConstructor ?: return null
    var changed = false
    // Each nullable supertype is unwrapped and approximated recursively with correctedNullability
    // = false. Non-null supertypes are kept as they are, and the order is preserved.
    val supertypes = intersection.supertypes.map { supertype ->
        if (NullabilityUtils.isNullable(supertype)) {
            changed = true
            val unwrapped = supertype.unwrap()
            approximateFlexible(unwrapped, false)
        } else {
            supertype
        }
    }
    var alternative = intersection.alternativeType
    // The alternative type is adjusted only when some supertype changed; otherwise no new
    // constructor is built at all.
    val newConstructor = if (!changed) null else {
        if (alternative != null && NullabilityUtils.isNullable(alternative)) {
            val unwrapped = alternative.unwrap()
            alternative = approximateFlexible(unwrapped, false)
        }
        // The new constructor gets the rewritten supertypes plus the possibly approximated
        // alternative, set after construction.
        IntersectionTypeConstructor(supertypes).apply {
            this.alternativeType = alternative
        }
    }
    return newConstructor?.createType()
}

/**
 * Reduces a reflection type to a Class: a Class returns itself, a parameterized type returns its
 * raw type, a wildcard uses its first upper bound, and a generic array resolves to its component,
 * e.g. List<String>[] gives List.
 */
fun toRawClass(type: java.lang.reflect.Type): Class<*> = when (type) {
    !is ParameterizedType ->
        when (type) {
            is Class<*> -> type
            !is WildcardType ->
                when (type) {
                    is GenericArrayType -> toRawClass(type.genericComponentType)
                    else -> throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument $type has type ${type::class}")
                }

            else -> toRawClass(
                type.upperBounds.first()
            )
        }

    else -> toRawClass(type.rawType)
}

/**
 * Tries three sources in a fixed order and returns the first hit: a serializer constructed from
 * the class and its argument serializers, the built-in table keyed by KClass, then a polymorphic
 * serializer for interfaces. It returns null if all three miss.
 */
@Suppress("UNCHECKED_CAST")
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun serializerFor(
    module: SerializersModule,
    rawClass: Class<*>,
    typeArgumentSerializers: List<KSerializer<Any?>>
): KSerializer<Any>? {
    // Serializer constructed for the class and its type arguments
    constructSerializerForTypeArgs(rawClass, *typeArgumentSerializers.toTypedArray())?.let { constructed ->
        return constructed as KSerializer<Any>
    }

    // Built-in serializer registered for the class
    BuiltinSerializers.byClass[rawClass.kotlin]?.let { builtin ->
        return builtin as KSerializer<Any>
    }

    // Interfaces fall back to polymorphic serialization
    if (rawClass.isInterface) {
        // Any interface gets a PolymorphicSerializer here, even one with no registered subclasses.
        return PolymorphicSerializer(rawClass.kotlin as KClass<Any>) as KSerializer<Any>
    }

    return null
}

/**
 * Builds a serializer for a Java reflection Type. With failOnMissingSerializer true, nested
 * lookups go through module.serializer, which throws when no serializer exists. With false, any
 * nested miss makes the whole call return null.
 */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun serializerForJavaType(
    module: SerializersModule,
    type: Type,
    failOnMissingSerializer: Boolean
): KSerializer<Any>? {
    when (type) {
        is GenericArrayType -> {
            // A wildcard component such as ? extends Foo is replaced by its first upper bound
            // before lookup.
            var componentType = type.genericComponentType
            if (componentType is WildcardType) {
                componentType = componentType.upperBounds.first()
            }
            val elementSerializer = if (failOnMissingSerializer) {
                module.serializer(componentType)
            } else {
                serializerForJavaType(module, componentType, false) ?: return null
            }
            // A parameterized element type contributes its raw class as the array's element class;
            // the other cases reach the IllegalStateException branch.
            val elementClass: KClass<*> = when (componentType) {
                is ParameterizedType -> (componentType.rawType as Class<*>).kotlin
                is KClass<*> -> componentType
                else -> throw IllegalStateException("unsupported type in GenericArray: ${componentType::class}")
            }
            return ArraySerializer(elementClass as KClass<Any>, elementSerializer) as KSerializer<Any>
        }

        is Class<*> -> {
            // Only object arrays get an ArraySerializer. Primitive arrays such as int[] fall
            // through to serializerFor with the array class itself.
            if (type.isArray && !type.componentType.isPrimitive) {
                val componentType = type.componentType
                val elementSerializer = if (failOnMissingSerializer) {
                    module.serializer(componentType)
                } else {
                    serializerForJavaType(module, componentType, false) ?: return null
                }
                return ArraySerializer(componentType.kotlin as KClass<Any>, elementSerializer) as KSerializer<Any>
            }
            // A plain non-array class has no type arguments, so an empty list is passed on.
            return serializerFor(module, type, emptyList())
        }

        is ParameterizedType -> {
            val rawClass = type.rawType as Class<*>
            val typeArguments = type.actualTypeArguments
            // One serializer per actual type argument, in declaration order; the collection
            // branches below index into this list.
            val argumentSerializers = ArrayList<KSerializer<Any>>(typeArguments.size)
            if (!failOnMissingSerializer) {
                for (argument in typeArguments) {
                    // Lenient mode stops at the first argument without a serializer and returns
                    // null for the whole type.
                    val argumentSerializer = serializerForJavaType(module, argument, false) ?: return null
                    argumentSerializers.add(argumentSerializer)
                }
            } else {
                for (argument in typeArguments) {
                    argumentSerializers.add(module.serializer(argument))
                }
            }
            // Set is tested before Collection, so a HashSet gets SetSerializer while other
            // collections become lists. For example, Map<String, List<Int>> yields
            // MapSerializer(String, ListSerializer(Int)).
            return when {
                Set::class.java.isAssignableFrom(rawClass) ->
                    SetSerializer(argumentSerializers[0])
                List::class.java.isAssignableFrom(rawClass) || Collection::class.java.isAssignableFrom(rawClass) ->
                    ListSerializer(argumentSerializers[0])
                Map::class.java.isAssignableFrom(rawClass) ->
                    MapSerializer(argumentSerializers[0], argumentSerializers[1])
                Map.Entry::class.java.isAssignableFrom(rawClass) ->
                    MapEntrySerializer(argumentSerializers[0], argumentSerializers[1])
                Pair::class.java.isAssignableFrom(rawClass) ->
                    PairSerializer(argumentSerializers[0], argumentSerializers[1])
                Triple::class.java.isAssignableFrom(rawClass) ->
                    TripleSerializer(argumentSerializers[0], argumentSerializers[1], argumentSerializers[2])
                else ->
                    serializerFor(module, rawClass, argumentSerializers.map { it as KSerializer<Any?> })
            } as KSerializer<Any>?
        }

        is WildcardType -> return serializerForJavaType(module, type.upperBounds.first(), true)

        else -> throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument $type has type ${type::class}")
    }
}

/**
 * Returns attributes whose annotations entry equals annotations. Any previous annotations entry is
 * removed first, and a new one is added only for non-empty annotations, so empty annotations just
 * strip the entry.
 */
fun withTypeAttribute(attributes: TypeAttributes, annotations: AttributeKind): TypeAttributes {
    // Fast path: the attributes already carry exactly these annotations.
    if (AttributeProps.annotations(attributes) === annotations)
        // Identity comparison, so the input is returned unchanged only when the very same
        // annotations object is already attached.
        return attributes

    // Remove any existing annotations attribute.
    val currentContentAttribute = AttributeProps.annotationsAttribute(attributes)
    val attributesWithoutAnnotationAttribute =
        if (currentContentAttribute != null && !attributes.isEmpty()) {
            // Filtering out the current entry and comparing sizes avoids building a new
            // TypeAttributes when nothing was removed.
            val remaining = attributes.attributeMap.filter { it != currentContentAttribute }
            if (remaining.size != attributes.attributeMap.size) TypeAttributes.create(remaining) else attributes
        } else
            attributes

    // Insert a new annotations attribute if needed.
    if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
        val annotationsAttribute = AnnotationsKey(annotations)
        // The attribute slot is looked up by the AnnotationsKey class id; a new entry is inserted
        // only when that slot is empty.
        val index = TypeAttributes.getId(AnnotationsKey::class)
        if (attributesWithoutAnnotationAttribute.attributeMap[index] == null) {
            if (attributesWithoutAnnotationAttribute.isEmpty())
                // When no other attributes remain, the single annotations entry is wrapped
                // directly.
                return TypeAttributes(listOf(annotationsAttribute))
            return TypeAttributes.create(attributesWithoutAnnotationAttribute.toList() + annotationsAttribute)
        }
    }
    // Reached for empty annotations or an occupied slot, returning the attributes without any
    // change in annotations.
    return attributesWithoutAnnotationAttribute
}

fun toTypeAttributes(annotations: AttributeKind): TypeAttributes {
    // Empty annotations map to the shared Empty instance rather than a new empty set.
    if (annotations.isEmpty()) {
        return TypeAttributes.Empty
    }
    return TypeAttributes.create(listOf(AnnotationsKey(annotations)))
}

/**
 * A cache miss calls TypeRegistry.create; this function does not store the result back into
 * WeakTypeCache.cache.
 */
fun lookupDescriptor(key: ClassKey) = WeakTypeCache.cache[key] ?: TypeRegistry.create(key)

fun withAbbreviation(type: SimpleType, abbreviatedType: SimpleType): SimpleType {
    return when {
        // Error types are returned as they are, and the abbreviation is dropped; any other type is
        // wrapped with it.
        ContextUtils.isErrorType(type) -> type
        else -> return AbbreviatedType(type, abbreviatedType)
    }
}

fun getColumnNames(database: SQLiteDatabase, tableName: String): HashSet<String> {
    val set = HashSet<String>()
    // LIMIT 0 fetches no rows, yet the cursor still reports the column names. tableName is
    // inserted as-is, so it must be a valid table identifier.
    database.rawQuery("SELECT * FROM $tableName LIMIT 0", null)
        .use { cursor ->
            set.addAll(cursor.columnNames)
        }
    // A HashSet, so order is not kept; validateTable removes names from it to find extras.
    return set
}

/**
 * Makes the database file readable and writable by its owner only.
 */
fun setDatabasePermissions(config: DatabaseConfig, database: SQLiteDatabase) {
    val logger = config.logger
    // Works on the file at the database's path, so the database must be file-backed.
    val file = File(database.path)

    // Turn off read and write permissions for everyone.
    if (!file.setReadable(false, /* ownerOnly= */ false)) logger.warn("Failed to turn off database read permission")
    // Each call reports failure through its Boolean, and a failure is only logged, never thrown,
    // so the file may keep wider permissions.
    if (!file.setWritable(false, /* ownerOnly= */ false)) logger.warn("Failed to turn off database write permission")

    // Turn on read and write permissions for the owner.
    if (!file.setReadable(true, /* ownerOnly= */ true)) logger.warn("Failed to turn on database read permission for owner")
    // These grants must come after the clearing calls: setReadable(false, false) also removes the
    // owner's bit, and running it last would lock the owner out.
    if (!file.setWritable(true, /* ownerOnly= */ true)) logger.warn("Failed to turn on database write permission for owner")
}

/**
 * Validate that a table exists with the required columns.
 *
 * If the table already exists it will be used, otherwise it will be created with [createTableIfNotExistsSql].
 *
 * If a required [columnNames] column is missing [SQLiteException] will be thrown.
 *
 * [expectedColumns] holds pairs of column name and SQL statement; the statement is executed for each
 * column that is not present yet.
 */
fun validateTable(
    config: DatabaseConfig,
    database: SQLiteDatabase,
    tableName: String,
    createTableIfNotExistsSql: String,
    columnNames: String,
    expectedColumns: Array<String>?,
) {
    // Steps run in a fixed order: check sqlite_master, create the table if absent, then compare
    // the live columns against the required and optional lists.
    val logger = config.logger
    // If table is not found, create the table.
    var cursor: Cursor? = null
    val tableExists = try {
        // A name match in sqlite_master on any object type counts as existing; moveToFirst is true
        // when at least one row came back.
        cursor = database.query("SQLITE_MASTER", arrayOf("name"), "name=?", arrayOf(tableName), null, null, null)
        cursor!!.moveToFirst()
    } catch (e: SQLiteException) {
        // A failed lookup is logged and treated as "not found", so the create statement still
        // runs.
        logger.warnWithArgs("Error querying for table", tableName, e)
        false
    } finally {
        // The cursor is closed on success and on error before the table may be created.
        cursor?.close()
    }
    if (!tableExists) {
        database.execSQL(createTableIfNotExistsSql)
    }

    try {
        // Errors from here on, including the missing-column exception below, are reported and then
        // rethrown.
        val fetchedColumns = getColumnNames(database, tableName)

        // Validate required columns exist
        for (column in columnNames.split(",")) {
            if (!fetchedColumns.remove(column)) {
                throw SQLiteException("Table $tableName is missing required column: $column")
            }
        }

        // Add missing optional columns
        if (expectedColumns != null) {
            // expectedColumns is a flat array of pairs, e.g. ["rating", "ALTER TABLE t ADD COLUMN
            // rating REAL"]; i steps by 2, so an odd length reads past the end with
            // ArrayIndexOutOfBoundsException, which this catch does not handle.
            var i = 0
            while (i < expectedColumns.size) {
                if (!fetchedColumns.remove(expectedColumns[i]))
                    // Columns added here are already absent from fetchedColumns, so they never
                    // count as extras.
                    database.execSQL(expectedColumns[i + 1])
                i += 2
            }
        }

        // Report extra columns but don't fail
        if (fetchedColumns.isNotEmpty()) {
            // Whatever is left after removing required and optional names is extra, e.g. "notes,
            // legacy_id"; this is only logged.
            logger.warnWithArgs("Table has extra columns. table, columns", tableName, TextUtils.join(", ", fetchedColumns))
        }
    } catch (e: SQLiteException) {
        // Every SQLiteException in this block is reported with the same message, even when the
        // table already existed.
        config.errorReporter.report(tableName, "Failed to verify columns on table that was just created")
        throw e
    }
}

/**
 * Signed comparison: bytes 0x80..0xBF, the UTF-8 continuation bytes, are -128..-65 and give false;
 * 0xC3 is -61 and ASCII 'A' is 65, so both give true.
 */
fun isUtf8LeadByte(b: Byte): Boolean = b > -0x41
