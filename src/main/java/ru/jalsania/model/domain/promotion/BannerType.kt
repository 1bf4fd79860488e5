/*
 * Banner placements, each tied to an explicit integer code rather than its ordinal.
 */
package ru.jalsania.model.domain.promotion

enum class BannerType(val type: Int) {
    ROOT_CATALOG(1),
    CART(2),
    FILTERS(19),
    PRODUCTS(21)
}
