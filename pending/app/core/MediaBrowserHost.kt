/*
 * Combines several unrelated helpers that share four untyped fields, whose meaning depends on how
 * the instance was built. Each method casts those fields to the type it needs. An instance
 * therefore only supports the methods whose casts match what its constructor or earlier calls
 * stored. Some methods fill an empty field on first use and reuse it afterwards. Those are the
 * permission checks, computeVelocity and getCallbackFor's list. Node-building calls forward to a
 * Renderer. Image callbacks update an ImageCache keyed by rootHints. getInstance hands out one
 * shared instance whose waitingRequester is an ArrayDeque.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.service.media.MediaBrowserService
import android.util.Log
import android.util.LruCache
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import java.util.ArrayDeque

open class MediaBrowserHost() : ImageTarget, NodeBuilder, BrowserServiceImpl {
	@JvmField
	var owningClient: Any? = null

	@JvmField
	var owningService: Any? = null

	@JvmField
	var rootHints: Any? = null

	@JvmField
	var waitingRequester: Any? = null

	/**
	 * Memoizes two LookupFunction values, kind 1 into rootHints and kind 0 into waitingRequester,
	 * through the given MemoStorage.
	 */
	constructor(owningClient: MemoStorage, module: ModuleInfo) : this() {
		this.owningClient = owningClient
		this.owningService = module
		this.rootHints = owningClient.memoize(LookupFunction(this, 1))
		this.waitingRequester = owningClient.memoize(LookupFunction(this, 0))
	}

	/**
	 * Keeps the BrowserService for initService and getCurrentRoot and starts owningClient as an
	 * empty list.
	 */
	constructor(nextVersion: BrowserService) : this() {
		this.waitingRequester = nextVersion
		this.owningClient = ArrayList<Any?>()
	}

	open fun initService() {
		val service: MediaBrowserService = HostService(this, waitingRequester as BrowserService)
		owningService = service
		service.onCreate()
	}

	open suspend fun awaitCompletion() {
		val client = waitingRequester as SyncClient
		val pending = rootHints as List<*>?
		val result: SyncResult
		// A null or empty pending list takes the direct fetch path; otherwise a SyncTask runs on
		// the client's executor.
		if (pending != null && !pending.isEmpty()) {
			result = client.executor().run(SyncTask(client, this, null)) as SyncResult
		} else {
			result = SyncClient.fetch(client, false) as SyncResult
		}
		(waitingRequester as SyncClient).resultSink.accept(result)
	}

	// Runs awaitCompletion at most once, guarded by the lock.
	open suspend fun completeOnce() {
		// The check outside the lock skips locking once completed. The check inside covers a
		// caller that finished while this one waited.
		if ((owningService as CompletionSignal).isCompleted) {
			return
		}
		val lock = owningClient as AsyncLock
		lock.lock()
		try {
			if (!(owningService as CompletionSignal).isCompleted) {
				awaitCompletion()
				(owningService as CompletionSignal).complete(Unit)
			}
		} finally {
			// Unlocking in finally releases the lock even if awaitCompletion throws; completion
			// stays unset then, so a later call retries.
			lock.unlock(null)
		}
	}

	open fun computeVelocity(samplingIntervalMs: Long, dbQueue: FloatVector, exchangeQueue: FloatVector): FloatVector {
		if (rootHints == null) {
			// Created once from dbQueue and then reused, so every call overwrites and returns the
			// same vector.
			rootHints = dbQueue.newInstance()
		}
		val size = (rootHints as FloatVector).size()
		for (d in 0 until size) {
			val target = rootHints as FloatVector
			val spec = owningClient as DecaySpec
			val velocity = exchangeQueue.get(d)
			// The argument is divided by 1,000,000, e.g. 16,000,000 gives 16.
			val elapsedMs = samplingIntervalMs / 1_000_000L
			val info = (spec.flingEstimator as FlingEstimator).flingInfo(velocity)
			val duration = info.duration
			// With elapsed 16 and duration 200 the spline is sampled at 0.08; a duration of zero
			// or less samples it at 1.0.
			val decayRatio = FlingSpline.flingPosition(if (duration > 0L) elapsedMs.toFloat() / duration else 1.0F).velocityCoefficient
			// E.g. coefficient 0.5, distance 400, duration 200, positive initial velocity: 0.5 ×
			// 400 / 200 × 1000 = 1000.
			target.set(d, Math.signum(info.initialVelocity) * decayRatio * info.distance / duration * 1000.0F)
		}
		return rootHints as FloatVector
	}

	override fun createRoot(name: NodeName): RootBuilder {
		return (owningClient as Renderer).createRoot(name)
	}

	override fun createChild(classId: ClassIdentifier, name: NodeName): NodeBuilder {
		return (owningClient as Renderer).createChild(classId, name)
	}

	override fun flush() {
		(owningService as Renderer).flush()
		((rootHints as ValueHolder).items as ArrayList<Any?>).add(Callback2(CollectionUtils.single(waitingRequester as ArrayList<*>) as ValueNode))
	}

	open fun resolveClass(classId: ClassIdentifier, properties: List<*>?): ResolvedClass {
		return (waitingRequester as MemoizedLookup).invoke(ClassResolveRequest(classId, properties)) as ResolvedClass
	}

	override fun computeHash(name: NodeName, value: Any?) {
		(owningClient as Renderer).setProperty(name, value)
	}

	open fun hasNetworkPermission(owner: Context): Boolean {
		if (rootHints == null) {
			// A result of 0 means granted. The answer is cached in rootHints, so later permission
			// changes aren't seen by this instance.
			rootHints = owner.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
		}
		if (!(rootHints as Boolean)) {
			Log.isLoggable("FirebaseMessaging", 3)
		}
		return rootHints as Boolean
	}

	open fun hasWakeLockPermission(owner: Context): Boolean {
		if (owningService == null) {
			// Same caching as above, stored in owningService instead.
			owningService = owner.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
		}
		if (!(owningService as Boolean)) {
			Log.isLoggable("FirebaseMessaging", 3)
		}
		return owningService as Boolean
	}

	override fun setListener(name: NodeName, literal: ClassReference) {
		(owningClient as Renderer).setListener(name, literal)
	}

	override fun insertChild(name: NodeName, classId: ClassIdentifier, enumName: NodeName) {
		(owningClient as Renderer).insertChild(name, classId, enumName)
	}

	open fun getCurrentRoot(): BrowserInfo {
		val connection = (waitingRequester as BrowserService).currentConnection
		if (connection == null) {
			// error throws IllegalStateException when no connection is current.
			error("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods")
		}
		return connection.browserInfo
	}

	open fun onCreateActionMode(mode: CompatActionMode, menu: Menu): Boolean {
		val callback = owningClient as ActionMode.Callback
		val wrapper = getCallbackFor(mode)
		val menus = waitingRequester as MenuCache
		// Wrappers are cached per platform menu, so repeated calls for the same menu reuse one
		// HostMenu.
		var wrappedMenu = menus.get(menu) as Menu?
		if (wrappedMenu == null) {
			wrappedMenu = HostMenu(owningService as Context, menu as CompatMenu)
			menus.put(menu, wrappedMenu)
		}
		return callback.onCreateActionMode(wrapper, wrappedMenu)
	}

	open fun onMenuItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
		return (owningClient as ActionMode.Callback).onActionItemClicked(getCallbackFor(mode), HostMenuItem(owningService as Context, item as CompatMenuItem))
	}

	open fun getCallbackFor(mode: CompatActionMode): HostCallback {
		val callbacks = rootHints as ArrayList<HostCallback?>
		val size = callbacks.size
		for (i in 0 until size) {
			val callback = callbacks[i]
			// Matches by identity, so each distinct mode object adds one entry that is reused
			// afterwards.
			if (callback != null && callback.mode === mode) {
				return callback
			}
		}
		val callback = HostCallback(owningService as Context, mode)
		callbacks.add(callback)
		return callback
	}

	override fun onSuccess(drawable: Drawable) {
		val key = rootHints as String
		val cache = owningService as ImageCache
		val bitmapDrawable = drawable as? BitmapDrawable
		var bitmap: Bitmap? = null
		// Only BitmapDrawable results are cached. Every success still clears the in-flight key and
		// runs the refresh action.
		if (bitmapDrawable != null) {
			bitmap = bitmapDrawable.bitmap
		}
		if (bitmap != null) {
			(cache.memoryCache as LruCache<String, Bitmap>).put(key, bitmap)
		}
		(cache.inFlight as LinkedHashSet<String>).remove(key)
		(waitingRequester as RefreshAction).invoke()
	}

	/**
	 * Clears the in-flight key without caching or refreshing, so the same key can be requested
	 * again.
	 */
	override fun onError(drawable: Drawable?) {
		((owningService as ImageCache).inFlight as LinkedHashSet<String>).remove(rootHints as String)
	}

	override fun onStart(drawable: Drawable?) {}

	companion object {
		@JvmField
		var instance: MediaBrowserHost? = null

		@JvmStatic
		@Synchronized
		fun getInstance(): MediaBrowserHost {
			// @Synchronized makes concurrent first calls create exactly one instance.
			var host = instance
			if (host == null) {
				host = MediaBrowserHost()
				host.owningClient = null
				host.owningService = null
				host.rootHints = null
				host.waitingRequester = ArrayDeque<Any?>()
				instance = host
			}
			return host
		}
	}
}
