/*
 * Gson deserializer that tries four date patterns in order and returns the result of the first one
 * that parses.
 */
package ru.jalsania.core.di.module

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.TimeZone

internal class DateDeserializer : JsonDeserializer<Date> {

    /**
     * The first pattern expects literal .000 milliseconds and a Z and reads the time as UTC; the
     * other three use the default time zone.
     */
    private val dateFormats: Array<SimpleDateFormat> = arrayOf(
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'")
            .apply { timeZone = TimeZone.getTimeZone("UTC") },
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss"),
        SimpleDateFormat("yyyy-MM-dd HH:mm"),
        SimpleDateFormat("yyyy-MM-dd")
    )

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date {
        for (format in dateFormats) {
            try {
                // An empty string yields the current time rather than an error, and a
                // ParseException moves the loop on to the next pattern.
                return if (json.asString.isNotEmpty() && json.asString != null) format.parse(json.asString) else Date()
            } catch (e: ParseException) {
                continue
            }
        }

        throw JsonParseException("Unparseable date: \"${json.asString}\". Supported formats: ${Arrays.toString(dateFormats)}")
    }

}
