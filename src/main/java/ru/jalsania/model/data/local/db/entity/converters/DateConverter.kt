/*
 * Room type converters between Date and its millisecond value via Date.time and Date(Long), where
 * null maps to null both ways.
 */
package ru.jalsania.model.data.local.db.entity.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun fromDateToTimestamp(date: Date?): Long? {
        if (date == null) return null

        return date.time
    }

    @TypeConverter
    fun fromTimestampToDate(seconds: Long?): Date? {
        if (seconds == null) return null

        return Date(seconds)
    }
}
