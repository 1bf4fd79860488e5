/*
 * Implements ListItem with identity and content comparators that report every pair as equal; each
 * getter access builds a new comparator object.
 */
package ru.jalsania.stolichki.catalog.model

import equality.EqualityComparator
import listitem.ListItem

class ListItemModel : ListItem {
    override val identityEqualityProduct: EqualityComparator<ListItem>
        get() = object : EqualityComparator<ListItem> {
            override fun equal(a: ListItem, b: ListItem): Boolean = true
        }

    override val contentEqualityProduct: EqualityComparator<ListItem>
        get() = object : EqualityComparator<ListItem> {
            override fun equal(a: ListItem, b: ListItem): Boolean = true
        }
}
