/*
 * Names the seven product filter lists in order; each carries an Int value equal to its ordinal,
 * from 0 to 6.
 */
package ru.jalsania.stolichki.presentation.products.filter

/**
 * Тип данных для отрисовки фильтра.
 */
enum class ProductFilterListType(val value: Int) {
    MANUFACTURERS(0),
    MANUFACTURERS_LINES(1),
    CATEGORIES(2),
    FORMS(3),
    DOSAGES(4),
    QUANTITIES(5),
    PACKAGINGS(6);

    companion object
}
