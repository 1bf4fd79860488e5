/*
 * String codes for the seven weekdays plus a none value, kept as constants on an annotation
 * dropped after compilation.
 */
package ru.jalsania.model.data.local.entity

@Retention(AnnotationRetention.SOURCE)
annotation class WorkTimeDayType {

    companion object {

        const val NONE = "none"
        const val MON = "mon"
        const val TUE = "tue"
        const val WED = "wed"
        const val THU = "thu"
        const val FRI = "fri"
        const val SAT = "sat"
        const val SUN = "sun"

    }

}
