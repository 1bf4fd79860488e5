/*
 * Gson serializer that writes dates as yyyy-MM-dd strings in the default time zone, so the time of
 * day is dropped. A new formatter is made on each call.
 */
package ru.jalsania.core.di.module

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

class DateSerializer : JsonSerializer<Date> {

    override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(
                SimpleDateFormat("yyyy-MM-dd")
                        .format(src)
        )
    }
}
