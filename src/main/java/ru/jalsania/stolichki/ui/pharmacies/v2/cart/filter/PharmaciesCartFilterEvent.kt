/*
 * One-time events from the cart pharmacy filter: a keyed Bundle result, or a request to open city
 * choice.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter

import android.os.Bundle

sealed interface PharmaciesCartFilterEvent {

    class ResultEvent(val bundle: Bundle, val key: String) : PharmaciesCartFilterEvent {

        /**
         * Keys are compared first, then bundles with ==.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResultEvent) return false
            if (key != other.key) return false
            return bundle == other.bundle
        }

        /**
         * Hash mixes key and bundle, matching equals.
         */
        override fun hashCode(): Int = key.hashCode() * 31 + bundle.hashCode()

        override fun toString(): String = "ResultEvent(key=$key, bundle=$bundle)"
    }

    object OpenCity : PharmaciesCartFilterEvent

}
