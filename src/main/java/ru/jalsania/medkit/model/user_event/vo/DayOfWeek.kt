/*
 * Defines an IntDef annotation that limits an annotated Int to seven day constants, from 0 for
 * Monday up to 6 for Sunday.
 */
package ru.jalsania.medkit.model.user_event.vo

import androidx.annotation.IntDef

@IntDef(DayOfWeek.MONDAY,
        DayOfWeek.TUESDAY,
        DayOfWeek.WEDNESDAY,
        DayOfWeek.THIRSDAY,
        DayOfWeek.FRIDAY,
        DayOfWeek.SATURDAY,
        DayOfWeek.SUNDAY)
/**
 * With SOURCE retention, lint checks these values at compile time, but the annotation does not
 * reach the bytecode.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DayOfWeek {

    companion object {

        const val MONDAY: Int       = 0

        const val TUESDAY: Int      = 1

        const val WEDNESDAY: Int    = 2

        const val THIRSDAY: Int     = 3

        const val FRIDAY: Int       = 4

        const val SATURDAY: Int     = 5

        const val SUNDAY: Int       = 6

    }

}
