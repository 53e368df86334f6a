package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The licence's own preferences store, kept under the name "license_prefs". */
val Context.licensePrefs: DataStore<Preferences> by preferencesDataStore(name = "license_prefs")
