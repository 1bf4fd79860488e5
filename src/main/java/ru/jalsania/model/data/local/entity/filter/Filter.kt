/*
 * Keeps the current filters as a map from an integer slot to a FilterInfo, shared as one injected
 * singleton. Callers store entries with addFilter or addFilters, read them with getFilterInfo, and
 * check them with isFilterExists, which treats a missing slot and a stored NONE entry alike.
 * Equality and hashing depend only on the map. The nested Serializer writes the map under a single
 * JSON key, and the Deserializer reads it back into a new Filter rather than into the injected
 * instance.
 */
package ru.jalsania.model.data.local.entity.filter

import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import ru.jalsania.model.data.local.entity.filter.item.FilterItem
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Filter @Inject
constructor() {

    // Public and mutable, so code can change slots directly without going through addFilter.
    val filters = mutableMapOf<Int, FilterInfo<FilterItem>>()

    fun getFilterInfo(index: Int): FilterInfo<FilterItem> {
        // A missing slot yields a new NONE placeholder holding a default item, and that
        // placeholder is not put into the map.
        return filters[index] ?: FilterInfo(FilterInfo.FilterInfoType.NONE)
    }

    fun addFilter(filterInfo: FilterInfo<FilterItem>, index: Int) {
        // Overwrites any entry already stored at this index.
        filters[index] = filterInfo
    }

    fun addFilters(filters: Map<Int, FilterInfo<FilterItem>>) {
        filters.forEach { (key, filter) ->
            addFilter(filter, key)
        }
    }

    fun removeFilter(index: Int) {
        filters.remove(index)
    }

    // Counts stored entries only, so a map holding just NONE-type entries is not empty even though
    // isFilterExists reports false for each of them.
    fun isFilterEmpty(): Boolean {
        return filters.isEmpty()
    }

    fun clear() {
        filters.clear()
    }

    fun isFilterExists(index: Int): Boolean {
        return getFilterInfo(index).type != FilterInfo.FilterInfoType.NONE
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
                .add("mFilters", filters)
                .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other == null || javaClass != other.javaClass)
            return false
        val filter = other as Filter
        return Objects.equal(filters, filter.filters)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(filters)
    }

    companion object {
        private const val FILTER_KEY = "filter"
    }

    object Serializer : JsonSerializer<Filter> {
        override fun serialize(filter: Filter, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
            val json = JsonObject()
            json.add(FILTER_KEY, jsonSerializationContext.serialize(filter.filters))
            return json
        }
    }

    object Deserializer : JsonDeserializer<Filter> {

        /**
         * The TypeToken keeps the Int key and FilterInfo value types, which a plain class literal
         * would lose to erasure.
         */
        private val mapType = object : TypeToken<Map<Int, FilterInfo<FilterItem>>>(){}.type

        @Throws(JsonParseException::class)
        override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Filter {
            val objectJson = jsonElement.asJsonObject

            // A separate Gson carries the FilterInfo adapters, so each entry's data can be rebuilt
            // as its recorded class.
            val gson = GsonBuilder()
                    .registerTypeAdapter(FilterInfo::class.java, FilterInfo.Serializer)
                    .registerTypeAdapter(FilterInfo::class.java, FilterInfo.Deserializer)
                    .create()
            val filters: Map<Int, FilterInfo<FilterItem>> = gson.fromJson(objectJson.get(FILTER_KEY), mapType)

            return Filter().apply {
                filters.forEach { (key, filter) ->
                    addFilter(filter, key)
                }
            }
        }
    }

}
