package ru.jalsania.stolichki.ui.pharmacies.v2

/**
 * Модель данных для плашки фильтра
 * @property id - id
 * @property name - текст
 * @property filterType - тип фильтра
 */
data class PharmacyFilterItemView(
    val id: Long,
    val name: String,
    val filterType: FilterType
) {
    /**
     * Decides both which callback a click triggers and whether the label and icon are shown in
     * PharmacyFilterItemController.
     */
    enum class FilterType {
        NONE,
        CITY,
        TWENTY_FOUR_HOURS,
        OPENED_NEAR_HOUR,
        NEAR_METRO,
        BAD_PARTS,
        PRODUCT_IS_AVAILABLE,
        ALL_PRODUCTS
    }
}
