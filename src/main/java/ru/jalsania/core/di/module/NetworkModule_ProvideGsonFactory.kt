/*
 * Dagger factory whose get() builds a fresh Gson on every call, with one custom Date mapping and
 * null output turned on.
 */
package ru.jalsania.core.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.Date

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class NetworkModule_ProvideGsonFactory : Factory<Gson> {

  override fun get(): Gson {
    // Dates travel as epoch milliseconds in both directions
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { src, _, _ -> JsonPrimitive(src.time) })
        .registerTypeAdapter(Date::class.java, JsonDeserializer<Date> { json, _, _ -> Date(json.asLong) })
        .serializeNulls()
        .create()
    return gson
  }
}
