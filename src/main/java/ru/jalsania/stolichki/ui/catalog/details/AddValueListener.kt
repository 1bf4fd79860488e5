/*
 * Hands each value from the add button to the view model's updateProductCount, starting a new
 * coroutine for every change.
 */
package ru.jalsania.stolichki.ui.catalog.details

import kotlinx.coroutines.launch
import ru.jalsania.stolichki.widget.AddValueButtonNew

class AddValueListener(private val fragment: ProductDetailsInfoFragment) :
    AddValueButtonNew.OnAddValueListener {
    override fun onValueChanged(value: Int) {
        with(fragment.viewModel) {
            launch {
                updateProductCount(value)
            }
        }
    }
}
