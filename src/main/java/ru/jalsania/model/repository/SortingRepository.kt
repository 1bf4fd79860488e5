/*
 * Holds the sort options for product lists, built once from a string-array resource. A map goes
 * from each order number to a Sorting with its label, and a SparseArray goes from the same order
 * numbers to the sort key strings.
 */
package ru.jalsania.model.repository

import android.content.Context
import android.util.SparseArray

import javax.inject.Singleton

import ru.jalsania.R
import ru.jalsania.model.data.local.entity.Sorting
import ru.jalsania.model.data.local.preference.ApplicationPreference

@Singleton
class SortingRepository internal constructor(
    context: Context,
    val applicationPreference: ApplicationPreference
) {

    // sort order -> sort key
    val sortKeys: SparseArray<String>

    // sort order -> sort order with its label
    val mSortings: Map<Int, Sorting>

    init {
        val items = context.resources.getStringArray(R.array.sorting_items)
        // Array position and order number differ here: item 1 gets order 2 and item 2 gets order
        // 1, and items 3 and 4 get orders 4 and 3. The resource needs at least five entries, or
        // indexing throws.
        mSortings = listOf(
            Sorting(0, items[0]),
            Sorting(2, items[1]),
            Sorting(1, items[2]),
            Sorting(4, items[3]),
            Sorting(3, items[4])
        ).associateBy { it.order }

        sortKeys = object : SparseArray<String>() {}
        // Keys are put by order number, so order 1 here ("-price") matches items[2] in mSortings.
        sortKeys.put(0, "default")
        sortKeys.put(1, "-price")
        sortKeys.put(2, "price")
        sortKeys.put(4, "name")
        sortKeys.put(3, "-name")
    }
}
