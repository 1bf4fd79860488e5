/*
 * Sort options keyed by consecutive integer codes 0 through 4.
 */
package ru.jalsania.stolichki.data.local.entity.sorting

enum class SortType(val type: Int) {
    DEFAULT(0),
    PRICE_DESC(1),
    PRICE_ASC(2),
    ALPHABET_DESC(3),
    ALPHABET_ASC(4);

    companion object {
        /**
         * An unmatched code, e.g. fromInt(5), makes first throw NoSuchElementException.
         */
        fun fromInt(type: Int) = values().first { it.type == type }
    }
}
