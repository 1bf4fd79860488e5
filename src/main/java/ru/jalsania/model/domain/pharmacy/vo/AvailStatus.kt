/*
 * Pharmacy availability states, each paired with an integer code.
 */
package ru.jalsania.model.domain.pharmacy.vo

enum class AvailStatus(val code: Int) {
    ALL_AVAIL(1),
    ONLY_BAD(2),
    ONLY_DELIVERY(3),
    BAD_AND_DELIVERY(4);

    companion object
}
