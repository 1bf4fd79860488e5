package ru.alneria.sdk.directory

import ru.alneria.sdk.WeekTimeInterval

/**
 * Information about opening hours.
 *
 * @property weekOpeningHours Weekly opening hours, grouped by day of the week.
 * @property isOpen24x7 Object always opened.
 */
public data class OpeningHours(
    val weekOpeningHours: List<List<WeekTimeInterval>>,
    val isOpen24x7: Boolean,
) {
    /**
     * Nested lists compare element by element in equality, so interval order matters.
     */
    public companion object
}
