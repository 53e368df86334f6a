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

// Kinds of DispatchingThunk that no caller builds (every DispatchingThunk is made with kind 5, 11-16,
// 21-23, 25 or 26), moved here from DispatchingThunk.kt (kind 7, a text field's scroller, stands there
// again): copies of coil's bitmap decoding and other
// library internals that read names the first commit does not declare (ImageLoadRequest, ExifResult,
// SerializersContext, ...). This file stays out of the build (pending/).
class DispatchingThunkCases(
    val payload: Any?,
    val kind: Int,
) : Callback {
    override fun invoke(): Any? = when (kind) {
        0 -> (payload as ContentSource2).load()
        1 -> (payload as ViewModelHolder).request.value
        2 -> payload as Handle
        3 -> {
            val request = payload as ImageLoadRequest
            val options = BitmapFactory.Options()
            val imageOptions = request.imageOptions
            val session = request.session
            val errorCapture = ErrorCapture(session.descriptor)
            val captureSource = BufferedSources.buffer(errorCapture)

            // First pass only reads the bounds and the mime type.
            options.inJustDecodeBounds = true
            // peek() leaves the buffered bytes unread, so the bounds pass, the EXIF read and the
            // full decode each start from the first byte.
            val byteArrayData = captureSource.peek()
            BitmapFactory.decodeStream(SourceInputStream(byteArrayData, 1), null, options)
            // Read failures are kept on errorCapture rather than surfaced by BitmapFactory, so
            // they are rethrown here and after each later read; otherwise a failing source would
            // look like an undecodable image.
            errorCapture.error?.let { throw it }
            // Must be reset before the real decode, or the second decodeStream would again return
            // only bounds and a null bitmap.
            options.inJustDecodeBounds = false

            val outMimeType = options.outMimeType
            val defaultExifResult = run {
                // IGNORE never reads EXIF, RESPECT_PERFORMANCE reads it only for the listed mime
                // types, and RESPECT_ALL reads it for any input.
                val isValidExifMimeType = when (request.policy) {
                    ExifOrientationPolicy.IGNORE -> return@run ExifResult.DEFAULT
                    ExifOrientationPolicy.RESPECT_PERFORMANCE -> outMimeType != null
                            && outMimeType in SupportedMimeTypes.SUPPORTED_EXIF_MIME_TYPES
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                if (!isValidExifMimeType) return@run ExifResult.DEFAULT

                val exifReader = ExifReader(ExifStream(SourceInputStream(captureSource.peek(), 1)))
                val flipAttribute = exifReader.findAttribute("Orientation")
                // A missing or unparsable Orientation value counts as 1, which gives no flip and
                // no rotation.
                val flipOrientation = if (flipAttribute != null) {
                    try {
                        flipAttribute.getIntValue(exifReader.byteOrder)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                val flipX = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5

                val rotationAttribute = exifReader.findAttribute("Orientation")
                val rotationOrientation = if (rotationAttribute != null) {
                    try {
                        rotationAttribute.getIntValue(exifReader.byteOrder)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // Mirrored values share a rotation with a plain one: 4 is a flip plus 180, 5 a
                // flip plus 270 and 7 a flip plus 90.
                val degrees = when (rotationOrientation) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ExifResult(
                    flipX = flipX,
                    rotationDegrees = degrees,
                )
            }

            val exif = defaultExifResult

            val isFlipped = exif.flipX
            val rotationDegrees = exif.rotationDegrees
            errorCapture.error?.let { throw it }

            options.inMutable = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imageOptions.colorSpace?.let { BitmapOptionsCompat.setColorSpace(options, it) }
            }
            options.inPremultiplied = imageOptions.premultiplied
            val targetContext = imageOptions.context
            val targetScale = imageOptions.scaleSpec
            var desiredName = imageOptions.bitmapConfig
            // The flip and rotate step draws into a new bitmap through a software Canvas, which
            // cannot take a hardware bitmap, so a hardware or unset config becomes ARGB_8888.
            if ((isFlipped || rotationDegrees > 0) && (desiredName == null || desiredName.isHardware())) {
                desiredName = Bitmap.Config.ARGB_8888
            }
            // RGB_565 has no alpha and half the memory of ARGB_8888; it is only chosen for JPEG
            // input.
            if (imageOptions.allowRgb565 && desiredName == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                desiredName = Bitmap.Config.RGB_565
            }
            // Keeps the wide 16-bit float config when the source decodes to it, unless a hardware
            // bitmap was asked for.
            options.inPreferredConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                options.outConfig == Bitmap.Config.RGBA_F16 &&
                desiredName != Bitmap.Config.HARDWARE
            ) {
                Bitmap.Config.RGBA_F16
            } else {
                desiredName
            }

            val metadata = session.metadata
            // For density-tagged input at original size, BitmapFactory scales from the source
            // density to the screen density.
            if (metadata is DensityBucket && targetScale == ImageSize.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                options.inTargetDensity = targetContext.resources.displayMetrics.densityDpi
            } else if (options.outWidth <= 0 || options.outHeight <= 0) {
                options.inSampleSize = 1
                options.inScaled = false
            } else {
                // Source dimensions after the EXIF rotation.
                val rawSourceWidth = if (rotationDegrees == 90 || rotationDegrees == 270) options.outHeight else options.outWidth
                val rawSourceHeight = if (rotationDegrees == 90 || rotationDegrees == 270) options.outWidth else options.outHeight
                val scaleType = imageOptions.scale
                val rawDstWidth = if (targetScale == ImageSize.ORIGINAL) {
                    rawSourceWidth
                } else {
                    Dimensions.toPx(targetScale.width, scaleType)
                }
                val rawDstHeight = if (targetScale == ImageSize.ORIGINAL) {
                    rawSourceHeight
                } else {
                    Dimensions.toPx(targetScale.height, scaleType)
                }

                // Example: a 4000x3000 source into 1000x1000 gives 4 and highestOneBit(3) = 2, so
                // FILL samples by 2 and FIT by 4. A target larger than the source gives 0, raised
                // to 1 below.
                val widthInSampleSize = Integer.highestOneBit(rawSourceWidth / rawDstWidth)
                val heightInSampleSize = Integer.highestOneBit(rawSourceHeight / rawDstHeight)
                val sampleSize = when (scaleType) {
                    Scale.FILL -> min(widthInSampleSize, heightInSampleSize)
                    Scale.FIT -> max(widthInSampleSize, heightInSampleSize)
                }.coerceAtLeast(1)

                options.inSampleSize = sampleSize

                // Power of 2 downsampling is applied first by BitmapFactory, then scaling with density
                // is applied over that to get the requested size.
                val widthScale = rawDstWidth / (rawSourceWidth / sampleSize.toDouble())
                val heightScale = rawDstHeight / (rawSourceHeight / sampleSize.toDouble())
                var scale = when (scaleType) {
                    Scale.FILL -> max(widthScale, heightScale)
                    Scale.FIT -> min(widthScale, heightScale)
                }
                // With inexact sizes allowed the decode never upscales, and the caller scales at
                // draw time.
                if (imageOptions.allowInexactSize && scale > 1.0) {
                    scale = 1.0
                }
                options.inScaled = scale != 1.0

                // BitmapFactory scales by inTargetDensity / inDensity; pinning one side at
                // Integer.MAX_VALUE lets a fractional scale fit into two ints.
                if (options.inScaled) {
                    when {
                        scale > 1 -> {
                            val density = StringNormalizer.toDensity(Integer.MAX_VALUE / scale)
                            options.inDensity = density
                            options.inTargetDensity = Integer.MAX_VALUE
                        }
                        else -> {
                            options.inDensity = Integer.MAX_VALUE
                            options.inTargetDensity =
                                StringNormalizer.toDensity(Integer.MAX_VALUE * scale)
                        }
                    }
                }
            }

            // This read consumes the source and use() closes it, so it has to come after every
            // peek.
            val rawBitmap = captureSource.use { BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options) }

            // The captured error is checked first, so the real cause is thrown instead of the
            // generic null-bitmap message.
            errorCapture.error?.let { throw it }
            checkNotNull(rawBitmap) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            }

            // Matching the screen density keeps BitmapDrawable from scaling a bitmap whose size
            // was already chosen above.
            rawBitmap.density = targetContext.resources.displayMetrics.densityDpi

            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix().apply {
                    // Flip and rotate around the center of the bitmap.
                    val centerX = rawBitmap.width / 2f
                    val centerY = rawBitmap.height / 2f
                    // post* calls append, so the flip is applied before the rotation.
                    if (isFlipped) postScale(-1f, 1f, centerX, centerY)
                    if (rotationDegrees > 0) postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }

                val rect = RectF(0f, 0f, rawBitmap.width.toFloat(), rawBitmap.height.toFloat())
                matrix.mapRect(rect)
                // Rotating a non-square bitmap about its center leaves it partly off-canvas.
                // Example: 400x200 turned 90 degrees about (200,100) maps to x 100..300, y
                // -100..300, so it is shifted by (-100, 100).
                if (rect.left != 0f || rect.top != 0f) {
                    // If the image is off the canvas, the bitmap needs to be translated to be on the canvas.
                    matrix.postTranslate(-rect.left, -rect.top)
                }

                // Apply the transformation to a new bitmap.
                val outputBitmap = when (rotationDegrees) {
                    // A quarter turn swaps the output width and height.
                    90, 270 -> Bitmap.createBitmap(rawBitmap.height, rawBitmap.width, rawBitmap.config ?: Bitmap.Config.ARGB_8888)
                    else -> Bitmap.createBitmap(rawBitmap.width, rawBitmap.height, rawBitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(outputBitmap).drawBitmap(rawBitmap, matrix, PaintHolder.paint)

                // Recycle the original bitmap.
                rawBitmap.recycle()

                DrawableResult(
                    drawable = BitmapDrawable(targetContext.resources, outputBitmap),
                    isSampled = options.inSampleSize > 1 || options.inScaled,
                )
            } else {
                DrawableResult(
                    drawable = BitmapDrawable(targetContext.resources, rawBitmap),
                    isSampled = options.inSampleSize > 1 || options.inScaled,
                )
            }
        }
        4 -> payload as ResultHolder2
        6 -> {
            (payload as CategoryViewModel2).clear()
            Unit
        }
        8 -> (payload as ListProvider).getList()
        9 -> {
            (payload as ClosableResource).close()
            Unit
        }

        10 -> {
            (payload as InvalidatableView).invalidate()
            Unit
        }
        17 -> (payload as CoroutineScope).coroutineContext.asContext()
        18 -> {
            val context = ((payload as ViewHolder).view as View).context
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // false marks this as not a full editor, so it keeps no editable text of its own.
        19 -> BaseInputConnection((payload as InputConnectionHolder).view, false)
        20 -> SpecUnwrapper.unwrap((payload as PlaybackSpec).resolve()) as CastHolder
        24 -> {
            (payload as FlagHolder).flag = true
            Unit
        }
        27 -> {
            val loader = payload as PluginLoader
            // launch returns at once; loadAll runs in the loader's scope and is not awaited.
            loader.scopeOf.launch { loader.loadAll() }
            Unit
        }
        else -> {
            // Every kind not listed above lands here, so payload must be a SerializersContext.
            val serializersContext = payload as SerializersContext
            val descriptor = AppUtilsKt.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                CategoryMarker.ABSENT,
                emptyArray(),
                BuilderThunk(serializersContext, 7),
            )
            DescriptorWithContext(descriptor, serializersContext.baseClass)
        }
    }
}
