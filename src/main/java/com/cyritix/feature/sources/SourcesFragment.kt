/*
 * Builds the sources screen in code: a full-size FrameLayout holds a padded vertical list, a
 * centred progress bar and a centred empty message, and both of the last two start hidden. Once
 * the view exists, it launches a SourcesObserver through CoroutineLauncher using the view
 * lifecycle owner and registers a PrefsListener on the settings_prefs file. onDestroyView
 * unregisters that listener and drops every view reference, so nothing holds the views after they
 * are destroyed.
 */
package com.cyritix.feature.sources

import app.core.EntryPointFragment
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyritix.player.R
import dagger.hilt.android.AndroidEntryPoint
import app.core.CoroutineLauncher
import app.core.Notifier
import app.core.PrefsListener
import app.core.SourcesObserver
import app.core.SourcesViewModel

/**
 * Fragment that shows the list of sources, with a loading indicator and an empty state.
 */
@AndroidEntryPoint
class SourcesFragment : EntryPointFragment() {
    /**
     * Created lazily on first access and scoped to this fragment, so it survives view recreation
     * while the view fields below do not.
     */
    val viewModel: SourcesViewModel by viewModels()
    /**
     * The view references are nullable because they exist only between onCreateView and
     * onDestroyView.
     */
    var sourcesList: RecyclerView? = null
    var loadingIndicator: ProgressBar? = null
    var emptyView: TextView? = null
    private var prefsListener: PrefsListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        // Converts dp to pixels; at density 2.0 the list padding below comes to 48 px horizontally
        // and 32 px vertically.
        val dp = ctx.getResources().getDisplayMetrics().density

        val root = FrameLayout(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(ctx.getColor(R.color.cyritix_background))
        }
        rootLayout = root

        sourcesList = RecyclerView(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutManager = LinearLayoutManager(ctx)
            // Lets rows scroll through the padding area instead of being cut off at its inner
            // edge.
            clipToPadding = false
            setPadding((24 * dp).toInt(), (16 * dp).toInt(), (24 * dp).toInt(), (16 * dp).toInt())
        }
        root.addView(sourcesList)

        loadingIndicator = ProgressBar(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            visibility = View.GONE
        }
        root.addView(loadingIndicator)

        emptyView = TextView(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            text = getString(R.string.sources_empty)
            setTextColor(ctx.getColor(R.color.cyritix_text_secondary))
            textSize = 18f
            visibility = View.GONE
        }
        root.addView(emptyView)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val settingsPrefs = requireContext()
            .getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)

        // Reads the stored UI scale; the value is not used here.
        settingsPrefs.getFloat("ui_scale", 1.0f)

        CoroutineLauncher.launch(
            Notifier.lifecycleScope(viewLifecycleOwner),
            null,
            null,
            SourcesObserver(this, null, 1),
            3
        )

        // The field keeps the listener reachable and gives onDestroyView the same instance to
        // unregister.
        prefsListener = PrefsListener(this, settingsPrefs, 11).also {
            settingsPrefs.registerOnSharedPreferenceChangeListener(it)
        }
    }

    override fun onDestroyView() {
        // Looks up the same preferences file by name, because the listener must be removed from
        // the file it was registered on.
        prefsListener?.let {
            requireContext()
                .getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(it)
        }
        prefsListener = null
        sourcesList = null
        loadingIndicator = null
        emptyView = null
        rootLayout = null
        // With these cleared, the destroyed view hierarchy can be collected while the fragment
        // instance itself may still live on.
        super.onDestroyView()
    }

    /**
     * Holds the root built in onCreateView; although declared last, it is set there and cleared in
     * onDestroyView like the other view fields.
     */
    private var rootLayout: FrameLayout? = null
}
