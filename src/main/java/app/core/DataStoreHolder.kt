package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The app's settings store ("cyritix_preferences", the file the backup saves): one DataStore per process, behind Context.dataStore. The
 * component reads it through dataStoreProvider with properties[0], as the property delegate does.
 */
object DataStoreHolder {
    @JvmField
    val dataStoreProvider: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name = "cyritix_preferences")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::dataStore)
}

val Context.dataStore: DataStore<Preferences> by DataStoreHolder.dataStoreProvider
