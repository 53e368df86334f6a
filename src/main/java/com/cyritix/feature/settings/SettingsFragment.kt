/*
 * Shows the settings screen as a category sidebar plus per-category item lists, built from a
 * snapshot of SettingsViewModel's state. onCreateView builds the panel in code, and onViewCreated
 * themes it, wires its listeners, starts state collection and fills the categories. onDestroyView
 * removes the shared-preferences listener that is registered for the view's lifetime.
 * buildSettingItems turns the current SettingsState into SettingItem rows whose option ids are a
 * prefix plus a lowercase enum name or code. The rest supplies a wrapped context and a lazily
 * created component holder, resolved once on attach, and a view model obtained lazily.
 */
package com.cyritix.feature.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyritix.player.R
import app.core.AspectRatio
import app.core.BaseFragment
import app.core.BufferSize
import app.core.CategorySort
import app.core.Checks
import app.core.ComponentContextWrapper
import app.core.ComponentManager
import app.core.ContextFlags
import app.core.Coroutines
import app.core.FragmentComponentHolder
import app.core.Language
import app.core.LazyViewModel
import app.core.LifecycleScopes
import app.core.ObservableState
import app.core.PreferenceListener
import app.core.SettingItem
import app.core.SettingOption
import app.core.SettingType
import app.core.SettingsCategoryItem as SettingsCategory
import app.core.SettingsColors
import app.core.SettingsFragmentInjector
import app.core.SettingsNavigationListener
import app.core.SettingsSelectionListener
import app.core.SettingsState
import app.core.SettingsStateCollector
import app.core.SettingsView
import app.core.SettingsViewModel
import app.core.StartupScreen
import app.core.SubtitleSize
import app.core.ThemeMode
import app.core.ToggleListener
import app.core.VideoQuality
import app.core.ViewModelFactories
import app.core.source
import app.core.closedCaption
import app.core.aiTranslationAvailable
import app.core.aiTranslation
import app.core.parentalControl
import app.core.adultContent
import app.core.quality
import app.core.maxRetries
import app.core.autoPlay
import app.core.categorySort
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import app.core.ViewModelFactoryProducer
import app.core.ViewModelOwnerProducer
import app.core.ViewModelStoreProducer

/**
 * Implements ComponentManager so the wrapped context and the one-time resolution in onAttach can
 * obtain the component from the fragment itself through generatedComponent.
 */
class SettingsFragment : BaseFragment(), ComponentManager {

    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly. Without this
     * reference the listener could be collected while the view is alive, and onDestroyView would
     * have nothing to unregister.
     */
    var preferenceListener: PreferenceListener? = null
    @JvmField var currentCategory: SettingsCategory? = null
    @JvmField var stateFlag: Boolean = false
    /**
     * Created once by initializeComponentContext and returned by getContext from then on. Nothing
     * here clears it, so later attaches reuse the same wrapper.
     */
    var componentContext: ComponentContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context has
     * become null.
     */
    var disableGetContextFix: Boolean = false

    /**
     * Volatile so the unlocked check in generatedComponent sees a fully published holder from
     * other threads without taking the lock.
     */
    @Volatile
    var componentManager: FragmentComponentHolder? = null
    @JvmField var settingsView: SettingsView? = null
    /**
     * Guards only the creation of componentManager in generatedComponent.
     */
    val componentManagerLock = Any()
    /**
     * Set by whichever onAttach overload runs first, so the component is resolved only once per
     * instance.
     */
    var injected = false
    /**
     * Holds the view model lazily; it is read through getViewModel, which casts the value to
     * SettingsViewModel.
     */
    val viewModelLazy: LazyViewModel<SettingsViewModel>
    /**
     * Scale factor read from the ui_scale preference in onViewCreated; 1.0 is both the preference
     * default and the value before any view exists.
     */
    var uiScale = 1.0f

    /**
     * Only wires the lazy view model chain; nothing is created until getViewModel first reads
     * viewModelLazy.value. The owner lazy uses LazyThreadSafetyMode.NONE, so it relies on being
     * first read from a single thread.
     */
    init {
        val ownerProducer = ViewModelOwnerProducer(this, 22)
        val storeOwnerProducer = ViewModelOwnerProducer(ownerProducer, 23)
        val owner = lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer)
        val viewModelClass = SettingsViewModel::class
        val storeProducer = ViewModelStoreProducer(owner, 1)
        val extrasProducer = ViewModelStoreProducer(owner, 2)
        val factoryProducer = ViewModelFactoryProducer(19, this, owner)
        viewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    /**
     * Undoes onViewCreated: the preference listener and the view reference are both dropped. A
     * recreated view then registers a fresh listener, and the old view can be released.
     */
    override fun onDestroyView() {
        mCalled = true
        val listener = preferenceListener
        if (listener != null) {
            // Mode 0 is Context.MODE_PRIVATE, the same name and mode used at registration, so the
            // unregister targets the same preferences file.
            requireContext().getSharedPreferences("settings_prefs", 0).unregisterOnSharedPreferenceChangeListener(listener)
        }
        preferenceListener = null
        settingsView = null
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Cloning with ComponentContextWrapper makes views inflated through this inflater see the
        // fragment's wrapped context rather than the plain one.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View) {
        // A snapshot taken once per view creation; the panel receives this value when it is themed
        // below.
        uiScale = requireContext().getSharedPreferences("settings_prefs", 0).getFloat("ui_scale", 1.0f)
        val colors = createColors()
        // 1 is View.LAYOUT_DIRECTION_RTL, so the panel is told to mirror itself for right-to-left
        // layouts.
        val isRtl = resources.configuration.layoutDirection == 1
        // Theme, direction and scale are applied before listeners and categories are set on the
        // panel.
        settingsView?.applyTheme(colors, isRtl, uiScale)
        settingsView?.let { panel ->
            panel.setOnCategorySelected(SettingsSelectionListener(this, 0))
            panel.setOnItemSelected(SettingsSelectionListener(this, 1))
            panel.setOnOptionSelected(SettingsSelectionListener(this, 2))
            panel.setOnToggleChanged(ToggleListener(this, 22))
            panel.setOnNavigateBack(SettingsNavigationListener(this, 0))
            panel.setOnNavigateToSidebar(SettingsNavigationListener(this, 1))
        }
        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed and started again for each new view.
        Coroutines.launchDefault(LifecycleScopes.of(viewLifecycleOwner), null, null, SettingsStateCollector(this, null, 1), 3)
        val sharedPreferences = requireContext().getSharedPreferences("settings_prefs", 0)
        val listener = PreferenceListener(this, sharedPreferences, 10)
        preferenceListener = listener
        // Paired with the unregister in onDestroyView; each view creation registers a new listener
        // instance.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // These five ids are the keys buildSettingItems switches on. A new category needs a
        // matching branch there, or it shows an empty list.
        settingsView?.let { panel ->
            panel.setCategories(
                listOf(
                    SettingsCategory(
                        "general",
                        getString(R.string.category_general),
                        getString(R.string.settings_cat_interface_desc),
                        R.drawable.ic_settings,
                        false
                    ),
                    SettingsCategory(
                        "playback",
                        getString(R.string.category_playback),
                        getString(R.string.settings_cat_player_desc),
                        R.drawable.ic_play_arrow,
                        false
                    ),
                    SettingsCategory(
                        "language",
                        getString(R.string.category_language),
                        getString(R.string.settings_cat_language_desc),
                        R.drawable.ic_language,
                        false
                    ),
                    SettingsCategory(
                        "subtitles",
                        getString(R.string.category_subtitles),
                        getString(R.string.settings_cat_subtitles_desc),
                        R.drawable.ic_subtitles,
                        false
                    ),
                    SettingsCategory(
                        "data",
                        getString(R.string.category_data),
                        getString(R.string.settings_cat_storage_desc),
                        R.drawable.ic_storage,
                        false
                    )
                )
            )
        }
    }

    /**
     * Reads the view model's state once, so the returned rows do not follow later changes; callers
     * must rebuild them after state changes. Selection rows pair option ids made of a prefix plus
     * a code with a current value that is the bare code. For example, an entry named HIGH gives
     * option quality_high and value high.
     */
    fun buildSettingItems(categoryId: String): List<SettingItem> {
        // Casts the holder's current value directly; this throws ClassCastException if the source
        // is not an ObservableState holding a SettingsState.
        val value = (getViewModel().uiState.source as ObservableState).value as SettingsState
        val action = SettingType.ACTION
        val toggle = SettingType.TOGGLE
        val selection = SettingType.SELECTION
        when (categoryId) {
            "language" -> {
                val appLanguageTitle = getString(R.string.setting_app_language)
                val appLanguage = value.appLanguage
                val appLanguageLabel = appLanguage.displayName
                val appLanguageCode = appLanguage.code
                // Language.NONE is left out of both lists. If the current language is NONE, its
                // code matches none of the offered options.
                val appLanguageOptions = Language.entries
                    .filter { it != Language.NONE }
                    .map { SettingOption("appLang_" + it.code, it.displayName) }
                val appLanguageItem = SettingItem(
                    "app_language", appLanguageTitle, R.drawable.ic_language, selection,
                    appLanguageOptions, appLanguageLabel, appLanguageCode
                )
                val subtitleLanguageTitle = getString(R.string.setting_subtitle_language)
                val subtitleLanguage = value.subtitleLanguage
                val subtitleLanguageLabel = subtitleLanguage.displayName
                val subtitleLanguageCode = subtitleLanguage.code
                val subtitleLanguageOptions = Language.entries
                    .filter { it != Language.NONE }
                    .map { SettingOption("subtitleLang_" + it.code, it.displayName) }
                return listOf(
                    appLanguageItem,
                    SettingItem(
                        "subtitle_language", subtitleLanguageTitle, R.drawable.ic_subtitles, selection,
                        subtitleLanguageOptions, subtitleLanguageLabel, subtitleLanguageCode
                    )
                )
            }
            "general" -> {
                val themeTitle = getString(R.string.setting_theme)
                val theme = value.theme
                val categorySort = value.categorySort
                val startupScreen = value.startupScreen
                // The label is the raw enum name, while the value is its lowercase form, which
                // matches the suffix of the theme_ option ids.
                val themeLabel = theme.name
                val themeValue = value.theme.name.lowercase()
                val themeOptions = ThemeMode.entries.map {
                    SettingOption("theme_" + it.name.lowercase(), it.name)
                }
                val themeItem = SettingItem(
                    "theme", themeTitle, R.drawable.ic_dark_mode, selection,
                    themeOptions, themeLabel, themeValue
                )
                val startupTitle = getString(R.string.setting_startup_screen)
                // Any screen other than HOME gets the live TV label here. The option list below
                // maps by ordinal instead and throws for ordinals above 1.
                val startupLabel = if (startupScreen == StartupScreen.HOME) {
                    getString(R.string.settings_startup_home)
                } else {
                    getString(R.string.settings_startup_livetv)
                }
                val startupValue = startupScreen.name.lowercase()
                val startupOptions = StartupScreen.entries.map { screen ->
                    val label = when (screen.ordinal) {
                        0 -> getString(R.string.settings_startup_home)
                        1 -> getString(R.string.settings_startup_livetv)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    SettingOption("startup_" + screen.name.lowercase(), label)
                }
                val startupItem = SettingItem(
                    "startup_screen", startupTitle, R.drawable.ic_play_arrow, selection,
                    startupOptions, startupLabel, startupValue
                )
                val sortTitle = getString(R.string.setting_category_sort)
                // Uses the same ordinal mapping as the option labels below, so a fourth
                // CategorySort entry throws here before the options are built.
                val sortLabel = when (categorySort.ordinal) {
                    0 -> getString(R.string.settings_category_sort_default)
                    1 -> getString(R.string.settings_category_sort_name_asc)
                    2 -> getString(R.string.settings_category_sort_name_desc)
                    else -> throw NoWhenBranchMatchedException()
                }
                val sortValue = categorySort.name.lowercase()
                val sortOptions = CategorySort.entries.map { sort ->
                    val label = when (sort.ordinal) {
                        0 -> getString(R.string.settings_category_sort_default)
                        1 -> getString(R.string.settings_category_sort_name_asc)
                        2 -> getString(R.string.settings_category_sort_name_desc)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    SettingOption("categorysort_" + sort.name.lowercase(), label)
                }
                return listOf(
                    themeItem,
                    startupItem,
                    SettingItem(
                        "category_sort", sortTitle, R.drawable.ic_sort, selection,
                        sortOptions, sortLabel, sortValue
                    ),
                    SettingItem("sources", getString(R.string.setting_sources), R.drawable.ic_source_material, action),
                    SettingItem("profiles", getString(R.string.setting_profiles), R.drawable.ic_account, action)
                )
            }
            "data" -> {
                return listOf(
                    SettingItem("clear_cache", getString(R.string.setting_clear_cache), R.drawable.ic_delete, action),
                    SettingItem("clear_history", getString(R.string.setting_clear_history), R.drawable.ic_history, action)
                )
            }
            "subtitles" -> {
                // buildList lets the AI translation row be appended conditionally after the two
                // fixed rows.
                return buildList {
                    val sizeTitle = getString(R.string.setting_subtitle_size)
                    val subtitleSize = value.subtitleSize
                    val sizeLabel = subtitleSize.label
                    val sizeValue = subtitleSize.name.lowercase()
                    val sizeOptions = SubtitleSize.entries.map {
                        SettingOption("subtitleSize_" + it.name.lowercase(), it.label)
                    }
                    add(
                        SettingItem(
                            "subtitle_size", sizeTitle, R.drawable.ic_text_size, selection,
                            sizeOptions, sizeLabel, sizeValue
                        )
                    )
                    val closedCaptionTitle = getString(R.string.settings_closed_caption)
                    add(
                        SettingItem(
                            "closed_caption", closedCaptionTitle, R.drawable.ic_subtitles, toggle,
                            checked = value.closedCaption
                        )
                    )
                    // AI translation is only offered when the feature is available
                    if (value.aiTranslationAvailable) {
                        val translationTitle = getString(R.string.setting_ai_translation)
                        add(
                            SettingItem(
                                "ai_translation", translationTitle, R.drawable.ic_translate, toggle,
                                checked = value.aiTranslation
                            )
                        )
                    }
                }
            }
            "parental" -> {
                // No entry in the category list set in onViewCreated has this id, so this branch
                // runs only when a caller passes "parental" directly.
                return listOf(
                    SettingItem(
                        "parental_control", getString(R.string.setting_parental_control), R.drawable.ic_lock, toggle,
                        checked = value.parentalControl
                    ),
                    SettingItem(
                        "adult_content", getString(R.string.setting_adult_content), R.drawable.ic_adult, toggle,
                        checked = value.adultContent
                    )
                )
            }
            "playback" -> {
                val qualityTitle = getString(R.string.setting_quality)
                val quality = value.quality
                val maxRetries = value.maxRetries
                val bufferSize = value.bufferSize
                // Quality and buffer rows use enum names directly as labels, unlike subtitle size
                // and aspect ratio, which use each entry's label property.
                val qualityLabel = quality.name
                val qualityValue = value.quality.name.lowercase()
                val qualityOptions = VideoQuality.entries.map {
                    SettingOption("quality_" + it.name.lowercase(), it.name)
                }
                val qualityItem = SettingItem(
                    "quality", qualityTitle, R.drawable.ic_high_quality, selection,
                    qualityOptions, qualityLabel, qualityValue
                )
                val bufferTitle = getString(R.string.setting_buffer)
                val bufferLabel = bufferSize.name
                val bufferValue = bufferSize.name.lowercase()
                val bufferOptions = BufferSize.entries.map {
                    SettingOption("buffer_" + it.name.lowercase(), it.name)
                }
                val bufferItem = SettingItem(
                    "buffer", bufferTitle, R.drawable.ic_buffer, selection,
                    bufferOptions, bufferLabel, bufferValue
                )
                val aspectTitle = getString(R.string.setting_aspect)
                val aspectRatio = value.aspectRatio
                val aspectLabel = aspectRatio.label
                val aspectValue = aspectRatio.name.lowercase()
                val aspectOptions = AspectRatio.entries.map {
                    SettingOption("aspect_" + it.name.lowercase(), it.label)
                }
                val aspectItem = SettingItem(
                    "aspect", aspectTitle, R.drawable.ic_aspect_ratio, selection,
                    aspectOptions, aspectLabel, aspectValue
                )
                val autoPlayTitle = getString(R.string.setting_auto_play)
                val autoPlayItem = SettingItem(
                    "auto_play", autoPlayTitle, R.drawable.ic_skip_next, toggle,
                    checked = value.autoPlay
                )
                val retriesTitle = getString(R.string.setting_max_retries)
                val retriesLabel = maxRetries.toString()
                val retriesValue = maxRetries.toString()
                // The fixed range yields ten options, retries_1 through retries_10. A stored
                // maxRetries of 3 shows label "3" and value "3", matching retries_3. A count
                // outside 1..10 is still shown but matches no option.
                val retriesOptions = (1..10).map {
                    SettingOption("retries_" + it, it.toString())
                }
                return listOf(
                    qualityItem,
                    bufferItem,
                    aspectItem,
                    autoPlayItem,
                    SettingItem(
                        "max_retries", retriesTitle, R.drawable.ic_sync, selection,
                        retriesOptions, retriesLabel, retriesValue
                    )
                )
            }
        }
        // Reached for any id without a branch, such as a typo, so the panel gets an empty list
        // instead of an exception.
        return emptyList()
    }

    /**
     * Resolves sixteen colors against the current context's theme; surface is passed in both the
     * fifth and the seventh position. requireContext throws IllegalStateException if getContext
     * returns null.
     */
    fun createColors(): SettingsColors {
        val context = requireContext()
        return SettingsColors(
            context.getColor(R.color.cyritix_primary),
            context.getColor(R.color.cyritix_primary_variant),
            context.getColor(R.color.cyritix_secondary),
            context.getColor(R.color.cyritix_background),
            context.getColor(R.color.cyritix_surface),
            context.getColor(R.color.cyritix_surface_variant),
            context.getColor(R.color.cyritix_surface),
            context.getColor(R.color.cyritix_text_primary),
            context.getColor(R.color.cyritix_text_secondary),
            context.getColor(R.color.cyritix_text_tertiary),
            context.getColor(R.color.cyritix_text_on_primary),
            context.getColor(R.color.cyritix_divider),
            context.getColor(R.color.cyritix_error),
            context.getColor(R.color.cyritix_warning),
            context.getColor(R.color.cyritix_success),
            context.getColor(R.color.cyritix_inactive)
        )
    }

    /**
     * The first call forces the lazy chain built in init, so the view model is created on first
     * use rather than at construction.
     */
    fun getViewModel(): SettingsViewModel {
        return viewModelLazy.value as SettingsViewModel
    }

    /**
     * Only the first call creates the wrapper and samples the flag; both come from the base
     * class's context.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = ContextFlags.isGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The unlocked check skips the lock after the first call, and the locked check stops two
     * threads from each creating a holder.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentHolder(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the superclass's default factory, so view models requested without an explicit factory
     * go through ViewModelFactories.
     */
    override val defaultViewModelProviderFactory: ViewModelFactory get() {
        return ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Returns null while the fragment is detached, unless disableGetContextFix is set. Otherwise
     * it returns the wrapper, creating it on the first call.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Activity overload: because the wrapper is kept across attaches, it checks that any re-attach
     * targets the same activity the existing wrapper belongs to.
     */
    override fun onAttach(activity: Activity) {
        mCalled = true
        val context = componentContext
        // Fails with the given message only when a wrapper already exists and resolves to a
        // different activity.
        Checks.checkState(
            context == null || FragmentComponentHolder.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            // Set before resolving, so a later call of either overload skips this. The cast below
            // throws ClassCastException if the component is not a SettingsFragmentInjector.
            injected = true
            // Resolving the component makes sure it provides the injector for this fragment
            generatedComponent() as SettingsFragmentInjector
        }
    }

    /**
     * Runs the base attach first, then the same one-time setup as the Activity overload, without
     * the same-activity check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as SettingsFragmentInjector
        }
    }

    /**
     * Builds the panel in code with requireContext, which yields the wrapped context, and ignores
     * the inflater and container. The stored reference is what onViewCreated configures and
     * onDestroyView clears.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = SettingsView(requireContext())
        settingsView = view
        return view
    }
}
