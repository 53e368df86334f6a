package com.cyritix.player

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import app.core.AppComponent
import app.core.FragmentRoute
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking

/** The launcher's steps for the fragment screens (see README, "Start the app"). */
object FragmentLauncher {
    /**
     * -Dxtream=URL,USER,PASS: adds that Xtream account through the app's source repository and
     * syncs it, as the sources screen does, then queues the guide refresh.
     */
    @JvmStatic
    fun addXtream(activity: FragmentActivity, account: String) = runBlocking {
        val (url, user, pass) = account.split(",").map { it.trim() }
        val sources = ((activity.application as CyriTixApplication).component.get() as AppComponent).sourceRepository.get() as SourceRepository
        val id = "xtream-" + user
        if (sources.getSource(id) == null) sources.createSource(Source(id, "Xtream", SourceType.XTREAM, url, user, pass)).getOrThrow()
        sources.syncSource(id).getOrThrow()
        // The guide refresh that the app's start queues when the guide is due (now and next in the player).
        (activity.application as CyriTixApplication).syncManager.workManager
            .enqueue(androidx.work.OneTimeWorkRequestBuilder<com.cyritix.player.worker.EPGRefreshWorker>().build())
    }

    /** -Dprofile=NAME: adds a profile NAME (id: the name in lower case) through the app's profile repository. */
    @JvmStatic
    fun addProfile(activity: FragmentActivity, name: String) = runBlocking {
        val profiles = ((activity.application as CyriTixApplication).component.get() as AppComponent).profileRepository.get() as app.core.ProfileRepository
        if (profiles.getProfile(name.lowercase()) == null) profiles.createProfile(app.core.ProfileData(id = name.lowercase(), name = name)).getOrThrow()
    }

    /**
     * -Denigma2=URL: adds that Enigma2 receiver through the app's source repository and syncs it, then
     * queues the guide refresh (EPGRefreshWorker) that the app's start queues when the guide is due.
     */
    @JvmStatic
    fun addEnigma2(activity: FragmentActivity, url: String) = addSource(activity, Source("enigma2", "Enigma2", SourceType.ENIGMA2, url.trim()))

    /**
     * -Dm3u=URL: adds that M3U playlist through the app's source repository, with the playlist's own
     * guide address (its url-tvg) in the source's EPG URL as the source form takes it, syncs it and
     * queues the guide refresh.
     */
    @JvmStatic
    fun addM3u(activity: FragmentActivity, url: String) {
        val guide = Regex("url-tvg=\"([^\"]*)\"").find(java.net.URL(url.trim()).readText().lineSequence().first())?.groupValues?.get(1)
        addSource(activity, Source("m3u", "M3U", SourceType.M3U, url.trim(), epgUrl = guide))
    }

    /** Adds the source through the app's source repository unless it is there, syncs it and queues the guide refresh. */
    private fun addSource(activity: FragmentActivity, source: Source) = runBlocking {
        val app = activity.application as CyriTixApplication
        val sources = (app.component.get() as AppComponent).sourceRepository.get() as SourceRepository
        if (sources.getSource(source.id) == null) sources.createSource(source).getOrThrow()
        sources.syncSource(source.id).getOrThrow()
        app.syncManager.workManager.enqueue(androidx.work.OneTimeWorkRequestBuilder<com.cyritix.player.worker.EPGRefreshWorker>().build())
    }

    /**
     * -Dfragment=NAME[&ARG=VALUE...]: shows the fragment graph's destination R.id.NAME with those
     * arguments over the app's screen, through the app's FragmentRoute; leaving it shows the app's
     * screen again.
     */
    @JvmStatic
    fun open(activity: FragmentActivity, spec: String) {
        val parts = spec.split("&")
        val destination = activity.resources.getIdentifier(parts[0].trim(), "id", activity.packageName)
        require(destination != 0) { "No destination " + parts[0] }
        val arguments = Bundle()
        parts.drop(1).map { it.split("=", limit = 2) }.forEach { arguments.putString(it[0], it.getOrElse(1) { "" }) }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val app = content.getChildAt(0)
        val view = ComposeView(activity)
        view.setContent {
            FragmentRoute(destination, arguments) {
                content.removeView(view)
                app.visibility = View.VISIBLE
            }
        }
        app.visibility = View.GONE
        content.addView(view)
    }
}
