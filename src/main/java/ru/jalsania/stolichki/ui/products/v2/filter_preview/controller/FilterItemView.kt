/*
 * Holds one active filter chip: its id, its display name and the kind of filter it shows.
 */
package ru.jalsania.stolichki.ui.products.v2.filter_preview.controller

data class FilterItemView(
    val id: Long,
    val name: String,
    val filterType: FilterType
) {
    /**
     * The order of declaration sets the order of the chips, because the preview sorts its chips by
     * this enum's natural order.
     */
    enum class FilterType {
        NONE,
        CITY,
        PHARMACY,
        PRICE_FROM,
        PRICE_TO,
        MANUFACTURER,
        MANUFACTURER_LINE,
        CATEGORY,
        FORM,
        DOSAGE,
        QUANTITY,
        PACKAGING,
    }
}
