/*
 * Loads images by running each request through a chain of interceptors and then handing the result
 * to the request's target. The init block copies the caller's registry entries into mutable lists
 * and appends built-in mappers, keyers, fetchers and one decoder. It freezes them into a read-only
 * ComponentRegistry and puts an EngineInterceptor last in the chain. executeRequest applies the
 * loader's defaults, starts a delegate, shows a placeholder, resolves the size, runs the chain on
 * the request's interceptor dispatcher and delivers success or error to the target. enqueue
 * launches executeRequest on the loader's scope and returns a Disposable that cancels the load.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealImageLoader(
    val context: Context,
    val defaults: ImageDefaults,
    val memoryCache: LazyHolder,
    bitmapPool: LazyHolder,
    diskCache: LazyHolder,
    components: ComponentRegistry,
    val options: ImageOptions
) {
    /**
     * The SupervisorJob keeps one failed load from cancelling the other loads launched here, and
     * Main.immediate runs a launched body at once when the caller is already on the main thread.
     */
    val scope = CoroutineScope(
        SupervisorJob() +
            Dispatchers.Main.immediate +
            CoroutineErrorHandler(this)
    )

    val requestService: RequestService

    val components: ComponentRegistry

    val interceptors: List<Any?>

    init {
        val callbacks = LoaderCallbacks(this)
        requestService = RequestService(this, callbacks)

        val builder = ComponentRegistryBuilder(0)
        // toMutableList copies each list, so the additions below never change the registry passed
        // in.
        builder.interceptors = components.interceptors.toMutableList()
        builder.mappers = components.mappers.toMutableList()
        builder.keyers = components.keyers.toMutableList()
        builder.fetchers = components.fetchers.toMutableList()
        builder.decoders = components.decoders.toMutableList()
        builder.addMapper(DataMapper(2), RemoteUrl::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        builder.addMapper(DataMapper(1), Uri::class.java)
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Int::class.javaObjectType)
        builder.addMapper(DataMapper(0), ByteArray::class.java)
        // This is the same list object as builder.keyers, so adding to it changes the builder's
        // keyers.
        val keyers = builder.keyers
        keyers.add(Pair(UriKeyer(), Uri::class.java))
        keyers.add(Pair(FileKeyer(options.fileKeyOption), File::class.java))
        // The disk cache and bitmap pool holders reach only this fetcher; the loader keeps no
        // field for them.
        builder.addFetcher(ResourceFetcher(diskCache, bitmapPool, options.allowCache), Uri::class.java)
        builder.addFetcher(ImageDecoder(5), File::class.java)
        builder.addFetcher(ImageDecoder(0), Uri::class.java)
        builder.addFetcher(ImageDecoder(3), Uri::class.java)
        builder.addFetcher(ImageDecoder(6), Uri::class.java)
        builder.addFetcher(ImageDecoder(4), Drawable::class.java)
        builder.addFetcher(ImageDecoder(1), Bitmap::class.java)
        builder.addFetcher(ImageDecoder(2), ByteBuffer::class.java)
        val decoders = builder.decoders
        decoders.add(ImageDecoderCache(options.cachePolicy, options.maxRetries))

        val interceptorList = builder.interceptors.toReadOnlyList()
        this.components = ComponentRegistry(
            interceptorList,
            builder.mappers.toReadOnlyList(),
            keyers.toReadOnlyList(),
            builder.fetchers.toReadOnlyList(),
            decoders.toReadOnlyList()
        )
        // The engine is appended only to this chain list, so the published components hold the
        // interceptors without it, and the engine always runs after every registry interceptor.
        interceptors = interceptorList + EngineInterceptor(this, callbacks, requestService)
        AtomicBoolean(false)
    }

    suspend fun executeRequest(request: ImageRequest, type: Int): ImageResult {
        val job = coroutineContext.job
        val lifecycle = request.lifecycle
        val target = request.target
        // A view target gets a delegate bound to this loader, the target, the lifecycle and the
        // current job; any other target, or none, gets a delegate holding only the lifecycle and
        // job.
        val requestDelegate: Startable = if (target is ViewTarget) {
            ImageRequestRun(requestService.imageLoader as RealImageLoader, request, target, lifecycle, job)
        } else {
            SimpleRequestDelegate(lifecycle, job)
        }
        requestDelegate.assertActive()
        val builder = request.newBuilder()
        builder.defaults = defaults
        // The copy that every later step uses carries this loader's defaults and has its resolved
        // scale cleared.
        builder.resolvedScale = null
        val processedRequest = builder.build()
        val eventListener = RequestEventListener.NONE
        try {
            // This is an identity check against the sentinel, and it is thrown inside the try, so
            // a missing-data request becomes an ErrorResult through the catch and its delegate
            // still completes.
            if (processedRequest.data === RequestData.NULL) {
                throw DataMissingException("The request's data is null.")
            }
            requestDelegate.start()
            // Requests of type 0 wait until the lifecycle has started.
            if (type == 0) {
                awaitStarted(processedRequest.lifecycle)
            }
            // Initializes the memory cache.
            memoryCache.getValue()
            // The placeholder comes from the request's own source, with the defaults' placeholder
            // as the fallback, and the target shows it before the size is known.
            val placeholder = DrawableResolver.resolve(
                processedRequest,
                processedRequest.placeholderSource,
                processedRequest.defaults.placeholder
            )
            processedRequest.target?.onStart(placeholder)
            val size = processedRequest.sizeResolver.size()
            val placeholderBitmap: Bitmap? = null
            // Only the chain runs on the interceptor dispatcher; the chain starts at index 0 with
            // the processed request as both its initial and its current request.
            val result: ImageResult = withContext(processedRequest.interceptorDispatcher) {
                InterceptorChain(
                    processedRequest,
                    interceptors,
                    0,
                    processedRequest,
                    size,
                    eventListener,
                    placeholderBitmap != null
                ).proceed(processedRequest)
            }
            // Results are delivered after withContext returns, so target callbacks run back on the
            // caller's context.
            when (result) {
                is SuccessResult -> {
                    val resultTarget = processedRequest.target
                    val resultRequest = result.request
                    val drawable = result.drawable
                    // Only a TransitionTarget can animate; a NoTransition from the factory falls
                    // back to a plain onSuccess, as any other target gets.
                    if (resultTarget !is TransitionTarget) {
                        resultTarget?.onSuccess(drawable)
                    } else {
                        val transition = resultRequest.transitionFactory.create(resultTarget, result)
                        if (transition !is NoTransition) {
                            transition.execute()
                        } else {
                            resultTarget.onSuccess(drawable)
                        }
                    }
                    resultRequest.listener?.onSuccess()
                }
                is ErrorResult -> applyResult(result, processedRequest.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown, not turned into an ErrorResult, so a cancelled load never
            // reports an error to the target or listener.
            if (throwable is CancellationException) {
                throw throwable
            }
            val errorResult = requestService.errorResult(processedRequest, throwable)
            applyResult(errorResult, processedRequest.target, eventListener)
            return errorResult
        } finally {
            // complete runs on every exit path: success, error or cancellation.
            requestDelegate.complete()
        }
    }

    /**
     * Error delivery follows the same transition rules as the success branch; both the ErrorResult
     * branch and the catch block call it.
     */
    fun applyResult(result: ErrorResult, target: ImageTarget?, eventListener: RequestEventListener) {
        val request = result.request
        val drawable = result.drawable

        if (target !is TransitionTarget) {
            target?.onError(drawable)
        } else {
            val transition = request.transitionFactory.create(target, result)
            if (transition !is NoTransition) {
                transition.execute()
            } else {
                target.onError(drawable)
            }
        }
        request.listener?.onError()
    }

    /**
     * Loads queued here pass type 0, so they wait until the request's lifecycle has started.
     */
    fun enqueue(request: ImageRequest): Disposable {
        val job = scope.launch { executeRequest(request, 0) }
        val target = request.target
        return if (target is ViewTarget) {
            DisposableFactory.create(target.view).get(job)
        } else {
            // Targets that are not views get a disposable not tied to any view; disposing it
            // cancels the load.
            Disposable { job.cancel() }
        }
    }

}
