/*
 * Sealed base for filter chip data; its Priority annotation exists only in source.
 */
package ru.jalsania.model.domain.filter.vo

internal sealed class FilterChipData {

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class Priority {
        companion object
    }
}
