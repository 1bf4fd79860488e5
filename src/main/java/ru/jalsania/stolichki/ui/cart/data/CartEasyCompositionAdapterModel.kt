/*
 * Marker shared by cart row types that also form a second, narrower row set.
 */
package ru.jalsania.stolichki.ui.cart.data

sealed interface CartEasyCompositionAdapterModel
