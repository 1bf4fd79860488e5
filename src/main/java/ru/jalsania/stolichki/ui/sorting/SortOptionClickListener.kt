/*
 * Turns a click on an option row into a SortType by index, reports it to the view model, and
 * checks that row right away.
 */
package ru.jalsania.stolichki.ui.sorting

import android.view.View
import ru.jalsania.stolichki.data.local.entity.sorting.SortType

class SortOptionClickListener(
    private val fragment: SortFragment,
    private val optionIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any index other than 0 to 3 falls through to ALPHABET_DESC.
        val sortType = when (optionIndex) {
            0 -> SortType.DEFAULT
            1 -> SortType.PRICE_ASC
            2 -> SortType.PRICE_DESC
            3 -> SortType.ALPHABET_ASC
            else -> SortType.ALPHABET_DESC
        }
        fragment.viewModel.onSortSelected(sortType)
        fragment.updateSelection(sortType)
    }
}
