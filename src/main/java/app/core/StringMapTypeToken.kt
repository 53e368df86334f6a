/*
 * Captures the Map<String, String> generic type so Gson can deserialize string maps.
 */
package app.core

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
