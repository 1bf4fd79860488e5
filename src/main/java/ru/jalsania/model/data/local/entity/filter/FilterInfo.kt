/*
 * Pairs a filter kind, an integer from FilterInfoType, with the item that holds its values and
 * with that item's runtime class. The class is updated on every assignment of data so the JSON
 * form can name it, and the Deserializer loads that class by name to rebuild the item with its
 * concrete type. A NONE entry hides its stored item, so reading data then yields a fresh instance
 * built by reflection from the tracked class.
 */
package ru.jalsania.model.data.local.entity.filter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.orhanobut.logger.Logger
import ru.jalsania.model.data.local.entity.filter.item.FilterDefaultItem
import ru.jalsania.model.data.local.entity.filter.item.FilterItem
import java.lang.reflect.Type

class FilterInfo<T : FilterItem> {

    /**
     * Holds one FilterInfoType value, and its setter is public, so changing it to or from NONE
     * changes what the data getter returns.
     */
    var type: Int = 0
        set
    private lateinit var mData: T
    private lateinit var clazz: Class<T>

    @Retention(AnnotationRetention.SOURCE)
    annotation class FilterInfoType {
        companion object {
            /**
             * Every constant except PRICE is a single distinct bit: NONE takes bit 1, and the rest
             * fill bits 2 to 29 in no fixed order, so kinds can be combined with or and tested
             * with and.
             */
            const val NONE = 2
            const val PRICE_FROM = 1 shl 5
            const val PRICE_TO = 1 shl 4
            /**
             * Both price bits together: 32 or 16 gives 48, so PRICE overlaps PRICE_FROM and
             * PRICE_TO.
             */
            const val PRICE = PRICE_FROM or PRICE_TO
            const val PHARMACY = 1 shl 3
            const val CATEGORY = 1 shl 2
            const val CITY = 1 shl 6
            const val TWENTY_FOUR_HOURS = 1 shl 7
            const val OPENED_NEAR_HOUR = 1 shl 8
            const val NEAR_METRO = 1 shl 9
            const val ALL_PRODUCTS = 1 shl 10
            const val PRODUCT_IS_AVAILABLE = 1 shl 11
            const val DELIVERY = 1 shl 12
            const val HAS_RAMP = 1 shl 13
            const val HAS_COSMETICS = 1 shl 16
            const val HAS_OPTICS = 1 shl 14
            const val HAS_ORTHOPEDICS = 1 shl 15
            const val HAS_SPORT_FOOD = 1 shl 17
            const val HAS_HOMEOPATHY = 1 shl 18
            const val IS_NEW = 1 shl 19
            const val SOON_OPEN = 1 shl 20
            const val PHARMACY_IDS = 1 shl 21
            const val MANUFACTURERS = 1 shl 23
            const val MANUFACTURERS_LINES = 1 shl 24
            const val PACKAGINGS = 1 shl 29
            const val QUANTITIES = 1 shl 28
            const val FORMS = 1 shl 26
            const val DOSAGES = 1 shl 27
            const val CATEGORIES = 1 shl 25
            const val BAD_PART = 1 shl 22
        }
    }

    constructor(@FilterInfoType type: Int, data: T) {
        this.type = type
        this.mData = data
        this.clazz = data.javaClass
    }

    /**
     * Without data the item is a FilterDefaultItem cast unchecked to T, so the tracked class is
     * FilterDefaultItem whatever T the caller names.
     */
    constructor(@FilterInfoType type: Int) {
        this.type = type
        this.mData = FilterDefaultItem() as T
        this.clazz = FilterDefaultItem::class.java as Class<T>
    }

    // An unset filter hands out a fresh empty instance of its data class.
    var data: T?
        get() {
        // For a NONE entry the stored item is skipped, and newInstance needs an accessible
        // no-argument constructor on the tracked class; the two caught reflection failures are
        // logged and give null.
        if (type != FilterInfoType.NONE) {
            return mData
        } else {
            try {
                return clazz.newInstance()
            } catch (e: InstantiationException) {
                Logger.e("Error create empty data from class")
                return null
            } catch (e: IllegalAccessException) {
                Logger.e("Error create empty data from class")
                return null
            }

        }
        }
        set(value) {
            // A null value throws here, and the tracked class follows the new value's runtime
            // class, which the Serializer later writes out.
            this.mData = value!!
            this.clazz = value.javaClass
        }



    // The data class name is stored so the concrete item type can be restored.
    object Serializer : JsonSerializer<FilterInfo<FilterItem>> {
        override fun serialize(filterInfo: FilterInfo<FilterItem>, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
            val json = JsonObject()
            json.add("type", jsonSerializationContext.serialize(filterInfo.type))
            // Goes through the data getter, so a NONE entry writes a fresh default instance of the
            // tracked class instead of its stored item.
            json.add("data", jsonSerializationContext.serialize(filterInfo.data))
            json.add("clazz", jsonSerializationContext.serialize(filterInfo.clazz.name))

            return json
        }
    }

    object Deserializer : JsonDeserializer<FilterInfo<FilterItem>> {
        @Throws(JsonParseException::class)
        override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): FilterInfo<FilterItem>? {
            val objectJson = jsonElement.asJsonObject

            // An object without a clazz key gives null instead of an entry.
            if (objectJson.has("clazz")) {
                val className = objectJson.get("clazz").asString

                val clazz: Class<*>
                try {
                    // The name written by the Serializer must still resolve to a loadable class,
                    // or parsing fails with JsonParseException.
                    clazz = Class.forName(className)
                } catch (e: ClassNotFoundException) {
                    throw JsonParseException(e.message)
                }

                val filterType = objectJson.get("type").asInt
                // Deserializing into the loaded runtime class restores the concrete FilterItem
                // subtype rather than the declared bound.
                val data: FilterItem = jsonDeserializationContext.deserialize(objectJson.get("data"), clazz)

                return FilterInfo(filterType, data)
            }

            return null
        }
    }

}
