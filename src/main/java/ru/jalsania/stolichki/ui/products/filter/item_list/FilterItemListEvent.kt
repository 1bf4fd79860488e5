/*
 * Defines the two events the filter item list handles: a search query string, and an apply-filters
 * event that carries a nullable Bundle under a key.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list

import android.os.Bundle

sealed class FilterItemListEvent {

    class SearchQueryEvent(
        val searchQuery: String
    ) : FilterItemListEvent()

    class ApplyFiltersEvent(
        val bundle: Bundle?,
        val key: String,
    ) : FilterItemListEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApplyFiltersEvent) return false
            if (key != other.key) return false
            if (bundle != other.bundle) return false
            return true
        }

        /**
         * A null bundle hashes to 0, so key "a" (hash 97) with no bundle gives 97 * 31 + 0 = 3007.
         */
        override fun hashCode(): Int = key.hashCode() * 31 + bundle.hashCode()

        override fun toString(): String = "ApplyFiltersEvent(key=$key, bundle=$bundle)"
    }
}
