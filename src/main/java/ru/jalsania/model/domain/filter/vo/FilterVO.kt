/*
 * Filter chip subtype. FilterData marks its payload kinds, boolean and pharmacy ids, and Type
 * exists only in source.
 */
package ru.jalsania.model.domain.filter.vo

internal class FilterVO : FilterChipData() {

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object
    }

    interface FilterData

    class BooleanFilterData : FilterData
    class PharmaciesIdsFilterData : FilterData
}
