/*
 * Order sort options with integer codes, which jump from 0 to 4.
 */
package ru.jalsania.stolichki.data.local.entity.filter

enum class OrderSortType(val type: Int) {
    ALL(0),

    BOUGHT(4),
    NOT_BOUGHT(5);

    companion object {
        /**
         * Any unlisted code, such as 1, makes first throw NoSuchElementException.
         */
        fun fromInt(type: Int) = values().first { it.type == type }
    }
}
