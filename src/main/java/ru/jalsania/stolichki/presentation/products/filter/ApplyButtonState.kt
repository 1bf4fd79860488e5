/*
 * Lists the two states, APPLY and CLOSE, that the filter's apply button can take.
 */
package ru.jalsania.stolichki.presentation.products.filter

enum class ApplyButtonState {
    APPLY, CLOSE
}
