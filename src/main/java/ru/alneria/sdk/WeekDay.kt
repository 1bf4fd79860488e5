package ru.alneria.sdk

/**
 * День недели; порядок начинается с воскресенья, как в java.util.Calendar.
 */
enum class WeekDay {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY;

    companion object
}
